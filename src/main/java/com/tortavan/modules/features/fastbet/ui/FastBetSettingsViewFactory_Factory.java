/*
 * Constructs the fast-bet settings view factory for the dependency graph from colors, a logger,
 * dispatchers, settings strings and a locale name provider. The constructor and create() only
 * store the five providers. get() resolves each of them once and hands the results to
 * newInstance(), producing a new view factory per call. Keeping newInstance() separate lets the
 * same construction run with ready objects instead of providers.
 */
package com.tortavan.modules.features.fastbet.ui;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.uiresources.Colors;
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider;
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastBetSettingsViewFactory_Factory implements Factory<FastBetSettingsViewFactory> {
  private final Provider<Colors> colorsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FastBetSettingsStrings> fastBetSettingsStringsProvider;

  /**
   * Despite the name, this holds a Provider of the LocaleNameProvider dependency, not the
   * dependency itself.
   */
  private final Provider<LocaleNameProvider> localeNameProvider;

  public FastBetSettingsViewFactory_Factory(Provider<Colors> colorsProvider,
      Provider<Logger> loggerProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<FastBetSettingsStrings> fastBetSettingsStringsProvider,
      Provider<LocaleNameProvider> localeNameProvider) {
    this.colorsProvider = colorsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fastBetSettingsStringsProvider = fastBetSettingsStringsProvider;
    this.localeNameProvider = localeNameProvider;
  }

  @Override
  public FastBetSettingsViewFactory get() {
    // Resolution order follows the constructor: colors, logger, dispatchers, strings, then locale
    // names.
    return newInstance(colorsProvider.get(), loggerProvider.get(), dispatchersProvider.get(), fastBetSettingsStringsProvider.get(), localeNameProvider.get());
  }

  public static FastBetSettingsViewFactory_Factory create(Provider<Colors> colorsProvider,
      Provider<Logger> loggerProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<FastBetSettingsStrings> fastBetSettingsStringsProvider,
      Provider<LocaleNameProvider> localeNameProvider) {
    return new FastBetSettingsViewFactory_Factory(colorsProvider, loggerProvider, dispatchersProvider, fastBetSettingsStringsProvider, localeNameProvider);
  }

  /**
   * Parameter order must stay aligned with the FastBetSettingsViewFactory constructor, because
   * both get() and any direct caller rely on it.
   */
  public static FastBetSettingsViewFactory newInstance(Colors colors, Logger logger,
      DispatchersProvider dispatchersProvider, FastBetSettingsStrings fastBetSettingsStrings,
      LocaleNameProvider localeNameProvider) {
    return new FastBetSettingsViewFactory(colors, logger, dispatchersProvider, fastBetSettingsStrings, localeNameProvider);
  }
}
