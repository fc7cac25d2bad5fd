/*
 * Supplies WebViewEntityToDomainMapper objects with no dependencies. One shared factory comes from
 * create(), and each get() or newInstance() call constructs a fresh mapper.
 */
package com.tortavan.modules.celebrity.webview.data.mappers;

import dagger.internal.Factory;

public final class WebViewEntityToDomainMapper_Factory implements Factory<WebViewEntityToDomainMapper> {
  @Override
  public WebViewEntityToDomainMapper get() {
    return newInstance();
  }

  public static WebViewEntityToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewEntityToDomainMapper newInstance() {
    return new WebViewEntityToDomainMapper();
  }

  /**
   * Initialized once, lazily, when create() first touches it, which gives a single factory per
   * class loader.
   */
  private static final class InstanceHolder {
    private static final WebViewEntityToDomainMapper_Factory INSTANCE = new WebViewEntityToDomainMapper_Factory();
  }
}
