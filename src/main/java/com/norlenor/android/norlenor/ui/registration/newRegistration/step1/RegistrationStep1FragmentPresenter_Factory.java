/*
 * Dagger factory producing a new RegistrationStep1FragmentPresenter on every get or newInstance
 * call, while create reuses one static factory. Unlike the module-backed presenter factory, it
 * needs no module argument.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1;

import dagger.internal.Factory;

public final class RegistrationStep1FragmentPresenter_Factory implements Factory<RegistrationStep1FragmentPresenter> {
  private static final RegistrationStep1FragmentPresenter_Factory INSTANCE = new RegistrationStep1FragmentPresenter_Factory();

  @Override
  public RegistrationStep1FragmentPresenter get() {
    return newInstance();
  }

  public static RegistrationStep1FragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistrationStep1FragmentPresenter newInstance() {
    return new RegistrationStep1FragmentPresenter();
  }
}
