/*
 * Supplies LineDeepLinkParser objects to Dagger from two models, a line full events model and a
 * live bet web links parser model, both taken by interface type. get() reads the two providers and
 * passes their values, in that order, to the parser constructor.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers;

import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetWebLinksParserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineDeepLinkParser_Factory implements Factory<LineDeepLinkParser> {
  private final Provider<ILineFullEventsModel> lineFullEventsModelProvider;

  private final Provider<ILiveBetWebLinksParserModel> liveBetWebLinksParserModelProvider;

  /**
   * Stores the providers only, reading nothing from them until get() runs, so building the factory
   * creates neither model.
   */
  public LineDeepLinkParser_Factory(Provider<ILineFullEventsModel> lineFullEventsModelProvider,
      Provider<ILiveBetWebLinksParserModel> liveBetWebLinksParserModelProvider) {
    this.lineFullEventsModelProvider = lineFullEventsModelProvider;
    this.liveBetWebLinksParserModelProvider = liveBetWebLinksParserModelProvider;
  }

  @Override
  public LineDeepLinkParser get() {
    return newInstance(lineFullEventsModelProvider.get(), liveBetWebLinksParserModelProvider.get());
  }

  public static LineDeepLinkParser_Factory create(
      Provider<ILineFullEventsModel> lineFullEventsModelProvider,
      Provider<ILiveBetWebLinksParserModel> liveBetWebLinksParserModelProvider) {
    return new LineDeepLinkParser_Factory(lineFullEventsModelProvider, liveBetWebLinksParserModelProvider);
  }

  /**
   * Lets code that already has both models build a parser without providers.
   */
  public static LineDeepLinkParser newInstance(ILineFullEventsModel lineFullEventsModel,
      ILiveBetWebLinksParserModel liveBetWebLinksParserModel) {
    return new LineDeepLinkParser(lineFullEventsModel, liveBetWebLinksParserModel);
  }
}
