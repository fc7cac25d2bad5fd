/*
 * Supplies GibManagerStringsImpl objects with no constructor arguments; create returns one shared
 * factory from a lazily loaded holder, and get builds a new instance on every call.
 */
package com.norlenor.android.norlenor.resources.gib;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link GibManagerStringsImpl}.
 */
public final class GibManagerStringsImpl_Factory implements Factory<GibManagerStringsImpl> {
  @Override
  public GibManagerStringsImpl get() {
    return newInstance();
  }

  public static GibManagerStringsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GibManagerStringsImpl newInstance() {
    return new GibManagerStringsImpl();
  }

  private static final class InstanceHolder {
    private static final GibManagerStringsImpl_Factory INSTANCE = new GibManagerStringsImpl_Factory();
  }
}
