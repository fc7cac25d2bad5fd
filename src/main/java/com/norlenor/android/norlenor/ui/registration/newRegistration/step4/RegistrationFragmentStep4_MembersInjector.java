/*
 * Fills RegistrationFragmentStep4's presenter and events tracker. injectMembers takes one of each
 * from its provider, presenter first, and passes them to static setters that can also be called
 * alone. The tracker is the concrete RegistrationStep4EventsTracker, not an interface, so the
 * graph must supply that class.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4;

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationFragmentStep4}.
 */
public final class RegistrationFragmentStep4_MembersInjector implements MembersInjector<RegistrationFragmentStep4> {
  private final Provider<IAccountVerificationFragmentPresenter> presenterProvider;

  private final Provider<RegistrationStep4EventsTracker> eventsTrackerProvider;

  public RegistrationFragmentStep4_MembersInjector(
      Provider<IAccountVerificationFragmentPresenter> presenterProvider,
      Provider<RegistrationStep4EventsTracker> eventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<RegistrationFragmentStep4> create(
      Provider<IAccountVerificationFragmentPresenter> presenterProvider,
      Provider<RegistrationStep4EventsTracker> eventsTrackerProvider) {
    return new RegistrationFragmentStep4_MembersInjector(presenterProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentStep4 instance) {
    injectPresenter(instance, presenterProvider.get());
    // The tracker is set second, so nothing run by setPresenter can rely on eventsTracker already
    // being filled.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectPresenter(RegistrationFragmentStep4 instance,
      IAccountVerificationFragmentPresenter presenter) {
    // The presenter goes through setPresenter rather than a field write, so any logic in that
    // setter runs during injection.
    instance.setPresenter(presenter);
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4.eventsTracker")
  public static void injectEventsTracker(RegistrationFragmentStep4 instance,
      RegistrationStep4EventsTracker eventsTracker) {
    // The tracker is written straight into the field, which must be non-private and visible from
    // this package.
    instance.eventsTracker = eventsTracker;
  }
}
