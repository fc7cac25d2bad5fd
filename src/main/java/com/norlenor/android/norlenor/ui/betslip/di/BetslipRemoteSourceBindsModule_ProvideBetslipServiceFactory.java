/*
 * Dagger factory that hands out the BetslipService built by the BetslipRemoteSourceBindsModule
 * singleton. With no dependencies it is a single shared factory, and get delegates to the static
 * provide method.
 */
package com.norlenor.android.norlenor.ui.betslip.di;

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.BetslipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link BetslipRemoteSourceBindsModule} provides with {@code provideBetslipService}.
 */
public final class BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory implements Factory<BetslipService> {
  @Override
  public BetslipService get() {
    return provideBetslipService();
  }

  public static BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetslipService provideBetslipService() {
    // Rejects a null service from the module with a NullPointerException, and calls the module
    // anew on every request.
    return Preconditions.checkNotNullFromProvides(BetslipRemoteSourceBindsModule.INSTANCE.provideBetslipService());
  }

  private static final class InstanceHolder {
    private static final BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory INSTANCE = new BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory();
  }
}
