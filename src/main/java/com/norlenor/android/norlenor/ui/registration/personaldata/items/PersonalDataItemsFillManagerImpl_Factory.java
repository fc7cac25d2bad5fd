/*
 * Supplies PersonalDataItemsFillManagerImpl objects to Dagger. The manager needs no dependencies,
 * so every get() builds a new one with the no-argument constructor, and create() hands out one
 * shared factory.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.items;

import dagger.internal.Factory;

public final class PersonalDataItemsFillManagerImpl_Factory implements Factory<PersonalDataItemsFillManagerImpl> {
  @Override
  public PersonalDataItemsFillManagerImpl get() {
    return newInstance();
  }

  public static PersonalDataItemsFillManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDataItemsFillManagerImpl newInstance() {
    return new PersonalDataItemsFillManagerImpl();
  }

  /**
   * The JVM builds INSTANCE once, the first time this nested holder is touched, which is on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final PersonalDataItemsFillManagerImpl_Factory INSTANCE = new PersonalDataItemsFillManagerImpl_Factory();
  }
}
