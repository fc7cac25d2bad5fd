/*
 * Sets the single eventTracker field of RegistrationFragmentStep2ErrorIApi; no presenter is
 * injected here. The provider passed to create or the constructor is asked once on every
 * injectMembers call, and the value reaches the fragment through the static injectEventTracker.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiErrorEventsTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationFragmentStep2ErrorIApi}.
 */
public final class RegistrationFragmentStep2ErrorIApi_MembersInjector implements MembersInjector<RegistrationFragmentStep2ErrorIApi> {
  private final Provider<RegistrationStep2IApiErrorEventsTracker> eventTrackerProvider;

  public RegistrationFragmentStep2ErrorIApi_MembersInjector(
      Provider<RegistrationStep2IApiErrorEventsTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<RegistrationFragmentStep2ErrorIApi> create(
      Provider<RegistrationStep2IApiErrorEventsTracker> eventTrackerProvider) {
    return new RegistrationFragmentStep2ErrorIApi_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentStep2ErrorIApi instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The direct assignment requires the fragment's eventTracker field to be non-private. Callers
   * may use this static method on its own to set or replace the tracker.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2ErrorIApi.eventTracker")
  public static void injectEventTracker(RegistrationFragmentStep2ErrorIApi instance,
      RegistrationStep2IApiErrorEventsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
