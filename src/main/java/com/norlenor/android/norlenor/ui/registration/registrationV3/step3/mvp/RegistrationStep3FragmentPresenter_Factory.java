/*
 * Supplies RegistrationStep3FragmentPresenter objects to Dagger. Each get() or newInstance() call
 * constructs a new presenter with no arguments, so a caller that wants one shared presenter has to
 * keep it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp;

import dagger.internal.Factory;

public final class RegistrationStep3FragmentPresenter_Factory implements Factory<RegistrationStep3FragmentPresenter> {
  private static final RegistrationStep3FragmentPresenter_Factory INSTANCE = new RegistrationStep3FragmentPresenter_Factory();

  @Override
  public RegistrationStep3FragmentPresenter get() {
    return new RegistrationStep3FragmentPresenter();
  }

  /**
   * Always returns the same factory; because it holds no state, any number of callers can share
   * it.
   */
  public static RegistrationStep3FragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep3FragmentPresenter newInstance() {
    return new RegistrationStep3FragmentPresenter();
  }
}
