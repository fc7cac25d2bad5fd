/*
 * Builds PushConfig from an application Context: get() reads the Context from the provider held
 * since construction and hands it to newInstance, which calls the constructor.
 */
package com.norlenor.android.norlenor.base.utils.push.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushConfig_Factory implements Factory<PushConfig> {
  private final Provider<Context> appContextProvider;

  public PushConfig_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PushConfig get() {
    // The provider is queried on each call, and a new PushConfig is built every time.
    return newInstance(appContextProvider.get());
  }

  public static PushConfig_Factory create(Provider<Context> appContextProvider) {
    return new PushConfig_Factory(appContextProvider);
  }

  public static PushConfig newInstance(Context appContext) {
    return new PushConfig(appContext);
  }
}
