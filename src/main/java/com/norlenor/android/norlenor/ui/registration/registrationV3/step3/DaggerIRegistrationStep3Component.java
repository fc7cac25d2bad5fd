/*
 * Builds the step 3 component, which supplies the step 3 presenter through a DoubleCheck-wrapped
 * factory, so one component instance returns the same presenter from every getPresenter call. The
 * Builder's module is optional; build substitutes a new RegistrationStep3Module when none was
 * given. The private constructor wires the provider before the component is returned.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep3Component implements IRegistrationStep3Component {
  private Provider<IRegistrationStep3FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep3Component(RegistrationStep3Module registrationStep3Module) {

    initialize(registrationStep3Module);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep3Component create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationStep3Module registrationStep3Module) {
    // Wrapping once here means the module's providePresenter runs at most once per component, on
    // the first getPresenter call rather than at build time.
    this.providePresenterProvider = DoubleCheck.provider(RegistrationStep3Module_ProvidePresenterFactory.create(registrationStep3Module));
  }

  @Override
  public IRegistrationStep3FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep3Module registrationStep3Module;

    private Builder() {
    }

    public Builder registrationStep3Module(RegistrationStep3Module registrationStep3Module) {
      this.registrationStep3Module = Preconditions.checkNotNull(registrationStep3Module);
      return this;
    }

    public IRegistrationStep3Component build() {
      if (registrationStep3Module == null) {
        this.registrationStep3Module = new RegistrationStep3Module();
      }
      return new DaggerIRegistrationStep3Component(registrationStep3Module);
    }
  }
}
