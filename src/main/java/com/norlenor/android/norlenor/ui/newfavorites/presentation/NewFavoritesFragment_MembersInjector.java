/*
 * Sets the two dependency fields of a NewFavoritesFragment from providers held since construction.
 * injectMembers asks each provider for a value on every call, router before store, and passes each
 * value to a static setter that writes the field directly. The fragment's fields must therefore
 * stay visible to this package, and they stay unset until injectMembers runs on the instance.
 */
package com.norlenor.android.norlenor.ui.newfavorites.presentation;

import com.tortavan.modules.features.api.navigation.data.Router;
import com.pelrora.favorites.impl.FavoritesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFavoritesFragment_MembersInjector implements MembersInjector<NewFavoritesFragment> {
  private final Provider<Router> navigationRouterProvider;

  private final Provider<FavoritesStore> favoritesStoreProvider;

  public NewFavoritesFragment_MembersInjector(Provider<Router> navigationRouterProvider,
      Provider<FavoritesStore> favoritesStoreProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers keep the same order, router then
   * store.
   */
  public static MembersInjector<NewFavoritesFragment> create(
      Provider<Router> navigationRouterProvider, Provider<FavoritesStore> favoritesStoreProvider) {
    return new NewFavoritesFragment_MembersInjector(navigationRouterProvider, favoritesStoreProvider);
  }

  @Override
  public void injectMembers(NewFavoritesFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectFavoritesStore(instance, favoritesStoreProvider.get());
  }

  /**
   * Usable alone to set just one field, for example when supplying a substitute router without
   * touching the store.
   */
  public static void injectNavigationRouter(NewFavoritesFragment instance, Router navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectFavoritesStore(NewFavoritesFragment instance,
      FavoritesStore favoritesStore) {
    instance.favoritesStore = favoritesStore;
  }
}
