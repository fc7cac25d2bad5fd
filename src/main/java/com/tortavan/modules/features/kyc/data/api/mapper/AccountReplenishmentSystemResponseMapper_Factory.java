/*
 * Supplies AccountReplenishmentSystemResponseMapper objects without dependencies, with one factory
 * instance shared across callers.
 */
package com.tortavan.modules.features.kyc.data.api.mapper;

import dagger.internal.Factory;

public final class AccountReplenishmentSystemResponseMapper_Factory implements Factory<AccountReplenishmentSystemResponseMapper> {
  @Override
  public AccountReplenishmentSystemResponseMapper get() {
    return newInstance();
  }

  public static AccountReplenishmentSystemResponseMapper_Factory create() {
    // Returns the holder's instance rather than a new factory; the JVM initializes the holder
    // class on first access, which gives one instance across threads without locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new mapper on each call.
   */
  public static AccountReplenishmentSystemResponseMapper newInstance() {
    return new AccountReplenishmentSystemResponseMapper();
  }

  private static final class InstanceHolder {
    private static final AccountReplenishmentSystemResponseMapper_Factory INSTANCE = new AccountReplenishmentSystemResponseMapper_Factory();
  }
}
