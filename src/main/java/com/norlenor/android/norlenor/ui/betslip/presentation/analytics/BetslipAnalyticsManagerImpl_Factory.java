/*
 * Dagger factory for BetslipAnalyticsManagerImpl, which needs an AnalyticsEventsLogger and a
 * BetslipAnalyticsMapper; get resolves both and builds a new manager through newInstance.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.analytics;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BetslipAnalyticsManagerImpl}.
 */
public final class BetslipAnalyticsManagerImpl_Factory implements Factory<BetslipAnalyticsManagerImpl> {
  /**
   * Supplies the AnalyticsEventsLogger, passed as the manager's first constructor argument.
   */
  private final Provider<AnalyticsEventsLogger> analyticsManagerProvider;

  /**
   * Supplies the mapper, passed second.
   */
  private final Provider<BetslipAnalyticsMapper> analyticsMapperProvider;

  public BetslipAnalyticsManagerImpl_Factory(
      Provider<AnalyticsEventsLogger> analyticsManagerProvider,
      Provider<BetslipAnalyticsMapper> analyticsMapperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public BetslipAnalyticsManagerImpl get() {
    // The logger is resolved before the mapper, and an exception in either provider means no
    // manager is built.
    return newInstance(analyticsManagerProvider.get(), analyticsMapperProvider.get());
  }

  public static BetslipAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsEventsLogger> analyticsManagerProvider,
      Provider<BetslipAnalyticsMapper> analyticsMapperProvider) {
    return new BetslipAnalyticsManagerImpl_Factory(analyticsManagerProvider, analyticsMapperProvider);
  }

  /**
   * Bypasses providers when both objects are already at hand.
   */
  public static BetslipAnalyticsManagerImpl newInstance(AnalyticsEventsLogger analyticsManager,
      BetslipAnalyticsMapper analyticsMapper) {
    return new BetslipAnalyticsManagerImpl(analyticsManager, analyticsMapper);
  }
}
