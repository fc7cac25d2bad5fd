/*
 * Adapts the module's providePresenter$app_prodRuRelease method to the Factory interface. An
 * instance keeps one module, and get goes through the static helper, which the component calls
 * directly too. The helper asks the module for a presenter and raises a NullPointerException with
 * the given message instead of returning null.
 */
package com.norlenor.android.norlenor.ui.search.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<SearchPresenter> {
  private final SearchScreenModule module;

  public SearchScreenModule_ProvidePresenter$app_prodRuReleaseFactory(SearchScreenModule module) {
    // Stored as given. A null module fails only when get dereferences it.
    this.module = module;
  }

  @Override
  public SearchPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static SearchScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      SearchScreenModule module) {
    return new SearchScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static SearchPresenter providePresenter$app_prodRuRelease(SearchScreenModule instance) {
    // Passes a non-null presenter through unchanged.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
