/*
 * Supplies SearchPresenter objects. create returns the shared static INSTANCE, while each get or
 * newInstance builds a new presenter.
 */
package com.norlenor.android.norlenor.ui.search.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();

  @Override
  public SearchPresenter get() {
    return newInstance();
  }

  public static SearchPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
