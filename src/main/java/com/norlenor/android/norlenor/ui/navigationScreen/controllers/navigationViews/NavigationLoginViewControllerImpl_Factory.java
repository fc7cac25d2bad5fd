/*
 * Dagger factory for NavigationLoginViewControllerImpl, which takes a fill-data controller, an
 * AuthFragmentPresenter, a Context and a NavController. get resolves all four providers on each
 * call and passes them to newInstance in constructor order, returning a new controller each time.
 * The NavController is resolved once per get and handed over as a value. So the controller keeps
 * the instance that was current when it was built.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews;

import android.content.Context;

import androidx.navigation.NavController;

import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationLoginViewControllerImpl}.
 */
public final class NavigationLoginViewControllerImpl_Factory implements Factory<NavigationLoginViewControllerImpl> {
  /**
   * Typed to the INavigationFillDataController interface, so which implementation arrives depends
   * on the component's binding.
   */
  private final Provider<INavigationFillDataController> navigationFillDataControllerProvider;

  private final Provider<AuthFragmentPresenter> authFragmentPresenterProvider;

  private final Provider<Context> activityContextProvider;

  private final Provider<NavController> navControllerProvider;

  public NavigationLoginViewControllerImpl_Factory(
      Provider<INavigationFillDataController> navigationFillDataControllerProvider,
      Provider<AuthFragmentPresenter> authFragmentPresenterProvider,
      Provider<Context> activityContextProvider, Provider<NavController> navControllerProvider) {
    this.navigationFillDataControllerProvider = navigationFillDataControllerProvider;
    this.authFragmentPresenterProvider = authFragmentPresenterProvider;
    this.activityContextProvider = activityContextProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public NavigationLoginViewControllerImpl get() {
    // If any provider throws, the build stops before the constructor runs.
    return newInstance(navigationFillDataControllerProvider.get(), authFragmentPresenterProvider.get(), activityContextProvider.get(), navControllerProvider.get());
  }

  public static NavigationLoginViewControllerImpl_Factory create(
      Provider<INavigationFillDataController> navigationFillDataControllerProvider,
      Provider<AuthFragmentPresenter> authFragmentPresenterProvider,
      Provider<Context> activityContextProvider, Provider<NavController> navControllerProvider) {
    return new NavigationLoginViewControllerImpl_Factory(navigationFillDataControllerProvider, authFragmentPresenterProvider, activityContextProvider, navControllerProvider);
  }

  public static NavigationLoginViewControllerImpl newInstance(
      INavigationFillDataController navigationFillDataController,
      AuthFragmentPresenter authFragmentPresenter, Context activityContext,
      NavController navController) {
    return new NavigationLoginViewControllerImpl(navigationFillDataController, authFragmentPresenter, activityContext, navController);
  }
}
