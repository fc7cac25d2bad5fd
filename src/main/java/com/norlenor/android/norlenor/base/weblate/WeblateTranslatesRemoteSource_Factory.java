/*
 * Builds WeblateTranslatesRemoteSource from the Weblate translate service and the network
 * connection checker. create stores the two providers, get asks each of them for a value at call
 * time, and newInstance does the construction, so creation with providers and creation with values
 * share one path.
 */
package com.norlenor.android.norlenor.base.weblate;

import com.norlenor.android.norlenor.base.weblate.services.WeblateTranslateService;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WeblateTranslatesRemoteSource}.
 */
public final class WeblateTranslatesRemoteSource_Factory implements Factory<WeblateTranslatesRemoteSource> {
  private final Provider<WeblateTranslateService> weblateTranslateServiceProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  public WeblateTranslatesRemoteSource_Factory(
      Provider<WeblateTranslateService> weblateTranslateServiceProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider) {
    this.weblateTranslateServiceProvider = weblateTranslateServiceProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
  }

  @Override
  public WeblateTranslatesRemoteSource get() {
    // Both providers are queried and a new source is constructed on every get; whether the same
    // service or checker comes back depends on the providers.
    return newInstance(weblateTranslateServiceProvider.get(), networkConnectionCheckerProvider.get());
  }

  public static WeblateTranslatesRemoteSource_Factory create(
      Provider<WeblateTranslateService> weblateTranslateServiceProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider) {
    return new WeblateTranslatesRemoteSource_Factory(weblateTranslateServiceProvider, networkConnectionCheckerProvider);
  }

  public static WeblateTranslatesRemoteSource newInstance(
      WeblateTranslateService weblateTranslateService,
      NetworkConnectionChecker networkConnectionChecker) {
    return new WeblateTranslatesRemoteSource(weblateTranslateService, networkConnectionChecker);
  }
}
