/*
 * Supplies IBetslipMiniStateFactory by calling the matching method on the
 * BetslipPresentationModule singleton, through one shared factory object with no providers.
 */
package com.norlenor.android.norlenor.ui.betslip.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import redesign.betslip.betslipMini.IBetslipMiniStateFactory;

/**
 * A {@link Factory} for the binding {@link BetslipPresentationModule} provides with {@code provideIBetslipMiniStateFactory}.
 */
public final class BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory implements Factory<IBetslipMiniStateFactory> {
  @Override
  public IBetslipMiniStateFactory get() {
    // No caching here: each get invokes the module method once more.
    return provideIBetslipMiniStateFactory();
  }

  public static BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBetslipMiniStateFactory provideIBetslipMiniStateFactory() {
    // The not-null check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(BetslipPresentationModule.INSTANCE.provideIBetslipMiniStateFactory());
  }

  private static final class InstanceHolder {
    private static final BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory INSTANCE = new BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory();
  }
}
