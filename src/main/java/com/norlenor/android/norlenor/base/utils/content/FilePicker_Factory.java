/*
 * Supplies FilePicker objects to Dagger with no dependencies, through one shared factory held in a
 * nested class.
 */
package com.norlenor.android.norlenor.base.utils.content;

import dagger.internal.Factory;

public final class FilePicker_Factory implements Factory<FilePicker> {
  @Override
  public FilePicker get() {
    return newInstance();
  }

  public static FilePicker_Factory create() {
    // The holder initializes once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static FilePicker newInstance() {
    return new FilePicker();
  }

  private static final class InstanceHolder {
    private static final FilePicker_Factory INSTANCE = new FilePicker_Factory();
  }
}
