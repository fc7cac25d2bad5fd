/*
 * Fills RestorePasswordFragmentV2's presenter with an IRestorePasswordFragmentPresenter taken from
 * the provider on each injectMembers call. The static injectPresenter does the write and may be
 * called on its own with a presenter already in hand.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RestorePasswordFragmentV2}.
 */
public final class RestorePasswordFragmentV2_MembersInjector implements MembersInjector<RestorePasswordFragmentV2> {
  private final Provider<IRestorePasswordFragmentPresenter> presenterProvider;

  public RestorePasswordFragmentV2_MembersInjector(
      Provider<IRestorePasswordFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestorePasswordFragmentV2> create(
      Provider<IRestorePasswordFragmentPresenter> presenterProvider) {
    return new RestorePasswordFragmentV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragmentV2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragmentV2.presenter")
  public static void injectPresenter(RestorePasswordFragmentV2 instance,
      IRestorePasswordFragmentPresenter presenter) {
    // This is a direct field write, so presenter must be non-private and visible from this
    // package; a second injection replaces the presenter rather than keeping the first.
    instance.presenter = presenter;
  }
}
