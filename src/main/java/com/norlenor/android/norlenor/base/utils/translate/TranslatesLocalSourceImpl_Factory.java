/*
 * Supplies TranslatesLocalSourceImpl objects: create always returns one shared factory, while get
 * and newInstance build a new object on every call.
 */
package com.norlenor.android.norlenor.base.utils.translate;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link TranslatesLocalSourceImpl}.
 */
public final class TranslatesLocalSourceImpl_Factory implements Factory<TranslatesLocalSourceImpl> {
  @Override
  public TranslatesLocalSourceImpl get() {
    return newInstance();
  }

  public static TranslatesLocalSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslatesLocalSourceImpl newInstance() {
    return new TranslatesLocalSourceImpl();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class
   * initialisation makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final TranslatesLocalSourceImpl_Factory INSTANCE = new TranslatesLocalSourceImpl_Factory();
  }
}
