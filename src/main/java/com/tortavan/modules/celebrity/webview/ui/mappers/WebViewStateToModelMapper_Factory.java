/*
 * Supplies WebViewStateToModelMapper objects through Dagger's Factory interface. create always
 * hands back one shared factory object, while each get call builds a new mapper that takes no
 * dependencies.
 */
package com.tortavan.modules.celebrity.webview.ui.mappers;

import dagger.internal.Factory;

public final class WebViewStateToModelMapper_Factory implements Factory<WebViewStateToModelMapper> {
  @Override
  public WebViewStateToModelMapper get() {
    return newInstance();
  }

  public static WebViewStateToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewStateToModelMapper newInstance() {
    return new WebViewStateToModelMapper();
  }

  /**
   * Holder idiom: the JVM sets INSTANCE lazily and only once, on the first call to create, so no
   * locking is needed.
   */
  private static final class InstanceHolder {
    private static final WebViewStateToModelMapper_Factory INSTANCE = new WebViewStateToModelMapper_Factory();
  }
}
