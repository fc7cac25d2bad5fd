/*
 * Dagger factory for the LiveBetRestApiService that LiveServiceModule marks with
 * LiveBetEmptyService. Each get() asks the module to build the service through createService with
 * its fixed flag set and rejects a null result. The factory keeps no built service.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.LiveBetRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LiveServiceModule} provides with {@code provideLiveBetRestApiEmptyService}.
 */
public final class LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory implements Factory<LiveBetRestApiService> {
  private final LiveServiceModule module;

  public LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory(LiveServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveBetRestApiService get() {
    // Every call produces a new service, because neither this factory nor the module method keeps
    // one.
    return provideLiveBetRestApiEmptyService(module);
  }

  public static LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory create(
      LiveServiceModule module) {
    return new LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory(module);
  }

  public static LiveBetRestApiService provideLiveBetRestApiEmptyService(
      LiveServiceModule instance) {
    // Throws rather than returning null, since the module method carries no nullable mark.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBetRestApiEmptyService());
  }
}
