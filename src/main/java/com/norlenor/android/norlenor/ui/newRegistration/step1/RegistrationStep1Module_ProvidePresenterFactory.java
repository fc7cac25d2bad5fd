/*
 * Adapts RegistrationStep1Module.providePresenter to the Factory interface. get passes the module
 * stored at construction to the static providePresenter, which calls the module and throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep1Module_ProvidePresenterFactory
    implements Factory<IRegistrationStep1FragmentPresenter> {
  /**
   * Not checked for null here; a null module fails only when get is called.
   */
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
    // Turns a null from the module into an immediate error, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
