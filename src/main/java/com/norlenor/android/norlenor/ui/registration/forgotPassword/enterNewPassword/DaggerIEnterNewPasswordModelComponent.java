/*
 * Implements IEnterNewPasswordModelComponent with no modules or fields; builder() and create()
 * both end at the private constructor, and getModel() constructs a new
 * EnterNewPasswordFragmentModel on every call.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.EnterNewPasswordFragmentModel;

public final class DaggerIEnterNewPasswordModelComponent implements IEnterNewPasswordModelComponent {
  private DaggerIEnterNewPasswordModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IEnterNewPasswordModelComponent create() {
    return new Builder().build();
  }

  @Override
  public EnterNewPasswordFragmentModel getModel() {
    return new EnterNewPasswordFragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    /**
     * The Builder has no setters, so build() always yields an equivalent component.
     */
    public IEnterNewPasswordModelComponent build() {
      return new DaggerIEnterNewPasswordModelComponent();
    }
  }
}
