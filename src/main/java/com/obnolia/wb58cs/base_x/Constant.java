package com.obnolia.wb58cs.base_x;

/**
 * Process-wide mutable state; a successful URL check in BaseActivity_x stores PROXY_SERVER_URL and
 * clears RESET_URL.
 */
public class Constant {
    public static  String PROXY_SERVER_URL="";
   public static  boolean RESET_URL=false;
}
