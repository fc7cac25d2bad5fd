/*
 * Adapts RegistrationStep3Module.providePresenter to the Factory interface. get passes the module
 * stored at construction to the static providePresenter, which calls the module and throws a
 * NullPointerException with a fixed message if it returns null.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep3Module_ProvidePresenterFactory
    implements Factory<IRegistrationStep3FragmentPresenter> {
  /**
   * Not checked for null; a null module fails only when get is called.
   */
  private final RegistrationStep3Module module;

  public RegistrationStep3Module_ProvidePresenterFactory(RegistrationStep3Module module) {
    this.module = module;
  }

  @Override
  public IRegistrationStep3FragmentPresenter get() {
    return providePresenter(module);
  }

  public static RegistrationStep3Module_ProvidePresenterFactory create(
      RegistrationStep3Module module) {
    return new RegistrationStep3Module_ProvidePresenterFactory(module);
  }

  public static IRegistrationStep3FragmentPresenter providePresenter(
      RegistrationStep3Module instance) {
    // Stops a null presenter from reaching callers by failing at once.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
