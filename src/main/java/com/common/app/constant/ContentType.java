/*
 * Pairs each content type the app handles with its int code, which getValue returns.
 */
package com.common.app.constant;

/**
 * Content type of an IM message (MyMessage.contentType).
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(7);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
