/*
 * Builds AccountPasswordValidator objects for Dagger, taking the PasswordRestrictions they need
 * from a Provider only when a validator is requested.
 */
package com.norlenor.android.norlenor.ui.auth.password.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPasswordValidator_Factory implements Factory<AccountPasswordValidator> {
  private final Provider<PasswordRestrictions> restrictionsProvider;

  public AccountPasswordValidator_Factory(Provider<PasswordRestrictions> restrictionsProvider) {
    this.restrictionsProvider = restrictionsProvider;
  }

  @Override
  public AccountPasswordValidator get() {
    // The restrictions are fetched from the provider on each call, so every call returns a new
    // validator wired to whatever object the provider hands out at that moment.
    return newInstance(restrictionsProvider.get());
  }

  public static AccountPasswordValidator_Factory create(
      Provider<PasswordRestrictions> restrictionsProvider) {
    return new AccountPasswordValidator_Factory(restrictionsProvider);
  }

  /**
   * Builds straight from a ready PasswordRestrictions, with no Provider involved.
   */
  public static AccountPasswordValidator newInstance(PasswordRestrictions restrictions) {
    return new AccountPasswordValidator(restrictions);
  }
}
