/*
 * Dagger factory for the LiveBetUserService-qualified LiveBetRestApiService, which the module
 * builds with createService and true. get() delegates to the static helper, which calls the module
 * and rejects null. Holding only the module, the factory returns a new service on each call.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.LiveBetRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LiveServiceModule} provides with {@code provideLiveBetRestApiUserService}.
 */
public final class LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory implements Factory<LiveBetRestApiService> {
  private final LiveServiceModule module;

  public LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory(LiveServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveBetRestApiService get() {
    // No earlier result is reused, because the factory stores nothing but the module.
    return provideLiveBetRestApiUserService(module);
  }

  public static LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory create(
      LiveServiceModule module) {
    return new LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory(module);
  }

  public static LiveBetRestApiService provideLiveBetRestApiUserService(LiveServiceModule instance) {
    // Throws if the module returns null rather than passing a null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBetRestApiUserService());
  }
}
