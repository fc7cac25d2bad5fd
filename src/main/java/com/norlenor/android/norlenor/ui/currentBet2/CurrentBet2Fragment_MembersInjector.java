/*
 * Fills the injected fields of CurrentBet2Fragment: presenter, vipBetslipPresenter and
 * analyticsManager. create stores three providers. injectMembers resolves each one once and
 * assigns it through the matching static inject method, which writes the fragment's field
 * directly, so those fields must stay visible to this package. These fields hold no values until
 * injectMembers has run on the fragment.
 */
package com.norlenor.android.norlenor.ui.currentBet2;

import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.VipBetslipPresenter;
import com.norlenor.android.norlenor.ui.currentBet2.analytics.ICurrentBetAnalyticsManager;
import com.norlenor.android.norlenor.ui.currentBet2.mvp.ICurrentBet2FragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CurrentBet2Fragment}.
 */
public final class CurrentBet2Fragment_MembersInjector implements MembersInjector<CurrentBet2Fragment> {
  private final Provider<ICurrentBet2FragmentPresenter> presenterProvider;

  private final Provider<VipBetslipPresenter> vipBetslipPresenterProvider;

  private final Provider<ICurrentBetAnalyticsManager> analyticsManagerProvider;

  public CurrentBet2Fragment_MembersInjector(
      Provider<ICurrentBet2FragmentPresenter> presenterProvider,
      Provider<VipBetslipPresenter> vipBetslipPresenterProvider,
      Provider<ICurrentBetAnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.vipBetslipPresenterProvider = vipBetslipPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CurrentBet2Fragment> create(
      Provider<ICurrentBet2FragmentPresenter> presenterProvider,
      Provider<VipBetslipPresenter> vipBetslipPresenterProvider,
      Provider<ICurrentBetAnalyticsManager> analyticsManagerProvider) {
    return new CurrentBet2Fragment_MembersInjector(presenterProvider, vipBetslipPresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CurrentBet2Fragment instance) {
    // Fields are set in a fixed order: presenter, VIP betslip presenter, then analytics manager.
    // If a provider throws, the fields set before it stay assigned and the rest stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectVipBetslipPresenter(instance, vipBetslipPresenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static inject method sets one field alone, without resolving the other two providers.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment.presenter")
  public static void injectPresenter(CurrentBet2Fragment instance,
      ICurrentBet2FragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment.vipBetslipPresenter")
  public static void injectVipBetslipPresenter(CurrentBet2Fragment instance,
      VipBetslipPresenter vipBetslipPresenter) {
    instance.vipBetslipPresenter = vipBetslipPresenter;
  }

  /**
   * Every injectMembers call resolves analyticsManagerProvider again, so repeated injection can
   * assign a different manager unless the provider hands back the same one.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment.analyticsManager")
  public static void injectAnalyticsManager(CurrentBet2Fragment instance,
      ICurrentBetAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
