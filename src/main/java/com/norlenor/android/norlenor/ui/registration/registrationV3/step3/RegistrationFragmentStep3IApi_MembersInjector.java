/*
 * Assigns RegistrationFragmentStep3IApi its step-3 presenter and its step-3 events tracker. Both
 * providers are kept from construction. Every injectMembers call reads each one once and passes
 * the result to a static setter that writes the fragment's field directly. The SNILS variant of
 * step 3 in this package uses a separate injector with a different presenter and tracker.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3IApiEventsTracker;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenterIApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationFragmentStep3IApi}.
 */
public final class RegistrationFragmentStep3IApi_MembersInjector implements MembersInjector<RegistrationFragmentStep3IApi> {
  private final Provider<IRegistrationStep3FragmentPresenterIApi> presenterProvider;

  private final Provider<RegistrationStep3IApiEventsTracker> trackerProvider;

  public RegistrationFragmentStep3IApi_MembersInjector(
      Provider<IRegistrationStep3FragmentPresenterIApi> presenterProvider,
      Provider<RegistrationStep3IApiEventsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<RegistrationFragmentStep3IApi> create(
      Provider<IRegistrationStep3FragmentPresenterIApi> presenterProvider,
      Provider<RegistrationStep3IApiEventsTracker> trackerProvider) {
    return new RegistrationFragmentStep3IApi_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentStep3IApi instance) {
    // The presenter is written first and the tracker field second; nothing is returned to the
    // caller.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApi.presenter")
  public static void injectPresenter(RegistrationFragmentStep3IApi instance,
      IRegistrationStep3FragmentPresenterIApi presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the fragment's tracker field directly, so that field must remain accessible from this
   * package.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApi.tracker")
  public static void injectTracker(RegistrationFragmentStep3IApi instance,
      RegistrationStep3IApiEventsTracker tracker) {
    instance.tracker = tracker;
  }
}
