/*
 * Dagger members injector that sets the presenter field of an already built BigBetslipView:
 * injectMembers pulls a presenter from the provider and hands it to injectPresenter, which writes
 * the field directly.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets;

import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link BigBetslipView}.
 */
public final class BigBetslipView_MembersInjector implements MembersInjector<BigBetslipView> {
  private final Provider<BetslipPresenter> presenterProvider;

  public BigBetslipView_MembersInjector(Provider<BetslipPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BigBetslipView> create(
      Provider<BetslipPresenter> presenterProvider) {
    return new BigBetslipView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BigBetslipView instance) {
    // Until this runs, the view's presenter field is unset. Each call asks the provider again, so
    // injecting twice can replace the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView.presenter")
  public static void injectPresenter(BigBetslipView instance, BetslipPresenter presenter) {
    instance.presenter = presenter;
  }
}
