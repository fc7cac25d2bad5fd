/*
 * Factory for the info REST API manager. get() and newInstance() each construct a new manager per
 * call, and create() returns the single static INSTANCE rather than a new factory.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers;

import dagger.internal.Factory;

public final class InfoRestApiManager_Factory implements Factory<InfoRestApiManager> {
  private static final InfoRestApiManager_Factory INSTANCE = new InfoRestApiManager_Factory();

  @Override
  public InfoRestApiManager get() {
    return new InfoRestApiManager();
  }

  public static InfoRestApiManager_Factory create() {
    return INSTANCE;
  }

  public static InfoRestApiManager newInstance() {
    return new InfoRestApiManager();
  }
}
