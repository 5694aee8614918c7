// Stand-in for the Cocos engine: the game's key/value store, kept in the app's SharedPreferences.
package com.cocos.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class CocosLocalStorage {
    private static SharedPreferences sPreferences;

    static void init(Context context) {
        // Items go to SharedPreferences here, where the engine keeps them in an SQLite database.
        sPreferences = context.getApplicationContext().getSharedPreferences("jsb.sqlite", Context.MODE_PRIVATE);
    }

    public static void setItem(String key, String value) {
        sPreferences.edit().putString(key, value).commit();
    }

    public static String getItem(String key) {
        return sPreferences.getString(key, null);
    }
}
