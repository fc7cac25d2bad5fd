/*
 * Exposes RegistrationStep2to3ScreenModule's providePresenter as a Dagger Factory. The instance
 * form holds the module for get, while the static providePresenter is what the step 2-to-3
 * component calls directly.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.IRegistrationStep2to3FragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep2to3ScreenModule_ProvidePresenterFactory implements Factory<IRegistrationStep2to3FragmentPresenter> {
  private final RegistrationStep2to3ScreenModule module;

  public RegistrationStep2to3ScreenModule_ProvidePresenterFactory(RegistrationStep2to3ScreenModule module) {
    this.module = module;
  }

  @Override
  public IRegistrationStep2to3FragmentPresenter get() {
    return providePresenter(module);
  }

  public static RegistrationStep2to3ScreenModule_ProvidePresenterFactory create(RegistrationStep2to3ScreenModule module) {
    return new RegistrationStep2to3ScreenModule_ProvidePresenterFactory(module);
  }

  public static IRegistrationStep2to3FragmentPresenter providePresenter(RegistrationStep2to3ScreenModule instance) {
    // Throws a NullPointerException with this message when the module returns null, so callers of
    // this method never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
