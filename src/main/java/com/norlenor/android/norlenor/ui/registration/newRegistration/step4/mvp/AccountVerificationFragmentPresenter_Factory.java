/*
 * Supplies AccountVerificationFragmentPresenter objects to Dagger: get and newInstance both build
 * a new presenter on every call, so any reuse of one presenter must come from whoever holds this
 * factory.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp;

import dagger.internal.Factory;

public final class AccountVerificationFragmentPresenter_Factory
    implements Factory<AccountVerificationFragmentPresenter> {
  /**
   * The factory is stateless, so create always returns this single shared object.
   */
  private static final AccountVerificationFragmentPresenter_Factory INSTANCE = new AccountVerificationFragmentPresenter_Factory();

  @Override
  public AccountVerificationFragmentPresenter get() {
    return new AccountVerificationFragmentPresenter();
  }

  public static AccountVerificationFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountVerificationFragmentPresenter newInstance() {
    return new AccountVerificationFragmentPresenter();
  }
}
