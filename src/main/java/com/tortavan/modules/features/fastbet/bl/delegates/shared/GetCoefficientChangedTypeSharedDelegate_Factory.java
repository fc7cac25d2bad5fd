/*
 * Creates GetCoefficientChangedTypeSharedDelegate objects, which take no dependencies, so the
 * factory holds no providers and one shared factory instance is enough.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import dagger.internal.Factory;

public final class GetCoefficientChangedTypeSharedDelegate_Factory implements Factory<GetCoefficientChangedTypeSharedDelegate> {
  @Override
  public GetCoefficientChangedTypeSharedDelegate get() {
    return newInstance();
  }

  public static GetCoefficientChangedTypeSharedDelegate_Factory create() {
    // The holder class is initialised on first access, and JVM class initialisation makes this a
    // lazy, thread-safe single factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static GetCoefficientChangedTypeSharedDelegate newInstance() {
    return new GetCoefficientChangedTypeSharedDelegate();
  }

  private static final class InstanceHolder {
    private static final GetCoefficientChangedTypeSharedDelegate_Factory INSTANCE = new GetCoefficientChangedTypeSharedDelegate_Factory();
  }
}
