/*
 * Lets Dagger build FavoritesExternalApiReducer objects. The reducer has no dependencies, so the
 * one shared factory from create() returns a fresh reducer on each get().
 */
package com.tortavan.modules.features.impl.external.favorites;

import dagger.internal.Factory;

public final class FavoritesExternalApiReducer_Factory implements Factory<FavoritesExternalApiReducer> {
  @Override
  public FavoritesExternalApiReducer get() {
    return newInstance();
  }

  public static FavoritesExternalApiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesExternalApiReducer newInstance() {
    return new FavoritesExternalApiReducer();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final FavoritesExternalApiReducer_Factory INSTANCE = new FavoritesExternalApiReducer_Factory();
  }
}
