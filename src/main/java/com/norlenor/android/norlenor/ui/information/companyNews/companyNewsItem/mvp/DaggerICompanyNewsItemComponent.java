/*
 * Hands out the company news item screen's presenter and model through ICompanyNewsItemComponent,
 * calling each constructor directly on every request. The component keeps no fields, so repeated
 * getPresenter() or getModel() calls give separate objects, and the builder only produces an
 * instance.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp;

public final class DaggerICompanyNewsItemComponent implements ICompanyNewsItemComponent {
  private DaggerICompanyNewsItemComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ICompanyNewsItemComponent create() {
    return new Builder().build();
  }

  @Override
  public CompanyNewsItemPresenter getPresenter() {
    return new CompanyNewsItemPresenter();
  }

  @Override
  public CompanyNewsItemModel getModel() {
    return new CompanyNewsItemModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ICompanyNewsItemComponent build() {
      return new DaggerICompanyNewsItemComponent();
    }
  }
}
