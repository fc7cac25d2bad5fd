/*
 * Builds ServerTranslatesRemoteSource from the translate service and the network connection
 * checker. create stores the two providers, get asks each of them for a value at call time, and
 * newInstance does the construction, so creation with providers and creation with values share one
 * path.
 */
package com.norlenor.android.norlenor.base.weblate;

import com.norlenor.android.norlenor.base.weblate.services.ServerTranslateService;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ServerTranslatesRemoteSource}.
 */
public final class ServerTranslatesRemoteSource_Factory implements Factory<ServerTranslatesRemoteSource> {
  private final Provider<ServerTranslateService> serverTranslateServiceProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  public ServerTranslatesRemoteSource_Factory(
      Provider<ServerTranslateService> serverTranslateServiceProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider) {
    this.serverTranslateServiceProvider = serverTranslateServiceProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
  }

  @Override
  public ServerTranslatesRemoteSource get() {
    // Both providers are queried and a new source is constructed on every get; whether the same
    // service or checker comes back depends on the providers.
    return newInstance(serverTranslateServiceProvider.get(), networkConnectionCheckerProvider.get());
  }

  public static ServerTranslatesRemoteSource_Factory create(
      Provider<ServerTranslateService> serverTranslateServiceProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider) {
    return new ServerTranslatesRemoteSource_Factory(serverTranslateServiceProvider, networkConnectionCheckerProvider);
  }

  public static ServerTranslatesRemoteSource newInstance(
      ServerTranslateService serverTranslateService,
      NetworkConnectionChecker networkConnectionChecker) {
    return new ServerTranslatesRemoteSource(serverTranslateService, networkConnectionChecker);
  }
}
