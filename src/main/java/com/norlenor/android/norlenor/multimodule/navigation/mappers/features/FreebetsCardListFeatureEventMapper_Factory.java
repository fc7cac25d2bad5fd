/*
 * Makes FreebetsCardListFeatureEventMapper objects through a no-argument constructor; create
 * returns the one factory instance, and get, which delegates to newInstance, builds a new mapper
 * per call.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link FreebetsCardListFeatureEventMapper}.
 */
public final class FreebetsCardListFeatureEventMapper_Factory implements Factory<FreebetsCardListFeatureEventMapper> {
  @Override
  public FreebetsCardListFeatureEventMapper get() {
    return newInstance();
  }

  public static FreebetsCardListFeatureEventMapper_Factory create() {
    // Every caller of create gets the same factory object, so comparing two results with == yields
    // true.
    return InstanceHolder.INSTANCE;
  }

  public static FreebetsCardListFeatureEventMapper newInstance() {
    return new FreebetsCardListFeatureEventMapper();
  }

  private static final class InstanceHolder {
    private static final FreebetsCardListFeatureEventMapper_Factory INSTANCE = new FreebetsCardListFeatureEventMapper_Factory();
  }
}
