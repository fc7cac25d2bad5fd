/*
 * Dagger factory for BalanceLocaleSourceImpl: it holds the error logger provider, and each get
 * call pulls a logger and builds a new source through newInstance.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BalanceLocaleSourceImpl}.
 */
public final class BalanceLocaleSourceImpl_Factory implements Factory<BalanceLocaleSourceImpl> {
  private final Provider<IErrorLogger> errorLoggerProvider;

  public BalanceLocaleSourceImpl_Factory(Provider<IErrorLogger> errorLoggerProvider) {
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public BalanceLocaleSourceImpl get() {
    return newInstance(errorLoggerProvider.get());
  }

  public static BalanceLocaleSourceImpl_Factory create(Provider<IErrorLogger> errorLoggerProvider) {
    return new BalanceLocaleSourceImpl_Factory(errorLoggerProvider);
  }

  /**
   * Builds the source from a logger already in hand and skips the provider; get uses it too, so
   * both paths construct the source the same way.
   */
  public static BalanceLocaleSourceImpl newInstance(IErrorLogger errorLogger) {
    return new BalanceLocaleSourceImpl(errorLogger);
  }
}
