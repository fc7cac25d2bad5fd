/*
 * Supplies LanguageLocalSourceImpl objects: create always returns one shared factory, while get
 * and newInstance build a new object on every call.
 */
package com.norlenor.android.norlenor.base.utils.translate;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link LanguageLocalSourceImpl}.
 */
public final class LanguageLocalSourceImpl_Factory implements Factory<LanguageLocalSourceImpl> {
  @Override
  public LanguageLocalSourceImpl get() {
    return newInstance();
  }

  public static LanguageLocalSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageLocalSourceImpl newInstance() {
    return new LanguageLocalSourceImpl();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class
   * initialisation makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final LanguageLocalSourceImpl_Factory INSTANCE = new LanguageLocalSourceImpl_Factory();
  }
}
