/*
 * Produces OnPageLoadedIntentExecutorDelegate objects that take no arguments. create() returns a
 * single shared factory, and every get() or newInstance() call builds a separate delegate.
 */
package com.tortavan.modules.celebrity.webview.delegates;

import dagger.internal.Factory;

public final class OnPageLoadedIntentExecutorDelegate_Factory implements Factory<OnPageLoadedIntentExecutorDelegate> {
  @Override
  public OnPageLoadedIntentExecutorDelegate get() {
    return newInstance();
  }

  public static OnPageLoadedIntentExecutorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnPageLoadedIntentExecutorDelegate newInstance() {
    return new OnPageLoadedIntentExecutorDelegate();
  }

  /**
   * The nested holder is initialized by the JVM once, on first use in create(), so one factory
   * instance is reused.
   */
  private static final class InstanceHolder {
    private static final OnPageLoadedIntentExecutorDelegate_Factory INSTANCE = new OnPageLoadedIntentExecutorDelegate_Factory();
  }
}
