/*
 * Fills RestorePasswordFragment's presenter from the stored provider each time injectMembers runs.
 * Unlike the V2 screen, the field is typed as the concrete RestorePasswordFragmentPresenter, so
 * the graph must be able to build that class itself rather than an interface binding.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RestorePasswordFragment}.
 */
public final class RestorePasswordFragment_MembersInjector implements MembersInjector<RestorePasswordFragment> {
  private final Provider<RestorePasswordFragmentPresenter> presenterProvider;

  public RestorePasswordFragment_MembersInjector(
      Provider<RestorePasswordFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestorePasswordFragment> create(
      Provider<RestorePasswordFragmentPresenter> presenterProvider) {
    return new RestorePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment.presenter")
  public static void injectPresenter(RestorePasswordFragment instance,
      RestorePasswordFragmentPresenter presenter) {
    // This is a direct field write, so presenter must be non-private and visible from this
    // package; a repeat injection replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
