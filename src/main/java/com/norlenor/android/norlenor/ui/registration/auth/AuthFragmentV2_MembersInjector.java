/*
 * Fills three members of AuthFragmentV2: the presenter declared for BaseAuthFragmentV2, then a
 * bet-click analytics manager and an auth events tracker. injectMembers takes one instance from
 * each provider per call and hands each to a static setter, so code that already holds these
 * objects can call the setters directly.
 */
package com.norlenor.android.norlenor.ui.registration.auth;

import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsManager;
import com.norlenor.android.norlenor.ui.registration.auth.events.IAuthEventsTracker;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AuthFragmentV2}.
 */
public final class AuthFragmentV2_MembersInjector implements MembersInjector<AuthFragmentV2> {
  /**
   * Feeds the presenter field that sits on BaseAuthFragmentV2.
   */
  private final Provider<IAuthFragmentPresenter> presenterProvider;

  private final Provider<IBetClickAnalyticsManager> betClickAnalyticsManagerProvider;

  private final Provider<IAuthEventsTracker> authEventsTrackerProvider;

  public AuthFragmentV2_MembersInjector(Provider<IAuthFragmentPresenter> presenterProvider,
      Provider<IBetClickAnalyticsManager> betClickAnalyticsManagerProvider,
      Provider<IAuthEventsTracker> authEventsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.betClickAnalyticsManagerProvider = betClickAnalyticsManagerProvider;
    this.authEventsTrackerProvider = authEventsTrackerProvider;
  }

  public static MembersInjector<AuthFragmentV2> create(
      Provider<IAuthFragmentPresenter> presenterProvider,
      Provider<IBetClickAnalyticsManager> betClickAnalyticsManagerProvider,
      Provider<IAuthEventsTracker> authEventsTrackerProvider) {
    return new AuthFragmentV2_MembersInjector(presenterProvider, betClickAnalyticsManagerProvider, authEventsTrackerProvider);
  }

  @Override
  public void injectMembers(AuthFragmentV2 instance) {
    // The presenter is set through BaseAuthFragmentV2_MembersInjector because the field belongs to
    // BaseAuthFragmentV2, which AuthFragmentV2 must extend for this call to compile; it runs
    // first, before the subclass fields.
    BaseAuthFragmentV2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectBetClickAnalyticsManager(instance, betClickAnalyticsManagerProvider.get());
    injectAuthEventsTracker(instance, authEventsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.auth.AuthFragmentV2.betClickAnalyticsManager")
  public static void injectBetClickAnalyticsManager(AuthFragmentV2 instance,
      IBetClickAnalyticsManager betClickAnalyticsManager) {
    // These direct field writes need betClickAnalyticsManager and authEventsTracker to be
    // non-private and visible from this package.
    instance.betClickAnalyticsManager = betClickAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.auth.AuthFragmentV2.authEventsTracker")
  public static void injectAuthEventsTracker(AuthFragmentV2 instance,
      IAuthEventsTracker authEventsTracker) {
    // Like the other setters, a repeat call simply replaces the earlier tracker.
    instance.authEventsTracker = authEventsTracker;
  }
}
