/*
 * Dagger factory for the IsForceDisplayVip flag from BetslipSharingLogicModule, shared as one
 * instance through the holder class.
 */
package com.norlenor.android.norlenor.ui.betslip.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} for the binding {@link BetslipSharingLogicModule} provides with {@code provideIsForceDisplayVip}.
 */
public final class BetslipSharingLogicModule_ProvideIsForceDisplayVipFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The module returns a primitive boolean, which is autoboxed to Boolean here. A primitive
    // can't be null, so unlike the object factories no not-null check is made.
    return provideIsForceDisplayVip();
  }

  public static BetslipSharingLogicModule_ProvideIsForceDisplayVipFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsForceDisplayVip() {
    return BetslipSharingLogicModule.INSTANCE.provideIsForceDisplayVip();
  }

  private static final class InstanceHolder {
    private static final BetslipSharingLogicModule_ProvideIsForceDisplayVipFactory INSTANCE = new BetslipSharingLogicModule_ProvideIsForceDisplayVipFactory();
  }
}
