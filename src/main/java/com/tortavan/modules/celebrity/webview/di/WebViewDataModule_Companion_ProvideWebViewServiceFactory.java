/*
 * Supplies a WebViewService by taking a ServiceGenerator from its provider on each get and passing
 * it to WebViewDataModule.Companion.provideWebViewService.
 */
package com.tortavan.modules.celebrity.webview.di;

import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;
import com.tortavan.modules.celebrity.webview.data.WebViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewDataModule_Companion_ProvideWebViewServiceFactory implements Factory<WebViewService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public WebViewDataModule_Companion_ProvideWebViewServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public WebViewService get() {
    // The generator is fetched at call time, not at construction, so changes made by its provider
    // show up here.
    return provideWebViewService(serviceGeneratorProvider.get());
  }

  public static WebViewDataModule_Companion_ProvideWebViewServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new WebViewDataModule_Companion_ProvideWebViewServiceFactory(serviceGeneratorProvider);
  }

  // Static path for callers that already hold a generator. checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static WebViewService provideWebViewService(ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNullFromProvides(WebViewDataModule.Companion.provideWebViewService(serviceGenerator));
  }
}
