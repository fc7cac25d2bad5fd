/*
 * Factory for the info presenter. get() and newInstance() both build a new presenter every time,
 * while create() always returns the shared INSTANCE.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp;

import dagger.internal.Factory;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private static final InfoPresenter_Factory INSTANCE = new InfoPresenter_Factory();

  @Override
  public InfoPresenter get() {
    return new InfoPresenter();
  }

  public static InfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static InfoPresenter newInstance() {
    return new InfoPresenter();
  }
}
