/*
 * Application class that builds the Dagger ApplicationComponent on start, from an
 * ApplicationModule holding this app. The component fills the injected Calligraphy config, which
 * is then installed as the default. Screens reach the app through getInstance and send their
 * Volley requests through addToRequestQueue, so every request shares one queue.
 */
package com.obvotra.androidapp;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.obvotra.androidapp.di.component.ApplicationComponent;
import com.obvotra.androidapp.di.component.DaggerApplicationComponent;
import com.obvotra.androidapp.di.module.ApplicationModule;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: builds the Dagger graph, installs the default font and holds the one Volley
 * request queue that every screen adds its requests to.
 */
public class MvpApp extends Application {

    /**
     * Filled by inject(this) in onCreate and null before that.
     */
    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Must come before initDefault, which would otherwise receive a still-null config.
        mApplicationComponent.inject(this);
        CalligraphyConfig.initDefault(mCalligraphyConfig);
    }

    /**
     * Casts the application context, so it works from any Context of this app. It throws
     * ClassCastException if the running Application is another class.
     */
    public static MvpApp getInstance(Context context) {
        return (MvpApp) context.getApplicationContext();
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    /**
     * The queue is made on the first call, with this application as its context rather than an
     * activity, and later calls reuse it.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        mRequestQueue.add(request);
    }
}
