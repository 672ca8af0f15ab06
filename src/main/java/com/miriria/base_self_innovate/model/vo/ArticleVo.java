/*
 * Gson model of the article payload. The field names must match the server's JSON keys, so
 * renaming either field breaks parsing.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The HTML of the user agreement and of the privacy policy.
 */
public class ArticleVo {
    public String userProtocol;
    public String secrecyProtocol;

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }
}
