/*
 * Builds a WebViewReducer, which has no dependencies; get() and newInstance() create a new reducer
 * on each call.
 */
package com.tortavan.modules.celebrity.webview;

import dagger.internal.Factory;

public final class WebViewReducer_Factory implements Factory<WebViewReducer> {
  @Override
  public WebViewReducer get() {
    return newInstance();
  }

  public static WebViewReducer_Factory create() {
    // Returns the single shared factory held by InstanceHolder instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewReducer newInstance() {
    return new WebViewReducer();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final WebViewReducer_Factory INSTANCE = new WebViewReducer_Factory();
  }
}
