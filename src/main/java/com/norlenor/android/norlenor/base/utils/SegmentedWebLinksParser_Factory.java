/*
 * Supplies SegmentedWebLinksParser objects for Dagger. One stateless factory is shared, and each
 * get() builds a new parser.
 */
package com.norlenor.android.norlenor.base.utils;

import dagger.internal.Factory;

public final class SegmentedWebLinksParser_Factory implements Factory<SegmentedWebLinksParser> {
  @Override
  public SegmentedWebLinksParser get() {
    return newInstance();
  }

  public static SegmentedWebLinksParser_Factory create() {
    // Always returns the single holder instance, so repeated create() calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static SegmentedWebLinksParser newInstance() {
    return new SegmentedWebLinksParser();
  }

  private static final class InstanceHolder {
    private static final SegmentedWebLinksParser_Factory INSTANCE = new SegmentedWebLinksParser_Factory();
  }
}
