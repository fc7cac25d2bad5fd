/*
 * Adapts RegistrationStep2Module.providePresenter to the Factory interface for the presenter type
 * in the mvp subpackage. get passes the module stored at construction to the static
 * providePresenter, which calls it and throws a NullPointerException with a fixed message when the
 * result is null.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2;

import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep2Module_ProvidePresenterFactory
    implements Factory<IRegistrationStep2FragmentPresenter> {
  /**
   * Stored without a null check; a null module only fails once get is called.
   */
  private final RegistrationStep2Module module;

  public RegistrationStep2Module_ProvidePresenterFactory(RegistrationStep2Module module) {
    this.module = module;
  }

  @Override
  public IRegistrationStep2FragmentPresenter get() {
    return providePresenter(module);
  }

  public static RegistrationStep2Module_ProvidePresenterFactory create(
      RegistrationStep2Module module) {
    return new RegistrationStep2Module_ProvidePresenterFactory(module);
  }

  public static IRegistrationStep2FragmentPresenter providePresenter(
      RegistrationStep2Module instance) {
    // A null from the module becomes an immediate error instead of reaching the component's cached
    // provider.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
