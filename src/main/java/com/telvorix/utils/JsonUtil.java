package com.telvorix.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.telvorix.entity.AreaData;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * JSON helpers: the area list asset, Gson parsing and pretty-printing for the log.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Reads the province/city/district tree from an asset file.
     *
     * @return the provinces, or null when the asset can't be read or parsed
     */
    public static ArrayList<AreaData> getAreaList(String fileName, Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, new TypeToken<ArrayList<AreaData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the parsed object, or null for text that isn't valid JSON of that type
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Indented form of a JSON text; text that isn't JSON comes back unchanged.
     */
    public static String jsonFormat(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                    .toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            return json;
        }
    }
}
