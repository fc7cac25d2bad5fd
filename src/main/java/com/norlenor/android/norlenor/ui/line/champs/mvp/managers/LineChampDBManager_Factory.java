/*
 * Supplies LineChampDBManager objects to the dependency graph; each get() builds a new manager
 * through newInstance(), so no manager is shared.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp.managers;

import dagger.internal.Factory;

public final class LineChampDBManager_Factory implements Factory<LineChampDBManager> {
  @Override
  public LineChampDBManager get() {
    return newInstance();
  }

  public static LineChampDBManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineChampDBManager newInstance() {
    return new LineChampDBManager();
  }

  /**
   * The holder class delays making the single factory object until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LineChampDBManager_Factory INSTANCE = new LineChampDBManager_Factory();
  }
}
