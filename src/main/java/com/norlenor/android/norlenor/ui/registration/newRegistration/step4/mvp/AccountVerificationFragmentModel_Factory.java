/*
 * Supplies AccountVerificationFragmentModel objects to Dagger: get and newInstance both build a
 * new model with the no-argument constructor on every call, so nothing is cached here.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp;

import dagger.internal.Factory;

public final class AccountVerificationFragmentModel_Factory
    implements Factory<AccountVerificationFragmentModel> {
  /**
   * The factory holds no state, so one shared object serves every caller of create.
   */
  private static final AccountVerificationFragmentModel_Factory INSTANCE = new AccountVerificationFragmentModel_Factory();

  @Override
  public AccountVerificationFragmentModel get() {
    return new AccountVerificationFragmentModel();
  }

  public static AccountVerificationFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static AccountVerificationFragmentModel newInstance() {
    return new AccountVerificationFragmentModel();
  }
}
