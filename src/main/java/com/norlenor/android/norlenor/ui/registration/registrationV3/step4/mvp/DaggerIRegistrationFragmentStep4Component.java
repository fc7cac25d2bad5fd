/*
 * Builds the step 4 presenter component. Builder either takes a RegistrationFragmentStep4Module or
 * makes a default one in build(), and initialize() wraps that module's presenter factory in a
 * DoubleCheck provider. The module's providePresenter() therefore runs only on the first
 * getPresenter() call, and every later call on the same component returns that same presenter.
 * Components built separately hold separate presenters.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationFragmentStep4Component implements IRegistrationFragmentStep4Component {
  /**
   * Assigned once in initialize(). After the first get() it keeps returning the presenter it
   * cached.
   */
  private Provider<IRegistrationFragmentStep4Presenter> providePresenterProvider;

  private DaggerIRegistrationFragmentStep4Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationFragmentStep4Component create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providePresenterProvider = DoubleCheck.provider(RegistrationFragmentStep4Module_ProvidePresenterFactory.create(builder.registrationFragmentStep4Module));
  }

  @Override
  public IRegistrationFragmentStep4Presenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationFragmentStep4Module registrationFragmentStep4Module;

    private Builder() {
    }

    public Builder registrationFragmentStep4Module(RegistrationFragmentStep4Module registrationFragmentStep4Module) {
      // Passing null here throws at once. A null module is not swapped for the default that
      // build() would create.
      this.registrationFragmentStep4Module = Preconditions.checkNotNull(registrationFragmentStep4Module);
      return this;
    }

    public IRegistrationFragmentStep4Component build() {
      if (registrationFragmentStep4Module == null) {
        this.registrationFragmentStep4Module = new RegistrationFragmentStep4Module();
      }
      return new DaggerIRegistrationFragmentStep4Component(this);
    }
  }
}
