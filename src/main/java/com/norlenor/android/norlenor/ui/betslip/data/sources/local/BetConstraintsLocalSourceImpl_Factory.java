/*
 * Dagger factory for BetConstraintsLocalSourceImpl, which takes no dependencies: create always
 * returns one shared factory, and each get call builds a new source.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link BetConstraintsLocalSourceImpl}.
 */
public final class BetConstraintsLocalSourceImpl_Factory implements Factory<BetConstraintsLocalSourceImpl> {
  @Override
  public BetConstraintsLocalSourceImpl get() {
    return newInstance();
  }

  public static BetConstraintsLocalSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetConstraintsLocalSourceImpl newInstance() {
    return new BetConstraintsLocalSourceImpl();
  }

  /**
   * The holder class creates the shared factory the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final BetConstraintsLocalSourceImpl_Factory INSTANCE = new BetConstraintsLocalSourceImpl_Factory();
  }
}
