/*
 * Builds a WebViewStoreFactory from four inputs: the MVIKotlin StoreFactory, the
 * WebViewExecutorsFactory, the WebViewReducer and a WebViewPageRequest describing the page to
 * load. Each get() resolves all four providers and constructs a new WebViewStoreFactory. Because
 * the page request is injected here, each store factory is fixed to the request that was bound
 * when it was created.
 */
package com.tortavan.modules.celebrity.webview;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewStoreFactory_Factory implements Factory<WebViewStoreFactory> {
  private final Provider<StoreFactory> mviLibraryStoreFactoryProvider;

  private final Provider<WebViewExecutorsFactory> executorFactoryProvider;

  private final Provider<WebViewReducer> reducerProvider;

  private final Provider<WebViewPageRequest> requestProvider;

  public WebViewStoreFactory_Factory(Provider<StoreFactory> mviLibraryStoreFactoryProvider,
      Provider<WebViewExecutorsFactory> executorFactoryProvider,
      Provider<WebViewReducer> reducerProvider, Provider<WebViewPageRequest> requestProvider) {
    this.mviLibraryStoreFactoryProvider = mviLibraryStoreFactoryProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public WebViewStoreFactory get() {
    // All four providers are resolved on every call; unlike the executors factory, nothing is
    // passed on as a provider.
    return newInstance(mviLibraryStoreFactoryProvider.get(), executorFactoryProvider.get(), reducerProvider.get(), requestProvider.get());
  }

  public static WebViewStoreFactory_Factory create(
      Provider<StoreFactory> mviLibraryStoreFactoryProvider,
      Provider<WebViewExecutorsFactory> executorFactoryProvider,
      Provider<WebViewReducer> reducerProvider, Provider<WebViewPageRequest> requestProvider) {
    return new WebViewStoreFactory_Factory(mviLibraryStoreFactoryProvider, executorFactoryProvider, reducerProvider, requestProvider);
  }

  public static WebViewStoreFactory newInstance(StoreFactory mviLibraryStoreFactory,
      WebViewExecutorsFactory executorFactory, WebViewReducer reducer,
      WebViewPageRequest request) {
    // Direct construction with already resolved inputs, for callers that bypass the providers.
    return new WebViewStoreFactory(mviLibraryStoreFactory, executorFactory, reducer, request);
  }
}
