/*
 * Supplies AuthRestApiService for Dagger by delegating to
 * SegmentSpecificAuthPasswordModule.Companion.provideAuthRestApiService. This factory has no
 * fields, so create hands out one shared instance, and each get calls the module method afresh.
 */
package com.norlenor.android.norlenor.ui.auth.password.di;

import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory implements Factory<AuthRestApiService> {
  @Override
  public AuthRestApiService get() {
    return provideAuthRestApiService();
  }

  public static SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory create(
      ) {
    // INSTANCE is built when InstanceHolder is first initialized, which happens on the first
    // create call.
    return InstanceHolder.INSTANCE;
  }

  public static AuthRestApiService provideAuthRestApiService() {
    // A null from the module method causes an exception here instead of being passed on to
    // AuthPasswordModel.
    return Preconditions.checkNotNullFromProvides(SegmentSpecificAuthPasswordModule.Companion.provideAuthRestApiService());
  }

  private static final class InstanceHolder {
    private static final SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory INSTANCE = new SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory();
  }
}
