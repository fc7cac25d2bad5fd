/*
 * Supplies MakeFastBetReducer instances, which need no dependencies, so one shared factory object
 * serves every caller while each get() call still builds a new reducer.
 */
package com.tortavan.modules.features.fastbet.bl;

import dagger.internal.Factory;

public final class MakeFastBetReducer_Factory implements Factory<MakeFastBetReducer> {
  @Override
  public MakeFastBetReducer get() {
    return newInstance();
  }

  public static MakeFastBetReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeFastBetReducer newInstance() {
    return new MakeFastBetReducer();
  }

  /**
   * The JVM initialises this holder class on first access from create(), which creates the single
   * factory lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MakeFastBetReducer_Factory INSTANCE = new MakeFastBetReducer_Factory();
  }
}
