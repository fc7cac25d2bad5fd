/*
 * Builds WebLinksParser objects for Dagger in two steps. The no-argument constructor runs first,
 * then WebLinksParser_MembersInjector sets the DeepLinkParserManager and IErrorLogger fields from
 * the two stored providers.
 */
package com.norlenor.android.norlenor.base.utils;

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkParserManager;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebLinksParser_Factory implements Factory<WebLinksParser> {
  private final Provider<DeepLinkParserManager> deepLinkParserManagerProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  public WebLinksParser_Factory(Provider<DeepLinkParserManager> deepLinkParserManagerProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.deepLinkParserManagerProvider = deepLinkParserManagerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public WebLinksParser get() {
    // The constructor runs before either field is set, so both dependencies are still unset while
    // the object is being constructed.
    WebLinksParser instance = newInstance();
    // Both providers are queried on every get(), so each parser receives whatever instances the
    // providers return at that time.
    WebLinksParser_MembersInjector.injectDeepLinkParserManager(instance, deepLinkParserManagerProvider.get());
    WebLinksParser_MembersInjector.injectErrorLogger(instance, errorLoggerProvider.get());
    return instance;
  }

  public static WebLinksParser_Factory create(
      Provider<DeepLinkParserManager> deepLinkParserManagerProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new WebLinksParser_Factory(deepLinkParserManagerProvider, errorLoggerProvider);
  }

  /**
   * Returns a parser with its injected fields unset. Callers of newInstance alone must inject them
   * before the parser is used.
   */
  public static WebLinksParser newInstance() {
    return new WebLinksParser();
  }
}
