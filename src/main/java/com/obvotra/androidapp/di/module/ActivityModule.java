package com.obvotra.androidapp.di.module;

import com.obvotra.androidapp.ui.login.ObvoTraLoginMvpPresenter;
import com.obvotra.androidapp.ui.login.ObvoTraLoginMvpView;
import com.obvotra.androidapp.ui.login.ObvoTraLoginPresenter;

/**
 * Hands the login presenter out under its MVP interface. The method carries no @Provides: its
 * factory, ActivityModule_ProvideLoginPresenterFactory, is committed as source, and Dagger's
 * processor would write a second class of that name.
 */
@dagger.Module
public class ActivityModule {

    ObvoTraLoginMvpPresenter<ObvoTraLoginMvpView> provideLoginPresenter(
            ObvoTraLoginPresenter<ObvoTraLoginMvpView> presenter) {
        return presenter;
    }
}
