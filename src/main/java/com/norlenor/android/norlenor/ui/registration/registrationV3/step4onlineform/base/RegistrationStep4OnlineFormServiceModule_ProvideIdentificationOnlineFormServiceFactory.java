/*
 * Wraps RegistrationStep4OnlineFormServiceModule.provideIdentificationOnlineFormService as a
 * Factory of IdentificationOnlineFormService. The module instance passed to create or the
 * constructor is the only state. Each get call runs the module method anew through the static
 * helper, which returns the result as is unless it is null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationOnlineFormService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link RegistrationStep4OnlineFormServiceModule} provides with {@code provideIdentificationOnlineFormService}.
 */
public final class RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory implements Factory<IdentificationOnlineFormService> {
  private final RegistrationStep4OnlineFormServiceModule module;

  public RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory(
      RegistrationStep4OnlineFormServiceModule module) {
    this.module = module;
  }

  @Override
  public IdentificationOnlineFormService get() {
    return provideIdentificationOnlineFormService(module);
  }

  public static RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory create(
      RegistrationStep4OnlineFormServiceModule module) {
    return new RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory(module);
  }

  public static IdentificationOnlineFormService provideIdentificationOnlineFormService(
      RegistrationStep4OnlineFormServiceModule instance) {
    // A null from the module raises NullPointerException here. Callers that use this static method
    // directly, without a factory, get the same check.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentificationOnlineFormService());
  }
}
