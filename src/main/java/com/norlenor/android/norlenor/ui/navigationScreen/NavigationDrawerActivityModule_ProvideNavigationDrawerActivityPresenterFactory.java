/*
 * Assembles the NavigationDrawerActivityPresenter from a NavigationDrawerActivityModel and a
 * CompositeDisposable, both taken from providers, through the module's
 * provideNavigationDrawerActivityPresenter. get() resolves the model first and the disposable
 * second, in argument order, and passes them to the static method, which calls the module and
 * null-checks the result. Nothing is kept between calls, so each get() resolves both dependencies
 * anew and calls the module again.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityModel;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideNavigationDrawerActivityPresenter}.
 */
public final class NavigationDrawerActivityModule_ProvideNavigationDrawerActivityPresenterFactory implements Factory<NavigationDrawerActivityPresenter> {
  private final NavigationDrawerActivityModule module;

  private final Provider<NavigationDrawerActivityModel> modelProvider;

  /**
   * Supplies the CompositeDisposable handed to the module as the presenter's subscriptions
   * argument; what it holds and when it is cleared is decided outside this class.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  public NavigationDrawerActivityModule_ProvideNavigationDrawerActivityPresenterFactory(
      NavigationDrawerActivityModule module, Provider<NavigationDrawerActivityModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public NavigationDrawerActivityPresenter get() {
    return provideNavigationDrawerActivityPresenter(module, modelProvider.get(), subscriptionsProvider.get());
  }

  public static NavigationDrawerActivityModule_ProvideNavigationDrawerActivityPresenterFactory create(
      NavigationDrawerActivityModule module, Provider<NavigationDrawerActivityModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new NavigationDrawerActivityModule_ProvideNavigationDrawerActivityPresenterFactory(module, modelProvider, subscriptionsProvider);
  }

  public static NavigationDrawerActivityPresenter provideNavigationDrawerActivityPresenter(
      NavigationDrawerActivityModule instance, NavigationDrawerActivityModel model,
      CompositeDisposable subscriptions) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationDrawerActivityPresenter(model, subscriptions));
  }
}
