/*
 * Supplies EnterNewPasswordFragmentPresenter objects through Dagger's Factory interface; neither
 * get() nor newInstance() takes dependencies or reuses a previous presenter.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp;

import dagger.internal.Factory;

public final class EnterNewPasswordFragmentPresenter_Factory
    implements Factory<EnterNewPasswordFragmentPresenter> {
  private static final EnterNewPasswordFragmentPresenter_Factory INSTANCE =
      new EnterNewPasswordFragmentPresenter_Factory();

  @Override
  public EnterNewPasswordFragmentPresenter get() {
    return new EnterNewPasswordFragmentPresenter();
  }

  public static EnterNewPasswordFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Static entry point that builds a presenter without going through the shared factory instance.
   */
  public static EnterNewPasswordFragmentPresenter newInstance() {
    return new EnterNewPasswordFragmentPresenter();
  }
}
