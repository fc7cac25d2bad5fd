/*
 * Builds PaymentSystemVerificationImpl objects around an SBOLPay: get takes one SBOLPay from its
 * provider and newInstance passes it to the constructor, so every get returns a new verification
 * object. Whether the SBOLPay is shared between instances depends on the provider given to create.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSystemVerificationImpl_Factory implements Factory<PaymentSystemVerificationImpl> {
  private final Provider<SBOLPay> sbolPayProvider;

  public PaymentSystemVerificationImpl_Factory(Provider<SBOLPay> sbolPayProvider) {
    this.sbolPayProvider = sbolPayProvider;
  }

  @Override
  public PaymentSystemVerificationImpl get() {
    return newInstance(sbolPayProvider.get());
  }

  public static PaymentSystemVerificationImpl_Factory create(
      Provider<SBOLPay> sbolPayProvider) {
    return new PaymentSystemVerificationImpl_Factory(sbolPayProvider);
  }

  public static PaymentSystemVerificationImpl newInstance(SBOLPay sbolPayImpl) {
    return new PaymentSystemVerificationImpl(sbolPayImpl);
  }
}
