/*
 * Supplies AccountReplenishmentModel objects to the dependency graph: get and newInstance each
 * build a fresh model with no arguments, while create always hands out the one shared factory held
 * in INSTANCE.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp;

import dagger.internal.Factory;

public final class AccountReplenishmentModel_Factory implements Factory<AccountReplenishmentModel> {
  private static final AccountReplenishmentModel_Factory INSTANCE = new AccountReplenishmentModel_Factory();

  @Override
  public AccountReplenishmentModel get() {
    return new AccountReplenishmentModel();
  }

  public static AccountReplenishmentModel_Factory create() {
    return INSTANCE;
  }

  public static AccountReplenishmentModel newInstance() {
    return new AccountReplenishmentModel();
  }
}
