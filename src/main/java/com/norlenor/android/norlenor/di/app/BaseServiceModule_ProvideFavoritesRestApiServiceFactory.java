/*
 * Supplies a FavoritesRestApiService by calling
 * BaseServiceModule.provideFavoritesRestApiService(), either on the held module through get() or
 * on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.FavoritesRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseServiceModule_ProvideFavoritesRestApiServiceFactory implements Factory<FavoritesRestApiService> {
  private final BaseServiceModule module;

  public BaseServiceModule_ProvideFavoritesRestApiServiceFactory(BaseServiceModule module) {
    this.module = module;
  }

  @Override
  public FavoritesRestApiService get() {
    // No service is kept in this factory, so every get() calls the module method again, and any
    // sharing comes from that method.
    return provideFavoritesRestApiService(module);
  }

  public static BaseServiceModule_ProvideFavoritesRestApiServiceFactory create(
      BaseServiceModule module) {
    return new BaseServiceModule_ProvideFavoritesRestApiServiceFactory(module);
  }

  public static FavoritesRestApiService provideFavoritesRestApiService(BaseServiceModule instance) {
    // If the module method returns null, this throws a NullPointerException here, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRestApiService());
  }
}
