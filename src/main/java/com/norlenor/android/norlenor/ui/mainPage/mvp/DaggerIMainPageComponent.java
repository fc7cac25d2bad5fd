/*
 * Implements IMainPageComponent by returning a new MainPageFragmentPresenter from each
 * getPresenter call. The component keeps no state, and builder and create both give an instance
 * with nothing to set.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp;

@SuppressWarnings("unchecked")
public final class DaggerIMainPageComponent implements IMainPageComponent {
  private DaggerIMainPageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IMainPageComponent create() {
    return new Builder().build();
  }

  @Override
  public MainPageFragmentPresenter getPresenter() {
    return new MainPageFragmentPresenter();
  }

  public static final class Builder {
    private Builder() {
    }

    public IMainPageComponent build() {
      return new DaggerIMainPageComponent();
    }
  }
}
