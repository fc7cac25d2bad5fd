/*
 * Supplies RegistrationStep5FragmentPresenter objects to Dagger. Each get() or newInstance() call
 * constructs a new presenter with no arguments, so a caller that wants one shared presenter has to
 * keep it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp;

import dagger.internal.Factory;

public final class RegistrationStep5FragmentPresenter_Factory implements Factory<RegistrationStep5FragmentPresenter> {
  private static final RegistrationStep5FragmentPresenter_Factory INSTANCE = new RegistrationStep5FragmentPresenter_Factory();

  @Override
  public RegistrationStep5FragmentPresenter get() {
    return new RegistrationStep5FragmentPresenter();
  }

  public static RegistrationStep5FragmentPresenter_Factory create() {
    // Always returns the same factory; because it holds no state, any number of callers can share
    // it.
    return INSTANCE;
  }

  public static RegistrationStep5FragmentPresenter newInstance() {
    return new RegistrationStep5FragmentPresenter();
  }
}
