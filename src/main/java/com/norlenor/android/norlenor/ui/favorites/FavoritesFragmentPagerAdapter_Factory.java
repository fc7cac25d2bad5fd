/*
 * Builds FavoritesFragmentPagerAdapter objects for the injection graph: get pulls a
 * FragmentManager from the stored provider and passes it to newInstance, which calls the adapter
 * constructor with it.
 */
package com.norlenor.android.norlenor.ui.favorites;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesFragmentPagerAdapter_Factory implements Factory<FavoritesFragmentPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public FavoritesFragmentPagerAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FavoritesFragmentPagerAdapter get() {
    // The provider is queried on each call, so every get builds a new adapter around whatever
    // manager the provider returns at that moment.
    return newInstance(fragmentManagerProvider.get());
  }

  public static FavoritesFragmentPagerAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FavoritesFragmentPagerAdapter_Factory(fragmentManagerProvider);
  }

  public static FavoritesFragmentPagerAdapter newInstance(FragmentManager fragmentManager) {
    return new FavoritesFragmentPagerAdapter(fragmentManager);
  }
}
