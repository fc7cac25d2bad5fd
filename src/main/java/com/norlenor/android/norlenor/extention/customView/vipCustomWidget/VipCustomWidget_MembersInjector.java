/*
 * Fills the two injected fields of VipCustomWidget, a BetslipPresenter and an IErrorLogger, from
 * providers given at construction. injectMembers asks each provider for a value and writes it, the
 * presenter first and then the logger. The static inject methods assign one field each and can be
 * called on their own. They write the fields directly on the instance, so those fields must be
 * visible to this package.
 */
package com.norlenor.android.norlenor.extention.customView.vipCustomWidget;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link VipCustomWidget}.
 */
public final class VipCustomWidget_MembersInjector implements MembersInjector<VipCustomWidget> {
  private final Provider<BetslipPresenter> vipBetslipPresenterProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  public VipCustomWidget_MembersInjector(Provider<BetslipPresenter> vipBetslipPresenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.vipBetslipPresenterProvider = vipBetslipPresenterProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<VipCustomWidget> create(
      Provider<BetslipPresenter> vipBetslipPresenterProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new VipCustomWidget_MembersInjector(vipBetslipPresenterProvider, errorLoggerProvider);
  }

  @Override
  public void injectMembers(VipCustomWidget instance) {
    // Each call takes fresh values from the providers, so injecting the same widget twice may
    // replace its fields with other instances.
    injectVipBetslipPresenter(instance, vipBetslipPresenterProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget.vipBetslipPresenter")
  public static void injectVipBetslipPresenter(VipCustomWidget instance,
      BetslipPresenter vipBetslipPresenter) {
    instance.vipBetslipPresenter = vipBetslipPresenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget.errorLogger")
  public static void injectErrorLogger(VipCustomWidget instance, IErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
