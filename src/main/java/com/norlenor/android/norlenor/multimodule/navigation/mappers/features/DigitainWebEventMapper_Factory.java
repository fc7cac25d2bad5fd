/*
 * Creates DigitainWebEventMapper objects with no dependencies; create returns the lone factory
 * from the holder class, and get makes a new mapper each time.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link DigitainWebEventMapper}.
 */
public final class DigitainWebEventMapper_Factory implements Factory<DigitainWebEventMapper> {
  @Override
  public DigitainWebEventMapper get() {
    return newInstance();
  }

  public static DigitainWebEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DigitainWebEventMapper newInstance() {
    return new DigitainWebEventMapper();
  }

  /**
   * Loaded only when create first runs, so the factory is made lazily.
   */
  private static final class InstanceHolder {
    private static final DigitainWebEventMapper_Factory INSTANCE = new DigitainWebEventMapper_Factory();
  }
}
