/*
 * Injects a presenter into an AuthPasswordFragment that has already been constructed. On each
 * injectMembers call it asks the provider for a presenter and writes it straight into the
 * fragment's field.
 */
package com.norlenor.android.norlenor.ui.auth.password;

import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPasswordFragment_MembersInjector implements MembersInjector<AuthPasswordFragment> {
  private final Provider<IAuthPasswordPresenter> presenterProvider;

  public AuthPasswordFragment_MembersInjector(Provider<IAuthPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthPasswordFragment> create(
      Provider<IAuthPasswordPresenter> presenterProvider) {
    return new AuthPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthPasswordFragment instance,
      IAuthPasswordPresenter presenter) {
    // Assigns the field directly, with no null check on the presenter. A null instance fails here
    // with a NullPointerException.
    instance.presenter = presenter;
  }
}
