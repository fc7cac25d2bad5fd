/*
 * Dagger factory for BetslipAnalyticsMapperImpl with no inputs: one factory object is shared
 * through the holder class, and get builds a fresh mapper on every call.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.analytics;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link BetslipAnalyticsMapperImpl}.
 */
public final class BetslipAnalyticsMapperImpl_Factory implements Factory<BetslipAnalyticsMapperImpl> {
  @Override
  public BetslipAnalyticsMapperImpl get() {
    return newInstance();
  }

  public static BetslipAnalyticsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lets callers get a mapper directly, without going through a factory.
   */
  public static BetslipAnalyticsMapperImpl newInstance() {
    return new BetslipAnalyticsMapperImpl();
  }

  private static final class InstanceHolder {
    private static final BetslipAnalyticsMapperImpl_Factory INSTANCE = new BetslipAnalyticsMapperImpl_Factory();
  }
}
