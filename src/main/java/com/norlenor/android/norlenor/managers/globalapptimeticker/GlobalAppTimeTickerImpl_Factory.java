/*
 * Hands out tickers: get() and newInstance() build a new one per call, while create() returns one
 * shared factory.
 */
package com.norlenor.android.norlenor.managers.globalapptimeticker;

import dagger.internal.Factory;

public final class GlobalAppTimeTickerImpl_Factory implements Factory<GlobalAppTimeTickerImpl> {
  @Override
  public GlobalAppTimeTickerImpl get() {
    return newInstance();
  }

  public static GlobalAppTimeTickerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalAppTimeTickerImpl newInstance() {
    return new GlobalAppTimeTickerImpl();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final GlobalAppTimeTickerImpl_Factory INSTANCE = new GlobalAppTimeTickerImpl_Factory();
  }
}
