/*
 * Wires RegistrationFragmentStep2IApi with its step-2 presenter and step-2 events tracker. The
 * injector keeps both providers as final fields. injectMembers fetches one value from each in turn
 * and routes it through the static setters below, which write the fragment's presenter and
 * eventTracker fields. The static setters never touch the providers, so they work without an
 * injector.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiEventsTracker;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenterIApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationFragmentStep2IApi}.
 */
public final class RegistrationFragmentStep2IApi_MembersInjector implements MembersInjector<RegistrationFragmentStep2IApi> {
  private final Provider<IRegistrationStep2FragmentPresenterIApi> presenterProvider;

  private final Provider<RegistrationStep2IApiEventsTracker> eventTrackerProvider;

  public RegistrationFragmentStep2IApi_MembersInjector(
      Provider<IRegistrationStep2FragmentPresenterIApi> presenterProvider,
      Provider<RegistrationStep2IApiEventsTracker> eventTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<RegistrationFragmentStep2IApi> create(
      Provider<IRegistrationStep2FragmentPresenterIApi> presenterProvider,
      Provider<RegistrationStep2IApiEventsTracker> eventTrackerProvider) {
    return new RegistrationFragmentStep2IApi_MembersInjector(presenterProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentStep2IApi instance) {
    // Sets the presenter, then the tracker. Both providers are queried on every call, even when
    // the fragment already holds values, and any earlier value is replaced.
    injectPresenter(instance, presenterProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2IApi.presenter")
  public static void injectPresenter(RegistrationFragmentStep2IApi instance,
      IRegistrationStep2FragmentPresenterIApi presenter) {
    instance.presenter = presenter;
  }

  /**
   * The annotation records the target field. Renaming eventTracker in the fragment, or making it
   * private, breaks this assignment.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2IApi.eventTracker")
  public static void injectEventTracker(RegistrationFragmentStep2IApi instance,
      RegistrationStep2IApiEventsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
