/*
 * Supplies the login presenter to the Dagger graph. get() pulls a concrete ObvoTraLoginPresenter
 * from its provider and passes it to ActivityModule.provideLoginPresenter, which returns it typed
 * as the MVP presenter interface. The static helper turns a null result into a
 * NullPointerException carrying the given message.
 */
package com.obvotra.androidapp.di.module;

import com.obvotra.androidapp.ui.login.ObvoTraLoginMvpPresenter;
import com.obvotra.androidapp.ui.login.ObvoTraLoginMvpView;
import com.obvotra.androidapp.ui.login.ObvoTraLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory
    implements Factory<ObvoTraLoginMvpPresenter<ObvoTraLoginMvpView>> {
  private final ActivityModule module;

  private final Provider<ObvoTraLoginPresenter<ObvoTraLoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<ObvoTraLoginPresenter<ObvoTraLoginMvpView>> presenterProvider) {
    this.module = module;  this.presenterProvider = presenterProvider;
  }

  @Override
  public ObvoTraLoginMvpPresenter<ObvoTraLoginMvpView> get() {
      // presenterProvider.get() runs on every call, so whether callers share one presenter depends
      // only on how that provider is scoped.
      return provideLoginPresenter(module, presenterProvider.get());
  }

  /**
   * Static creation used by the component; it only stores the module and provider and calls
   * neither.
   */
  public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module, Provider<ObvoTraLoginPresenter<ObvoTraLoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static ObvoTraLoginMvpPresenter<ObvoTraLoginMvpView> provideLoginPresenter(ActivityModule instance, ObvoTraLoginPresenter<ObvoTraLoginMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
