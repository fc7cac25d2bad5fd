/*
 * Supplies UpdaterModel objects; get() and newInstance() each construct a new model.
 */
package com.norlenor.android.norlenor.ui.updater.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdaterModel_Factory implements Factory<UpdaterModel> {
  // Holds no state, so one shared factory serves every create() call.
  private static final UpdaterModel_Factory INSTANCE = new UpdaterModel_Factory();

  @Override
  public UpdaterModel get() {
    return newInstance();
  }

  public static UpdaterModel_Factory create() {
    return INSTANCE;
  }

  public static UpdaterModel newInstance() {
    return new UpdaterModel();
  }
}
