/*
 * Builds a WebViewBinder by resolving five injected providers and passing their values to the
 * constructor in a fixed order. The factory keeps only the providers. Each get() resolves all five
 * again, so caching depends on what the providers themselves do.
 */
package com.tortavan.modules.celebrity.webview.ui;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.webview.WebViewStore;
import com.tortavan.modules.celebrity.webview.ui.mappers.WebViewStateToModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewBinder_Factory implements Factory<WebViewBinder> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the WebViewStore argument. It is passed third to the binder constructor, between the
   * logger and the mapper, regardless of its name.
   */
  private final Provider<WebViewStore> fastBetStoreProvider;

  private final Provider<WebViewStateToModelMapper> webViewStateToModelMapperProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  public WebViewBinder_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider, Provider<WebViewStore> fastBetStoreProvider,
      Provider<WebViewStateToModelMapper> webViewStateToModelMapperProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.fastBetStoreProvider = fastBetStoreProvider;
    this.webViewStateToModelMapperProvider = webViewStateToModelMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WebViewBinder get() {
    // Nothing is cached here, so every call creates a new WebViewBinder from whatever the five
    // providers return at that moment. The arguments keep the constructor's order: dispatchers,
    // logger, store, mapper, build config.
    return newInstance(dispatchersProvider.get(), loggerProvider.get(), fastBetStoreProvider.get(), webViewStateToModelMapperProvider.get(), appConfigProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them. Resolution is deferred until get() is
   * called.
   */
  public static WebViewBinder_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider, Provider<WebViewStore> fastBetStoreProvider,
      Provider<WebViewStateToModelMapper> webViewStateToModelMapperProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    return new WebViewBinder_Factory(dispatchersProvider, loggerProvider, fastBetStoreProvider, webViewStateToModelMapperProvider, appConfigProvider);
  }

  /**
   * Lets callers that already hold the resolved values build a binder directly, skipping the
   * providers.
   */
  public static WebViewBinder newInstance(DispatchersProvider dispatchersProvider, Logger logger,
      WebViewStore fastBetStore, WebViewStateToModelMapper webViewStateToModelMapper,
      ApplicationBuildConfig appConfig) {
    return new WebViewBinder(dispatchersProvider, logger, fastBetStore, webViewStateToModelMapper, appConfig);
  }
}
