/*
 * Supplies UpdateStateIntentExecutorDelegate objects, which take no constructor arguments, through
 * one shared factory.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import dagger.internal.Factory;

public final class UpdateStateIntentExecutorDelegate_Factory implements Factory<UpdateStateIntentExecutorDelegate> {
  @Override
  public UpdateStateIntentExecutorDelegate get() {
    return newInstance();
  }

  public static UpdateStateIntentExecutorDelegate_Factory create() {
    // Every create() call returns the same factory, but each get() on it still yields a new
    // delegate.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateStateIntentExecutorDelegate newInstance() {
    return new UpdateStateIntentExecutorDelegate();
  }

  private static final class InstanceHolder {
    private static final UpdateStateIntentExecutorDelegate_Factory INSTANCE = new UpdateStateIntentExecutorDelegate_Factory();
  }
}
