/*
 * Wraps the module's REST service provision as a Factory: each get() asks the module again and
 * throws NullPointerException on a null result. The static provideAuthRestApiService lets callers
 * reach the module without a factory instance.
 */
package com.norlenor.android.norlenor.di.kyc.data;

import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycDataSegmentedModule_ProvideAuthRestApiServiceFactory implements Factory<AuthRestApiService> {
  private final KycDataSegmentedModule module;

  public KycDataSegmentedModule_ProvideAuthRestApiServiceFactory(KycDataSegmentedModule module) {
    this.module = module;
  }

  @Override
  public AuthRestApiService get() {
    return provideAuthRestApiService(module);
  }

  public static KycDataSegmentedModule_ProvideAuthRestApiServiceFactory create(
      KycDataSegmentedModule module) {
    return new KycDataSegmentedModule_ProvideAuthRestApiServiceFactory(module);
  }

  /**
   * Nothing is cached here, so any reuse of the service depends on what the module method returns.
   */
  public static AuthRestApiService provideAuthRestApiService(KycDataSegmentedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRestApiService());
  }
}
