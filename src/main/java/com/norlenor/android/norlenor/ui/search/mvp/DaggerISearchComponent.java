/*
 * Builds and serves the search screen's presenter and model, typed as the concrete SearchPresenter
 * and SearchModel classes. The Builder picks one SearchScreenModule, making a new one when none
 * was set, and the component holds it. Each getter hands that module to the matching factory's
 * static helper, which rejects null. No result is cached.
 */
package com.norlenor.android.norlenor.ui.search.mvp;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerISearchComponent implements ISearchComponent {
  private final SearchScreenModule searchScreenModule;

  private DaggerISearchComponent(SearchScreenModule searchScreenModule) {
    this.searchScreenModule = searchScreenModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with nothing set, so a default module is always created.
  public static ISearchComponent create() {
    return new Builder().build();
  }

  @Override
  public SearchPresenter getPresenter() {
    return SearchScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(
         searchScreenModule);
  }

  @Override
  public SearchModel getModel() {
    return SearchScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(
         searchScreenModule);
  }

  public static final class Builder {
    private SearchScreenModule searchScreenModule;

    private Builder() {
    }

    public Builder searchScreenModule(SearchScreenModule searchScreenModule) {
      // Null fails here at once. In build, null means that no module was supplied.
      this.searchScreenModule = Preconditions.checkNotNull(searchScreenModule);
      return this;
    }

    public ISearchComponent build() {
      // Only when the setter was never called.
      if (searchScreenModule == null) {
        this.searchScreenModule = new SearchScreenModule();
      }
      return new DaggerISearchComponent(searchScreenModule);
    }
  }
}
