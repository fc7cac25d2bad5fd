/*
 * Provides BettingOfficeFeatureEventMapper, a type with a no-argument constructor: create hands
 * out one shared factory, and every get call builds a new mapper rather than caching one.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link BettingOfficeFeatureEventMapper}.
 */
public final class BettingOfficeFeatureEventMapper_Factory implements Factory<BettingOfficeFeatureEventMapper> {
  @Override
  public BettingOfficeFeatureEventMapper get() {
    // No caching happens here: two get calls yield two distinct mappers.
    return newInstance();
  }

  public static BettingOfficeFeatureEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BettingOfficeFeatureEventMapper newInstance() {
    return new BettingOfficeFeatureEventMapper();
  }

  private static final class InstanceHolder {
    private static final BettingOfficeFeatureEventMapper_Factory INSTANCE = new BettingOfficeFeatureEventMapper_Factory();
  }
}
