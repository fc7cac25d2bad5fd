/*
 * Supplies OnBetClickedIntentExecutorDelegate objects, which need no dependencies, through one
 * shared factory.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import dagger.internal.Factory;

public final class OnBetClickedIntentExecutorDelegate_Factory implements Factory<OnBetClickedIntentExecutorDelegate> {
  @Override
  public OnBetClickedIntentExecutorDelegate get() {
    return newInstance();
  }

  public static OnBetClickedIntentExecutorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBetClickedIntentExecutorDelegate newInstance() {
    return new OnBetClickedIntentExecutorDelegate();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, giving lazy, thread-safe creation
   * without locking.
   */
  private static final class InstanceHolder {
    private static final OnBetClickedIntentExecutorDelegate_Factory INSTANCE = new OnBetClickedIntentExecutorDelegate_Factory();
  }
}
