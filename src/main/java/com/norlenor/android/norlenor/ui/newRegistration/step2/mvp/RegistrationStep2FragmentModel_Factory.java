/*
 * Hands out a new RegistrationStep2FragmentModel on each get or newInstance call. create returns
 * one shared factory, which the nested holder class creates the first time it is read.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2.mvp;

import dagger.internal.Factory;

public final class RegistrationStep2FragmentModel_Factory
    implements Factory<RegistrationStep2FragmentModel> {
  @Override
  public RegistrationStep2FragmentModel get() {
    return newInstance();
  }

  public static RegistrationStep2FragmentModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationStep2FragmentModel newInstance() {
    return new RegistrationStep2FragmentModel();
  }

  /**
   * Class initialization by the JVM makes this lazy singleton thread-safe without any explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final RegistrationStep2FragmentModel_Factory INSTANCE =
        new RegistrationStep2FragmentModel_Factory();
  }
}
