/*
 * Hands out mappers: get() and newInstance() build a new one per call, while create() returns one
 * shared factory.
 */
package com.norlenor.android.norlenor.mapping;

import dagger.internal.Factory;

public final class BasketItemToMakeFastBetArgumentsUiModel_Factory implements Factory<BasketItemToMakeFastBetArgumentsUiModel> {
  @Override
  public BasketItemToMakeFastBetArgumentsUiModel get() {
    return newInstance();
  }

  public static BasketItemToMakeFastBetArgumentsUiModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no arguments, so each mapper is built without any inputs from this factory.
   */
  public static BasketItemToMakeFastBetArgumentsUiModel newInstance() {
    return new BasketItemToMakeFastBetArgumentsUiModel();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final BasketItemToMakeFastBetArgumentsUiModel_Factory INSTANCE = new BasketItemToMakeFastBetArgumentsUiModel_Factory();
  }
}
