/*
 * Provides MakeFastBetFeatureEventMapper objects; the factory is a single lazily made instance,
 * while the mappers it returns are new on each get.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link MakeFastBetFeatureEventMapper}.
 */
public final class MakeFastBetFeatureEventMapper_Factory implements Factory<MakeFastBetFeatureEventMapper> {
  @Override
  public MakeFastBetFeatureEventMapper get() {
    return newInstance();
  }

  public static MakeFastBetFeatureEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeFastBetFeatureEventMapper newInstance() {
    // Called by get, and usable on its own where no factory object is at hand.
    return new MakeFastBetFeatureEventMapper();
  }

  private static final class InstanceHolder {
    private static final MakeFastBetFeatureEventMapper_Factory INSTANCE = new MakeFastBetFeatureEventMapper_Factory();
  }
}
