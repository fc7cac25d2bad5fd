/*
 * Hands out controllers: get() and newInstance() build a new one per call, while create() returns
 * one shared factory.
 */
package com.norlenor.android.norlenor.leakCanary;

import dagger.internal.Factory;

public final class LeakCanaryControllerImpl_Factory implements Factory<LeakCanaryControllerImpl> {
  @Override
  public LeakCanaryControllerImpl get() {
    return newInstance();
  }

  public static LeakCanaryControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeakCanaryControllerImpl newInstance() {
    return new LeakCanaryControllerImpl();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final LeakCanaryControllerImpl_Factory INSTANCE = new LeakCanaryControllerImpl_Factory();
  }
}
