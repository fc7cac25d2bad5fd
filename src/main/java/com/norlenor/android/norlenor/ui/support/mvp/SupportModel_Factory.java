/*
 * Produces SupportModel objects from an application Context, device info and app info, each drawn
 * from its own provider. get resolves the three providers in that order and forwards them to
 * newInstance, which calls the SupportModel constructor with the same argument order. create
 * stores the providers without resolving them.
 */
package com.norlenor.android.norlenor.ui.support.mvp;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.apps.IAppInfo;
import com.norlenor.android.norlenor.base.utils.device.IDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModel_Factory implements Factory<SupportModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<IDeviceInfo> deviceInfoProvider;

  private final Provider<IAppInfo> appInfoProvider;

  public SupportModel_Factory(Provider<Context> appContextProvider,
      Provider<IDeviceInfo> deviceInfoProvider, Provider<IAppInfo> appInfoProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SupportModel get() {
    // The argument order must match the SupportModel constructor: context, device info, app info.
    return newInstance(appContextProvider.get(), deviceInfoProvider.get(), appInfoProvider.get());
  }

  public static SupportModel_Factory create(Provider<Context> appContextProvider,
      Provider<IDeviceInfo> deviceInfoProvider, Provider<IAppInfo> appInfoProvider) {
    return new SupportModel_Factory(appContextProvider, deviceInfoProvider, appInfoProvider);
  }

  public static SupportModel newInstance(Context appContext, IDeviceInfo deviceInfo,
      IAppInfo appInfo) {
    return new SupportModel(appContext, deviceInfo, appInfo);
  }
}
