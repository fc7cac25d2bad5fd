/*
 * Supplies AppInfo objects to Dagger by reading an application Context from the held provider and
 * passing it to the AppInfo constructor.
 */
package com.norlenor.android.norlenor.base.utils.apps;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfo_Factory implements Factory<AppInfo> {
  private final Provider<Context> appContextProvider;

  public AppInfo_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppInfo get() {
    // Each call asks the provider again and builds a new AppInfo.
    return newInstance(appContextProvider.get());
  }

  public static AppInfo_Factory create(Provider<Context> appContextProvider) {
    return new AppInfo_Factory(appContextProvider);
  }

  public static AppInfo newInstance(Context appContext) {
    return new AppInfo(appContext);
  }
}
