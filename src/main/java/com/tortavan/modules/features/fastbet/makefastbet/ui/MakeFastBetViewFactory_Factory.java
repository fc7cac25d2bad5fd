/*
 * Builds a MakeFastBetViewFactory for Dagger from a logger, coroutine dispatchers, fast-bet
 * strings and a locale-name provider. create only stores the four providers. get resolves them and
 * passes the results to newInstance, which calls the constructor. Nothing is cached here, so every
 * get produces a new view factory.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider;
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeFastBetViewFactory_Factory implements Factory<MakeFastBetViewFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<MakeFastBetStrings> makeFastBetStringsProvider;

  private final Provider<LocaleNameProvider> localeNameProvider;

  public MakeFastBetViewFactory_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MakeFastBetStrings> makeFastBetStringsProvider,
      Provider<LocaleNameProvider> localeNameProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.makeFastBetStringsProvider = makeFastBetStringsProvider;
    this.localeNameProvider = localeNameProvider;
  }

  @Override
  public MakeFastBetViewFactory get() {
    // Every call resolves all four providers in constructor order; whether the same strings or
    // dispatchers come back each time depends on how those providers are bound.
    return newInstance(loggerProvider.get(), dispatchersProvider.get(), makeFastBetStringsProvider.get(), localeNameProvider.get());
  }

  public static MakeFastBetViewFactory_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MakeFastBetStrings> makeFastBetStringsProvider,
      Provider<LocaleNameProvider> localeNameProvider) {
    return new MakeFastBetViewFactory_Factory(loggerProvider, dispatchersProvider, makeFastBetStringsProvider, localeNameProvider);
  }

  /**
   * Gives direct construction without providers, taking the same four values in the same order as
   * the constructor.
   */
  public static MakeFastBetViewFactory newInstance(Logger logger,
      DispatchersProvider dispatchersProvider, MakeFastBetStrings makeFastBetStrings,
      LocaleNameProvider localeNameProvider) {
    return new MakeFastBetViewFactory(logger, dispatchersProvider, makeFastBetStrings, localeNameProvider);
  }
}
