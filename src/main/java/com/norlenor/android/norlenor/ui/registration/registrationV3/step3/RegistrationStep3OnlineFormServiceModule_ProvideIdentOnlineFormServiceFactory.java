/*
 * Yields an IdentificationOnlineFormService by calling provideIdentOnlineFormService on a
 * RegistrationStep3OnlineFormServiceModule held since construction. get delegates to the static
 * method, which rejects a null result. Each get asks the module again, and nothing is cached here.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationOnlineFormService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link RegistrationStep3OnlineFormServiceModule} provides with {@code provideIdentOnlineFormService}.
 */
public final class RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory implements Factory<IdentificationOnlineFormService> {
  private final RegistrationStep3OnlineFormServiceModule module;

  public RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory(
      RegistrationStep3OnlineFormServiceModule module) {
    this.module = module;
  }

  @Override
  public IdentificationOnlineFormService get() {
    return provideIdentOnlineFormService(module);
  }

  public static RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory create(
      RegistrationStep3OnlineFormServiceModule module) {
    return new RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory(module);
  }

  public static IdentificationOnlineFormService provideIdentOnlineFormService(
      RegistrationStep3OnlineFormServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null. A
    // null service therefore fails at the point of provision instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentOnlineFormService());
  }
}
