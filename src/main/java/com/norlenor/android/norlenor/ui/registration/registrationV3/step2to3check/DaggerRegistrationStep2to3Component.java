/*
 * Builds the step 2-to-3 component, which keeps the screen module and asks it for a presenter on
 * each getPresenter call. Unlike the step 2 and step 3 components, it has no DoubleCheck provider,
 * so whether calls share a presenter depends only on the module's providePresenter method. The
 * Builder accepts an optional module and creates a default RegistrationStep2to3ScreenModule when
 * none was set.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.IRegistrationStep2to3FragmentPresenter;

import dagger.internal.Preconditions;

public final class DaggerRegistrationStep2to3Component implements RegistrationStep2to3Component {
  private final RegistrationStep2to3ScreenModule registrationStep2to3ScreenModule;

  private DaggerRegistrationStep2to3Component(
      RegistrationStep2to3ScreenModule registrationStep2to3ScreenModuleParam) {

    this.registrationStep2to3ScreenModule = registrationStep2to3ScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RegistrationStep2to3Component create() {
    return new Builder().build();
  }

  @Override
  public IRegistrationStep2to3FragmentPresenter getPresenter() {
    // Calls the static factory method directly, which also rejects a null result from the module.
    return RegistrationStep2to3ScreenModule_ProvidePresenterFactory.providePresenter(registrationStep2to3ScreenModule);
  }

  public static final class Builder {
    private RegistrationStep2to3ScreenModule registrationStep2to3ScreenModule;

    private Builder() {
    }

    public Builder registrationStep2to3ScreenModule(
        RegistrationStep2to3ScreenModule registrationStep2to3ScreenModuleParam) {

      this.registrationStep2to3ScreenModule = Preconditions.checkNotNull(registrationStep2to3ScreenModuleParam);
      return this;
    }

    public RegistrationStep2to3Component build() {
      if (registrationStep2to3ScreenModule == null) {
        this.registrationStep2to3ScreenModule = new RegistrationStep2to3ScreenModule();
      }
      return new DaggerRegistrationStep2to3Component(registrationStep2to3ScreenModule);
    }
  }
}
