/*
 * Injects an IEmailEditPresenter and an IEmailEditEventsTracker into an already created
 * EmailEditFragment by assigning its fields directly. injectMembers takes one value from each
 * provider and passes it to the matching static setter, presenter first. EmailEditFragment_Factory
 * calls the same static setters, so both paths write the fields the same way.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit;

import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.IEmailEditEventsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailEditFragment_MembersInjector implements MembersInjector<EmailEditFragment> {
  private final Provider<IEmailEditPresenter> presenterProvider;

  private final Provider<IEmailEditEventsTracker> eventsTrackerProvider;

  public EmailEditFragment_MembersInjector(Provider<IEmailEditPresenter> presenterProvider,
      Provider<IEmailEditEventsTracker> eventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<EmailEditFragment> create(
      Provider<IEmailEditPresenter> presenterProvider,
      Provider<IEmailEditEventsTracker> eventsTrackerProvider) {
    return new EmailEditFragment_MembersInjector(presenterProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(EmailEditFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  /**
   * This writes the field directly from this package, so EmailEditFragment.presenter must stay
   * non-private and the fragment must stay in this package, or the line stops compiling.
   */
  public static void injectPresenter(EmailEditFragment instance, IEmailEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventsTracker(EmailEditFragment instance,
      IEmailEditEventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
