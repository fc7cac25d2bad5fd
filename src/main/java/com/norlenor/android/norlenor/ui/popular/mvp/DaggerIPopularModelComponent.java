/*
 * Supplies PopularFragmentModel objects through a component with no modules or dependencies;
 * builder and create both end in the private constructor.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

public final class DaggerIPopularModelComponent implements IPopularModelComponent {
  private DaggerIPopularModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IPopularModelComponent create() {
    return new Builder().build();
  }

  @Override
  public PopularFragmentModel getModel() {
    // Every call returns a new model, so no state carries over between callers.
    return new PopularFragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    public IPopularModelComponent build() {
      return new DaggerIPopularModelComponent();
    }
  }
}
