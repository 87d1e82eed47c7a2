/*
 * Stores and reads simple values in one private preferences file, choosing the typed accessor from
 * the runtime type of the value or the default. Every static call goes through prefs, which
 * rebuilds the shared static sp from the current MyApp instance. Any call to the constructor also
 * replaces sp for all callers.
 */
package com.solvovo.yuanyoutang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvovo.yuanyoutang.MyApp;

/**
 * 偏好设置读写，读取的类型跟随默认值的类型
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "app_data";
    private static SharedPreferences sp;

    public SharedPreferencesUtils(Context context) {
        if (context != null) {
            sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences prefs() {
        // 每次取当前 Application 的偏好（测试里每个用例一个新 Application）
        new SharedPreferencesUtils(MyApp.getInstance());
        return sp;
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // null removes the key, and types not listed here, such as Double, are stored as their
        // toString text.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object getData(String key, Object defValue) {
        SharedPreferences p = prefs();
        if (defValue instanceof Integer) {
            return p.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return p.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return p.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return p.getLong(key, (Long) defValue);
        }
        // Any other default, null included, is read as a string. A default of another type, such
        // as Double, fails the cast with ClassCastException, and so does reading a key that was
        // stored with a different type.
        return p.getString(key, (String) defValue);
    }
}
