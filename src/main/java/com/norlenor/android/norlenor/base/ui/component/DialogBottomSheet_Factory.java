/*
 * Supplies DialogBottomSheet objects for Dagger. One stateless, shared factory creates a new sheet
 * on each get() call.
 */
package com.norlenor.android.norlenor.base.ui.component;

import dagger.internal.Factory;

public final class DialogBottomSheet_Factory implements Factory<DialogBottomSheet> {
  @Override
  public DialogBottomSheet get() {
    return newInstance();
  }

  public static DialogBottomSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogBottomSheet newInstance() {
    return new DialogBottomSheet();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens inside create().
     */
    private static final DialogBottomSheet_Factory INSTANCE = new DialogBottomSheet_Factory();
  }
}
