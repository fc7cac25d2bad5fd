/*
 * Fills ChangePasswordFragment's presenter and events tracker. injectMembers takes one of each
 * from its provider, presenter first, and passes them to static setters that can also be called on
 * their own. The tracker is typed IRegistrationStep4EventsTracker, so that binding must be present
 * wherever this fragment is injected.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.implementation;

import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordPresenter;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ChangePasswordFragment}.
 */
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<IChangePasswordPresenter> presenterProvider;

  /**
   * This provider is independent of presenterProvider: the two get() calls share nothing, so each
   * object's lifetime follows its own binding.
   */
  private final Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<IChangePasswordPresenter> presenterProvider,
      Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<IChangePasswordPresenter> presenterProvider,
      Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider) {
    return new ChangePasswordFragment_MembersInjector(presenterProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // This runs after the presenter is set, so the fragment has both fields filled only once
    // injectMembers returns.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordFragment.presenter")
  public static void injectPresenter(ChangePasswordFragment instance,
      IChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordFragment.eventsTracker")
  public static void injectEventsTracker(ChangePasswordFragment instance,
      IRegistrationStep4EventsTracker eventsTracker) {
    // Both setters write fields directly, so presenter and eventsTracker must be non-private and
    // visible from this package.
    instance.eventsTracker = eventsTracker;
  }
}
