/*
 * Builds the object graph for the second registration step; the presenter interface it returns
 * lives in the mvp subpackage. The builder takes an optional RegistrationStep2Module and otherwise
 * creates a default one. The constructor wraps that module's presenter factory in a DoubleCheck
 * provider, so the module's providePresenter runs at most once per component instance.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2;

import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep2Component implements IRegistrationStep2Component {
  /**
   * Assigned only in initialize; all getPresenter calls on this component share this caching
   * wrapper.
   */
  private Provider<IRegistrationStep2FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep2Component(RegistrationStep2Module registrationStep2ModuleParam) {

    initialize(registrationStep2ModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep2Component create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationStep2Module registrationStep2ModuleParam) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            RegistrationStep2Module_ProvidePresenterFactory.create(registrationStep2ModuleParam));
  }

  @Override
  public IRegistrationStep2FragmentPresenter getPresenter() {
    // The first call creates the presenter through the module; later calls return that same
    // object.
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep2Module registrationStep2Module;

    private Builder() {}

    public Builder registrationStep2Module(RegistrationStep2Module registrationStep2Module) {
      // Throws on null, so build's default module is used only when this setter is never called.
      this.registrationStep2Module = Preconditions.checkNotNull(registrationStep2Module);
      return this;
    }

    public IRegistrationStep2Component build() {
      // Covers create() and a builder used without setting a module.
      if (registrationStep2Module == null) {
        this.registrationStep2Module = new RegistrationStep2Module();
      }
      return new DaggerIRegistrationStep2Component(registrationStep2Module);
    }
  }
}
