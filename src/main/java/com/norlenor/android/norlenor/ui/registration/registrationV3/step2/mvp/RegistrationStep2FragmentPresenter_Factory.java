/*
 * Builds step 2 presenters straight from the no-argument constructor, with no module involved;
 * create returns one shared stateless instance, and get and newInstance each return a fresh
 * presenter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp;

import dagger.internal.Factory;

public final class RegistrationStep2FragmentPresenter_Factory implements Factory<RegistrationStep2FragmentPresenter> {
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
