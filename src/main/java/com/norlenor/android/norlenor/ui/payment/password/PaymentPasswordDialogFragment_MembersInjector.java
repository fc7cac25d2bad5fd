/*
 * Fills the presenter field of a PaymentPasswordDialogFragment that already exists: injectMembers
 * asks the held provider for one IPaymentPasswordPresenter and passes it to the static
 * injectPresenter setter.
 */
package com.norlenor.android.norlenor.ui.payment.password;

import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PaymentPasswordDialogFragment}.
 */
public final class PaymentPasswordDialogFragment_MembersInjector implements MembersInjector<PaymentPasswordDialogFragment> {
  private final Provider<IPaymentPasswordPresenter> presenterProvider;

  public PaymentPasswordDialogFragment_MembersInjector(
      Provider<IPaymentPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentPasswordDialogFragment> create(
      Provider<IPaymentPasswordPresenter> presenterProvider) {
    return new PaymentPasswordDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentPasswordDialogFragment instance) {
    // Calls get() on every injection, so whether two fragments share a presenter is decided by the
    // provider's scope, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.payment.password.PaymentPasswordDialogFragment.presenter")
  public static void injectPresenter(PaymentPasswordDialogFragment instance,
      IPaymentPasswordPresenter presenter) {
    // This is a plain field write with no null check. The annotation above names this field by its
    // full path, so the two must stay in step.
    instance.presenter = presenter;
  }
}
