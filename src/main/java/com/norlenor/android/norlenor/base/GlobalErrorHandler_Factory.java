/*
 * Assembles a GlobalErrorHandler from four collaborators: a KMP global error storage, a
 * token-expired action, a router and a network connection checker. The constructor and create()
 * only keep the providers. Each get() pulls one value from every provider and passes all four to
 * newInstance, which calls the GlobalErrorHandler constructor in that same argument order.
 */
package com.norlenor.android.norlenor.base;

import bc.core.api.network.domain.storage.KMPGlobalErrorStorage;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalErrorHandler_Factory implements Factory<GlobalErrorHandler> {
  private final Provider<KMPGlobalErrorStorage> errorHandlerProvider;

  private final Provider<TokenExpiredAction> tokenExpiredActionProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NetworkConnectionChecker> connectionCheckerProvider;

  public GlobalErrorHandler_Factory(Provider<KMPGlobalErrorStorage> errorHandlerProvider,
      Provider<TokenExpiredAction> tokenExpiredActionProvider, Provider<Router> routerProvider,
      Provider<NetworkConnectionChecker> connectionCheckerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.tokenExpiredActionProvider = tokenExpiredActionProvider;
    this.routerProvider = routerProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public GlobalErrorHandler get() {
    // Providers are queried in a fixed order: storage, token action, router, connection checker.
    // If one throws, the later ones are never asked.
    return newInstance(errorHandlerProvider.get(), tokenExpiredActionProvider.get(), routerProvider.get(), connectionCheckerProvider.get());
  }

  public static GlobalErrorHandler_Factory create(
      Provider<KMPGlobalErrorStorage> errorHandlerProvider,
      Provider<TokenExpiredAction> tokenExpiredActionProvider, Provider<Router> routerProvider,
      Provider<NetworkConnectionChecker> connectionCheckerProvider) {
    return new GlobalErrorHandler_Factory(errorHandlerProvider, tokenExpiredActionProvider, routerProvider, connectionCheckerProvider);
  }

  /**
   * Static, so other factories or tests can build the handler from objects they already hold, with
   * no providers involved.
   */
  public static GlobalErrorHandler newInstance(KMPGlobalErrorStorage errorHandler,
      TokenExpiredAction tokenExpiredAction, Router router,
      NetworkConnectionChecker connectionChecker) {
    return new GlobalErrorHandler(errorHandler, tokenExpiredAction, router, connectionChecker);
  }
}
