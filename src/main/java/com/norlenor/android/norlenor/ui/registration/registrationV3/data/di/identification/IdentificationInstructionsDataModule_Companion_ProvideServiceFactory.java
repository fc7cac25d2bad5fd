/*
 * Exposes IdentificationInstructionsService to Dagger by forwarding to provideService on the
 * companion of IdentificationInstructionsDataModule. No fields are kept, so a single factory,
 * created lazily, serves all create() calls.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationInstructionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationInstructionsDataModule_Companion_ProvideServiceFactory implements Factory<IdentificationInstructionsService> {
  @Override
  public IdentificationInstructionsService get() {
    return provideService();
  }

  public static IdentificationInstructionsDataModule_Companion_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationInstructionsService provideService() {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // passed on to the caller of get().
    return Preconditions.checkNotNullFromProvides(IdentificationInstructionsDataModule.Companion.provideService());
  }

  private static final class InstanceHolder {
    private static final IdentificationInstructionsDataModule_Companion_ProvideServiceFactory INSTANCE = new IdentificationInstructionsDataModule_Companion_ProvideServiceFactory();
  }
}
