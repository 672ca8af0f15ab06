/*
 * Converts between JSON and objects with one shared Gson instance. Reading accepts either a JSON
 * string or an object that is already parsed, such as the map Gson builds for an envelope's
 * untyped data. It returns null for null input or for JSON that does not fit the target type.
 */
package com.common.app.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON util (Gson). data may be a JSON String or any object, e.g. a map parsed from a response.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object data) {
        // org.json objects print themselves; Gson would print their internals
        if (data instanceof JSONObject) {
            return data.toString();
        }
        return GSON.toJson(data);
    }

    public static <T> T fromJson(Object data, Class<T> cls) {
        return parse(data, cls);
    }

    public static <T> List<T> toList(Object data, Class<T> cls) {
        // TypeToken builds the type List<cls>, so the elements become cls objects rather than
        // maps.
        return parse(data, TypeToken.getParameterized(List.class, cls).getType());
    }

    private static <T> T parse(Object data, Type type) {
        if (data == null) {
            return null;
        }
        // data of another shape reads as null (callers report a parse error)
        try {
            if (data instanceof String) {
                return GSON.fromJson((String) data, type);
            }
            // Non-string input goes through a JSON tree, which turns a map into the target type
            // without printing it as text first.
            return GSON.fromJson(GSON.toJsonTree(data), type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
