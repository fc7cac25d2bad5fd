/*
 * Builds the screen's MVI Store from the business-logic dependencies and the icon theme by passing
 * both to BlModule.Companion.provideStore. The instance get() reads both inputs from their
 * providers and calls the static provideStore, which can also be called directly with ready
 * values; create only wraps the two providers.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import com.arkivanov.mvikotlin.core.store.Store;
import com.tortavan.modules.features.kyc.ui.identification.IdentSelectionBlDependencies;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlModule_Companion_ProvideStoreFactory implements Factory<Store> {
  private final Provider<IdentSelectionBlDependencies> blDependenciesProvider;

  private final Provider<IconsTheme> iconsThemeProvider;

  public BlModule_Companion_ProvideStoreFactory(
      Provider<IdentSelectionBlDependencies> blDependenciesProvider,
      Provider<IconsTheme> iconsThemeProvider) {
    this.blDependenciesProvider = blDependenciesProvider;
    this.iconsThemeProvider = iconsThemeProvider;
  }

  @Override
  public Store get() {
    // Nothing is cached here: each call reads both providers again and calls BlModule again, so
    // any reuse of a Store is up to those providers or BlModule.
    return provideStore(blDependenciesProvider.get(), iconsThemeProvider.get());
  }

  public static BlModule_Companion_ProvideStoreFactory create(
      Provider<IdentSelectionBlDependencies> blDependenciesProvider,
      Provider<IconsTheme> iconsThemeProvider) {
    return new BlModule_Companion_ProvideStoreFactory(blDependenciesProvider, iconsThemeProvider);
  }

  public static Store provideStore(IdentSelectionBlDependencies blDependencies,
      IconsTheme iconsTheme) {
    // checkNotNullFromProvides throws NullPointerException if BlModule returns null, so no caller
    // of this factory receives a null Store.
    return Preconditions.checkNotNullFromProvides(BlModule.Companion.provideStore(blDependencies, iconsTheme));
  }
}
