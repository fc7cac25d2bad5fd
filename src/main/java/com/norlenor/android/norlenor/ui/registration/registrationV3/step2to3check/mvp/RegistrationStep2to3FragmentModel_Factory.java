/*
 * Factory for step 2-to-3 fragment models: create always returns the same stateless instance, and
 * get and newInstance each construct a new model, matching what the model component's getModel
 * does.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp;

import dagger.internal.Factory;

public final class RegistrationStep2to3FragmentModel_Factory implements Factory<RegistrationStep2to3FragmentModel> {
  private static final RegistrationStep2to3FragmentModel_Factory INSTANCE = new RegistrationStep2to3FragmentModel_Factory();

  @Override
  public RegistrationStep2to3FragmentModel get() {
    return new RegistrationStep2to3FragmentModel();
  }

  public static RegistrationStep2to3FragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep2to3FragmentModel newInstance() {
    return new RegistrationStep2to3FragmentModel();
  }
}
