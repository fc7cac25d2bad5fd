/*
 * Supplies RegistrationStep3FragmentModel objects to Dagger. get() and newInstance() each build a
 * new model with its no-argument constructor, and create() hands back one shared factory.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp;

import dagger.internal.Factory;

public final class RegistrationStep3FragmentModel_Factory implements Factory<RegistrationStep3FragmentModel> {
  /**
   * The factory has no fields, so a single shared instance behaves the same for every caller.
   */
  private static final RegistrationStep3FragmentModel_Factory INSTANCE = new RegistrationStep3FragmentModel_Factory();

  @Override
  public RegistrationStep3FragmentModel get() {
    return new RegistrationStep3FragmentModel();
  }

  public static RegistrationStep3FragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep3FragmentModel newInstance() {
    return new RegistrationStep3FragmentModel();
  }
}
