/*
 * Supplies CompanyNewsPresenter objects through Dagger's Factory interface. The presenter has no
 * dependencies, so get() and newInstance() each return a new one, and create() reuses a single
 * stateless factory.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp;

import dagger.internal.Factory;

public final class CompanyNewsPresenter_Factory implements Factory<CompanyNewsPresenter> {
  private static final CompanyNewsPresenter_Factory INSTANCE = new CompanyNewsPresenter_Factory();

  @Override
  public CompanyNewsPresenter get() {
    return new CompanyNewsPresenter();
  }

  public static CompanyNewsPresenter_Factory create() {
    return INSTANCE;
  }

  public static CompanyNewsPresenter newInstance() {
    return new CompanyNewsPresenter();
  }
}
