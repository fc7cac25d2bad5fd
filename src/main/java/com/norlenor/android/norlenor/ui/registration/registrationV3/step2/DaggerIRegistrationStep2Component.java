/*
 * Builds the step 2 component that hands out the step 2 presenter. It wraps the module's provider
 * method in Dagger's DoubleCheck, so one component returns the same presenter on every
 * getPresenter call. The Builder takes an optional module and falls back to a new
 * RegistrationStep2Module when none is given. It passes that module to the private constructor,
 * which wires the provider once through initialize.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep2Component implements IRegistrationStep2Component {
  /**
   * Cached provider, set once in initialize; each component instance has its own, so two
   * components give two separate presenters.
   */
  private Provider<IRegistrationStep2FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep2Component(RegistrationStep2Module registrationStep2Module) {

    initialize(registrationStep2Module);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep2Component create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationStep2Module registrationStep2Module) {
    this.providePresenterProvider = DoubleCheck.provider(RegistrationStep2Module_ProvidePresenterFactory.create(registrationStep2Module));
  }

  @Override
  public IRegistrationStep2FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep2Module registrationStep2Module;

    private Builder() {
    }

    public Builder registrationStep2Module(RegistrationStep2Module registrationStep2Module) {
      this.registrationStep2Module = Preconditions.checkNotNull(registrationStep2Module);
      return this;
    }

    public IRegistrationStep2Component build() {
      if (registrationStep2Module == null) {
        this.registrationStep2Module = new RegistrationStep2Module();
      }
      return new DaggerIRegistrationStep2Component(registrationStep2Module);
    }
  }
}
