/*
 * Supplies PopularFragmentPresenter objects through a component with no modules or dependencies;
 * builder and create both end in the private constructor.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

public final class DaggerIPopularComponent implements IPopularComponent {
  private DaggerIPopularComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IPopularComponent create() {
    return new Builder().build();
  }

  @Override
  public PopularFragmentPresenter getPresenter() {
    // Each call builds a new presenter; callers needing one shared instance must keep it
    // themselves.
    return new PopularFragmentPresenter();
  }

  public static final class Builder {
    private Builder() {}

    public IPopularComponent build() {
      return new DaggerIPopularComponent();
    }
  }
}
