/*
 * Builds SBOLPayImpl objects from an AppPackageManager and a UrlManager, each drawn from its own
 * provider on every get call and passed, in that order, to the constructor through newInstance.
 * Every get returns a new instance. Its two inputs have the interface types that PaymentModule's
 * provideAppPackageManager and provideUrlManager return, and SBOLPayImpl is the type
 * PaymentModule_ProvideSBOLPayFactory takes from its provider.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager;
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SBOLPayImpl_Factory implements Factory<SBOLPayImpl> {
  private final Provider<AppPackageManager> appPackageManagerProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public SBOLPayImpl_Factory(Provider<AppPackageManager> appPackageManagerProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.appPackageManagerProvider = appPackageManagerProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public SBOLPayImpl get() {
    return newInstance(appPackageManagerProvider.get(), urlManagerProvider.get());
  }

  public static SBOLPayImpl_Factory create(Provider<AppPackageManager> appPackageManagerProvider,
      Provider<UrlManager> urlManagerProvider) {
    return new SBOLPayImpl_Factory(appPackageManagerProvider, urlManagerProvider);
  }

  public static SBOLPayImpl newInstance(AppPackageManager appPackageManager,
      UrlManager urlManager) {
    return new SBOLPayImpl(appPackageManager, urlManager);
  }
}
