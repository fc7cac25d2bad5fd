/*
 * Hands out a new RegistrationStep3FragmentPresenter on each get or newInstance call. The factory
 * is one shared instance, created lazily through the nested holder class the first time create is
 * called.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3;

import dagger.internal.Factory;

public final class RegistrationStep3FragmentPresenter_Factory
    implements Factory<RegistrationStep3FragmentPresenter> {
  @Override
  public RegistrationStep3FragmentPresenter get() {
    return newInstance();
  }

  public static RegistrationStep3FragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationStep3FragmentPresenter newInstance() {
    return new RegistrationStep3FragmentPresenter();
  }

  private static final class InstanceHolder {
    private static final RegistrationStep3FragmentPresenter_Factory INSTANCE =
        new RegistrationStep3FragmentPresenter_Factory();
  }
}
