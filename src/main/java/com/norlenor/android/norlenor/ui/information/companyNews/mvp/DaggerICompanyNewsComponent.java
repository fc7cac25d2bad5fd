/*
 * Hands out the company news screen's presenter and model through ICompanyNewsComponent, calling
 * each constructor on every request. Nothing is cached or shared, so each getter call yields a
 * separate object, and create() is just builder().build() with no configuration.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp;

public final class DaggerICompanyNewsComponent implements ICompanyNewsComponent {
  private DaggerICompanyNewsComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ICompanyNewsComponent create() {
    return new Builder().build();
  }

  @Override
  public CompanyNewsPresenter getPresenter() {
    return new CompanyNewsPresenter();
  }

  @Override
  public CompanyNewsModel getModel() {
    return new CompanyNewsModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ICompanyNewsComponent build() {
      return new DaggerICompanyNewsComponent();
    }
  }
}
