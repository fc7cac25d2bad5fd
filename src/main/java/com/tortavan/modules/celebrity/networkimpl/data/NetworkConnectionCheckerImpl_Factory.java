/*
 * Dagger factory for NetworkConnectionCheckerImpl, which needs an Android Context, an IDeviceInfo
 * and FeatureFlags. The three providers are stored at creation and queried only when get() runs,
 * and each get() produces a new checker.
 */
package com.tortavan.modules.celebrity.networkimpl.data;

import android.content.Context;

import com.tortavan.modules.celebrity.appconfig.FeatureFlags;
import com.norlenor.android.norlenor.base.utils.device.IDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionCheckerImpl_Factory implements Factory<NetworkConnectionCheckerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<IDeviceInfo> deviceInfoProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public NetworkConnectionCheckerImpl_Factory(Provider<Context> contextProvider,
      Provider<IDeviceInfo> deviceInfoProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public NetworkConnectionCheckerImpl get() {
    // Arguments are resolved left to right in the constructor's order (context, device info,
    // feature flags); if any provider throws, no checker is built.
    return newInstance(contextProvider.get(), deviceInfoProvider.get(), featureFlagsProvider.get());
  }

  public static NetworkConnectionCheckerImpl_Factory create(Provider<Context> contextProvider,
      Provider<IDeviceInfo> deviceInfoProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new NetworkConnectionCheckerImpl_Factory(contextProvider, deviceInfoProvider, featureFlagsProvider);
  }

  /**
   * Builds the checker straight from the given dependencies without involving any provider.
   */
  public static NetworkConnectionCheckerImpl newInstance(Context context, IDeviceInfo deviceInfo,
      FeatureFlags featureFlags) {
    return new NetworkConnectionCheckerImpl(context, deviceInfo, featureFlags);
  }
}
