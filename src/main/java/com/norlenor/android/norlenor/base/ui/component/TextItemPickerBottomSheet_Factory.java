/*
 * Supplies TextItemPickerBottomSheet objects for Dagger. A single shared factory needs no inputs
 * and creates a new picker on each get().
 */
package com.norlenor.android.norlenor.base.ui.component;

import dagger.internal.Factory;

public final class TextItemPickerBottomSheet_Factory implements Factory<TextItemPickerBottomSheet> {
  @Override
  public TextItemPickerBottomSheet get() {
    return newInstance();
  }

  public static TextItemPickerBottomSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextItemPickerBottomSheet newInstance() {
    return new TextItemPickerBottomSheet();
  }

  /**
   * The nested holder delays building the factory until create() first runs, and Java guarantees
   * that happens once.
   */
  private static final class InstanceHolder {
    private static final TextItemPickerBottomSheet_Factory INSTANCE = new TextItemPickerBottomSheet_Factory();
  }
}
