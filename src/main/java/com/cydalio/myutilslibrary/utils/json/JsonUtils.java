package com.cydalio.myutilslibrary.utils.json;

import com.google.gson.Gson;

/**
 * Gson conversions between JSON text and beans.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** Parses JSON into the class with Gson; Gson gives null for null or empty input. */
    public static <T> T json2Bean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String bean2Json(Object bean) {
        return GSON.toJson(bean);
    }
}
