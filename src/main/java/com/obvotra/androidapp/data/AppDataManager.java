/*
 * Implements DataManager by holding the application Context and the database, preference and API
 * helpers that Dagger passes to its @Inject constructor. It exposes none of them yet, because
 * DataManager declares no methods.
 */
package com.obvotra.androidapp.data;

import android.content.Context;

import com.obvotra.androidapp.data.db.DbHelper;
import com.obvotra.androidapp.data.network.ApiHelper;
import com.obvotra.androidapp.data.pref.PreferencesHelper;
import com.obvotra.androidapp.di.ApplicationContext;

import javax.inject.Inject;

public class AppDataManager implements DataManager {

    private final Context mContext;
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    @Inject
    public AppDataManager(@ApplicationContext Context context, DbHelper dbHelper,
                          PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }
}
