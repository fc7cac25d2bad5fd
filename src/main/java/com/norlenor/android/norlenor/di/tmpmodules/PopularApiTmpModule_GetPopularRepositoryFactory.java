/*
 * Supplies a PopularRepository from the shared PopularApiTmpModule.INSTANCE. Because the factory
 * holds no state, create() hands out one shared factory object.
 */
package com.norlenor.android.norlenor.di.tmpmodules;

import com.tortavan.modules.features.api.popular.data.PopularRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularApiTmpModule_GetPopularRepositoryFactory implements Factory<PopularRepository> {
  @Override
  public PopularRepository get() {
    return getPopularRepository();
  }

  public static PopularApiTmpModule_GetPopularRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopularRepository getPopularRepository() {
    // The module is asked again on each call, and a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PopularApiTmpModule.INSTANCE.getPopularRepository());
  }

  // The holder class is loaded only when create() first reads INSTANCE. This builds the shared
  // factory lazily, and class initialization guarantees it is built exactly once.
  private static final class InstanceHolder {
    private static final PopularApiTmpModule_GetPopularRepositoryFactory INSTANCE = new PopularApiTmpModule_GetPopularRepositoryFactory();
  }
}
