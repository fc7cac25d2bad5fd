/*
 * Supplies FastBetExternalApiReducer objects. create always returns one shared factory, built
 * lazily through the holder class, while get and newInstance build a new reducer on every call.
 */
package com.tortavan.modules.features.impl.fastbet.external;

import dagger.internal.Factory;

public final class FastBetExternalApiReducer_Factory implements Factory<FastBetExternalApiReducer> {
  @Override
  public FastBetExternalApiReducer get() {
    return newInstance();
  }

  public static FastBetExternalApiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FastBetExternalApiReducer newInstance() {
    return new FastBetExternalApiReducer();
  }

  private static final class InstanceHolder {
    private static final FastBetExternalApiReducer_Factory INSTANCE = new FastBetExternalApiReducer_Factory();
  }
}
