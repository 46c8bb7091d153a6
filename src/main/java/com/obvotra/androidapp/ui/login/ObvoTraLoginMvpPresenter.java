package com.obvotra.androidapp.ui.login;

/**
 * The login presenter as its view sees it.
 */
public interface ObvoTraLoginMvpPresenter<V extends ObvoTraLoginMvpView> {
}
