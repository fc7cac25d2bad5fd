/*
 * Dagger factory for the unqualified LiveBetRestApiService binding. get() calls the module through
 * the static helper, which builds the service with createService's defaults and rejects null. The
 * factory holds only the module and keeps no previous result.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.LiveBetRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LiveServiceModule} provides with {@code provideLiveBetRestApiService}.
 */
public final class LiveServiceModule_ProvideLiveBetRestApiServiceFactory implements Factory<LiveBetRestApiService> {
  private final LiveServiceModule module;

  public LiveServiceModule_ProvideLiveBetRestApiServiceFactory(LiveServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveBetRestApiService get() {
    // Each call builds another service, because nothing is stored between calls.
    return provideLiveBetRestApiService(module);
  }

  public static LiveServiceModule_ProvideLiveBetRestApiServiceFactory create(
      LiveServiceModule module) {
    return new LiveServiceModule_ProvideLiveBetRestApiServiceFactory(module);
  }

  public static LiveBetRestApiService provideLiveBetRestApiService(LiveServiceModule instance) {
    // This throws when the module returns null, since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBetRestApiService());
  }
}
