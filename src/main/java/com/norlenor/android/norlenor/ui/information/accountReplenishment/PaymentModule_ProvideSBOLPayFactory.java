/*
 * Supplies an SBOLPay by taking an SBOLPayImpl from sbolPayImplProvider and passing it to
 * PaymentModule.provideSBOLPay. get asks the provider once per call, so sharing depends on that
 * provider.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideSBOLPayFactory implements Factory<SBOLPay> {
  private final PaymentModule module;

  private final Provider<SBOLPayImpl> sbolPayImplProvider;

  public PaymentModule_ProvideSBOLPayFactory(PaymentModule module,
      Provider<SBOLPayImpl> sbolPayImplProvider) {
    this.module = module;
    this.sbolPayImplProvider = sbolPayImplProvider;
  }

  @Override
  public SBOLPay get() {
    return provideSBOLPay(module, sbolPayImplProvider.get());
  }

  public static PaymentModule_ProvideSBOLPayFactory create(PaymentModule module,
      Provider<SBOLPayImpl> sbolPayImplProvider) {
    return new PaymentModule_ProvideSBOLPayFactory(module, sbolPayImplProvider);
  }

  public static SBOLPay provideSBOLPay(PaymentModule instance, SBOLPayImpl sbolPayImpl) {
    // A null from provideSBOLPay throws a NullPointerException with this message, so callers never
    // receive null here.
    return Preconditions.checkNotNull(instance.provideSBOLPay(sbolPayImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
