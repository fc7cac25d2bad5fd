/*
 * Supplies AuthFragmentModel objects through Dagger's Factory interface, with a fresh instance on
 * each call.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp;

import dagger.internal.Factory;

public final class AuthFragmentModel_Factory implements Factory<AuthFragmentModel> {
  private static final AuthFragmentModel_Factory INSTANCE = new AuthFragmentModel_Factory();

  @Override
  public AuthFragmentModel get() {
    return new AuthFragmentModel();
  }

  /**
   * Hands back the single shared factory, which has no state, while the models it yields are never
   * reused.
   */
  public static AuthFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static AuthFragmentModel newInstance() {
    return new AuthFragmentModel();
  }
}
