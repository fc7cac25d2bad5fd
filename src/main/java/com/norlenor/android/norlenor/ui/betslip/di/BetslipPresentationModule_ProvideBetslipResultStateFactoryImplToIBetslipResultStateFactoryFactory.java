/*
 * Dagger factory that exposes an IBetslipResultStateFactory taken from the
 * BetslipPresentationModule singleton. It has no inputs, so one shared factory serves all create
 * calls, and get simply forwards to the static provide method.
 */
package com.norlenor.android.norlenor.ui.betslip.di;

import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.IBetslipResultStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link BetslipPresentationModule} provides with {@code provideBetslipResultStateFactoryImplToIBetslipResultStateFactory}.
 */
public final class BetslipPresentationModule_ProvideBetslipResultStateFactoryImplToIBetslipResultStateFactoryFactory implements Factory<IBetslipResultStateFactory> {
  @Override
  public IBetslipResultStateFactory get() {
    // Each get invokes the module method again, so whether calls share one object is up to the
    // module.
    return provideBetslipResultStateFactoryImplToIBetslipResultStateFactory();
  }

  public static BetslipPresentationModule_ProvideBetslipResultStateFactoryImplToIBetslipResultStateFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBetslipResultStateFactory provideBetslipResultStateFactoryImplToIBetslipResultStateFactory() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null state factory leaves this path.
    return Preconditions.checkNotNullFromProvides(BetslipPresentationModule.INSTANCE.provideBetslipResultStateFactoryImplToIBetslipResultStateFactory());
  }

  private static final class InstanceHolder {
    private static final BetslipPresentationModule_ProvideBetslipResultStateFactoryImplToIBetslipResultStateFactoryFactory INSTANCE = new BetslipPresentationModule_ProvideBetslipResultStateFactoryImplToIBetslipResultStateFactoryFactory();
  }
}
