/*
 * Binds PaymentSystemVerification to the module's providePaymentSystemVerification method, which
 * receives a PaymentSystemVerificationImpl. The get method draws that implementation from a
 * provider at call time. The static proxy takes an implementation that is already built, which is
 * how the generated component wires the graph by hand. Both paths reject a null result.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp;

import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemVerificationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountReplenishmentModule_ProvidePaymentSystemVerificationFactory
    implements Factory<PaymentSystemVerification> {
  private final AccountReplenishmentModule module;

  /**
   * This provider is consulted once per get call, and the factory keeps no reference to the
   * objects it returns.
   */
  private final Provider<PaymentSystemVerificationImpl> paymentSystemVerificationImplProvider;

  public AccountReplenishmentModule_ProvidePaymentSystemVerificationFactory(
      AccountReplenishmentModule module,
      Provider<PaymentSystemVerificationImpl> paymentSystemVerificationImplProvider) {
    this.module = module;
    this.paymentSystemVerificationImplProvider = paymentSystemVerificationImplProvider;
  }

  @Override
  public PaymentSystemVerification get() {
    // The implementation is obtained before the module method runs, so any failure while building
    // it shows up before the null check is reached.
    return Preconditions.checkNotNull(
        module.providePaymentSystemVerification(paymentSystemVerificationImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountReplenishmentModule_ProvidePaymentSystemVerificationFactory create(
      AccountReplenishmentModule module,
      Provider<PaymentSystemVerificationImpl> paymentSystemVerificationImplProvider) {
    return new AccountReplenishmentModule_ProvidePaymentSystemVerificationFactory(
        module, paymentSystemVerificationImplProvider);
  }

  /**
   * Proxies {@link AccountReplenishmentModule#providePaymentSystemVerification}, rejecting a null result.
   */
  public static PaymentSystemVerification providePaymentSystemVerification(
      AccountReplenishmentModule instance, PaymentSystemVerificationImpl paymentSystemVerificationImpl) {
    return Preconditions.checkNotNull(
        instance.providePaymentSystemVerification(paymentSystemVerificationImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
