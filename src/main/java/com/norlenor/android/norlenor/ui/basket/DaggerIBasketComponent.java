/*
 * Builds the basket component around a single BasketScreenModule. That module is supplied through
 * the Builder, defaulted when missing, or created by the Factory. getPresenter and getModel call
 * the module's provider methods on every request and cache nothing, so repeated calls return
 * whatever the module gives each time.
 */
package com.norlenor.android.norlenor.ui.basket;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter;

import dagger.internal.Preconditions;

public final class DaggerIBasketComponent implements IBasketComponent {
    private final BasketScreenModule basketScreenModule;

    private DaggerIBasketComponent(BasketScreenModule basketScreenModuleParam) {
        this.basketScreenModule = basketScreenModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build() with no module set, so the component uses a freshly created
     * default BasketScreenModule.
     */
    public static IBasketComponent create() {
        return new Builder().build();
    }

    public static IBasketComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public IBasketPresenter getPresenter() {
        return BasketScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(basketScreenModule);
    }

    @Override
    public IBasketModel getModel() {
        return BasketScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(basketScreenModule);

    }

    public static final class Builder {
        private BasketScreenModule basketScreenModule;

        private Builder() {
        }

        public Builder basketScreenModule(BasketScreenModule basketScreenModule) {
            // An explicit null is rejected here with a NullPointerException, so build() only ever
            // sees either a real module or an unset field.
            this.basketScreenModule = Preconditions.checkNotNull(basketScreenModule);
            return this;
        }

        public IBasketComponent build() {
            // If no module was given, a new default one is created. Each build() without a module
            // therefore gets its own separate module.
            if (basketScreenModule == null) {
                this.basketScreenModule = new BasketScreenModule();
            }
            return new DaggerIBasketComponent(basketScreenModule);
        }
    }

    /**
     * The dependencies are checked but not kept: nothing in BasketScreenModule asks for them.
     */
    private static final class Factory implements IBasketComponent.Factory {
        @Override
        public IBasketComponent create(CoroutineUtilsDependencies coroutineUtilsDependencies) {
            Preconditions.checkNotNull(coroutineUtilsDependencies);
            return new DaggerIBasketComponent(new BasketScreenModule());
        }
    }
}
