/*
 * Dagger factory that builds a NavigationFillDataControllerImpl from the drawer view binding, a
 * visibility controller and a time-check view controller. create wraps the three providers in a
 * factory. get resolves each provider and hands the values to newInstance, which calls the
 * constructor. Nothing is cached here, so every get call asks each provider again and returns a
 * new controller.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers;

import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationFillDataControllerImpl}.
 */
public final class NavigationFillDataControllerImpl_Factory implements Factory<NavigationFillDataControllerImpl> {
  /**
   * Providers stay unresolved until get, so their values are fetched when a controller is built,
   * not when the factory is made.
   */
  private final Provider<ActivityNavigationDrawerBinding> bindingProvider;

  private final Provider<INavigationViewVisibilityController> navigationViewVisibilityControllerProvider;

  private final Provider<INavigationTimeCheckViewController> navigationCheckViewControllerProvider;

  public NavigationFillDataControllerImpl_Factory(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<INavigationViewVisibilityController> navigationViewVisibilityControllerProvider,
      Provider<INavigationTimeCheckViewController> navigationCheckViewControllerProvider) {
    this.bindingProvider = bindingProvider;
    this.navigationViewVisibilityControllerProvider = navigationViewVisibilityControllerProvider;
    this.navigationCheckViewControllerProvider = navigationCheckViewControllerProvider;
  }

  @Override
  public NavigationFillDataControllerImpl get() {
    // Providers are read in constructor order: the binding, then the visibility controller, then
    // the time-check controller.
    return newInstance(bindingProvider.get(), navigationViewVisibilityControllerProvider.get(), navigationCheckViewControllerProvider.get());
  }

  public static NavigationFillDataControllerImpl_Factory create(
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<INavigationViewVisibilityController> navigationViewVisibilityControllerProvider,
      Provider<INavigationTimeCheckViewController> navigationCheckViewControllerProvider) {
    return new NavigationFillDataControllerImpl_Factory(bindingProvider, navigationViewVisibilityControllerProvider, navigationCheckViewControllerProvider);
  }

  /**
   * Builds the controller directly from values the caller already holds, without any provider.
   */
  public static NavigationFillDataControllerImpl newInstance(
      ActivityNavigationDrawerBinding binding,
      INavigationViewVisibilityController navigationViewVisibilityController,
      INavigationTimeCheckViewController navigationCheckViewController) {
    return new NavigationFillDataControllerImpl(binding, navigationViewVisibilityController, navigationCheckViewController);
  }
}
