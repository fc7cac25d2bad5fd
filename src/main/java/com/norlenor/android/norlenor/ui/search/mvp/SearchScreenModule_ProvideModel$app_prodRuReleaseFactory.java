/*
 * Adapts the module's provideModel$app_prodRuRelease method to the Factory interface. An instance
 * wraps one module, and get delegates to the static helper, also used directly by the component.
 * The helper forwards to the module and throws a NullPointerException with the shown message on a
 * null result.
 */
package com.norlenor.android.norlenor.ui.search.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<SearchModel> {
  private final SearchScreenModule module;

  public SearchScreenModule_ProvideModel$app_prodRuReleaseFactory(SearchScreenModule module) {
    // No null check here. A null module fails at the first get.
    this.module = module;
  }

  @Override
  public SearchModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  public static SearchScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      SearchScreenModule module) {
    return new SearchScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  public static SearchModel provideModel$app_prodRuRelease(SearchScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
