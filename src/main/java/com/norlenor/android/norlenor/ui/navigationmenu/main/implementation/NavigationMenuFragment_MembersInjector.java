/*
 * Sets the presenter, drawer events tracker and router fields of a NavigationMenuFragment, each
 * from its own provider stored at construction. create is a static equivalent of the constructor.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * which assigns the field directly. The fields are written in a fixed order: presenter, tracker,
 * router. Nothing is checked for null here, so a provider that returns null leaves that field
 * null.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.implementation;

import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.INavigationDrawerEventsTracker;
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationMenuPresenter;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link NavigationMenuFragment}.
 */
public final class NavigationMenuFragment_MembersInjector implements MembersInjector<NavigationMenuFragment> {
  private final Provider<INavigationMenuPresenter> presenterProvider;

  private final Provider<INavigationDrawerEventsTracker> navigationDrawerEventsTrackerProvider;

  private final Provider<Router> routerProvider;

  public NavigationMenuFragment_MembersInjector(
      Provider<INavigationMenuPresenter> presenterProvider,
      Provider<INavigationDrawerEventsTracker> navigationDrawerEventsTrackerProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationDrawerEventsTrackerProvider = navigationDrawerEventsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NavigationMenuFragment> create(
      Provider<INavigationMenuPresenter> presenterProvider,
      Provider<INavigationDrawerEventsTracker> navigationDrawerEventsTrackerProvider,
      Provider<Router> routerProvider) {
    return new NavigationMenuFragment_MembersInjector(presenterProvider, navigationDrawerEventsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(NavigationMenuFragment instance) {
    // If presenterProvider.get() throws, the tracker and router stay unassigned, so a failure
    // midway leaves the fragment partly injected, with earlier fields set and later ones not.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationDrawerEventsTracker(instance, navigationDrawerEventsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment.presenter")
  public static void injectPresenter(NavigationMenuFragment instance,
      INavigationMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The annotation records which fragment field this method writes; the assignment itself is a
   * plain field store with no null check.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment.navigationDrawerEventsTracker")
  public static void injectNavigationDrawerEventsTracker(NavigationMenuFragment instance,
      INavigationDrawerEventsTracker navigationDrawerEventsTracker) {
    instance.navigationDrawerEventsTracker = navigationDrawerEventsTracker;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment.router")
  public static void injectRouter(NavigationMenuFragment instance, Router router) {
    instance.router = router;
  }
}
