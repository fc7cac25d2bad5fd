/*
 * Sets the lineAnalyticsManager field of a SportsFragment from a provider. injectMembers fetches
 * one instance per call and hands it to the static injectLineAnalyticsManager, which writes the
 * field directly. The field must therefore stay non-private and reachable from this package.
 */
package com.norlenor.android.norlenor.ui.sports;

import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SportsFragment}.
 */
public final class SportsFragment_MembersInjector implements MembersInjector<SportsFragment> {
  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  public SportsFragment_MembersInjector(
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider) {
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
  }

  public static MembersInjector<SportsFragment> create(
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider) {
    return new SportsFragment_MembersInjector(lineAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SportsFragment instance) {
    // The provider is asked once per injection, and the provider's own binding decides whether
    // repeated calls share one instance.
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.sports.SportsFragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(SportsFragment instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    // The value is written with no null check, so whatever the provider returned is stored as is.
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }
}
