/*
 * Dagger factory for the IBetslipStateFactory binding declared in BetslipPresentationModule. get
 * and the static provide method both read the module singleton, and the factory object itself is
 * shared through its holder class.
 */
package com.norlenor.android.norlenor.ui.betslip.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import redesign.betslip.betslip.IBetslipStateFactory;

/**
 * A {@link Factory} for the binding {@link BetslipPresentationModule} provides with {@code provideBetslipStateFactoryImplToIBetslipStateFactory}.
 */
public final class BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory implements Factory<IBetslipStateFactory> {
  @Override
  public IBetslipStateFactory get() {
    // Nothing is cached at this level; each get asks the module again.
    return provideBetslipStateFactoryImplToIBetslipStateFactory();
  }

  public static BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBetslipStateFactory provideBetslipStateFactoryImplToIBetslipStateFactory() {
    // A null from the module method is rejected here with a NullPointerException before it reaches
    // any consumer.
    return Preconditions.checkNotNullFromProvides(BetslipPresentationModule.INSTANCE.provideBetslipStateFactoryImplToIBetslipStateFactory());
  }

  private static final class InstanceHolder {
    private static final BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory INSTANCE = new BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory();
  }
}
