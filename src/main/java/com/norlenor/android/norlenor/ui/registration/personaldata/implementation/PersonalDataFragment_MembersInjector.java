/*
 * Fills PersonalDataFragment's presenter and events tracker from two providers that are held for
 * the injector's lifetime. A caller builds the injector through create or the constructor, then
 * calls injectMembers once per fragment instance. Each call asks both providers afresh and writes
 * the results straight into the fragment's fields.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.implementation;

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker;
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PersonalDataFragment}.
 */
public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<IPersonalDataPresenter> presenterProvider;

  private final Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider;

  public PersonalDataFragment_MembersInjector(Provider<IPersonalDataPresenter> presenterProvider,
      Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<IPersonalDataPresenter> presenterProvider,
      Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider) {
    return new PersonalDataFragment_MembersInjector(presenterProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // The presenter is set before the tracker. If the tracker provider throws, the fragment is
    // left with only its presenter assigned.
    injectPresenter(instance, presenterProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  /**
   * Writes the field directly, so PersonalDataFragment.presenter must stay visible within this
   * package. The annotation names that field.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataFragment.presenter")
  public static void injectPresenter(PersonalDataFragment instance,
      IPersonalDataPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataFragment.eventsTracker")
  public static void injectEventsTracker(PersonalDataFragment instance,
      IRegistrationStep4EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
