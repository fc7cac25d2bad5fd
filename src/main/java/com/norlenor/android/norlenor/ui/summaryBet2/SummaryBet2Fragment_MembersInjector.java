/*
 * Fills the presenter and analyticsManager fields of a SummaryBet2Fragment from two providers.
 * injectMembers pulls one value from each provider and passes it to the matching static inject
 * method, which assigns the field directly. Either static method can also be called on its own to
 * set just one field without touching the other.
 */
package com.norlenor.android.norlenor.ui.summaryBet2;

import com.norlenor.android.norlenor.ui.summaryBet2.analytics.ISummaryBetAnalyticsManager;
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.ISummaryBet2FragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SummaryBet2Fragment}.
 */
public final class SummaryBet2Fragment_MembersInjector implements MembersInjector<SummaryBet2Fragment> {
  private final Provider<ISummaryBet2FragmentPresenter> presenterProvider;

  /**
   * Kept separate from presenterProvider so that each field has its own binding and its own
   * lifetime rules.
   */
  private final Provider<ISummaryBetAnalyticsManager> analyticsManagerProvider;

  public SummaryBet2Fragment_MembersInjector(
      Provider<ISummaryBet2FragmentPresenter> presenterProvider,
      Provider<ISummaryBetAnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SummaryBet2Fragment> create(
      Provider<ISummaryBet2FragmentPresenter> presenterProvider,
      Provider<ISummaryBetAnalyticsManager> analyticsManagerProvider) {
    return new SummaryBet2Fragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SummaryBet2Fragment instance) {
    // The presenter is set first, then the analytics manager, and each provider is queried exactly
    // once per injection.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment.presenter")
  public static void injectPresenter(SummaryBet2Fragment instance,
      ISummaryBet2FragmentPresenter presenter) {
    // Writing the field directly requires it to be non-private and reachable from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment.analyticsManager")
  public static void injectAnalyticsManager(SummaryBet2Fragment instance,
      ISummaryBetAnalyticsManager analyticsManager) {
    // The field is written as is, with no null check, so a null from the provider ends up in the
    // fragment.
    instance.analyticsManager = analyticsManager;
  }
}
