/*
 * Supplies CompanyNewsModel objects through Dagger's Factory interface; with no constructor
 * arguments, every get() or newInstance() call returns a new model.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp;

import dagger.internal.Factory;

public final class CompanyNewsModel_Factory implements Factory<CompanyNewsModel> {
  private static final CompanyNewsModel_Factory INSTANCE = new CompanyNewsModel_Factory();

  @Override
  public CompanyNewsModel get() {
    return new CompanyNewsModel();
  }

  public static CompanyNewsModel_Factory create() {
    return INSTANCE;
  }

  public static CompanyNewsModel newInstance() {
    return new CompanyNewsModel();
  }
}
