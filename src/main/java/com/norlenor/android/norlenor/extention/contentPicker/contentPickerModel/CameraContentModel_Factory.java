/*
 * Supplies CameraContentModel objects, which take no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, yet every get() still returns a new model.
 */
package com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link CameraContentModel}.
 */
public final class CameraContentModel_Factory implements Factory<CameraContentModel> {
  @Override
  public CameraContentModel get() {
    return newInstance();
  }

  public static CameraContentModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraContentModel newInstance() {
    return new CameraContentModel();
  }

  private static final class InstanceHolder {
    private static final CameraContentModel_Factory INSTANCE = new CameraContentModel_Factory();
  }
}
