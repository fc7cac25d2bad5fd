/*
 * Factory for the info model. get() and newInstance() each construct a fresh model, and create()
 * returns the one shared INSTANCE.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp;

import dagger.internal.Factory;

public final class InfoModel_Factory implements Factory<InfoModel> {
  private static final InfoModel_Factory INSTANCE = new InfoModel_Factory();

  @Override
  public InfoModel get() {
    return new InfoModel();
  }

  public static InfoModel_Factory create() {
    return INSTANCE;
  }

  public static InfoModel newInstance() {
    return new InfoModel();
  }
}
