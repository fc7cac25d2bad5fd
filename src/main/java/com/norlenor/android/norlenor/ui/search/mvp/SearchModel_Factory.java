/*
 * Supplies SearchModel objects. create returns the single static INSTANCE, and each get or
 * newInstance constructs a new model.
 */
package com.norlenor.android.norlenor.ui.search.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModel_Factory implements Factory<SearchModel> {
  private static final SearchModel_Factory INSTANCE = new SearchModel_Factory();

  @Override
  public SearchModel get() {
    return newInstance();
  }

  public static SearchModel_Factory create() {
    return INSTANCE;
  }

  public static SearchModel newInstance() {
    return new SearchModel();
  }
}
