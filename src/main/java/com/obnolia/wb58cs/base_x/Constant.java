package com.obnolia.wb58cs.base_x;

/**
 * Process-wide mutable state; a successful URL check in BaseActivity_x clears RESET_URL (the URL
 * itself goes to UrlValueUtils).
 */
public class Constant {
    public static  String PROXY_SERVER_URL="";
   public static  boolean RESET_URL=false;
}
