/*
 * Supplies BetslipUiToDomainMapperImpl, which needs no dependencies. create always returns one
 * shared factory, and each get builds a new mapper.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link BetslipUiToDomainMapperImpl}.
 */
public final class BetslipUiToDomainMapperImpl_Factory implements Factory<BetslipUiToDomainMapperImpl> {
  @Override
  public BetslipUiToDomainMapperImpl get() {
    return newInstance();
  }

  public static BetslipUiToDomainMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetslipUiToDomainMapperImpl newInstance() {
    return new BetslipUiToDomainMapperImpl();
  }

  /**
   * The JVM initializes this holder on the first access to INSTANCE, which gives a lazy singleton
   * created only once.
   */
  private static final class InstanceHolder {
    private static final BetslipUiToDomainMapperImpl_Factory INSTANCE = new BetslipUiToDomainMapperImpl_Factory();
  }
}
