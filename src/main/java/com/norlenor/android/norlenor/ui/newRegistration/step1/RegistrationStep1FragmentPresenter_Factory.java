/*
 * Hands out a new RegistrationStep1FragmentPresenter on each get or newInstance call. The factory
 * is one shared instance, created lazily through the nested holder class the first time create is
 * called.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1;

import dagger.internal.Factory;

public final class RegistrationStep1FragmentPresenter_Factory
    implements Factory<RegistrationStep1FragmentPresenter> {
  @Override
  public RegistrationStep1FragmentPresenter get() {
    return newInstance();
  }

  public static RegistrationStep1FragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationStep1FragmentPresenter newInstance() {
    return new RegistrationStep1FragmentPresenter();
  }

  private static final class InstanceHolder {
    private static final RegistrationStep1FragmentPresenter_Factory INSTANCE =
        new RegistrationStep1FragmentPresenter_Factory();
  }
}
