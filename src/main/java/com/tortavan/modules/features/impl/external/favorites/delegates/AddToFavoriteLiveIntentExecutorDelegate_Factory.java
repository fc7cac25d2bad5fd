/*
 * Builds AddToFavoriteLiveIntentExecutorDelegate objects for Dagger with a FavoritesRepository
 * taken from the injected provider. Each get() resolves the provider again and constructs a new
 * delegate. create() and the constructor only store the provider, so nothing is resolved before
 * the first get().
 */
package com.tortavan.modules.features.impl.external.favorites.delegates;

import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToFavoriteLiveIntentExecutorDelegate_Factory implements Factory<AddToFavoriteLiveIntentExecutorDelegate> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public AddToFavoriteLiveIntentExecutorDelegate_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public AddToFavoriteLiveIntentExecutorDelegate get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static AddToFavoriteLiveIntentExecutorDelegate_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new AddToFavoriteLiveIntentExecutorDelegate_Factory(favoritesRepositoryProvider);
  }

  /**
   * Use this when a FavoritesRepository is already resolved; it does no provider lookup.
   */
  public static AddToFavoriteLiveIntentExecutorDelegate newInstance(
      FavoritesRepository favoritesRepository) {
    return new AddToFavoriteLiveIntentExecutorDelegate(favoritesRepository);
  }
}
