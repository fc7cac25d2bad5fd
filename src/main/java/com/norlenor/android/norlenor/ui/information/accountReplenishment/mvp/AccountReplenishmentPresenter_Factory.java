/*
 * Constructs AccountReplenishmentPresenter from its two constructor arguments, a
 * PaymentSystemVerification and an IAccountReplenishmentModel. The get method resolves both
 * through providers at call time, while newInstance accepts them directly.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountReplenishmentPresenter_Factory implements Factory<AccountReplenishmentPresenter> {
  private final Provider<PaymentSystemVerification> paymentSystemVerificationProvider;

  private final Provider<IAccountReplenishmentModel> modelProvider;

  public AccountReplenishmentPresenter_Factory(
      Provider<PaymentSystemVerification> paymentSystemVerificationProvider,
      Provider<IAccountReplenishmentModel> modelProvider) {
    this.paymentSystemVerificationProvider = paymentSystemVerificationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountReplenishmentPresenter get() {
    // Arguments are evaluated left to right, so the verification object is obtained before the
    // model. Each call yields a new presenter and draws new dependencies unless the providers
    // cache them.
    return new AccountReplenishmentPresenter(
        paymentSystemVerificationProvider.get(), modelProvider.get());
  }

  public static AccountReplenishmentPresenter_Factory create(
      Provider<PaymentSystemVerification> paymentSystemVerificationProvider,
      Provider<IAccountReplenishmentModel> modelProvider) {
    return new AccountReplenishmentPresenter_Factory(paymentSystemVerificationProvider, modelProvider);
  }

  public static AccountReplenishmentPresenter newInstance(
      PaymentSystemVerification paymentSystemVerification, IAccountReplenishmentModel model) {
    return new AccountReplenishmentPresenter(paymentSystemVerification, model);
  }
}
