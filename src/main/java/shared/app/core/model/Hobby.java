/*
 * Holds one hobby chip's name and its selection flag; both can only be read here, as there are no
 * setters.
 */
package shared.app.core.model;

/**
 * One hobby chip: its name and whether it is chosen.
 */
public class Hobby {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
