/*
 * Dagger factory for NavigationOpenScreenControllerImpl, holding one provider per constructor
 * argument: activity, bottom-menu color controller, URL manager, navigator factory, router and
 * update view controller. get resolves all six and calls newInstance, which runs the constructor.
 * That constructor binds a new AppNavigator to the router and registers a lifecycle observer on
 * the activity. So every get call adds one more binding and one more observer, not just a new
 * object. create only wraps the providers, while newInstance builds from ready values.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers;

import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager;
import com.norlenor.android.norlenor.ui.navigationScreen.AppNavigator;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationOpenScreenControllerImpl}.
 */
public final class NavigationOpenScreenControllerImpl_Factory implements Factory<NavigationOpenScreenControllerImpl> {
  /**
   * Supplies the activity whose lifecycle decides when the bound navigator is unbound.
   */
  private final Provider<NavigationDrawerActivity> activityProvider;

  private final Provider<INavigationColorBottomMenuController> colorBottomMenuControllerProvider;

  private final Provider<UrlManager> urlManagerProvider;

  private final Provider<AppNavigator.Factory> appNavigatorFactoryProvider;

  /**
   * Read on every get. The controller binds to whatever router this provider returns.
   */
  private final Provider<Router> routerProvider;

  private final Provider<INavigationUpdateViewController> navigationUpdateViewControllerProvider;

  public NavigationOpenScreenControllerImpl_Factory(
      Provider<NavigationDrawerActivity> activityProvider,
      Provider<INavigationColorBottomMenuController> colorBottomMenuControllerProvider,
      Provider<UrlManager> urlManagerProvider,
      Provider<AppNavigator.Factory> appNavigatorFactoryProvider, Provider<Router> routerProvider,
      Provider<INavigationUpdateViewController> navigationUpdateViewControllerProvider) {
    this.activityProvider = activityProvider;
    this.colorBottomMenuControllerProvider = colorBottomMenuControllerProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.appNavigatorFactoryProvider = appNavigatorFactoryProvider;
    this.routerProvider = routerProvider;
    this.navigationUpdateViewControllerProvider = navigationUpdateViewControllerProvider;
  }

  @Override
  public NavigationOpenScreenControllerImpl get() {
    // All six providers are resolved in constructor order before the constructor runs. If one of
    // them throws, construction stops before the router is touched.
    return newInstance(activityProvider.get(), colorBottomMenuControllerProvider.get(), urlManagerProvider.get(), appNavigatorFactoryProvider.get(), routerProvider.get(), navigationUpdateViewControllerProvider.get());
  }

  public static NavigationOpenScreenControllerImpl_Factory create(
      Provider<NavigationDrawerActivity> activityProvider,
      Provider<INavigationColorBottomMenuController> colorBottomMenuControllerProvider,
      Provider<UrlManager> urlManagerProvider,
      Provider<AppNavigator.Factory> appNavigatorFactoryProvider, Provider<Router> routerProvider,
      Provider<INavigationUpdateViewController> navigationUpdateViewControllerProvider) {
    return new NavigationOpenScreenControllerImpl_Factory(activityProvider, colorBottomMenuControllerProvider, urlManagerProvider, appNavigatorFactoryProvider, routerProvider, navigationUpdateViewControllerProvider);
  }

  public static NavigationOpenScreenControllerImpl newInstance(NavigationDrawerActivity activity,
      INavigationColorBottomMenuController colorBottomMenuController, UrlManager urlManager,
      AppNavigator.Factory appNavigatorFactory, Router router,
      INavigationUpdateViewController navigationUpdateViewController) {
    // Calling this directly still binds to the router, as the constructor does.
    return new NavigationOpenScreenControllerImpl(activity, colorBottomMenuController, urlManager, appNavigatorFactory, router, navigationUpdateViewController);
  }
}
