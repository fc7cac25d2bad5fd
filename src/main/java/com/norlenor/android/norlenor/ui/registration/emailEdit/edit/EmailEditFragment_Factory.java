/*
 * Creates an EmailEditFragment with its no-argument constructor, then fills its presenter and
 * events tracker fields through the static setters of EmailEditFragment_MembersInjector. The
 * constructor takes no dependencies, so both of them arrive only after construction, before get()
 * returns.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit;

import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.IEmailEditEventsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailEditFragment_Factory implements Factory<EmailEditFragment> {
  private final Provider<IEmailEditPresenter> presenterProvider;

  private final Provider<IEmailEditEventsTracker> eventsTrackerProvider;

  public EmailEditFragment_Factory(Provider<IEmailEditPresenter> presenterProvider,
      Provider<IEmailEditEventsTracker> eventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public EmailEditFragment get() {
    // newInstance does no injection, so a fragment built with newInstance alone keeps whatever
    // presenter and eventsTracker its own constructor left.
    EmailEditFragment instance = newInstance();
    EmailEditFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EmailEditFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    return instance;
  }

  public static EmailEditFragment_Factory create(Provider<IEmailEditPresenter> presenterProvider,
      Provider<IEmailEditEventsTracker> eventsTrackerProvider) {
    return new EmailEditFragment_Factory(presenterProvider, eventsTrackerProvider);
  }

  public static EmailEditFragment newInstance() {
    return new EmailEditFragment();
  }
}
