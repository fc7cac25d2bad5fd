/*
 * Supplies LineEventsDbManager objects to the dependency graph; every get() calls newInstance(),
 * which builds a new manager each time.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp.managers;

import dagger.internal.Factory;

public final class LineEventsDbManager_Factory implements Factory<LineEventsDbManager> {
  @Override
  public LineEventsDbManager get() {
    return newInstance();
  }

  public static LineEventsDbManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineEventsDbManager newInstance() {
    return new LineEventsDbManager();
  }

  /**
   * Lazy holder: the single factory object is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final LineEventsDbManager_Factory INSTANCE = new LineEventsDbManager_Factory();
  }
}
