/*
 * Lets Dagger obtain IdentificationStatusService from the companion of
 * IdentificationStatusDataModule. create() always returns the one shared factory because there is
 * no state to vary. get() forwards each request to provideIdentificationStatusService.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory implements Factory<IdentificationStatusService> {
  @Override
  public IdentificationStatusService get() {
    return provideIdentificationStatusService();
  }

  public static IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationStatusService provideIdentificationStatusService() {
    // Each request re-invokes the module method. A null service is refused with a
    // NullPointerException before it can reach any injection site.
    return Preconditions.checkNotNullFromProvides(IdentificationStatusDataModule.Companion.provideIdentificationStatusService());
  }

  private static final class InstanceHolder {
    private static final IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory INSTANCE = new IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory();
  }
}
