/*
 * Builds AddToFavoriteLineIntentExecutorDelegate objects for Dagger, injecting the
 * FavoritesRepository the delegate needs. The repository provider is called on each get(), so
 * every new delegate receives whatever repository the graph supplies at that moment. Whether
 * delegates share one repository depends on how the repository is bound.
 */
package com.tortavan.modules.features.impl.external.favorites.delegates;

import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToFavoriteLineIntentExecutorDelegate_Factory implements Factory<AddToFavoriteLineIntentExecutorDelegate> {
  /**
   * This is the same repository dependency that the Live and ObserveFavoritesEnabled delegate
   * factories take.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public AddToFavoriteLineIntentExecutorDelegate_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public AddToFavoriteLineIntentExecutorDelegate get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static AddToFavoriteLineIntentExecutorDelegate_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new AddToFavoriteLineIntentExecutorDelegate_Factory(favoritesRepositoryProvider);
  }

  public static AddToFavoriteLineIntentExecutorDelegate newInstance(
      FavoritesRepository favoritesRepository) {
    return new AddToFavoriteLineIntentExecutorDelegate(favoritesRepository);
  }
}
