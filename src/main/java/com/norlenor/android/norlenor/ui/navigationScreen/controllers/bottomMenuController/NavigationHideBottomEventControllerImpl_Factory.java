/*
 * Dagger factory for NavigationHideBottomEventControllerImpl, built from the drawer binding and
 * the NavigationDrawerActivity. get resolves both providers on every call and passes them to
 * newInstance, so no instance is shared between calls. create builds the factory from providers,
 * and newInstance builds the controller from values already in hand.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController;

import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationHideBottomEventControllerImpl}.
 */
public final class NavigationHideBottomEventControllerImpl_Factory implements Factory<NavigationHideBottomEventControllerImpl> {
  private final Provider<ActivityNavigationDrawerBinding> bindingProvider;

  private final Provider<NavigationDrawerActivity> navigationDrawerActivityProvider;

  public NavigationHideBottomEventControllerImpl_Factory(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    this.bindingProvider = bindingProvider;
    this.navigationDrawerActivityProvider = navigationDrawerActivityProvider;
  }

  @Override
  public NavigationHideBottomEventControllerImpl get() {
    // Resolves the binding before the activity, in constructor order.
    return newInstance(bindingProvider.get(), navigationDrawerActivityProvider.get());
  }

  public static NavigationHideBottomEventControllerImpl_Factory create(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    return new NavigationHideBottomEventControllerImpl_Factory(bindingProvider, navigationDrawerActivityProvider);
  }

  public static NavigationHideBottomEventControllerImpl newInstance(
      ActivityNavigationDrawerBinding binding, NavigationDrawerActivity navigationDrawerActivity) {
    return new NavigationHideBottomEventControllerImpl(binding, navigationDrawerActivity);
  }
}
