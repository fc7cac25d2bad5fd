/*
 * Supplies RegistrationStep3FragmentModel objects to Dagger: get and newInstance each build a
 * fresh model with the no-argument constructor, so nothing is cached.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3;

import dagger.internal.Factory;

public final class RegistrationStep3FragmentModel_Factory
    implements Factory<RegistrationStep3FragmentModel> {
  /**
   * Stateless, so create hands every caller this one shared factory.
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
