/*
 * Gives Dagger access to IdentificationSetDocsService by delegating to the companion of
 * IdentificationSetDocsDataModule. Because the factory has no fields, create() always yields the
 * same holder instance. Each get() defers straight to the static provider method.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationSetDocsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory implements Factory<IdentificationSetDocsService> {
  @Override
  public IdentificationSetDocsService get() {
    return provideIdentificationSetDocsService();
  }

  public static IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationSetDocsService provideIdentificationSetDocsService() {
    // Each call goes back to the module rather than caching a service. A null return makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(IdentificationSetDocsDataModule.Companion.provideIdentificationSetDocsService());
  }

  private static final class InstanceHolder {
    private static final IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory INSTANCE = new IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory();
  }
}
