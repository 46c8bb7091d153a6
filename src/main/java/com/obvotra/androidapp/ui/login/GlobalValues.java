package com.obvotra.androidapp.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values that screens keep for one another, saved in the app's preferences. It is built as a field
 * of an activity, before that activity has a context, so the preferences are opened on first use.
 */
public class GlobalValues {

    private final Context mContext;
    private SharedPreferences mPreferences;

    public GlobalValues(Context context) {
        mContext = context;
    }

    private SharedPreferences preferences() {
        if (mPreferences == null) {
            mPreferences = mContext.getSharedPreferences("global_values", Context.MODE_PRIVATE);
        }
        return mPreferences;
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public boolean has(String key) {
        return preferences().contains(key);
    }

    public int getInt(String key) {
        return preferences().getInt(key, 0);
    }
}
