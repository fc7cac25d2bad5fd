/*
 * Builds a WebViewScreenViewFactory from four providers: logger, dispatchers, web view strings and
 * locale name provider. get() resolves all four again on every call and passes them to
 * newInstance, which calls the constructor in that same order.
 */
package com.tortavan.modules.celebrity.webview.ui;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider;
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewScreenViewFactory_Factory implements Factory<WebViewScreenViewFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<WebViewStrings> webViewStringsProvider;

  private final Provider<LocaleNameProvider> localeNameProvider;

  public WebViewScreenViewFactory_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<WebViewStrings> webViewStringsProvider,
      Provider<LocaleNameProvider> localeNameProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.webViewStringsProvider = webViewStringsProvider;
    this.localeNameProvider = localeNameProvider;
  }

  @Override
  public WebViewScreenViewFactory get() {
    // No caching: each call yields a new WebViewScreenViewFactory built from freshly resolved
    // values.
    return newInstance(loggerProvider.get(), dispatchersProvider.get(), webViewStringsProvider.get(), localeNameProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public static WebViewScreenViewFactory_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<WebViewStrings> webViewStringsProvider,
      Provider<LocaleNameProvider> localeNameProvider) {
    return new WebViewScreenViewFactory_Factory(loggerProvider, dispatchersProvider, webViewStringsProvider, localeNameProvider);
  }

  /**
   * Argument order here is logger, dispatchers, strings, locale. This differs from
   * WebViewBinder_Factory, where dispatchers come first.
   */
  public static WebViewScreenViewFactory newInstance(Logger logger,
      DispatchersProvider dispatchersProvider, WebViewStrings webViewStrings,
      LocaleNameProvider localeNameProvider) {
    return new WebViewScreenViewFactory(logger, dispatchersProvider, webViewStrings, localeNameProvider);
  }
}
