/*
 * Factory for the payments model. get() and newInstance() both construct a new model on every
 * call, while create() always returns the one shared factory held in INSTANCE.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp;

import dagger.internal.Factory;

public final class PaymentFragmentModel_Factory implements Factory<PaymentFragmentModel> {
  private static final PaymentFragmentModel_Factory INSTANCE = new PaymentFragmentModel_Factory();

  @Override
  public PaymentFragmentModel get() {
    return new PaymentFragmentModel();
  }

  public static PaymentFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static PaymentFragmentModel newInstance() {
    return new PaymentFragmentModel();
  }
}
