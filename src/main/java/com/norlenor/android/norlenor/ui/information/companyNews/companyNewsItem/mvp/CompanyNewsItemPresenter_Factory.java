/*
 * Supplies CompanyNewsItemPresenter objects through Dagger's Factory interface. Because the
 * presenter needs no constructor arguments, get() and newInstance() each build a fresh presenter,
 * and create() always returns the one shared factory.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp;

import dagger.internal.Factory;

public final class CompanyNewsItemPresenter_Factory implements Factory<CompanyNewsItemPresenter> {
  private static final CompanyNewsItemPresenter_Factory INSTANCE = new CompanyNewsItemPresenter_Factory();

  @Override
  public CompanyNewsItemPresenter get() {
    return new CompanyNewsItemPresenter();
  }

  public static CompanyNewsItemPresenter_Factory create() {
    return INSTANCE;
  }

  public static CompanyNewsItemPresenter newInstance() {
    return new CompanyNewsItemPresenter();
  }
}
