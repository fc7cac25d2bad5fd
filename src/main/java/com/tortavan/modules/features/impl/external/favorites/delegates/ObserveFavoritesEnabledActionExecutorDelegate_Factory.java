/*
 * Builds ObserveFavoritesEnabledActionExecutorDelegate objects for Dagger, supplying the
 * FavoritesRepository from the injected provider. Each get() resolves the provider and constructs
 * a new delegate. The delegate therefore never holds the provider itself, only the repository the
 * provider returned.
 */
package com.tortavan.modules.features.impl.external.favorites.delegates;

import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFavoritesEnabledActionExecutorDelegate_Factory implements Factory<ObserveFavoritesEnabledActionExecutorDelegate> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ObserveFavoritesEnabledActionExecutorDelegate_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    // The provider is stored unresolved; the repository is first requested when get() runs.
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ObserveFavoritesEnabledActionExecutorDelegate get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static ObserveFavoritesEnabledActionExecutorDelegate_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ObserveFavoritesEnabledActionExecutorDelegate_Factory(favoritesRepositoryProvider);
  }

  public static ObserveFavoritesEnabledActionExecutorDelegate newInstance(
      FavoritesRepository favoritesRepository) {
    // This constructor call is shared by get() and by callers that already hold a repository.
    return new ObserveFavoritesEnabledActionExecutorDelegate(favoritesRepository);
  }
}
