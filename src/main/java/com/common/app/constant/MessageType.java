/*
 * Pairs each message type with its int code, read through getValue; COMMAND is the only type
 * defined.
 */
package com.common.app.constant;

/**
 * Message type of an IM message (MyMessage.messageType).
 */
public enum MessageType {
    COMMAND(1);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
