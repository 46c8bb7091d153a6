/*
 * Implements PreferencesHelper over a private SharedPreferences file, which is opened once in the
 * constructor. It returns the saved user id and access token, and no method here writes either
 * key.
 */
package com.obvotra.androidapp.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvotra.androidapp.di.ApplicationContext;
import com.obvotra.androidapp.di.PreferenceInfo;

import javax.inject.Inject;

/**
 * Reads the signed-in user from the preference file that @PreferenceInfo names.
 */
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE limits the file to this app.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Null while no user id has been saved.
     */
    @Override
    public Long getCurrentUserId() {
        // getLong needs a default, so contains is checked first. A saved id of 0 returns 0, and no
        // saved id returns null, instead of both giving 0.
        return mPrefs.contains(PREF_KEY_CURRENT_USER_ID) ? mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, 0) : null;
    }

    @Override
    public String getAccessToken() {
        // Returns null when no token is saved.
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }
}
