/*
 * Supplies BetslipUiStateMapperImpl instances to Dagger. The factory stores four providers, given
 * to create or the constructor. get resolves three of them and passes the context provider through
 * unchanged, then newInstance calls the mapper's constructor. Each get therefore yields a fresh
 * mapper built from whatever the providers return at that moment.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import redesign.betslip.betslip.IBetslipStateFactory;
import redesign.betslip.betslipMini.IBetslipMiniStateFactory;

/**
 * A {@link Factory} for {@link BetslipUiStateMapperImpl}.
 */
public final class BetslipUiStateMapperImpl_Factory implements Factory<BetslipUiStateMapperImpl> {
  /**
   * Kept as a Provider and handed to the mapper as it is, so no context is looked up while the
   * mapper is built.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  private final Provider<IBetslipMiniStateFactory> miniBetslipStateFactoryProvider;

  private final Provider<IBetslipStateFactory> betslipStateFactoryProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  public BetslipUiStateMapperImpl_Factory(
      Provider<WeakReference<Context>> contextProvider,
      Provider<IBetslipMiniStateFactory> miniBetslipStateFactoryProvider,
      Provider<IBetslipStateFactory> betslipStateFactoryProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.contextProvider = contextProvider;
    this.miniBetslipStateFactoryProvider = miniBetslipStateFactoryProvider;
    this.betslipStateFactoryProvider = betslipStateFactoryProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public BetslipUiStateMapperImpl get() {
    // The three providers are resolved left to right, the mini state factory first and the error
    // logger last. An exception from any of them stops the build before the constructor runs.
    return newInstance(contextProvider, miniBetslipStateFactoryProvider.get(), betslipStateFactoryProvider.get(), errorLoggerProvider.get());
  }

  public static BetslipUiStateMapperImpl_Factory create(
      Provider<WeakReference<Context>> contextProvider,
      Provider<IBetslipMiniStateFactory> miniBetslipStateFactoryProvider,
      Provider<IBetslipStateFactory> betslipStateFactoryProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new BetslipUiStateMapperImpl_Factory(contextProvider, miniBetslipStateFactoryProvider, betslipStateFactoryProvider, errorLoggerProvider);
  }

  /**
   * Takes ready values for everything except the context.
   */
  public static BetslipUiStateMapperImpl newInstance(Provider<WeakReference<Context>> context,
      IBetslipMiniStateFactory miniBetslipStateFactory, IBetslipStateFactory betslipStateFactory,
      IErrorLogger errorLogger) {
    return new BetslipUiStateMapperImpl(context, miniBetslipStateFactory, betslipStateFactory, errorLogger);
  }
}
