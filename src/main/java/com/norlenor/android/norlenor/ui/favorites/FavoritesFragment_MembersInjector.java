package com.norlenor.android.norlenor.ui.favorites;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public FavoritesFragment_MembersInjector() {
  }

  public static MembersInjector<FavoritesFragment> create() {
    return new FavoritesFragment_MembersInjector();
  }

  // FavoritesFragment has no injected fields (it navigates through its NavController), so there
  // is nothing to assign.
  @Override
  public void injectMembers(FavoritesFragment instance) {
  }
}
