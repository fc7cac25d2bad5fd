/*
 * Supplies LineAnalyticsMapperImpl, which takes no dependencies: each get() builds a new mapper,
 * while create() hands out one shared factory.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics;

import dagger.internal.Factory;

public final class LineAnalyticsMapperImpl_Factory implements Factory<LineAnalyticsMapperImpl> {
  @Override
  public LineAnalyticsMapperImpl get() {
    return newInstance();
  }

  public static LineAnalyticsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineAnalyticsMapperImpl newInstance() {
    return new LineAnalyticsMapperImpl();
  }

  /**
   * The JVM loads this holder class only on first use, so the single factory is built when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final LineAnalyticsMapperImpl_Factory INSTANCE = new LineAnalyticsMapperImpl_Factory();
  }
}
