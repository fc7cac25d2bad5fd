/*
 * Supplies RegistrationStep1FragmentPresenter objects to Dagger: get and newInstance each build a
 * fresh presenter on every call, so any reuse of one presenter must come from the holder of this
 * factory.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp;

import dagger.internal.Factory;

public final class RegistrationStep1FragmentPresenter_Factory
    implements Factory<RegistrationStep1FragmentPresenter> {
  /**
   * The factory keeps no state, so create always returns this single object.
   */
  private static final RegistrationStep1FragmentPresenter_Factory INSTANCE = new RegistrationStep1FragmentPresenter_Factory();

  @Override
  public RegistrationStep1FragmentPresenter get() {
    return new RegistrationStep1FragmentPresenter();
  }

  public static RegistrationStep1FragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep1FragmentPresenter newInstance() {
    return new RegistrationStep1FragmentPresenter();
  }
}
