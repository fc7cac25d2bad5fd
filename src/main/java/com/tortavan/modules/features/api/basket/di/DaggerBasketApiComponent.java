/*
 * Assembles the basket API component. The Builder collects coroutine utilities, basket compat
 * dependencies and an Android Context, and build stops unless all three were set. The component
 * keeps only the basket compat dependencies and caches nothing, so each accessor call builds a new
 * object. The repository path runs getMakeBasketCompat into BasketRepositoryImpl and then through
 * the module's providerRepository. The mapper gets its Gson from BasketDataModule.
 */
package com.tortavan.modules.features.api.basket.di;

import android.content.Context;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.diapi.BasketCompatDependencies;
import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.api.basket.data.BasketRepositoryImpl;
import com.tortavan.modules.features.api.basket.mappers.BasketItemToStringMapper;
import com.tortavan.modules.features.api.basket.mappers.BasketItemToStringMapperImpl;

import dagger.internal.Preconditions;

public final class DaggerBasketApiComponent {
  private DaggerBasketApiComponent() {
  }

  public static BasketApiComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasketApiComponent.Builder {
    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private BasketCompatDependencies basketCompatDependencies;

    private Context bindContext;

    /**
     * Each setter rejects null at once through checkNotNull, so passing null fails here rather
     * than at build.
     */
    @Override
    public Builder setDependencies(CoroutineUtilsDependencies data) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(data);
      return this;
    }

    @Override
    public Builder setDependencies(BasketCompatDependencies domain) {
      this.basketCompatDependencies = Preconditions.checkNotNull(domain);
      return this;
    }

    @Override
    public Builder bindContext(Context context) {
      this.bindContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public BasketApiComponent build() {
      // checkBuilderRequirement throws when a setter was never called. For example, leaving out
      // bindContext fails at this point, before any component exists.
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(basketCompatDependencies, BasketCompatDependencies.class);
      Preconditions.checkBuilderRequirement(bindContext, Context.class);
      return new BasketApiComponentImpl(coroutineUtilsDependencies, basketCompatDependencies, bindContext);
    }
  }

  private static final class BasketApiComponentImpl implements BasketApiComponent {
    private final BasketCompatDependencies basketCompatDependencies;

    private final BasketApiComponentImpl basketApiComponentImpl = this;

    /**
     * The coroutine dependencies and the Context are required by the builder but not stored,
     * because no binding in this component reads them.
     */
    private BasketApiComponentImpl(CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        BasketCompatDependencies basketCompatDependenciesParam, Context bindContextParam) {

      this.basketCompatDependencies = basketCompatDependenciesParam;
    }

    private BasketRepositoryImpl basketRepositoryImpl() {
      // Builds a new repository on each call. checkNotNullFromComponent throws if
      // getMakeBasketCompat returns null.
      return new BasketRepositoryImpl(Preconditions.checkNotNullFromComponent(basketCompatDependencies.getMakeBasketCompat()));
    }

    private BasketItemToStringMapperImpl basketItemToStringMapperImpl() {
      return new BasketItemToStringMapperImpl(BasketDataModule_Companion_GetGsonFactory.getGson());
    }

    @Override
    public BasketRepository getBasketRepository() {
      // Each call builds a new BasketRepositoryImpl and passes it through the module method, which
      // also checks the result for null.
      return BasketApiModule_Companion_ProviderRepositoryFactory.providerRepository(basketRepositoryImpl());
    }

    @Override
    public BasketItemToStringMapper getBasketItemToStringMapper() {
      return basketItemToStringMapperImpl();
    }
  }
}
