/*
 * Creates SymbEntityToDomainMapper objects, which need no dependencies.
 */
package com.tortavan.modules.features.impl.symb.mapper;

import dagger.internal.Factory;

public final class SymbEntityToDomainMapper_Factory implements Factory<SymbEntityToDomainMapper> {
  @Override
  public SymbEntityToDomainMapper get() {
    return newInstance();
  }

  public static SymbEntityToDomainMapper_Factory create() {
    // Every call returns the same factory held by InstanceHolder, which the JVM initializes once
    // on first use; get() still returns a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static SymbEntityToDomainMapper newInstance() {
    return new SymbEntityToDomainMapper();
  }

  private static final class InstanceHolder {
    private static final SymbEntityToDomainMapper_Factory INSTANCE = new SymbEntityToDomainMapper_Factory();
  }
}
