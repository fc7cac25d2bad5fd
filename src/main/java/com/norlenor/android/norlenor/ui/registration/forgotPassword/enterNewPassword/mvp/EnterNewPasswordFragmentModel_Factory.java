/*
 * Supplies EnterNewPasswordFragmentModel objects through Dagger's Factory interface, constructing
 * a new one with no arguments on each get() or newInstance() call.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp;

import dagger.internal.Factory;

public final class EnterNewPasswordFragmentModel_Factory
    implements Factory<EnterNewPasswordFragmentModel> {
  /**
   * Only one factory is needed because it holds no state; create() returns it.
   */
  private static final EnterNewPasswordFragmentModel_Factory INSTANCE =
      new EnterNewPasswordFragmentModel_Factory();

  @Override
  public EnterNewPasswordFragmentModel get() {
    return new EnterNewPasswordFragmentModel();
  }

  public static EnterNewPasswordFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static EnterNewPasswordFragmentModel newInstance() {
    return new EnterNewPasswordFragmentModel();
  }
}
