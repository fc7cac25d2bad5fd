/*
 * Implements IMainPageModelComponent by returning a new MainPageFragmentModel from each getModel
 * call. The component has no fields, so builder and create both give an instance with nothing to
 * configure.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp;

@SuppressWarnings("unchecked")
public final class DaggerIMainPageModelComponent implements IMainPageModelComponent {
  private DaggerIMainPageModelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IMainPageModelComponent create() {
    return new Builder().build();
  }

  @Override
  public MainPageFragmentModel getModel() {
    return new MainPageFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IMainPageModelComponent build() {
      return new DaggerIMainPageModelComponent();
    }
  }
}
