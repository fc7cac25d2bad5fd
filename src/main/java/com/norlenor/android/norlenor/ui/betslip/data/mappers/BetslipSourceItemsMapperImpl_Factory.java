/*
 * Builds BetslipSourceItemsMapperImpl objects with the isForceDisplayVip flag read from a Provider
 * of Boolean each time a mapper is requested.
 */
package com.norlenor.android.norlenor.ui.betslip.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetslipSourceItemsMapperImpl_Factory implements Factory<BetslipSourceItemsMapperImpl> {
  private final Provider<Boolean> isForceDisplayVipProvider;

  public BetslipSourceItemsMapperImpl_Factory(Provider<Boolean> isForceDisplayVipProvider) {
    this.isForceDisplayVipProvider = isForceDisplayVipProvider;
  }

  @Override
  public BetslipSourceItemsMapperImpl get() {
    // The boxed Boolean is unboxed when passed to newInstance, so a provider that yields null
    // causes a NullPointerException here.
    return newInstance(isForceDisplayVipProvider.get());
  }

  public static BetslipSourceItemsMapperImpl_Factory create(
      Provider<Boolean> isForceDisplayVipProvider) {
    return new BetslipSourceItemsMapperImpl_Factory(isForceDisplayVipProvider);
  }

  /**
   * Takes a primitive, so a caller that already knows the flag, for example true, can skip the
   * provider.
   */
  public static BetslipSourceItemsMapperImpl newInstance(boolean isForceDisplayVip) {
    return new BetslipSourceItemsMapperImpl(isForceDisplayVip);
  }
}
