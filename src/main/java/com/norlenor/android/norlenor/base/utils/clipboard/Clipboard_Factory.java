/*
 * Supplies Clipboard objects to Dagger by reading a Context and an IAppInfo from two providers and
 * passing both to the Clipboard constructor.
 */
package com.norlenor.android.norlenor.base.utils.clipboard;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.apps.IAppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Clipboard_Factory implements Factory<Clipboard> {
  private final Provider<Context> appContextProvider;

  private final Provider<IAppInfo> appInfoProvider;

  public Clipboard_Factory(Provider<Context> appContextProvider,
                           Provider<IAppInfo> appInfoProvider) {
    this.appContextProvider = appContextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public Clipboard get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the IAppInfo
    // provider, and each call builds a new Clipboard.
    return newInstance(appContextProvider.get(), appInfoProvider.get());
  }

  public static Clipboard_Factory create(Provider<Context> appContextProvider,
                                         Provider<IAppInfo> appInfoProvider) {
    return new Clipboard_Factory(appContextProvider, appInfoProvider);
  }

  /**
   * Lets callers build a Clipboard from values they already hold, without going through the
   * providers.
   */
  public static Clipboard newInstance(Context appContext, IAppInfo appInfo) {
    return new Clipboard(appContext, appInfo);
  }
}
