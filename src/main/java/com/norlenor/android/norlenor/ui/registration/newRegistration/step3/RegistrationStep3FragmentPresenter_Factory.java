/*
 * Supplies RegistrationStep3FragmentPresenter objects to Dagger: get and newInstance each build a
 * fresh presenter on every call, so any reuse of one presenter must come from the holder of this
 * factory.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3;

import dagger.internal.Factory;

public final class RegistrationStep3FragmentPresenter_Factory
    implements Factory<RegistrationStep3FragmentPresenter> {
  /**
   * The factory keeps no state, so create always returns this single object.
   */
  private static final RegistrationStep3FragmentPresenter_Factory INSTANCE = new RegistrationStep3FragmentPresenter_Factory();

  @Override
  public RegistrationStep3FragmentPresenter get() {
    return new RegistrationStep3FragmentPresenter();
  }

  public static RegistrationStep3FragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep3FragmentPresenter newInstance() {
    return new RegistrationStep3FragmentPresenter();
  }
}
