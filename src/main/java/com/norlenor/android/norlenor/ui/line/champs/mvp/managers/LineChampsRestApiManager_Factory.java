/*
 * Supplies LineChampsRestApiManager objects: create() hands back one shared factory, and both
 * get() and newInstance() build a new manager on each call.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp.managers;

import dagger.internal.Factory;

public final class LineChampsRestApiManager_Factory implements Factory<LineChampsRestApiManager> {
  /**
   * Built when the class loads; create() always returns this same object.
   */
  private static final LineChampsRestApiManager_Factory INSTANCE = new LineChampsRestApiManager_Factory();

  @Override
  public LineChampsRestApiManager get() {
    return new LineChampsRestApiManager();
  }

  public static LineChampsRestApiManager_Factory create() {
    return INSTANCE;
  }

  public static LineChampsRestApiManager newInstance() {
    return new LineChampsRestApiManager();
  }
}
