/*
 * Supplies RegistrationStep2FragmentModel objects to Dagger: get and newInstance both build a new
 * model with the no-argument constructor on every call, so nothing is cached here.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp;

import dagger.internal.Factory;

public final class RegistrationStep2FragmentModel_Factory
    implements Factory<RegistrationStep2FragmentModel> {
  /**
   * The factory holds no state, so one shared object serves every caller of create.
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
