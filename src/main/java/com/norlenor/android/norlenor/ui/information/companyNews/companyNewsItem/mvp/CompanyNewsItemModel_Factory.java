/*
 * Supplies CompanyNewsItemModel objects through Dagger's Factory interface. The model takes no
 * constructor arguments, so every get() or newInstance() call returns a new one, while create()
 * reuses one stateless factory.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp;

import dagger.internal.Factory;

public final class CompanyNewsItemModel_Factory implements Factory<CompanyNewsItemModel> {
  private static final CompanyNewsItemModel_Factory INSTANCE = new CompanyNewsItemModel_Factory();

  @Override
  public CompanyNewsItemModel get() {
    return new CompanyNewsItemModel();
  }

  public static CompanyNewsItemModel_Factory create() {
    return INSTANCE;
  }

  public static CompanyNewsItemModel newInstance() {
    return new CompanyNewsItemModel();
  }
}
