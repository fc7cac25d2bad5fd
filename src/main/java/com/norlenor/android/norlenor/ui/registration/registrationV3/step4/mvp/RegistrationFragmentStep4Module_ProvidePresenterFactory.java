/*
 * Adapts RegistrationFragmentStep4Module.providePresenter() to Dagger's Factory. Each instance
 * wraps one module, and get() forwards to the static providePresenter(), which calls the module
 * and rejects a null result. This class does no caching; DaggerIRegistrationFragmentStep4Component
 * adds that by wrapping it in DoubleCheck.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationFragmentStep4Module_ProvidePresenterFactory implements Factory<IRegistrationFragmentStep4Presenter> {
  private final RegistrationFragmentStep4Module module;

  public RegistrationFragmentStep4Module_ProvidePresenterFactory(RegistrationFragmentStep4Module module) {
    this.module = module;
  }


  @Override
  public IRegistrationFragmentStep4Presenter get() {
    return providePresenter(module);
  }

  public static RegistrationFragmentStep4Module_ProvidePresenterFactory create(RegistrationFragmentStep4Module module) {
    return new RegistrationFragmentStep4Module_ProvidePresenterFactory(module);
  }

  public static IRegistrationFragmentStep4Presenter providePresenter(RegistrationFragmentStep4Module instance) {
    // If the module returns null, this throws NullPointerException with the message shown, so no
    // caller ever receives a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
