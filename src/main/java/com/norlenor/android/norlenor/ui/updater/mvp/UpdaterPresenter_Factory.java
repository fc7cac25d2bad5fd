/*
 * Supplies UpdaterPresenter objects, with a new one from each get() or newInstance() call.
 */
package com.norlenor.android.norlenor.ui.updater.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdaterPresenter_Factory implements Factory<UpdaterPresenter> {
  // Holds no state, so create() returns this one shared factory every time.
  private static final UpdaterPresenter_Factory INSTANCE = new UpdaterPresenter_Factory();

  @Override
  public UpdaterPresenter get() {
    return newInstance();
  }

  public static UpdaterPresenter_Factory create() {
    return INSTANCE;
  }

  public static UpdaterPresenter newInstance() {
    return new UpdaterPresenter();
  }
}
