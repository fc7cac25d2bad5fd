/*
 * Provides IdentificationTypeService from the same RegistrationStep4OnlineFormServiceModule type
 * that backs the online form service factory in this package. get forwards to the static
 * provideSetIdentificationTypeService, which calls the module's method of that name and refuses
 * null. No value is cached between calls.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationTypeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link RegistrationStep4OnlineFormServiceModule} provides with {@code provideSetIdentificationTypeService}.
 */
public final class RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory implements Factory<IdentificationTypeService> {
  private final RegistrationStep4OnlineFormServiceModule module;

  public RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory(
      RegistrationStep4OnlineFormServiceModule module) {
    this.module = module;
  }

  @Override
  public IdentificationTypeService get() {
    return provideSetIdentificationTypeService(module);
  }

  public static RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory create(
      RegistrationStep4OnlineFormServiceModule module) {
    return new RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory(module);
  }

  public static IdentificationTypeService provideSetIdentificationTypeService(
      RegistrationStep4OnlineFormServiceModule instance) {
    // Throws NullPointerException if the module's provideSetIdentificationTypeService returns
    // null, so the failure surfaces where the binding is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideSetIdentificationTypeService());
  }
}
