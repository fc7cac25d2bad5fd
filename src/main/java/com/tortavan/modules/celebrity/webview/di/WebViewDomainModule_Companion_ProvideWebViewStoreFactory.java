/*
 * Produces a WebViewStore by fetching a WebViewStoreFactory from its provider on each get and
 * passing it to WebViewDomainModule.Companion.provideWebViewStore.
 */
package com.tortavan.modules.celebrity.webview.di;

import com.tortavan.modules.celebrity.webview.WebViewStore;
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewDomainModule_Companion_ProvideWebViewStoreFactory implements Factory<WebViewStore> {
  private final Provider<WebViewStoreFactory> factoryProvider;

  public WebViewDomainModule_Companion_ProvideWebViewStoreFactory(
      Provider<WebViewStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WebViewStore get() {
    // This does no caching; the component wraps this factory in DoubleCheck to reuse one store.
    return provideWebViewStore(factoryProvider.get());
  }

  public static WebViewDomainModule_Companion_ProvideWebViewStoreFactory create(
      Provider<WebViewStoreFactory> factoryProvider) {
    return new WebViewDomainModule_Companion_ProvideWebViewStoreFactory(factoryProvider);
  }

  // Static path for callers holding a factory. checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static WebViewStore provideWebViewStore(WebViewStoreFactory factory) {
    return Preconditions.checkNotNullFromProvides(WebViewDomainModule.Companion.provideWebViewStore(factory));
  }
}
