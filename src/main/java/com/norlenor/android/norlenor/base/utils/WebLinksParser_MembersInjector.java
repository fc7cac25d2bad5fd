/*
 * Sets the DeepLinkParserManager and IErrorLogger fields on an existing WebLinksParser.
 * injectMembers resolves both providers and writes the fields through two static helpers, which
 * WebLinksParser_Factory also calls directly.
 */
package com.norlenor.android.norlenor.base.utils;

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkParserManager;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebLinksParser_MembersInjector implements MembersInjector<WebLinksParser> {
  private final Provider<DeepLinkParserManager> deepLinkParserManagerProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  /**
   * Keeps the providers unresolved so each injectMembers call fetches its dependencies afresh.
   */
  public WebLinksParser_MembersInjector(Provider<DeepLinkParserManager> deepLinkParserManagerProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.deepLinkParserManagerProvider = deepLinkParserManagerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<WebLinksParser> create(
      Provider<DeepLinkParserManager> deepLinkParserManagerProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new WebLinksParser_MembersInjector(deepLinkParserManagerProvider, errorLoggerProvider);
  }

  @Override
  public void injectMembers(WebLinksParser instance) {
    injectDeepLinkParserManager(instance, deepLinkParserManagerProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  /**
   * Writes the field directly, so deepLinkParserManager must stay non-private and visible to this
   * package.
   */
  public static void injectDeepLinkParserManager(WebLinksParser instance,
      DeepLinkParserManager deepLinkParserManager) {
    instance.deepLinkParserManager = deepLinkParserManager;
  }

  /**
   * Same direct assignment for errorLogger, which has the same visibility requirement.
   */
  public static void injectErrorLogger(WebLinksParser instance, IErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
