/*
 * Produces BetslipResponseToSetBetResultsMapperImpl objects, which need no dependencies, via a
 * single lazily created factory.
 */
package com.norlenor.android.norlenor.ui.betslip.data.mappers;

import dagger.internal.Factory;

public final class BetslipResponseToSetBetResultsMapperImpl_Factory implements Factory<BetslipResponseToSetBetResultsMapperImpl> {
  @Override
  public BetslipResponseToSetBetResultsMapperImpl get() {
    // Each get() builds a fresh mapper; only the factory object is shared.
    return newInstance();
  }

  public static BetslipResponseToSetBetResultsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetslipResponseToSetBetResultsMapperImpl newInstance() {
    return new BetslipResponseToSetBetResultsMapperImpl();
  }

  /**
   * INSTANCE is built when this holder class is first touched, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final BetslipResponseToSetBetResultsMapperImpl_Factory INSTANCE = new BetslipResponseToSetBetResultsMapperImpl_Factory();
  }
}
