/*
 * Builds BetslipResultsUiMapperImpl instances for Dagger from two providers. create wraps the
 * providers into a factory. Each get resolves only the state factory provider and hands both
 * values to newInstance, which runs the mapper's constructor, so every get returns a new mapper.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers;

import android.content.Context;

import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.IBetslipResultStateFactory;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BetslipResultsUiMapperImpl}.
 */
public final class BetslipResultsUiMapperImpl_Factory implements Factory<BetslipResultsUiMapperImpl> {
  private final Provider<WeakReference<Context>> contextProvider;

  private final Provider<IBetslipResultStateFactory> betslipResultStateFactoryProvider;

  public BetslipResultsUiMapperImpl_Factory(
      Provider<WeakReference<Context>> contextProvider,
      Provider<IBetslipResultStateFactory> betslipResultStateFactoryProvider) {
    this.contextProvider = contextProvider;
    this.betslipResultStateFactoryProvider = betslipResultStateFactoryProvider;
  }

  @Override
  public BetslipResultsUiMapperImpl get() {
    // The context provider is passed on as it is, not resolved, so building the mapper never
    // obtains a WeakReference<Context>. Only the state factory is fetched here.
    return newInstance(contextProvider, betslipResultStateFactoryProvider.get());
  }

  public static BetslipResultsUiMapperImpl_Factory create(
      Provider<WeakReference<Context>> contextProvider,
      Provider<IBetslipResultStateFactory> betslipResultStateFactoryProvider) {
    return new BetslipResultsUiMapperImpl_Factory(contextProvider, betslipResultStateFactoryProvider);
  }

  /**
   * Callable directly when a state factory is already at hand, without going through its provider.
   */
  public static BetslipResultsUiMapperImpl newInstance(Provider<WeakReference<Context>> context,
      IBetslipResultStateFactory betslipResultStateFactory) {
    return new BetslipResultsUiMapperImpl(context, betslipResultStateFactory);
  }
}
