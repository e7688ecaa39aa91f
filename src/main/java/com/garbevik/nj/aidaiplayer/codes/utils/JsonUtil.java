/*
 * Parses JSON with one shared Gson instance: a single object straight into a class, or a top-level
 * array element by element into an ArrayList.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T json2Entity(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        // getAsJsonArray throws if the text is not a JSON array.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
