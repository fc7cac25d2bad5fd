/*
 * Fills the two injected members of RegistrationFragmentStep4: its presenter and its events
 * tracker. The presenter comes from AccountVerificationModule through a caching provider set up in
 * initialize. The tracker is built anew on each inject call around an analytics event logger taken
 * from a fresh AnalyticsModule. The builder's module is optional, and build supplies a default
 * when none was given.
 */
package com.norlenor.android.norlenor.ui.registration.accountVerification;

import com.norlenor.android.norlenor.di.app.AnalyticsModule;
import com.norlenor.android.norlenor.di.app.AnalyticsModule_ProvideAnalyticsEventLoggerFactory;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The presenter is cached per component instance, so repeated inject calls on one component give
 * the same presenter.
 */
public final class DaggerIAccountVerificationComponent implements IAccountVerificationComponent {
  /**
   * Assigned once in initialize and read by every inject call; it is never replaced.
   */
  private Provider<IAccountVerificationFragmentPresenter> providePresenterProvider;

  private DaggerIAccountVerificationComponent(AccountVerificationModule accountVerificationModuleParam) {

    // initialize runs inside the constructor, so the provider exists before any inject call.
    initialize(accountVerificationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IAccountVerificationComponent create() {
    return new Builder().build();
  }

  private void initialize(final AccountVerificationModule accountVerificationModuleParam) {
    // Only the factory is created here; the module's providePresenter is not called until the
    // first inject.
    this.providePresenterProvider =
        DoubleCheck.provider(AccountVerificationModule_ProvidePresenterFactory.create(accountVerificationModuleParam));
  }

  @Override
  public void inject(RegistrationFragmentStep4 fragment) {
    // Every inject call on this component, for any fragment, receives the same presenter once it
    // has been built.
    RegistrationFragmentStep4_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
    // A new AnalyticsModule and a new tracker are created on every call, so unlike the presenter,
    // trackers are never shared between fragments or between calls.
    RegistrationFragmentStep4_MembersInjector.injectEventsTracker(fragment, new RegistrationStep4EventsTracker(
        AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(new AnalyticsModule())));
  }

  public static final class Builder {
    private AccountVerificationModule accountVerificationModule;

    private Builder() {}

    public Builder accountVerificationModule(AccountVerificationModule accountVerificationModule) {
      // A null argument throws immediately rather than falling back to the default module.
      this.accountVerificationModule = Preconditions.checkNotNull(accountVerificationModule);
      return this;
    }

    public IAccountVerificationComponent build() {
      // Leaving the setter uncalled is allowed; a default module is made, so create() and
      // builder().build() behave the same.
      if (accountVerificationModule == null) {
        this.accountVerificationModule = new AccountVerificationModule();
      }
      return new DaggerIAccountVerificationComponent(accountVerificationModule);
    }
  }
}
