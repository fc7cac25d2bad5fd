/*
 * Supplies the password-restore screen's model with no modules or caching. getModel builds a new
 * RestorePasswordFragmentModel on every call, so builder().build() and create() give equivalent
 * components.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentModel;

public final class DaggerIRestorePasswordModelComponent implements IRestorePasswordModelComponent {
  private DaggerIRestorePasswordModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IRestorePasswordModelComponent create() {
    return new Builder().build();
  }

  @Override
  public RestorePasswordFragmentModel getModel() {
    // Nothing is cached, so two calls return two distinct model objects.
    return new RestorePasswordFragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    public IRestorePasswordModelComponent build() {
      return new DaggerIRestorePasswordModelComponent();
    }
  }
}
