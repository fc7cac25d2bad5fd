/*
 * Produces MiniBannersFeatureEventMapper objects with a no-argument constructor; create returns
 * the same factory each time, and get creates a separate mapper per call.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link MiniBannersFeatureEventMapper}.
 */
public final class MiniBannersFeatureEventMapper_Factory implements Factory<MiniBannersFeatureEventMapper> {
  @Override
  public MiniBannersFeatureEventMapper get() {
    return newInstance();
  }

  public static MiniBannersFeatureEventMapper_Factory create() {
    // The factory has no fields, so sharing one instance across callers needs no coordination.
    return InstanceHolder.INSTANCE;
  }

  public static MiniBannersFeatureEventMapper newInstance() {
    return new MiniBannersFeatureEventMapper();
  }

  private static final class InstanceHolder {
    private static final MiniBannersFeatureEventMapper_Factory INSTANCE = new MiniBannersFeatureEventMapper_Factory();
  }
}
