/*
 * Builds the NavigationDrawerActivityModel binding from a CheckActiveEventsRestApiService by
 * calling the module's provideNavigationDrawerActivityModel. get() first resolves the service from
 * its provider and then hands it to the static method, which invokes the module and rejects a null
 * result. The service is looked up only when a model is requested, and since nothing is cached,
 * each get() resolves the service and asks the module for a model again.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.norlenor.android.norlenor.network.services.CheckActiveEventsRestApiService;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideNavigationDrawerActivityModel}.
 */
public final class NavigationDrawerActivityModule_ProvideNavigationDrawerActivityModelFactory implements Factory<NavigationDrawerActivityModel> {
  private final NavigationDrawerActivityModule module;

  private final Provider<CheckActiveEventsRestApiService> checkActiveEventsRestApiServiceProvider;

  public NavigationDrawerActivityModule_ProvideNavigationDrawerActivityModelFactory(
      NavigationDrawerActivityModule module,
      Provider<CheckActiveEventsRestApiService> checkActiveEventsRestApiServiceProvider) {
    this.module = module;
    this.checkActiveEventsRestApiServiceProvider = checkActiveEventsRestApiServiceProvider;
  }

  @Override
  public NavigationDrawerActivityModel get() {
    // The service is obtained before the module method runs, so an exception from the service
    // provider means no model is built.
    return provideNavigationDrawerActivityModel(module, checkActiveEventsRestApiServiceProvider.get());
  }

  public static NavigationDrawerActivityModule_ProvideNavigationDrawerActivityModelFactory create(
      NavigationDrawerActivityModule module,
      Provider<CheckActiveEventsRestApiService> checkActiveEventsRestApiServiceProvider) {
    return new NavigationDrawerActivityModule_ProvideNavigationDrawerActivityModelFactory(module, checkActiveEventsRestApiServiceProvider);
  }

  public static NavigationDrawerActivityModel provideNavigationDrawerActivityModel(
      NavigationDrawerActivityModule instance,
      CheckActiveEventsRestApiService checkActiveEventsRestApiService) {
    // Throws NullPointerException if the module returns no model.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationDrawerActivityModel(checkActiveEventsRestApiService));
  }
}
