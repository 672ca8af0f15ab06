package com.yy.chat.model.chat;

/**
 * Content of a text-tip message (content type 6).
 */
public class TextTipChat {
    private String content;

    public String getContent() {
        return content;
    }
}
