/*
 * Adapts RegistrationStep1Module.providePresenter to Dagger's Factory interface: get passes the
 * stored module to the static providePresenter, which calls it and rejects a null result. This
 * class caches nothing. Reuse comes from DaggerIRegistrationStep1Component wrapping it in
 * DoubleCheck.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep1Module_ProvidePresenterFactory implements Factory<IRegistrationStep1FragmentPresenter> {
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
      RegistrationStep1Module module) {
    // A null from the module throws NullPointerException with this message when the presenter is
    // provided, instead of failing later in the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
