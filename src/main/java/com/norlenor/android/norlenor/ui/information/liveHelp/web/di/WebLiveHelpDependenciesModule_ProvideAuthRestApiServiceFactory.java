/*
 * Exposes the AuthRestApiService that WebLiveHelpDependenciesModule creates. This factory has no
 * providers of its own: get simply asks the module's provideAuthRestApiService with no arguments.
 * Whether repeated calls return one service or new ones is up to that module method.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.di;

import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link WebLiveHelpDependenciesModule} provides with {@code provideAuthRestApiService}.
 */
public final class WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory implements Factory<AuthRestApiService> {
  private final WebLiveHelpDependenciesModule module;

  public WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory(
      WebLiveHelpDependenciesModule module) {
    this.module = module;
  }

  @Override
  public AuthRestApiService get() {
    return provideAuthRestApiService(module);
  }

  public static WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory create(
      WebLiveHelpDependenciesModule module) {
    return new WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory(module);
  }

  public static AuthRestApiService provideAuthRestApiService(
      WebLiveHelpDependenciesModule instance) {
    // The module's result must be non-null: checkNotNullFromProvides throws a NullPointerException
    // otherwise, so a missing service fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRestApiService());
  }
}
