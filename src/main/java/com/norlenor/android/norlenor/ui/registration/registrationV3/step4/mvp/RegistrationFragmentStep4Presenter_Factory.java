/*
 * Supplies RegistrationFragmentStep4Presenter objects to Dagger. Each get() or newInstance() call
 * constructs a new presenter with no arguments, so a caller that wants one shared presenter has to
 * keep it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

import dagger.internal.Factory;

public final class RegistrationFragmentStep4Presenter_Factory implements Factory<RegistrationFragmentStep4Presenter> {
  private static final RegistrationFragmentStep4Presenter_Factory INSTANCE = new RegistrationFragmentStep4Presenter_Factory();

  @Override
  public RegistrationFragmentStep4Presenter get() {
    return new RegistrationFragmentStep4Presenter();
  }

  public static RegistrationFragmentStep4Presenter_Factory create() {
    // Always returns the same factory; because it holds no state, any number of callers can share
    // it.
    return INSTANCE;
  }

  public static RegistrationFragmentStep4Presenter newInstance() {
    return new RegistrationFragmentStep4Presenter();
  }
}
