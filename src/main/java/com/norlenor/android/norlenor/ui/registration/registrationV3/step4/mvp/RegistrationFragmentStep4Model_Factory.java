/*
 * Supplies RegistrationFragmentStep4Model objects to Dagger. get() and newInstance() each build a
 * new model with no arguments, and create() returns one shared factory.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

import dagger.internal.Factory;

public final class RegistrationFragmentStep4Model_Factory implements Factory<RegistrationFragmentStep4Model> {
  /**
   * The factory has no fields, so a single shared instance behaves the same for every caller.
   */
  private static final RegistrationFragmentStep4Model_Factory INSTANCE = new RegistrationFragmentStep4Model_Factory();

  @Override
  public RegistrationFragmentStep4Model get() {
    return new RegistrationFragmentStep4Model();
  }

  public static RegistrationFragmentStep4Model_Factory create() {
    return INSTANCE;
  }

  public static RegistrationFragmentStep4Model newInstance() {
    return new RegistrationFragmentStep4Model();
  }
}
