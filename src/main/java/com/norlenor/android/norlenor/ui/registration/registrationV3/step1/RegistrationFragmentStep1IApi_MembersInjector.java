/*
 * Injects RegistrationFragmentStep1IApi with a presenter typed by its interface and an events
 * tracker typed by the concrete RegistrationStep1IApiEventsTrackerImpl class. create and the
 * constructor only store the two providers. injectMembers then reads each provider once and hands
 * the value to a static setter, which does the field assignment.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenterIApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationFragmentStep1IApi}.
 */
public final class RegistrationFragmentStep1IApi_MembersInjector implements MembersInjector<RegistrationFragmentStep1IApi> {
  private final Provider<IRegistrationStep1FragmentPresenterIApi> presenterProvider;

  /**
   * Bound to the concrete tracker class, so the fragment's eventsTracker field must be of this
   * class or one of its supertypes for the assignment to compile.
   */
  private final Provider<RegistrationStep1IApiEventsTrackerImpl> eventsTrackerProvider;

  public RegistrationFragmentStep1IApi_MembersInjector(
      Provider<IRegistrationStep1FragmentPresenterIApi> presenterProvider,
      Provider<RegistrationStep1IApiEventsTrackerImpl> eventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<RegistrationFragmentStep1IApi> create(
      Provider<IRegistrationStep1FragmentPresenterIApi> presenterProvider,
      Provider<RegistrationStep1IApiEventsTrackerImpl> eventsTrackerProvider) {
    return new RegistrationFragmentStep1IApi_MembersInjector(presenterProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentStep1IApi instance) {
    // Each injection repeats both get calls. A fragment injected twice therefore receives whatever
    // the providers yield on the second call, overwriting the first values.
    injectPresenter(instance, presenterProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1IApi.presenter")
  public static void injectPresenter(RegistrationFragmentStep1IApi instance,
      IRegistrationStep1FragmentPresenterIApi presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1IApi.eventsTracker")
  public static void injectEventsTracker(RegistrationFragmentStep1IApi instance,
      RegistrationStep1IApiEventsTrackerImpl eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
