/*
 * Supplies LineScoreboardFeatureEventMapper objects, which need no inputs; create gives back one
 * shared factory, and get builds a new mapper every time it is called.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link LineScoreboardFeatureEventMapper}.
 */
public final class LineScoreboardFeatureEventMapper_Factory implements Factory<LineScoreboardFeatureEventMapper> {
  @Override
  public LineScoreboardFeatureEventMapper get() {
    return newInstance();
  }

  public static LineScoreboardFeatureEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineScoreboardFeatureEventMapper newInstance() {
    return new LineScoreboardFeatureEventMapper();
  }

  /**
   * JVM class initialization of this holder makes the shared factory on first use and at most
   * once.
   */
  private static final class InstanceHolder {
    private static final LineScoreboardFeatureEventMapper_Factory INSTANCE = new LineScoreboardFeatureEventMapper_Factory();
  }
}
