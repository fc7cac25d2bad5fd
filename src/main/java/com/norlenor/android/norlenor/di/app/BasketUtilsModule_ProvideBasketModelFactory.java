/*
 * Supplies the IBasketModel interface. It takes a BasketModel from a provider, hands it to
 * BasketUtilsModule.provideBasketModel(), and returns the result under the interface type. The
 * static method does the same step for a caller that already has the module and the model.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketUtilsModule_ProvideBasketModelFactory implements Factory<IBasketModel> {
  private final BasketUtilsModule module;

  private final Provider<BasketModel> modelProvider;

  public BasketUtilsModule_ProvideBasketModelFactory(BasketUtilsModule module,
      Provider<BasketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IBasketModel get() {
    // The concrete model is resolved before the module call on every get(), so each request gets a
    // new model unless the provider reuses one.
    return provideBasketModel(module, modelProvider.get());
  }

  public static BasketUtilsModule_ProvideBasketModelFactory create(BasketUtilsModule module,
      Provider<BasketModel> modelProvider) {
    return new BasketUtilsModule_ProvideBasketModelFactory(module, modelProvider);
  }

  public static IBasketModel provideBasketModel(BasketUtilsModule instance, BasketModel model) {
    // If the module method returns null, this throws a NullPointerException, so the interface
    // binding is never left null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketModel(model));
  }
}
