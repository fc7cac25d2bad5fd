/*
 * Dagger factory for GlobalErrorMessageParserImpl, which has no dependencies; each get() builds a
 * fresh parser, while the factory itself is one shared object.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.impl;

import dagger.internal.Factory;

public final class GlobalErrorMessageParserImpl_Factory implements Factory<GlobalErrorMessageParserImpl> {
  @Override
  public GlobalErrorMessageParserImpl get() {
    return newInstance();
  }

  public static GlobalErrorMessageParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalErrorMessageParserImpl newInstance() {
    return new GlobalErrorMessageParserImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first loaded, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GlobalErrorMessageParserImpl_Factory INSTANCE = new GlobalErrorMessageParserImpl_Factory();
  }
}
