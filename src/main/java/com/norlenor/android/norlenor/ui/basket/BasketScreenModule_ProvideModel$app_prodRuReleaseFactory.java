/*
 * Supplies IBasketModel from a BasketScreenModule. Both get() and the static method ask the module
 * for a model on every call and keep no instance themselves.
 */
package com.norlenor.android.norlenor.ui.basket;

import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<IBasketModel> {
    private final BasketScreenModule module;

    public BasketScreenModule_ProvideModel$app_prodRuReleaseFactory(BasketScreenModule module) {
        this.module = module;
    }

    @Override
    public IBasketModel get() {
        // Delegates to the static method, so the instance and static paths share the same null
        // check.
        return provideModel$app_prodRuRelease(module);
    }

    public static BasketScreenModule_ProvideModel$app_prodRuReleaseFactory create(BasketScreenModule module) {
        return new BasketScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
    }

    public static IBasketModel provideModel$app_prodRuRelease(BasketScreenModule instance) {
        // If the module's provider returns null, checkNotNull throws NullPointerException with
        // this message instead of passing null on.
        return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
