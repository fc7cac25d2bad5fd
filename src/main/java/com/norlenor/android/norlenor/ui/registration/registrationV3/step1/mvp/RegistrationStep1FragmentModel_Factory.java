/*
 * Supplies RegistrationStep1FragmentModel objects to Dagger: get and newInstance each build a
 * fresh model with the no-argument constructor, so nothing is cached.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp;

import dagger.internal.Factory;

public final class RegistrationStep1FragmentModel_Factory
    implements Factory<RegistrationStep1FragmentModel> {
  /**
   * Stateless, so create hands every caller this one shared factory.
   */
  private static final RegistrationStep1FragmentModel_Factory INSTANCE = new RegistrationStep1FragmentModel_Factory();

  @Override
  public RegistrationStep1FragmentModel get() {
    return new RegistrationStep1FragmentModel();
  }

  public static RegistrationStep1FragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep1FragmentModel newInstance() {
    return new RegistrationStep1FragmentModel();
  }
}
