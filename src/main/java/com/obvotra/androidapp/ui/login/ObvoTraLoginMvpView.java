package com.obvotra.androidapp.ui.login;

/**
 * The login screen as its presenter sees it.
 */
public interface ObvoTraLoginMvpView {
}
