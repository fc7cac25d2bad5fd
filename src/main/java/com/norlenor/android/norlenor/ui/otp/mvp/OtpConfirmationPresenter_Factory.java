/*
 * Builds OtpConfirmationPresenter objects from six providers: the IOtpConfirmationModel, a
 * CompositeDisposable, an INavigationManager parameterised with the Android Bundle, a
 * NetworkConnectionChecker, the IOtpConfirmationAnalytics and an IOtpCustomSuccessScreenProvider.
 * The constructor stores each provider. get resolves all six and hands the values to newInstance,
 * which calls the presenter constructor, so every get yields a new presenter. create offers the
 * same wiring as a static call, and newInstance builds a presenter from dependencies the caller
 * already holds.
 */
package com.norlenor.android.norlenor.ui.otp.mvp;

import android.os.Bundle;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.norlenor.android.norlenor.base.navigation.INavigationManager;
import com.norlenor.android.norlenor.ui.otp.analytics.IOtpConfirmationAnalytics;
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationModel;
import com.norlenor.android.norlenor.ui.otp.success.IOtpCustomSuccessScreenProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtpConfirmationPresenter_Factory implements Factory<OtpConfirmationPresenter> {
  private final Provider<IOtpConfirmationModel> modelProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  /**
   * The Bundle type argument is part of the lookup key, so this provider must come from a binding
   * for INavigationManager<Bundle> specifically.
   */
  private final Provider<INavigationManager<Bundle>> navigationManagerProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<IOtpConfirmationAnalytics> analyticsProvider;

  /**
   * Holds a Provider wrapping an IOtpCustomSuccessScreenProvider. Calling get on it yields that
   * success-screen provider object, and that object is what the presenter receives.
   */
  private final Provider<IOtpCustomSuccessScreenProvider> customSuccessScreenProvider;

  public OtpConfirmationPresenter_Factory(Provider<IOtpConfirmationModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<INavigationManager<Bundle>> navigationManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<IOtpConfirmationAnalytics> analyticsProvider,
      Provider<IOtpCustomSuccessScreenProvider> customSuccessScreenProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.analyticsProvider = analyticsProvider;
    this.customSuccessScreenProvider = customSuccessScreenProvider;
  }

  @Override
  public OtpConfirmationPresenter get() {
    // All six providers are resolved on each call, in constructor order. Java evaluates every
    // argument before the constructor runs, so a provider that throws stops the build before any
    // presenter exists.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), navigationManagerProvider.get(), networkConnectionCheckerProvider.get(), analyticsProvider.get(), customSuccessScreenProvider.get());
  }

  public static OtpConfirmationPresenter_Factory create(Provider<IOtpConfirmationModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<INavigationManager<Bundle>> navigationManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<IOtpConfirmationAnalytics> analyticsProvider,
      Provider<IOtpCustomSuccessScreenProvider> customSuccessScreenProvider) {
    // Only stores the providers and resolves none of them. Resolution is deferred until get.
    return new OtpConfirmationPresenter_Factory(modelProvider, subscriptionsProvider, navigationManagerProvider, networkConnectionCheckerProvider, analyticsProvider, customSuccessScreenProvider);
  }

  public static OtpConfirmationPresenter newInstance(IOtpConfirmationModel model,
      CompositeDisposable subscriptions, INavigationManager<Bundle> navigationManager,
      NetworkConnectionChecker networkConnectionChecker, IOtpConfirmationAnalytics analytics,
      IOtpCustomSuccessScreenProvider customSuccessScreenProvider) {
    // The argument order must match the presenter constructor: model, subscriptions, navigation
    // manager, connection checker, analytics, then the success-screen provider.
    return new OtpConfirmationPresenter(model, subscriptions, navigationManager, networkConnectionChecker, analytics, customSuccessScreenProvider);
  }
}
