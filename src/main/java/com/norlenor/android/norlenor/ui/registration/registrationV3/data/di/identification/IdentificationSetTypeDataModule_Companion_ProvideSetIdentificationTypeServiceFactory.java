/*
 * Provides IdentificationTypeService to Dagger, taken from provideSetIdentificationTypeService on
 * the companion of IdentificationSetTypeDataModule. There is no per-factory state, so create()
 * reuses one factory. get() routes every request through the static method below.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationTypeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory implements Factory<IdentificationTypeService> {
  @Override
  public IdentificationTypeService get() {
    return provideSetIdentificationTypeService();
  }

  public static IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationTypeService provideSetIdentificationTypeService() {
    // Nothing is cached here: each call returns whatever the module builds. A null result is
    // turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(IdentificationSetTypeDataModule.Companion.provideSetIdentificationTypeService());
  }

  private static final class InstanceHolder {
    private static final IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory INSTANCE = new IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory();
  }
}
