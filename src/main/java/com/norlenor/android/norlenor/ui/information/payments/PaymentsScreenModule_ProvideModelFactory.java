/*
 * Provides the IPaymentFragmentModel binding for the payments screen. A PaymentFragmentModel taken
 * from the provider is handed to the module's provideModel, and the returned object, checked for
 * null, is given out under the interface. The model type has no "s" after Payment, unlike the
 * screen and presenter types, and the names stand as written.
 */
package com.norlenor.android.norlenor.ui.information.payments;

import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentFragmentModel;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PaymentsScreenModule} provides with {@code provideModel}.
 */
public final class PaymentsScreenModule_ProvideModelFactory implements Factory<IPaymentFragmentModel> {
  private final PaymentsScreenModule module;

  private final Provider<PaymentFragmentModel> modelProvider;

  public PaymentsScreenModule_ProvideModelFactory(PaymentsScreenModule module,
      Provider<PaymentFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IPaymentFragmentModel get() {
    // Each get resolves the concrete model again, so sharing depends on the provider's scope.
    return provideModel(module, modelProvider.get());
  }

  public static PaymentsScreenModule_ProvideModelFactory create(PaymentsScreenModule module,
      Provider<PaymentFragmentModel> modelProvider) {
    return new PaymentsScreenModule_ProvideModelFactory(module, modelProvider);
  }

  public static IPaymentFragmentModel provideModel(PaymentsScreenModule instance,
      PaymentFragmentModel model) {
    // A null from provideModel is turned into a NullPointerException here, so the payments
    // presenter never receives a null model through this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
