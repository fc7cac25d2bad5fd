/*
 * Supplies the error-to-text mapper to the dependency graph: each get() builds a new one through
 * newInstance(), which needs no dependencies, while create() returns one shared factory held
 * lazily by InstanceHolder.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.mappers;

import dagger.internal.Factory;

public final class MakeFastBetErrorToTextMapper_Factory implements Factory<MakeFastBetErrorToTextMapper> {
  @Override
  public MakeFastBetErrorToTextMapper get() {
    return newInstance();
  }

  public static MakeFastBetErrorToTextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeFastBetErrorToTextMapper newInstance() {
    return new MakeFastBetErrorToTextMapper();
  }

  private static final class InstanceHolder {
    private static final MakeFastBetErrorToTextMapper_Factory INSTANCE = new MakeFastBetErrorToTextMapper_Factory();
  }
}
