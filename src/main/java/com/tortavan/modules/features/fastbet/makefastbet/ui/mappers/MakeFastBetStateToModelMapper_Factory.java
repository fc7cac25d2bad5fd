/*
 * Builds the state-to-model mapper for the dependency graph from four injected providers. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * asks each provider once per call and passes the four results, in constructor order, to
 * newInstance(). newInstance() is the plain constructor call and needs no providers, so code
 * outside the graph can wire a mapper the same way.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.mappers;

import com.tortavan.modules.celebrity.ui.textutils.TextFormatUtils;
import com.tortavan.modules.celebrity.uiresources.RateUtils;
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeFastBetStateToModelMapper_Factory implements Factory<MakeFastBetStateToModelMapper> {
  private final Provider<RateUtils> rateUtilsProvider;

  private final Provider<TextFormatUtils> textFormatUtilsProvider;

  private final Provider<MakeFastBetErrorToTextMapper> errorToTextMapperProvider;

  private final Provider<MakeFastBetStrings> makeFastBetStringsProvider;

  public MakeFastBetStateToModelMapper_Factory(Provider<RateUtils> rateUtilsProvider,
      Provider<TextFormatUtils> textFormatUtilsProvider,
      Provider<MakeFastBetErrorToTextMapper> errorToTextMapperProvider,
      Provider<MakeFastBetStrings> makeFastBetStringsProvider) {
    this.rateUtilsProvider = rateUtilsProvider;
    this.textFormatUtilsProvider = textFormatUtilsProvider;
    this.errorToTextMapperProvider = errorToTextMapperProvider;
    this.makeFastBetStringsProvider = makeFastBetStringsProvider;
  }

  @Override
  public MakeFastBetStateToModelMapper get() {
    // Returns a new mapper on every call; whether its dependencies are fresh or shared is up to
    // each provider's own scoping.
    return newInstance(rateUtilsProvider.get(), textFormatUtilsProvider.get(), errorToTextMapperProvider.get(), makeFastBetStringsProvider.get());
  }

  public static MakeFastBetStateToModelMapper_Factory create(
      Provider<RateUtils> rateUtilsProvider, Provider<TextFormatUtils> textFormatUtilsProvider,
      Provider<MakeFastBetErrorToTextMapper> errorToTextMapperProvider,
      Provider<MakeFastBetStrings> makeFastBetStringsProvider) {
    return new MakeFastBetStateToModelMapper_Factory(rateUtilsProvider, textFormatUtilsProvider, errorToTextMapperProvider, makeFastBetStringsProvider);
  }

  /**
   * Argument order must match the mapper constructor: rate utils, text formatting, error-to-text
   * mapper, then strings.
   */
  public static MakeFastBetStateToModelMapper newInstance(RateUtils rateUtils,
      TextFormatUtils textFormatUtils, MakeFastBetErrorToTextMapper errorToTextMapper,
      MakeFastBetStrings makeFastBetStrings) {
    return new MakeFastBetStateToModelMapper(rateUtils, textFormatUtils, errorToTextMapper, makeFastBetStrings);
  }
}
