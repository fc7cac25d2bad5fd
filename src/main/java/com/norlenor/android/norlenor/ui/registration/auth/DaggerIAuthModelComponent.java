/*
 * Supplies AuthFragmentModel objects through a component with no modules and no fields; builder
 * and create both end in the private constructor.
 */
package com.norlenor.android.norlenor.ui.registration.auth;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentModel;

public final class DaggerIAuthModelComponent implements IAuthModelComponent {
  private DaggerIAuthModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IAuthModelComponent create() {
    return new Builder().build();
  }

  @Override
  public AuthFragmentModel getModel() {
    // Each call builds a separate model, so no state is shared between callers.
    return new AuthFragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    public IAuthModelComponent build() {
      return new DaggerIAuthModelComponent();
    }
  }
}
