/*
 * Supplies RegistrationStep5FragmentModel objects to Dagger. get() and newInstance() each build a
 * new model with no arguments, and create() returns one shared factory.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp;

import dagger.internal.Factory;

public final class RegistrationStep5FragmentModel_Factory implements Factory<RegistrationStep5FragmentModel> {
  /**
   * The factory has no fields, so a single shared instance behaves the same for every caller.
   */
  private static final RegistrationStep5FragmentModel_Factory INSTANCE = new RegistrationStep5FragmentModel_Factory();

  @Override
  public RegistrationStep5FragmentModel get() {
    return new RegistrationStep5FragmentModel();
  }

  public static RegistrationStep5FragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep5FragmentModel newInstance() {
    return new RegistrationStep5FragmentModel();
  }
}
