/*
 * Supplies a FavoritesStore by calling FavoritesModule.provideFavoritesStore(), either on the held
 * module through get() or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di;

import com.pelrora.favorites.impl.FavoritesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvideFavoritesStoreFactory implements Factory<FavoritesStore> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideFavoritesStoreFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public FavoritesStore get() {
    // This factory keeps no instance, so each get() calls the module method again.
    return provideFavoritesStore(module);
  }

  public static FavoritesModule_ProvideFavoritesStoreFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideFavoritesStoreFactory(module);
  }

  public static FavoritesStore provideFavoritesStore(FavoritesModule instance) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesStore());
  }
}
