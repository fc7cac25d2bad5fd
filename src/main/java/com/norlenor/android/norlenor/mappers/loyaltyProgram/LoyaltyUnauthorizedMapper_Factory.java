/*
 * Hands out mappers: get() and newInstance() build a new one per call, while create() returns one
 * shared factory.
 */
package com.norlenor.android.norlenor.mappers.loyaltyProgram;

import dagger.internal.Factory;

public final class LoyaltyUnauthorizedMapper_Factory implements Factory<LoyaltyUnauthorizedMapper> {
  @Override
  public LoyaltyUnauthorizedMapper get() {
    return newInstance();
  }

  public static LoyaltyUnauthorizedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyUnauthorizedMapper newInstance() {
    return new LoyaltyUnauthorizedMapper();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LoyaltyUnauthorizedMapper_Factory INSTANCE = new LoyaltyUnauthorizedMapper_Factory();
  }
}
