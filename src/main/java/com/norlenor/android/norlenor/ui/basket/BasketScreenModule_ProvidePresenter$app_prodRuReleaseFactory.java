/*
 * Supplies IBasketPresenter from a BasketScreenModule. get() and the static method both call the
 * module's provider each time, so whether callers share one presenter depends only on what the
 * module returns.
 */
package com.norlenor.android.norlenor.ui.basket;

import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<IBasketPresenter> {
    private final BasketScreenModule module;

    public BasketScreenModule_ProvidePresenter$app_prodRuReleaseFactory(BasketScreenModule module) {
        this.module = module;
    }

    @Override
    public IBasketPresenter get() {
        // Goes through the static method, so the instance and static paths apply the same null
        // check.
        return providePresenter$app_prodRuRelease(module);
    }

    public static BasketScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(BasketScreenModule module) {
        return new BasketScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
    }

    public static IBasketPresenter providePresenter$app_prodRuRelease(BasketScreenModule instance) {
        // A null from the module's provider triggers a NullPointerException with this message
        // rather than returning null to the caller.
        return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
