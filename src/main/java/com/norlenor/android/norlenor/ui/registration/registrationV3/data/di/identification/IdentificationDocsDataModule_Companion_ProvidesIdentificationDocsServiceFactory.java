/*
 * Hands Dagger the IdentificationDocsService made by the companion of
 * IdentificationDocsDataModule. The factory holds no state, so create() returns one shared
 * instance. get() simply forwards to the static provider method on each request.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationDocsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory implements Factory<IdentificationDocsService> {
  @Override
  public IdentificationDocsService get() {
    return providesIdentificationDocsService();
  }

  public static IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationDocsService providesIdentificationDocsService() {
    // The module method runs on every call. If it returns null, checkNotNullFromProvides throws a
    // NullPointerException, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(IdentificationDocsDataModule.Companion.providesIdentificationDocsService());
  }

  private static final class InstanceHolder {
    private static final IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory INSTANCE = new IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory();
  }
}
