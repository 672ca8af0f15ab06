package shared.app.core.picker;

import c.u.a.d_2;

/**
 * The picker's limits: images narrower or shorter than the minimum, or larger than maxBytes.
 */
public class SizeFilter extends d_2 {
    public int minWidth;
    public int minHeight;
    public int maxBytes;

    public SizeFilter(int minWidth, int minHeight, int maxBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxBytes = maxBytes;
    }
}
