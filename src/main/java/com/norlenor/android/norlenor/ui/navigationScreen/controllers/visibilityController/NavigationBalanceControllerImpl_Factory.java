/*
 * Dagger factory for NavigationBalanceControllerImpl, which depends only on the navigation drawer
 * binding. get resolves the binding provider and returns a new controller on each call.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController;

import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationBalanceControllerImpl}.
 */
public final class NavigationBalanceControllerImpl_Factory implements Factory<NavigationBalanceControllerImpl> {
  /**
   * NavigationViewVisibilityControllerImpl's factory takes an INavigationBalanceController
   * provider alongside this same binding type.
   */
  private final Provider<ActivityNavigationDrawerBinding> bindingProvider;

  public NavigationBalanceControllerImpl_Factory(
      Provider<ActivityNavigationDrawerBinding> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  @Override
  public NavigationBalanceControllerImpl get() {
    return newInstance(bindingProvider.get());
  }

  public static NavigationBalanceControllerImpl_Factory create(
      Provider<ActivityNavigationDrawerBinding> bindingProvider) {
    return new NavigationBalanceControllerImpl_Factory(bindingProvider);
  }

  public static NavigationBalanceControllerImpl newInstance(
      ActivityNavigationDrawerBinding binding) {
    return new NavigationBalanceControllerImpl(binding);
  }
}
