/*
 * Gives Dagger a RegistrationDocumentsService by calling RegistrationDocumentsDataModule.Companion
 * and failing on a null result. Because the factory holds no state, create() always returns the
 * same instance. get() delegates to the static method, which runs the companion provider again on
 * every call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationDocumentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory implements Factory<RegistrationDocumentsService> {
  @Override
  public RegistrationDocumentsService get() {
    return provideRegistrationDocumentsService();
  }

  public static RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory create(
      ) {
    // The InstanceHolder nested class is initialized only on first access, so the single factory
    // is created lazily and exactly once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationDocumentsService provideRegistrationDocumentsService() {
    // checkNotNullFromProvides throws a NullPointerException if the provider yields null, so
    // dependents fail at this point rather than later.
    return Preconditions.checkNotNullFromProvides(RegistrationDocumentsDataModule.Companion.provideRegistrationDocumentsService());
  }

  private static final class InstanceHolder {
    private static final RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory INSTANCE = new RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory();
  }
}
