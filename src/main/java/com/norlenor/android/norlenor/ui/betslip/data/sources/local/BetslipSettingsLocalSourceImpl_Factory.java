/*
 * Dagger factory for BetslipSettingsLocalSourceImpl, which has no constructor arguments, so one
 * shared factory instance serves every create call while get still builds a new source each time.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link BetslipSettingsLocalSourceImpl}.
 */
public final class BetslipSettingsLocalSourceImpl_Factory implements Factory<BetslipSettingsLocalSourceImpl> {
  @Override
  public BetslipSettingsLocalSourceImpl get() {
    return newInstance();
  }

  public static BetslipSettingsLocalSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetslipSettingsLocalSourceImpl newInstance() {
    return new BetslipSettingsLocalSourceImpl();
  }

  /**
   * Holds the single factory, created on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BetslipSettingsLocalSourceImpl_Factory INSTANCE = new BetslipSettingsLocalSourceImpl_Factory();
  }
}
