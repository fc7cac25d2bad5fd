/*
 * Supplies a CheckActiveEventsRestApiService from the module's no-argument
 * provideCheckActiveEventsRestApiService. The factory holds only the module, and get() forwards to
 * the static method, which applies the non-null check. Each get() calls the module anew, so
 * whether the same service instance comes back depends only on the module.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.norlenor.android.norlenor.network.services.CheckActiveEventsRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideCheckActiveEventsRestApiService}.
 */
public final class NavigationDrawerActivityModule_ProvideCheckActiveEventsRestApiServiceFactory implements Factory<CheckActiveEventsRestApiService> {
  private final NavigationDrawerActivityModule module;

  public NavigationDrawerActivityModule_ProvideCheckActiveEventsRestApiServiceFactory(
      NavigationDrawerActivityModule module) {
    this.module = module;
  }

  @Override
  public CheckActiveEventsRestApiService get() {
    return provideCheckActiveEventsRestApiService(module);
  }

  public static NavigationDrawerActivityModule_ProvideCheckActiveEventsRestApiServiceFactory create(
      NavigationDrawerActivityModule module) {
    return new NavigationDrawerActivityModule_ProvideCheckActiveEventsRestApiServiceFactory(module);
  }

  public static CheckActiveEventsRestApiService provideCheckActiveEventsRestApiService(
      NavigationDrawerActivityModule instance) {
    // A null result from the module makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckActiveEventsRestApiService());
  }
}
