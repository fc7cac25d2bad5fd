/*
 * Fills three fields of an AccountPaymentsFragment: a payment tab controller, a history tab
 * controller, and a CompositeDisposable named subscriptions. injectMembers calls get() on each
 * stored provider once, in that order. It passes each result to a static setter that writes the
 * field directly.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments;

import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.HistoryTabUIControllerRedesign;
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.PaymentTabUIController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AccountPaymentsFragment}.
 */
public final class AccountPaymentsFragment_MembersInjector implements MembersInjector<AccountPaymentsFragment> {
  private final Provider<PaymentTabUIController> paymentTabUIControllerProvider;

  /**
   * The field and setter are named historyTabUIController while the type is
   * HistoryTabUIControllerRedesign, so the target field must be declared with a type that accepts
   * HistoryTabUIControllerRedesign.
   */
  private final Provider<HistoryTabUIControllerRedesign> historyTabUIControllerProvider;

  /**
   * The CompositeDisposable comes from a provider like the controllers do, so the fragment
   * receives whatever instance that binding returns on each injectMembers call.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  public AccountPaymentsFragment_MembersInjector(
      Provider<PaymentTabUIController> paymentTabUIControllerProvider,
      Provider<HistoryTabUIControllerRedesign> historyTabUIControllerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.paymentTabUIControllerProvider = paymentTabUIControllerProvider;
    this.historyTabUIControllerProvider = historyTabUIControllerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<AccountPaymentsFragment> create(
      Provider<PaymentTabUIController> paymentTabUIControllerProvider,
      Provider<HistoryTabUIControllerRedesign> historyTabUIControllerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new AccountPaymentsFragment_MembersInjector(paymentTabUIControllerProvider, historyTabUIControllerProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(AccountPaymentsFragment instance) {
    injectPaymentTabUIController(instance, paymentTabUIControllerProvider.get());
    injectHistoryTabUIController(instance, historyTabUIControllerProvider.get());
    // subscriptions is written last; if either controller provider throws, the fragment keeps its
    // previous subscriptions value.
    injectSubscriptions(instance, subscriptionsProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment.paymentTabUIController")
  public static void injectPaymentTabUIController(AccountPaymentsFragment instance,
      PaymentTabUIController paymentTabUIController) {
    instance.paymentTabUIController = paymentTabUIController;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment.historyTabUIController")
  public static void injectHistoryTabUIController(AccountPaymentsFragment instance,
      HistoryTabUIControllerRedesign historyTabUIController) {
    instance.historyTabUIController = historyTabUIController;
  }

  /**
   * A direct field write, so subscriptions must not be private in AccountPaymentsFragment; a null
   * value is stored without any check.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment.subscriptions")
  public static void injectSubscriptions(AccountPaymentsFragment instance,
      CompositeDisposable subscriptions) {
    instance.subscriptions = subscriptions;
  }
}
