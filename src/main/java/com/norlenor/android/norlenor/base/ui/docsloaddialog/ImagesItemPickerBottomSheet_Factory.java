/*
 * Supplies ImagesItemPickerBottomSheet objects for Dagger. A single stateless factory is shared,
 * and a new picker is constructed on every get() call.
 */
package com.norlenor.android.norlenor.base.ui.docsloaddialog;

import dagger.internal.Factory;

public final class ImagesItemPickerBottomSheet_Factory implements Factory<ImagesItemPickerBottomSheet> {
  @Override
  public ImagesItemPickerBottomSheet get() {
    return newInstance();
  }

  public static ImagesItemPickerBottomSheet_Factory create() {
    // The same holder-stored factory is returned for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ImagesItemPickerBottomSheet newInstance() {
    return new ImagesItemPickerBottomSheet();
  }

  private static final class InstanceHolder {
    private static final ImagesItemPickerBottomSheet_Factory INSTANCE = new ImagesItemPickerBottomSheet_Factory();
  }
}
