/*
 * Supplies the filter screen's presenter and model by constructing them directly, with no module
 * and no stored state. Each getPresenter or getModel call returns a new object, so separate calls
 * never share an instance. create() and builder().build() produce the same kind of component.
 */
package com.norlenor.android.norlenor.ui.filter;

import com.norlenor.android.norlenor.ui.filter.mvp.FilterFragmentModel;
import com.norlenor.android.norlenor.ui.filter.mvp.FilterFragmentPresenter;

public final class DaggerIFilterScreenComponent implements IFilterScreenComponent {
  private DaggerIFilterScreenComponent() {


  }

  public static Builder builder() {
    return new Builder();
  }

  public static IFilterScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public FilterFragmentPresenter getPresenter() {
    return new FilterFragmentPresenter();
  }

  @Override
  public FilterFragmentModel getModel() {
    return new FilterFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IFilterScreenComponent build() {
      return new DaggerIFilterScreenComponent();
    }
  }
}
