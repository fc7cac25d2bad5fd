/*
 * Supplies RegistrationStep2FragmentPresenter objects to Dagger: get and newInstance both build a
 * new presenter on every call, so any reuse of one presenter must come from whoever holds this
 * factory.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp;

import dagger.internal.Factory;

public final class RegistrationStep2FragmentPresenter_Factory
    implements Factory<RegistrationStep2FragmentPresenter> {
  /**
   * The factory is stateless, so create always returns this single shared object.
   */
  private static final RegistrationStep2FragmentPresenter_Factory INSTANCE = new RegistrationStep2FragmentPresenter_Factory();

  @Override
  public RegistrationStep2FragmentPresenter get() {
    return new RegistrationStep2FragmentPresenter();
  }

  public static RegistrationStep2FragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep2FragmentPresenter newInstance() {
    return new RegistrationStep2FragmentPresenter();
  }
}
