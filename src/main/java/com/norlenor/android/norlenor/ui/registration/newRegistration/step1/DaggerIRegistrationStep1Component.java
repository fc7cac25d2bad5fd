/*
 * Dagger component for registration step one that hands out one
 * IRegistrationStep1FragmentPresenter per component instance. The builder takes a
 * RegistrationStep1Module, or makes a default one, and the constructor runs initialize, which
 * wraps the module's presenter factory in DoubleCheck. getPresenter reads through that memoizing
 * provider.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep1Component implements IRegistrationStep1Component {
  /**
   * Set once by initialize during construction; getPresenter relies on it being non-null.
   */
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

  private void initialize(final RegistrationStep1Module registrationStep1ModuleParam) {
    // With DoubleCheck the module's providePresenter runs only on the first getPresenter; a second
    // or third call returns that same first presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RegistrationStep1Module_ProvidePresenterFactory.create(
                registrationStep1ModuleParam));
  }

  @Override
  public IRegistrationStep1FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep1Module registrationStep1Module;

    private Builder() {}

    public Builder registrationStep1Module(RegistrationStep1Module registrationStep1Module) {
      // A null module fails here at once rather than later in build.
      this.registrationStep1Module = Preconditions.checkNotNull(registrationStep1Module);
      return this;
    }

    public IRegistrationStep1Component build() {
      // Leaving the module unset is allowed; build falls back to a new default module.
      if (registrationStep1Module == null) {
        this.registrationStep1Module = new RegistrationStep1Module();
      }
      return new DaggerIRegistrationStep1Component(registrationStep1Module);
    }
  }
}
