/*
 * Supplies RegistrationFragmentModel objects through Dagger's Factory interface, constructing a
 * new model on every get() or newInstance() call.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp;

import dagger.internal.Factory;

public final class RegistrationFragmentModel_Factory implements Factory<RegistrationFragmentModel> {
  private static final RegistrationFragmentModel_Factory INSTANCE = new RegistrationFragmentModel_Factory();

  @Override
  public RegistrationFragmentModel get() {
    return new RegistrationFragmentModel();
  }

  /**
   * Returns the single shared factory; it has no fields, so sharing it between callers carries no
   * state.
   */
  public static RegistrationFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationFragmentModel newInstance() {
    return new RegistrationFragmentModel();
  }
}
