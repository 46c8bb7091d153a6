/*
 * Empty login presenter with an @Inject constructor, so Dagger can build it. ActivityModule
 * returns it as an ObvoTraLoginMvpPresenter.
 */
package com.obvotra.androidapp.ui.login;

import javax.inject.Inject;

public class ObvoTraLoginPresenter<V extends ObvoTraLoginMvpView> implements ObvoTraLoginMvpPresenter<V> {

    @Inject
    public ObvoTraLoginPresenter() {
    }
}
