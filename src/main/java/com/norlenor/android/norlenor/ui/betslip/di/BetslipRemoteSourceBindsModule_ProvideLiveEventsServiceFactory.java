/*
 * Supplies the LiveEventsService from BetslipRemoteSourceBindsModule; the factory needs no
 * providers, so create returns the one instance kept by the holder class.
 */
package com.norlenor.android.norlenor.ui.betslip.di;

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.LiveEventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link BetslipRemoteSourceBindsModule} provides with {@code provideLiveEventsService}.
 */
public final class BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory implements Factory<LiveEventsService> {
  @Override
  public LiveEventsService get() {
    return provideLiveEventsService();
  }

  public static BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveEventsService provideLiveEventsService() {
    // Each call runs the module method again, and a null result fails here with a
    // NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(BetslipRemoteSourceBindsModule.INSTANCE.provideLiveEventsService());
  }

  private static final class InstanceHolder {
    private static final BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory INSTANCE = new BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory();
  }
}
