/*
 * Provides OnScrollingWithContentIntentExecutorDelegate objects without dependencies. create()
 * gives back the same factory every time, while get() and newInstance() each construct a new
 * delegate rather than reusing one.
 */
package com.tortavan.modules.celebrity.webview.delegates;

import dagger.internal.Factory;

public final class OnScrollingWithContentIntentExecutorDelegate_Factory implements Factory<OnScrollingWithContentIntentExecutorDelegate> {
  @Override
  public OnScrollingWithContentIntentExecutorDelegate get() {
    return newInstance();
  }

  public static OnScrollingWithContentIntentExecutorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnScrollingWithContentIntentExecutorDelegate newInstance() {
    return new OnScrollingWithContentIntentExecutorDelegate();
  }

  /**
   * Lazily created on the first create() call; class initialization runs once, so later calls see
   * this same object.
   */
  private static final class InstanceHolder {
    private static final OnScrollingWithContentIntentExecutorDelegate_Factory INSTANCE = new OnScrollingWithContentIntentExecutorDelegate_Factory();
  }
}
