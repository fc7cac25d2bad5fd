/*
 * Dagger factory for RegistrationStep1FragmentModel: create returns the one shared static
 * instance, while get and newInstance construct a new model on each call.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1;

import dagger.internal.Factory;

public final class RegistrationStep1FragmentModel_Factory implements Factory<RegistrationStep1FragmentModel> {
  /**
   * The factory holds no fields, so a single eagerly created instance serves all callers.
   */
  private static final RegistrationStep1FragmentModel_Factory INSTANCE = new RegistrationStep1FragmentModel_Factory();

  @Override
  public RegistrationStep1FragmentModel get() {
    return newInstance();
  }

  public static RegistrationStep1FragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep1FragmentModel newInstance() {
    return new RegistrationStep1FragmentModel();
  }
}
