/*
 * Makes the IdentificationUploadDocsImagesService from the companion of
 * IdentificationSetDocsDataModule available to Dagger. This is the same module that supplies the
 * set-docs service. The factory is stateless, so create() shares one instance and get() delegates
 * to the static method.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationUploadDocsImagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory implements Factory<IdentificationUploadDocsImagesService> {
  @Override
  public IdentificationUploadDocsImagesService get() {
    return provideIdentificationUploadDocsImagesService();
  }

  public static IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationUploadDocsImagesService provideIdentificationUploadDocsImagesService(
      ) {
    // The module is asked again on every request. A null service triggers a NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(IdentificationSetDocsDataModule.Companion.provideIdentificationUploadDocsImagesService());
  }

  /**
   * INSTANCE is built once, when this holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory INSTANCE = new IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory();
  }
}
