/*
 * Wires a RegistrationFragment with its presenter. The builder takes an optional
 * RegistrationModule and creates a default one on build when none was set; the constructor then
 * turns it into a caching provider through initialize. Each inject call reads that provider, so
 * later calls reuse the presenter from the first successful one.
 */
package com.norlenor.android.norlenor.ui.registration;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The presenter is cached per component instance, so all inject calls on one component share a
 * single presenter.
 */
public final class DaggerIRegistrationComponent implements IRegistrationComponent {
  /**
   * Set once in initialize and never replaced; the constructor sets it before any inject call can
   * run.
   */
  private Provider<IRegistrationFragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationComponent(RegistrationModule registrationModuleParam) {

    initialize(registrationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationComponent create() {
    return new Builder().build();
  }

  private void initialize(final RegistrationModule registrationModuleParam) {
    // DoubleCheck wraps the module factory so the presenter is built lazily on the first get, not
    // here.
    this.providePresenterProvider =
        DoubleCheck.provider(RegistrationModule_ProvidePresenterFactory.create(registrationModuleParam));
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    // Only the presenter member is injected; no other fields of the fragment are touched.
    RegistrationFragment_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
  }

  public static final class Builder {
    private RegistrationModule registrationModule;

    private Builder() {}

    public Builder registrationModule(RegistrationModule registrationModule) {
      // A null module throws here instead of being stored, so build's null check only sees the
      // case where this setter was never called.
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public IRegistrationComponent build() {
      // Calling build without the setter is allowed, which makes create() and builder().build()
      // equivalent.
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      return new DaggerIRegistrationComponent(registrationModule);
    }
  }
}
