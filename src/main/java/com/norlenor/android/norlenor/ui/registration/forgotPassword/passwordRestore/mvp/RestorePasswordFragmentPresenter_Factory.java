/*
 * Dagger factory yielding a new RestorePasswordFragmentPresenter on each get or newInstance call,
 * with create returning the same static factory. DaggerIRestorePasswordComponent's first-screen
 * inject builds its presenter directly rather than through this factory.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp;

import dagger.internal.Factory;

public final class RestorePasswordFragmentPresenter_Factory implements Factory<RestorePasswordFragmentPresenter> {
  private static final RestorePasswordFragmentPresenter_Factory INSTANCE = new RestorePasswordFragmentPresenter_Factory();

  @Override
  public RestorePasswordFragmentPresenter get() {
    return newInstance();
  }

  public static RestorePasswordFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static RestorePasswordFragmentPresenter newInstance() {
    return new RestorePasswordFragmentPresenter();
  }
}
