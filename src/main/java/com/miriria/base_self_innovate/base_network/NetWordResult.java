/*
 * Gson fills these fields from the response body. A missing code reads as 0, and data becomes
 * whatever Gson makes of untyped JSON, such as a map or a list.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * The server envelope: code 1000 is success, message says why not, data is the payload.
 */
public class NetWordResult {
    public int code;
    public String message;
    public Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
