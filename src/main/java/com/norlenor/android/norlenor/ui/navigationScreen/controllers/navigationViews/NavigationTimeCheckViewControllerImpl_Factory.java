/*
 * Dagger factory for NavigationTimeCheckViewControllerImpl, built from an
 * ITimeCheckFragmentPresenter, a Context and a NavController. get resolves all three providers
 * each time and returns a new controller. NavigationFillDataControllerImpl's factory takes the
 * INavigationTimeCheckViewController it needs through a provider of its own.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews;

import android.content.Context;

import androidx.navigation.NavController;

import com.norlenor.android.norlenor.ui.navigationScreen.mvp.ITimeCheckFragmentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationTimeCheckViewControllerImpl}.
 */
public final class NavigationTimeCheckViewControllerImpl_Factory implements Factory<NavigationTimeCheckViewControllerImpl> {
  private final Provider<ITimeCheckFragmentPresenter> timeCheckFragmentPresenterProvider;

  private final Provider<Context> activityContextProvider;

  /**
   * Resolved inside get, so the NavController passed on is the one the provider gives when the
   * controller is built.
   */
  private final Provider<NavController> navControllerProvider;

  public NavigationTimeCheckViewControllerImpl_Factory(
      Provider<ITimeCheckFragmentPresenter> timeCheckFragmentPresenterProvider,
      Provider<Context> activityContextProvider, Provider<NavController> navControllerProvider) {
    this.timeCheckFragmentPresenterProvider = timeCheckFragmentPresenterProvider;
    this.activityContextProvider = activityContextProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public NavigationTimeCheckViewControllerImpl get() {
    return newInstance(timeCheckFragmentPresenterProvider.get(), activityContextProvider.get(), navControllerProvider.get());
  }

  public static NavigationTimeCheckViewControllerImpl_Factory create(
      Provider<ITimeCheckFragmentPresenter> timeCheckFragmentPresenterProvider,
      Provider<Context> activityContextProvider, Provider<NavController> navControllerProvider) {
    return new NavigationTimeCheckViewControllerImpl_Factory(timeCheckFragmentPresenterProvider, activityContextProvider, navControllerProvider);
  }

  public static NavigationTimeCheckViewControllerImpl newInstance(
      ITimeCheckFragmentPresenter timeCheckFragmentPresenter, Context activityContext,
      NavController navController) {
    // Builds without providers, from values the caller already holds.
    return new NavigationTimeCheckViewControllerImpl(timeCheckFragmentPresenter, activityContext, navController);
  }
}
