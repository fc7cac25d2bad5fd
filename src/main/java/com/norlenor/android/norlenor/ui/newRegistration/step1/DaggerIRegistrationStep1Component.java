/*
 * Builds the object graph for the first registration step and hands out its presenter. The builder
 * takes an optional RegistrationStep1Module and falls back to a new default one. The constructor
 * wraps that module's presenter factory in a DoubleCheck provider, so getPresenter runs the
 * module's providePresenter at most once per component and returns the same object after that.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep1Component implements IRegistrationStep1Component {
  /**
   * Set once in initialize and never reassigned; every getPresenter call on this component goes
   * through this memoizing wrapper.
   */
  private Provider<IRegistrationStep1FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep1Component(RegistrationStep1Module registrationStep1ModuleParam) {

    initialize(registrationStep1ModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep1Component create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationStep1Module registrationStep1ModuleParam) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            RegistrationStep1Module_ProvidePresenterFactory.create(registrationStep1ModuleParam));
  }

  @Override
  public IRegistrationStep1FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep1Module registrationStep1Module;

    private Builder() {}

    public Builder registrationStep1Module(RegistrationStep1Module registrationStep1Module) {
      // A null module is rejected here, so the default in build applies only when this setter was
      // never called.
      this.registrationStep1Module = Preconditions.checkNotNull(registrationStep1Module);
      return this;
    }

    public IRegistrationStep1Component build() {
      // Lets create() and a bare builder().build() work without any module being supplied.
      if (registrationStep1Module == null) {
        this.registrationStep1Module = new RegistrationStep1Module();
      }
      return new DaggerIRegistrationStep1Component(registrationStep1Module);
    }
  }
}
