package com.yy.chat.model;

/**
 * JSON payload of an IM custom message.
 */
public class MyMessage {
    private ChatUser toUser;
    private ChatUser chatUser;
    private int messageType;
    private int contentType;
    // text for plain messages, a JSON object for the others
    private Object content;

    public ChatUser getToUser() {
        return toUser;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    /**
     * Sender or receiver of a message.
     */
    public static class ChatUser {
        private long userId;
        private String face;
        private String nick;

        public long getUserId() {
            return userId;
        }

        public String getFace() {
            return face;
        }

        public String getNick() {
            return nick;
        }
    }
}
