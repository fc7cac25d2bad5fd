/*
 * Supplies AuthFragmentPresenter objects through Dagger's Factory interface; get() and
 * newInstance() both construct a new presenter on every call, so nothing is cached.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp;

import dagger.internal.Factory;

public final class AuthFragmentPresenter_Factory implements Factory<AuthFragmentPresenter> {
  /**
   * Holds no state, so one instance serves all callers.
   */
  private static final AuthFragmentPresenter_Factory INSTANCE = new AuthFragmentPresenter_Factory();

  @Override
  public AuthFragmentPresenter get() {
    return new AuthFragmentPresenter();
  }

  public static AuthFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static AuthFragmentPresenter newInstance() {
    return new AuthFragmentPresenter();
  }
}
