/*
 * Implements IDataProcessingModelComponent with no modules or state; the Builder only calls the
 * private constructor, and getModel() constructs a new DataProcessingFragmentModel each time.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing;

import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.DataProcessingFragmentModel;

public final class DaggerIDataProcessingModelComponent implements IDataProcessingModelComponent {
  private DaggerIDataProcessingModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IDataProcessingModelComponent create() {
    return new Builder().build();
  }

  /**
   * No caching here, unlike the presenter component: two getModel() calls give two distinct
   * models.
   */
  @Override
  public DataProcessingFragmentModel getModel() {
    return new DataProcessingFragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    public IDataProcessingModelComponent build() {
      return new DaggerIDataProcessingModelComponent();
    }
  }
}
