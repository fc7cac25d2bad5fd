/*
 * Bridges RegistrationStep1Module's providePresenter to Dagger's Factory interface: get forwards
 * the held module to the static providePresenter, which calls the module and rejects null. No
 * caching happens here; DaggerIRegistrationStep1Component wraps this factory in DoubleCheck, so
 * the module is consulted at most once per component.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep1Module_ProvidePresenterFactory
    implements Factory<IRegistrationStep1FragmentPresenter> {
  private final RegistrationStep1Module module;

  public RegistrationStep1Module_ProvidePresenterFactory(RegistrationStep1Module module) {
    this.module = module;
  }

  @Override
  public IRegistrationStep1FragmentPresenter get() {
    return providePresenter(module);
  }

  public static RegistrationStep1Module_ProvidePresenterFactory create(
      RegistrationStep1Module module) {
    return new RegistrationStep1Module_ProvidePresenterFactory(module);
  }

  public static IRegistrationStep1FragmentPresenter providePresenter(
      RegistrationStep1Module instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing null to callers.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
