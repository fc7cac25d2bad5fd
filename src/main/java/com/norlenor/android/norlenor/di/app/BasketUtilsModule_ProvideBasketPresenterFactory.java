/*
 * Supplies the IBasketPresenter interface. It takes a BasketPresenter from a provider, passes it
 * to BasketUtilsModule.provideBasketPresenter(), and returns the result under the interface type.
 * The static method does the same step for a caller that already holds the module and the
 * presenter.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.basket.mvp.BasketPresenter;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketUtilsModule_ProvideBasketPresenterFactory implements Factory<IBasketPresenter> {
  private final BasketUtilsModule module;

  private final Provider<BasketPresenter> presenterProvider;

  public BasketUtilsModule_ProvideBasketPresenterFactory(BasketUtilsModule module,
      Provider<BasketPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IBasketPresenter get() {
    // The presenter is resolved first and the module is called on every get(). Nothing is cached
    // here, so whether views share a presenter depends on the provider and the module method.
    return provideBasketPresenter(module, presenterProvider.get());
  }

  public static BasketUtilsModule_ProvideBasketPresenterFactory create(BasketUtilsModule module,
      Provider<BasketPresenter> presenterProvider) {
    return new BasketUtilsModule_ProvideBasketPresenterFactory(module, presenterProvider);
  }

  public static IBasketPresenter provideBasketPresenter(BasketUtilsModule instance,
      BasketPresenter presenter) {
    // If the module method returns null, this throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketPresenter(presenter));
  }
}
