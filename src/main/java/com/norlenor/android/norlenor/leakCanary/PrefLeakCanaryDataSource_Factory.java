/*
 * Hands out data sources: get() and newInstance() build a new one per call, while create() returns
 * one shared factory.
 */
package com.norlenor.android.norlenor.leakCanary;

import dagger.internal.Factory;

public final class PrefLeakCanaryDataSource_Factory implements Factory<PrefLeakCanaryDataSource> {
  @Override
  public PrefLeakCanaryDataSource get() {
    return newInstance();
  }

  public static PrefLeakCanaryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrefLeakCanaryDataSource newInstance() {
    return new PrefLeakCanaryDataSource();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final PrefLeakCanaryDataSource_Factory INSTANCE = new PrefLeakCanaryDataSource_Factory();
  }
}
