/*
 * Supplies OnFavoriteDataChangedIntentExecutorDelegate instances, which take no constructor
 * arguments, so create() returns one shared factory while get() builds a new delegate each time.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import dagger.internal.Factory;

public final class OnFavoriteDataChangedIntentExecutorDelegate_Factory implements Factory<OnFavoriteDataChangedIntentExecutorDelegate> {
  @Override
  public OnFavoriteDataChangedIntentExecutorDelegate get() {
    return newInstance();
  }

  public static OnFavoriteDataChangedIntentExecutorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnFavoriteDataChangedIntentExecutorDelegate newInstance() {
    return new OnFavoriteDataChangedIntentExecutorDelegate();
  }

  /**
   * The nested holder defers creating the shared factory until create() first touches it, relying
   * on JVM class initialisation to run that setup once.
   */
  private static final class InstanceHolder {
    private static final OnFavoriteDataChangedIntentExecutorDelegate_Factory INSTANCE = new OnFavoriteDataChangedIntentExecutorDelegate_Factory();
  }
}
