/*
 * Creates CloseButtonClickedIntentExecutorDelegate objects, which need no constructor arguments.
 * create() always returns the same factory object, whereas get() and newInstance() return a new
 * delegate each time.
 */
package com.tortavan.modules.celebrity.webview.delegates;

import dagger.internal.Factory;

public final class CloseButtonClickedIntentExecutorDelegate_Factory implements Factory<CloseButtonClickedIntentExecutorDelegate> {
  @Override
  public CloseButtonClickedIntentExecutorDelegate get() {
    return newInstance();
  }

  public static CloseButtonClickedIntentExecutorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloseButtonClickedIntentExecutorDelegate newInstance() {
    return new CloseButtonClickedIntentExecutorDelegate();
  }

  /**
   * Holding the instance in a nested class defers its creation until the first create() call; the
   * JVM runs that initialization only once.
   */
  private static final class InstanceHolder {
    private static final CloseButtonClickedIntentExecutorDelegate_Factory INSTANCE = new CloseButtonClickedIntentExecutorDelegate_Factory();
  }
}
