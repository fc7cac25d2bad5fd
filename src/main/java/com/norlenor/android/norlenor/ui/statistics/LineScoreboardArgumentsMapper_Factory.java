/*
 * Creates LineScoreboardArgumentsMapper objects through their no-argument constructor. create()
 * always returns the same lazily built factory held by InstanceHolder, while get() and
 * newInstance() build a new mapper on every call.
 */
package com.norlenor.android.norlenor.ui.statistics;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link LineScoreboardArgumentsMapper}.
 */
public final class LineScoreboardArgumentsMapper_Factory implements Factory<LineScoreboardArgumentsMapper> {
  @Override
  public LineScoreboardArgumentsMapper get() {
    return newInstance();
  }

  public static LineScoreboardArgumentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineScoreboardArgumentsMapper newInstance() {
    return new LineScoreboardArgumentsMapper();
  }

  private static final class InstanceHolder {
    private static final LineScoreboardArgumentsMapper_Factory INSTANCE = new LineScoreboardArgumentsMapper_Factory();
  }
}
