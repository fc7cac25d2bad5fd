/*
 * Builds the step 5 presenter component. Builder either takes a RegistrationStep5Module or creates
 * a default one in build(), and initialize() wraps that module's presenter factory in a
 * DoubleCheck provider. The module's providePresenter() runs only on the first getPresenter()
 * call, and every later call on the same component gets that same presenter. Separately built
 * components do not share a presenter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.IRegistrationStep5FragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep5Component implements IRegistrationStep5Component {
  /**
   * Assigned once in initialize(). After the first get() it keeps returning the presenter it
   * cached.
   */
  private Provider<IRegistrationStep5FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep5Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep5Component create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providePresenterProvider = DoubleCheck.provider(RegistrationStep5Module_ProvidePresenterFactory.create(builder.registrationStep5Module));
  }

  @Override
  public IRegistrationStep5FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep5Module registrationStep5Module;

    private Builder() {
    }

    public Builder registrationStep5Module(RegistrationStep5Module registrationStep5Module) {
      // Passing null here throws at once. A null module is not swapped for the default that
      // build() would create.
      this.registrationStep5Module = Preconditions.checkNotNull(registrationStep5Module);
      return this;
    }

    public IRegistrationStep5Component build() {
      if (registrationStep5Module == null) {
        this.registrationStep5Module = new RegistrationStep5Module();
      }
      return new DaggerIRegistrationStep5Component(this);
    }
  }
}
