/*
 * Hands out mappers: get() and newInstance() build a new one per call, while create() returns one
 * shared factory.
 */
package com.norlenor.android.norlenor.mappers.loyaltyProgram;

import dagger.internal.Factory;

public final class LoyaltyAuthorizedMapper_Factory implements Factory<LoyaltyAuthorizedMapper> {
  @Override
  public LoyaltyAuthorizedMapper get() {
    return newInstance();
  }

  public static LoyaltyAuthorizedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyAuthorizedMapper newInstance() {
    return new LoyaltyAuthorizedMapper();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final LoyaltyAuthorizedMapper_Factory INSTANCE = new LoyaltyAuthorizedMapper_Factory();
  }
}
