/*
 * Adapts RegistrationStep2Module's providePresenter method to Dagger's Factory interface, so the
 * step 2 component can wrap it in a caching provider; get delegates to the static
 * providePresenter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStep2Module_ProvidePresenterFactory implements Factory<IRegistrationStep2FragmentPresenter> {
  private final RegistrationStep2Module module;

  public RegistrationStep2Module_ProvidePresenterFactory(RegistrationStep2Module module) {
    this.module = module;
  }

  @Override
  public IRegistrationStep2FragmentPresenter get() {
    return providePresenter(module);
  }

  public static RegistrationStep2Module_ProvidePresenterFactory create(RegistrationStep2Module module) {
    return new RegistrationStep2Module_ProvidePresenterFactory(module);
  }

  public static IRegistrationStep2FragmentPresenter providePresenter(RegistrationStep2Module instance) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the caller; this factory does no caching of its own.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
