/*
 * Wraps RegistrationStep3Module's providePresenter in Dagger's Factory interface; the step 3
 * component passes this factory to DoubleCheck, so there get is reached only through that cached
 * provider.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenter;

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

  public static RegistrationStep3Module_ProvidePresenterFactory create(RegistrationStep3Module module) {
    return new RegistrationStep3Module_ProvidePresenterFactory(module);
  }

  public static IRegistrationStep3FragmentPresenter providePresenter(RegistrationStep3Module instance) {
    // Rejects a null presenter from the module by throwing a NullPointerException with this
    // message; non-null results pass through unchanged.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
