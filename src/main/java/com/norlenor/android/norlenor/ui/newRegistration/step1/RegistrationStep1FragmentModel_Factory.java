/*
 * Hands out a new RegistrationStep1FragmentModel on each get or newInstance call. The factory
 * itself is one shared instance, held by a nested class and returned by create.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1;

import dagger.internal.Factory;

public final class RegistrationStep1FragmentModel_Factory
    implements Factory<RegistrationStep1FragmentModel> {
  @Override
  public RegistrationStep1FragmentModel get() {
    return newInstance();
  }

  public static RegistrationStep1FragmentModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationStep1FragmentModel newInstance() {
    return new RegistrationStep1FragmentModel();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, which makes creation
   * lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final RegistrationStep1FragmentModel_Factory INSTANCE =
        new RegistrationStep1FragmentModel_Factory();
  }
}
