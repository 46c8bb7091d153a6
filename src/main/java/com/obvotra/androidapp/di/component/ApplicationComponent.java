/*
 * Dagger component for the whole app, built from ApplicationModule in MvpApp.onCreate. It injects
 * MvpApp and exposes the application Context, the DataManager and the ProtectedApiHeader to code
 * holding the component.
 */
package com.obvotra.androidapp.di.component;

import android.content.Context;

import com.obvotra.androidapp.MvpApp;
import com.obvotra.androidapp.data.DataManager;
import com.obvotra.androidapp.data.network.ApiHeader;
import com.obvotra.androidapp.di.ApplicationContext;
import com.obvotra.androidapp.di.module.ApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(MvpApp app);

    @ApplicationContext
    Context context();

    DataManager getDataManager();

    ApiHeader.ProtectedApiHeader getProtectedApiHeader();
}
