/*
 * Hands out a new RegistrationStep2FragmentPresenter on each get or newInstance call. create
 * always returns the same factory object, built lazily by the nested holder class the first time
 * it is read.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2.mvp;

import dagger.internal.Factory;

public final class RegistrationStep2FragmentPresenter_Factory
    implements Factory<RegistrationStep2FragmentPresenter> {
  @Override
  public RegistrationStep2FragmentPresenter get() {
    return newInstance();
  }

  public static RegistrationStep2FragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationStep2FragmentPresenter newInstance() {
    return new RegistrationStep2FragmentPresenter();
  }

  /**
   * Holds the single factory instance that create returns.
   */
  private static final class InstanceHolder {
    private static final RegistrationStep2FragmentPresenter_Factory INSTANCE =
        new RegistrationStep2FragmentPresenter_Factory();
  }
}
