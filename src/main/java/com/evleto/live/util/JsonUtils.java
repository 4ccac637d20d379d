package com.evleto.live.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON texts of the socket to objects. Text that does not parse gives null, or an empty list.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> List<T> parseJsonArray(String json, Class<T[]> type) {
        T[] array = parseJson(json, type);
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
