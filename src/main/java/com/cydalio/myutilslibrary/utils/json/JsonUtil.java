package com.cydalio.myutilslibrary.utils.json;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON array to list.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /**
     * Parses a JSON array into a new mutable ArrayList of the class. Null, blank, non-array or
     * malformed JSON gives an empty list instead of throwing (callers pass "" when nothing is
     * cached).
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonArray()) {
                return list;
            }
            for (JsonElement element : root.getAsJsonArray()) {
                list.add(GSON.fromJson(element, cls));
            }
        } catch (JsonParseException | IllegalStateException e) {
            LogUtils.e("JsonUtil", "not a JSON array of " + cls.getSimpleName() + ": " + e.getMessage());
            list.clear();
        }
        return list;
    }
}
