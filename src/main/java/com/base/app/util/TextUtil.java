/*
 * Tests for emptiness and accepts null: null and "" count as empty, but " " does not.
 */
package com.base.app.util;

/**
 * Text checks.
 */
public class TextUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
