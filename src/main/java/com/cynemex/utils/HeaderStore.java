/*
 * Every value passes through Gson to JSON and is kept as a string in the private "header_store"
 * SharedPreferences. put uses apply(), so the disk write happens in the background while later
 * reads already see the new value. Reads rebuild values with the class the caller passes.
 */
package com.cynemex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's persistent key/value store: each value is kept as JSON in SharedPreferences, so it
 * survives restarts. Reads answer null when the key holds nothing.
 */
public class HeaderStore {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public HeaderStore(Context context) {
        this.preferences = context.getSharedPreferences("header_store", Context.MODE_PRIVATE);
    }

    public <T> List<T> get(String key, Class<T> elementClass) {
        String json = preferences.getString(key, null);
        // The parameterized type makes Gson build each element as elementClass rather than as a
        // generic map.
        return json == null ? null : gson.<List<T>>fromJson(json, TypeToken.getParameterized(List.class, elementClass).getType());
    }

    public <T> T getObject(String key, Class<T> objectClass) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, objectClass);
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }
}
