/*
 * Supplies AllDeepLinksParsersProvider objects to Dagger from eight dependencies: the live bet web
 * links parser model, the line full events model, a segmented web links parser, a deep link
 * cipher, a JSON utility, an analytics events logger, a segmented deep link parsers provider and a
 * Context. The constructor only stores the eight providers. get() reads each provider and passes
 * the values to newInstance(), which calls the AllDeepLinksParsersProvider constructor with the
 * same argument order.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.providers;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser;
import com.norlenor.android.norlenor.network.gsonProvider.JsonUtil;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetWebLinksParserModel;
import com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher.DeepLinkCipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllDeepLinksParsersProvider_Factory implements Factory<AllDeepLinksParsersProvider> {
  /**
   * Typed to the concrete LiveBetWebLinksParserModel class, unlike the interface-typed line model,
   * so Dagger must have a binding for that class itself.
   */
  private final Provider<LiveBetWebLinksParserModel> liveBetWebLinksParserModelProvider;

  private final Provider<ILineFullEventsModel> lineFullEventsModelProvider;

  private final Provider<ISegmentedWebLinksParser> segmentedWebLinksParserProvider;

  private final Provider<DeepLinkCipher> deepLinkCipherProvider;

  private final Provider<JsonUtil> jsonUtilProvider;

  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  private final Provider<ISegmentedDeepLinkParsersProvider> segmentedDeepLinkParsersProvider;

  /**
   * Context comes last in every argument list of this class, matching the constructor.
   */
  private final Provider<Context> contextProvider;

  public AllDeepLinksParsersProvider_Factory(
      Provider<LiveBetWebLinksParserModel> liveBetWebLinksParserModelProvider,
      Provider<ILineFullEventsModel> lineFullEventsModelProvider,
      Provider<ISegmentedWebLinksParser> segmentedWebLinksParserProvider,
      Provider<DeepLinkCipher> deepLinkCipherProvider, Provider<JsonUtil> jsonUtilProvider,
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider,
      Provider<ISegmentedDeepLinkParsersProvider> segmentedDeepLinkParsersProvider,
      Provider<Context> contextProvider) {
    this.liveBetWebLinksParserModelProvider = liveBetWebLinksParserModelProvider;
    this.lineFullEventsModelProvider = lineFullEventsModelProvider;
    this.segmentedWebLinksParserProvider = segmentedWebLinksParserProvider;
    this.deepLinkCipherProvider = deepLinkCipherProvider;
    this.jsonUtilProvider = jsonUtilProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.segmentedDeepLinkParsersProvider = segmentedDeepLinkParsersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllDeepLinksParsersProvider get() {
    // Java evaluates the eight provider reads left to right, so any side effect of one provider,
    // such as creating a dependency, happens before the next is read. Each call yields a new
    // AllDeepLinksParsersProvider.
    return newInstance(liveBetWebLinksParserModelProvider.get(),
        lineFullEventsModelProvider.get(),
        segmentedWebLinksParserProvider.get(),
        deepLinkCipherProvider.get(),
        jsonUtilProvider.get(),
        analyticsEventsManagerProvider.get(),
        segmentedDeepLinkParsersProvider.get(),
        contextProvider.get());
  }

  /**
   * Wraps the eight providers without reading them, so no dependency is created until get() is
   * called.
   */
  public static AllDeepLinksParsersProvider_Factory create(
      Provider<LiveBetWebLinksParserModel> liveBetWebLinksParserModelProvider,
      Provider<ILineFullEventsModel> lineFullEventsModelProvider,
      Provider<ISegmentedWebLinksParser> segmentedWebLinksParserProvider,
      Provider<DeepLinkCipher> deepLinkCipherProvider, Provider<JsonUtil> jsonUtilProvider,
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider,
      Provider<ISegmentedDeepLinkParsersProvider> segmentedDeepLinkParsersProvider,
      Provider<Context> contextProvider) {
    return new AllDeepLinksParsersProvider_Factory(liveBetWebLinksParserModelProvider, lineFullEventsModelProvider, segmentedWebLinksParserProvider, deepLinkCipherProvider, jsonUtilProvider, analyticsEventsManagerProvider, segmentedDeepLinkParsersProvider, contextProvider);
  }

  /**
   * Builds directly from values that already exist, without the providers. get() routes through
   * this method, so both paths share one constructor call.
   */
  public static AllDeepLinksParsersProvider newInstance(
      LiveBetWebLinksParserModel liveBetWebLinksParserModel,
      ILineFullEventsModel lineFullEventsModel,
      ISegmentedWebLinksParser segmentedWebLinksParser, DeepLinkCipher deepLinkCipher,
      JsonUtil jsonUtil, AnalyticsEventsLogger analyticsEventsManager,
      ISegmentedDeepLinkParsersProvider segmentedDeepLinkParsersProvider, Context context) {
    return new AllDeepLinksParsersProvider(liveBetWebLinksParserModel, lineFullEventsModel, segmentedWebLinksParser, deepLinkCipher, jsonUtil, analyticsEventsManager, segmentedDeepLinkParsersProvider, context);
  }
}
