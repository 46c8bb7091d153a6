/*
 * Dagger module that supplies application-wide objects: the Application itself (also as the
 * @ApplicationContext Context), qualified strings for the API key, database name and preference
 * name, a font configuration, and bindings from data-layer interfaces to their App
 * implementations. Providers marked @Singleton are built once per component using this module, so
 * the data manager, helpers and protected API header are shared by all injection sites. The
 * constructor must receive the Application before the component is built, since every context
 * provider returns that one instance.
 */
package com.obvotra.androidapp.di.module;

import android.app.Application;
import android.content.Context;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.data.AppDataManager;
import com.obvotra.androidapp.data.DataManager;
import com.obvotra.androidapp.data.db.AppDbHelper;
import com.obvotra.androidapp.data.db.DbHelper;
import com.obvotra.androidapp.data.network.ApiHeader;
import com.obvotra.androidapp.data.network.ApiHelper;
import com.obvotra.androidapp.data.network.AppApiHelper;
import com.obvotra.androidapp.data.pref.AppPreferencesHelper;
import com.obvotra.androidapp.data.pref.PreferencesHelper;
import com.obvotra.androidapp.di.ApiInfo;
import com.obvotra.androidapp.di.ApplicationContext;
import com.obvotra.androidapp.di.DatabaseInfo;
import com.obvotra.androidapp.di.PreferenceInfo;

import dagger.Provides;

import javax.inject.Singleton;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@dagger.Module
public class ApplicationModule {

    /**
     * Held for the module's lifetime and handed out both as Context and as Application.
     */
    private final Application mApplication;

    public ApplicationModule(Application app) {
        mApplication = app;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    /**
     * Reads the user id and access token from preferences once, when this singleton is first
     * requested; the header built then is the one every later injection receives.
     */
    @Provides
    @Singleton
    ApiHeader.ProtectedApiHeader provideProtectedApiHeader(@ApiInfo String apiKey,
                                                           PreferencesHelper preferencesHelper) {
        return new ApiHeader.ProtectedApiHeader(apiKey,
                preferencesHelper.getCurrentUserId(),
                preferencesHelper.getAccessToken());
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig
                .Builder().setDefaultFontPath("font/source-sans-pro/SourceSansPro-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    /**
     * Binding the interface to the implementation lets consumers depend on ApiHelper while Dagger
     * constructs AppApiHelper.
     */
    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @ApiInfo
    String provideApiKey() {
        return "YOUR_API_KEY";
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return "mindorks_mvp.db";
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "mindorks_pref";
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

}
