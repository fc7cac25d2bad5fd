/*
 * Adapts RegistrationStep3Module.providePresenter to Dagger's Factory: get passes the stored
 * module to the static providePresenter, which calls it and rejects a null result. Caching happens
 * only where the component wraps this factory in DoubleCheck.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep3Module_ProvidePresenterFactory implements Factory<IRegistrationStep3FragmentPresenter> {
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
      RegistrationStep3Module module) {
    // A null from the module throws NullPointerException with this message at provision time, not
    // later in the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
