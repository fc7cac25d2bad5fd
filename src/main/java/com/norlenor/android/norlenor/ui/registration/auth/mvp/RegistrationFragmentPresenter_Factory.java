/*
 * Supplies RegistrationFragmentPresenter objects through Dagger's Factory interface with no
 * dependencies; each get() or newInstance() builds a separate presenter.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp;

import dagger.internal.Factory;

public final class RegistrationFragmentPresenter_Factory implements Factory<RegistrationFragmentPresenter> {
  private static final RegistrationFragmentPresenter_Factory INSTANCE = new RegistrationFragmentPresenter_Factory();

  @Override
  public RegistrationFragmentPresenter get() {
    return new RegistrationFragmentPresenter();
  }

  public static RegistrationFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Static path for callers that want a presenter without holding a factory; like get(), it never
   * reuses an earlier object.
   */
  public static RegistrationFragmentPresenter newInstance() {
    return new RegistrationFragmentPresenter();
  }
}
