/*
 * Fills the router field of an existing FavoritesFragment: injectMembers takes a Router from the
 * provider and hands it to injectRouter, which assigns the field.
 */
package com.norlenor.android.norlenor.ui.favorites;

import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<Router> routerProvider;

  public FavoritesFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<Router> routerProvider) {
    return new FavoritesFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(FavoritesFragment instance, Router router) {
    // Direct field assignment needs router to be non-private and reachable from this package; a
    // new Router is requested from the provider on every injectMembers call.
    instance.router = router;
  }
}
