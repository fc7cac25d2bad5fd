/*
 * Fills the presenter and eventsTracker fields of an already constructed
 * EmailEditConfirmationFragment from two providers. injectMembers resolves each provider and
 * assigns in a fixed order, presenter first. The static inject methods each write one field
 * directly, which needs those fields to be reachable from this package, so they can't be made
 * private.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation;

import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.IEmailEditConfirmationEventsTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EmailEditConfirmationFragment_MembersInjector implements MembersInjector<EmailEditConfirmationFragment> {
  private final Provider<IEmailEditConfirmationPresenter> presenterProvider;

  private final Provider<IEmailEditConfirmationEventsTracker> eventsTrackerProvider;

  public EmailEditConfirmationFragment_MembersInjector(
      Provider<IEmailEditConfirmationPresenter> presenterProvider,
      Provider<IEmailEditConfirmationEventsTracker> eventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<EmailEditConfirmationFragment> create(
      Provider<IEmailEditConfirmationPresenter> presenterProvider,
      Provider<IEmailEditConfirmationEventsTracker> eventsTrackerProvider) {
    return new EmailEditConfirmationFragment_MembersInjector(presenterProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(EmailEditConfirmationFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationFragment.presenter")
  public static void injectPresenter(EmailEditConfirmationFragment instance,
      IEmailEditConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationFragment.eventsTracker")
  public static void injectEventsTracker(EmailEditConfirmationFragment instance,
      IEmailEditConfirmationEventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
