/*
 * Dagger factory for the LiveBetRestApiServiceUnionEvents binding, which the module marks with
 * LiveBetEventService. get() routes through the static helper, which calls the module and throws
 * if it returns null. The factory holds only the module, so every call yields a newly built
 * service.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.LiveBetRestApiServiceUnionEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LiveServiceModule} provides with {@code provideLiveBetRestApiServiceV2}.
 */
public final class LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory implements Factory<LiveBetRestApiServiceUnionEvents> {
  private final LiveServiceModule module;

  public LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory(LiveServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveBetRestApiServiceUnionEvents get() {
    // Nothing is stored, so repeated calls create separate service objects.
    return provideLiveBetRestApiServiceV2(module);
  }

  public static LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory create(
      LiveServiceModule module) {
    return new LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory(module);
  }

  public static LiveBetRestApiServiceUnionEvents provideLiveBetRestApiServiceV2(
      LiveServiceModule instance) {
    // Fails fast on null, since the module method carries no nullable mark.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBetRestApiServiceV2());
  }
}
