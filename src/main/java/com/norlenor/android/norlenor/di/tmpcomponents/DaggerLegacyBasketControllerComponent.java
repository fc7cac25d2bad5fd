/*
 * Builds the component that fills a BasketController.LegacyBasketControllerHelper with its basket
 * repository. A caller gets a Builder from builder(), sets both the coroutine and the basket API
 * dependency objects, and then calls build(). build() refuses to run if either setter was skipped.
 * The finished component keeps the basket API dependencies. On each inject call it asks them for a
 * repository and writes it into the helper through the helper's members injector.
 */
package com.norlenor.android.norlenor.di.tmpcomponents;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.features.api.basket.BasketApiDependencies;
import com.norlenor.android.norlenor.singletones.BasketController;
import com.norlenor.android.norlenor.singletones.BasketController_LegacyBasketControllerHelper_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DaggerLegacyBasketControllerComponent {
    private DaggerLegacyBasketControllerComponent() {
    }

    // Each call returns a new, empty Builder, so two callers never share half-set builder state.
    public static LegacyBasketControllerComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements LegacyBasketControllerComponent.Builder {
        private CoroutineUtilsDependencies coroutineUtilsDependencies;

        private BasketApiDependencies basketApiDependencies;

        @Override
        public Builder setCoroutineUtilsDependencies(
                CoroutineUtilsDependencies coroutineUtilsDependencies) {
            // checkNotNull rejects a null argument at once, so a null is reported at this setter
            // rather than later at build().
            this.coroutineUtilsDependencies = Preconditions.checkNotNull(coroutineUtilsDependencies);
            return this;
        }

        @Override
        public Builder setBasketApiDependencies(BasketApiDependencies basketApiDependencies) {
            this.basketApiDependencies = Preconditions.checkNotNull(basketApiDependencies);
            return this;
        }

        @Override
        public LegacyBasketControllerComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the type whose setter
            // was never called. The checks run in this order, so when both are unset only the
            // coroutine dependency is reported.
            Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
            Preconditions.checkBuilderRequirement(basketApiDependencies, BasketApiDependencies.class);
            return new LegacyBasketControllerComponentImpl(coroutineUtilsDependencies, basketApiDependencies);
        }
    }

    private static final class LegacyBasketControllerComponentImpl implements LegacyBasketControllerComponent {
        private final LegacyBasketControllerComponentImpl legacyBasketControllerComponentImpl = this;

        private final BasketApiDependencies basketApiDependencies;

        private LegacyBasketControllerComponentImpl(
            CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
                BasketApiDependencies basketApiDependenciesParam) {

            this.basketApiDependencies = basketApiDependenciesParam;
        }

        @Override
        public void inject(BasketController.LegacyBasketControllerHelper helper) {
            injectLegacyBasketControllerHelper(helper);
        }

        private BasketController.LegacyBasketControllerHelper injectLegacyBasketControllerHelper(BasketController.LegacyBasketControllerHelper instance) {
            // No repository is held by the component: getBasketRepository() is called again on
            // every injection. checkNotNullFromComponent throws if it returns null, so this path
            // never writes null into the helper.
            BasketController_LegacyBasketControllerHelper_MembersInjector.injectBasketRepository(instance, Preconditions.checkNotNullFromComponent(basketApiDependencies.getBasketRepository()));
            return instance;
        }
    }
}
