/*
 * Builds and holds registration step two's presenter, keeping one
 * IRegistrationStep2FragmentPresenter per component. Construction runs builder, then constructor,
 * then initialize, which wraps the module's presenter factory in DoubleCheck. getPresenter then
 * reads that provider, so the module's providePresenter is called only on the first request.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2;

import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep2Component implements IRegistrationStep2Component {
  /**
   * Assigned exactly once during construction and never replaced, which keeps every getPresenter
   * result identical.
   */
  private Provider<IRegistrationStep2FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep2Component(RegistrationStep2Module registrationStep2ModuleParam) {
    initialize(registrationStep2ModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep2Component create() {
    return new Builder().build();
  }

  private void initialize(final RegistrationStep2Module registrationStep2ModuleParam) {
    // Without the DoubleCheck wrapper each getPresenter call would invoke the module's
    // providePresenter again.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RegistrationStep2Module_ProvidePresenterFactory.create(
                registrationStep2ModuleParam));
  }

  @Override
  public IRegistrationStep2FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep2Module registrationStep2Module;

    private Builder() {}

    public Builder registrationStep2Module(RegistrationStep2Module registrationStep2Module) {
      // Rejects null right away, so build never receives an explicitly null module.
      this.registrationStep2Module = Preconditions.checkNotNull(registrationStep2Module);
      return this;
    }

    public IRegistrationStep2Component build() {
      // An unset module is replaced by a default RegistrationStep2Module, so builder().build() and
      // create() behave alike.
      if (registrationStep2Module == null) {
        this.registrationStep2Module = new RegistrationStep2Module();
      }
      return new DaggerIRegistrationStep2Component(registrationStep2Module);
    }
  }
}
