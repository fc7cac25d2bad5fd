/*
 * Hands out a new RegistrationStep3FragmentModel on each get or newInstance call. The factory is
 * one shared instance that create returns, held by a nested class.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3;

import dagger.internal.Factory;

public final class RegistrationStep3FragmentModel_Factory
    implements Factory<RegistrationStep3FragmentModel> {
  @Override
  public RegistrationStep3FragmentModel get() {
    return newInstance();
  }

  public static RegistrationStep3FragmentModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationStep3FragmentModel newInstance() {
    return new RegistrationStep3FragmentModel();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, which makes creation lazy
   * and thread-safe.
   */
  private static final class InstanceHolder {
    private static final RegistrationStep3FragmentModel_Factory INSTANCE =
        new RegistrationStep3FragmentModel_Factory();
  }
}
