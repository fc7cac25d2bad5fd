/*
 * Dagger factory for RestorePasswordFragmentModel: create returns one shared factory, while get
 * and newInstance each construct a new model with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp;

import dagger.internal.Factory;

public final class RestorePasswordFragmentModel_Factory implements Factory<RestorePasswordFragmentModel> {
  /**
   * The factory has no fields, so one eagerly created instance serves every caller.
   */
  private static final RestorePasswordFragmentModel_Factory INSTANCE = new RestorePasswordFragmentModel_Factory();

  @Override
  public RestorePasswordFragmentModel get() {
    return newInstance();
  }

  public static RestorePasswordFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RestorePasswordFragmentModel newInstance() {
    return new RestorePasswordFragmentModel();
  }
}
