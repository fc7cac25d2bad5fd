/*
 * Turns RegistrationStep2Module's providePresenter into a Dagger Factory: get passes the held
 * module to the static providePresenter, which calls it and refuses a null result. The factory
 * itself is uncached; DaggerIRegistrationStep2Component wraps it in DoubleCheck, so the module is
 * invoked at most once per component.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2;

import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep2Module_ProvidePresenterFactory
    implements Factory<IRegistrationStep2FragmentPresenter> {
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
    // A null from the module raises NullPointerException with this message here rather than
    // returning null.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
