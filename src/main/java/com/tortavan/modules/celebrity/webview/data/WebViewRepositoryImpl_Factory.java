/*
 * Builds WebViewRepositoryImpl objects for Dagger from seven injected providers. The constructor
 * or create() only stores the providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider and hands them to newInstance(), which calls the repository
 * constructor. The factory keeps no cached repository, so each get() yields a new one.
 */
package com.tortavan.modules.celebrity.webview.data;

import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.celebrity.webview.data.mappers.UserInfoThemeToRequestThemeMapper;
import com.tortavan.modules.celebrity.webview.data.mappers.WebViewEntityToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewRepositoryImpl_Factory implements Factory<WebViewRepositoryImpl> {
  /**
   * Each field holds a provider rather than the dependency itself, so the object behind it is
   * fetched only inside get(), once per call.
   */
  private final Provider<WebViewService> webViewServiceProvider;

  private final Provider<WebViewEntityToDomainMapper> entityToDomainMapperProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserInfoThemeToRequestThemeMapper> themeMapperProvider;

  private final Provider<ApiInfoProvider> apiInfoProvider;

  /**
   * Only stores the seven providers and calls none of them, so creating the factory builds no
   * dependencies.
   */
  public WebViewRepositoryImpl_Factory(
      Provider<WebViewService> webViewServiceProvider,
      Provider<WebViewEntityToDomainMapper> entityToDomainMapperProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoThemeToRequestThemeMapper> themeMapperProvider,
      Provider<ApiInfoProvider> apiInfoProvider) {
    this.webViewServiceProvider = webViewServiceProvider;
    this.entityToDomainMapperProvider = entityToDomainMapperProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.themeMapperProvider = themeMapperProvider;
    this.apiInfoProvider = apiInfoProvider;
  }

  @Override
  public WebViewRepositoryImpl get() {
    // Calls every provider exactly once, in the repository constructor's parameter order. Three
    // get() calls therefore give three distinct repositories and invoke each provider three times.
    // Whether those repositories share a service or mapper depends on what the providers return.
    // Values are forwarded without any null check.
    return newInstance(
        webViewServiceProvider.get(),
        entityToDomainMapperProvider.get(),
        networkConnectionCheckerProvider.get(),
        serverErrorCheckerProvider.get(),
        userInfoRepositoryProvider.get(),
        themeMapperProvider.get(),
        apiInfoProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static WebViewRepositoryImpl_Factory create(
      Provider<WebViewService> webViewServiceProvider,
      Provider<WebViewEntityToDomainMapper> entityToDomainMapperProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoThemeToRequestThemeMapper> themeMapperProvider,
      Provider<ApiInfoProvider> apiInfoProvider) {
    return new WebViewRepositoryImpl_Factory(
        webViewServiceProvider,
        entityToDomainMapperProvider,
        networkConnectionCheckerProvider,
        serverErrorCheckerProvider,
        userInfoRepositoryProvider,
        themeMapperProvider,
        apiInfoProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build a repository without providers. It
   * forwards the seven arguments unchanged, and in the order received, to the
   * WebViewRepositoryImpl constructor.
   */
  public static WebViewRepositoryImpl newInstance(WebViewService webViewService,
      WebViewEntityToDomainMapper entityToDomainMapper,
      NetworkConnectionChecker networkConnectionChecker, ServerErrorChecker serverErrorChecker,
      UserInfoRepository userInfoRepository, UserInfoThemeToRequestThemeMapper themeMapper,
      ApiInfoProvider apiInfoProvider) {
    return new WebViewRepositoryImpl(webViewService, entityToDomainMapper, networkConnectionChecker, serverErrorChecker, userInfoRepository, themeMapper, apiInfoProvider);
  }
}
