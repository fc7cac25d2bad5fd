/*
 * Builds the step-1 component that hands out IRegistrationStep1FragmentPresenter. The builder
 * takes an optional RegistrationStep1Module and falls back to a new one. The constructor then
 * wraps the module's provider method in DoubleCheck, so each component lazily creates one
 * presenter and returns that same presenter from every getPresenter call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep1Component implements IRegistrationStep1Component {
  private Provider<IRegistrationStep1FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep1Component(RegistrationStep1Module registrationStep1ModuleParam) {
    initialize(registrationStep1ModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep1Component create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationStep1Module registrationStep1ModuleParam) {

    // DoubleCheck memoizes the factory: the module's providePresenter runs at most once per
    // component, even under concurrent calls. Separate components still get separate presenters.
    this.providePresenterProvider = DoubleCheck.provider(RegistrationStep1Module_ProvidePresenterFactory.create(registrationStep1ModuleParam));
  }

  @Override
  public IRegistrationStep1FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep1Module registrationStep1Module;

    private Builder() {
    }

    public Builder registrationStep1Module(RegistrationStep1Module registrationStep1Module) {
      // Null is rejected here at once rather than being replaced by the default module later.
      this.registrationStep1Module = Preconditions.checkNotNull(registrationStep1Module);
      return this;
    }

    public IRegistrationStep1Component build() {
      if (registrationStep1Module == null) {
        // With no module supplied a default is made, so create() and builder().build() give the
        // same wiring.
        this.registrationStep1Module = new RegistrationStep1Module();
      }
      return new DaggerIRegistrationStep1Component(registrationStep1Module);
    }
  }
}
