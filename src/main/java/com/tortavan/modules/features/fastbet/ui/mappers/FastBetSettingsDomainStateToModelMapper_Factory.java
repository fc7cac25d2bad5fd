/*
 * Builds FastBetSettingsDomainStateToModelMapper objects for Dagger from two injected providers,
 * one for text formatting utilities and one for the fast-bet settings strings. Each get() call
 * resolves both providers at that moment and passes the results to the mapper constructor. The
 * mapper therefore sees whatever instances the providers return at that time.
 */
package com.tortavan.modules.features.fastbet.ui.mappers;

import com.tortavan.modules.celebrity.ui.textutils.TextFormatUtils;
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastBetSettingsDomainStateToModelMapper_Factory implements Factory<FastBetSettingsDomainStateToModelMapper> {
  private final Provider<TextFormatUtils> textFormatMapperProvider;

  private final Provider<FastBetSettingsStrings> fastBetSettingsStringsProvider;

  public FastBetSettingsDomainStateToModelMapper_Factory(
      Provider<TextFormatUtils> textFormatMapperProvider,
      Provider<FastBetSettingsStrings> fastBetSettingsStringsProvider) {
    this.textFormatMapperProvider = textFormatMapperProvider;
    this.fastBetSettingsStringsProvider = fastBetSettingsStringsProvider;
  }

  @Override
  public FastBetSettingsDomainStateToModelMapper get() {
    // The argument order must match the newInstance signature: formatter first, then strings.
    return newInstance(textFormatMapperProvider.get(), fastBetSettingsStringsProvider.get());
  }

  public static FastBetSettingsDomainStateToModelMapper_Factory create(
      Provider<TextFormatUtils> textFormatMapperProvider,
      Provider<FastBetSettingsStrings> fastBetSettingsStringsProvider) {
    return new FastBetSettingsDomainStateToModelMapper_Factory(textFormatMapperProvider, fastBetSettingsStringsProvider);
  }

  /**
   * Builds the mapper directly from values that are already resolved, without using the providers.
   */
  public static FastBetSettingsDomainStateToModelMapper newInstance(
      TextFormatUtils textFormatMapper, FastBetSettingsStrings fastBetSettingsStrings) {
    return new FastBetSettingsDomainStateToModelMapper(textFormatMapper, fastBetSettingsStrings);
  }
}
