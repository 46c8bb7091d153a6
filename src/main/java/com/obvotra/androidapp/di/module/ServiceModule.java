/*
 * Dagger module that keeps the Service passed in but declares no providers.
 */
package com.obvotra.androidapp.di.module;

import android.app.Service;

@dagger.Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

}
