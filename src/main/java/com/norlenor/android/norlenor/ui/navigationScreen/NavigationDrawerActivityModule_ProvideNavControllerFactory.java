/*
 * Produces a NavController by fetching the NavigationDrawerActivity from its provider and passing
 * it to the module's provideNavController. get() resolves the activity first and then calls the
 * static provideNavController, which performs the module call and rejects null. Because nothing is
 * cached here, each request fetches the activity again and asks the module for a controller again.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideNavController}.
 */
public final class NavigationDrawerActivityModule_ProvideNavControllerFactory implements Factory<NavController> {
  private final NavigationDrawerActivityModule module;

  private final Provider<NavigationDrawerActivity> navigationDrawerActivityProvider;

  public NavigationDrawerActivityModule_ProvideNavControllerFactory(
      NavigationDrawerActivityModule module,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    this.module = module;
    this.navigationDrawerActivityProvider = navigationDrawerActivityProvider;
  }

  @Override
  public NavController get() {
    return provideNavController(module, navigationDrawerActivityProvider.get());
  }

  public static NavigationDrawerActivityModule_ProvideNavControllerFactory create(
      NavigationDrawerActivityModule module,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    return new NavigationDrawerActivityModule_ProvideNavControllerFactory(module, navigationDrawerActivityProvider);
  }

  public static NavController provideNavController(NavigationDrawerActivityModule instance,
      NavigationDrawerActivity navigationDrawerActivity) {
    // A null NavController from the module raises NullPointerException here, so the failure shows
    // at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideNavController(navigationDrawerActivity));
  }
}
