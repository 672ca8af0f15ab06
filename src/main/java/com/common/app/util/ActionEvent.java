/*
 * An immutable action name with a boolean flag, posted on the event bus.
 */
package com.common.app.util;

/**
 * Event posted on the bus: an action name and a flag.
 */
public class ActionEvent {
    private final String action;
    private final boolean value;

    /**
     * Events that need no flag carry false.
     */
    public ActionEvent(String action) {
        this(action, false);
    }

    public ActionEvent(String action, boolean value) {
        this.action = action;
        this.value = value;
    }

    public String getAction() {
        return action;
    }

    public boolean getValue() {
        return value;
    }
}
