/*
 * Factory for step 2 fragment models; create hands out one shared stateless instance, and get and
 * newInstance each build a new model.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp;

import dagger.internal.Factory;

public final class RegistrationStep2FragmentModel_Factory implements Factory<RegistrationStep2FragmentModel> {
  /**
   * Holds no state, so this single instance can serve every caller of create.
   */
  private static final RegistrationStep2FragmentModel_Factory INSTANCE = new RegistrationStep2FragmentModel_Factory();

  @Override
  public RegistrationStep2FragmentModel get() {
    return new RegistrationStep2FragmentModel();
  }

  public static RegistrationStep2FragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep2FragmentModel newInstance() {
    return new RegistrationStep2FragmentModel();
  }
}
