/*
 * Dagger factory for the event-qualified LiveBetRestApiService from LiveServiceModule. get()
 * delegates to the static helper, which calls the module and throws on a null result. Holding only
 * the module, it returns a newly built service on each call.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.LiveBetRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LiveServiceModule} provides with {@code provideLiveBetRestApiEventService}.
 */
public final class LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory implements Factory<LiveBetRestApiService> {
  private final LiveServiceModule module;

  public LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory(LiveServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveBetRestApiService get() {
    // No caching happens here, so two calls yield two service objects.
    return provideLiveBetRestApiEventService(module);
  }

  public static LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory create(
      LiveServiceModule module) {
    return new LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory(module);
  }

  public static LiveBetRestApiService provideLiveBetRestApiEventService(
      LiveServiceModule instance) {
    // The null check turns a null from the module into an immediate failure instead of a later
    // one.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBetRestApiEventService());
  }
}
