/*
 * Adapts RegistrationStep5Module.providePresenter() to Dagger's Factory. Each instance wraps one
 * module, and get() forwards to the static providePresenter(), which calls the module and rejects
 * a null result. This class does no caching; DaggerIRegistrationStep5Component wraps it in
 * DoubleCheck so that the presenter is built only once per component.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.IRegistrationStep5FragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep5Module_ProvidePresenterFactory implements Factory<IRegistrationStep5FragmentPresenter> {
  private final RegistrationStep5Module module;

  public RegistrationStep5Module_ProvidePresenterFactory(RegistrationStep5Module module) {
    this.module = module;
  }


  @Override
  public IRegistrationStep5FragmentPresenter get() {
    return providePresenter(module);
  }

  public static RegistrationStep5Module_ProvidePresenterFactory create(RegistrationStep5Module module) {
    return new RegistrationStep5Module_ProvidePresenterFactory(module);
  }

  public static IRegistrationStep5FragmentPresenter providePresenter(RegistrationStep5Module instance) {
    // If the module returns null, this throws NullPointerException with the message shown, so no
    // caller ever receives a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
