/*
 * Fills EnterNewPasswordFragmentV2's presenter with an IEnterNewPasswordFragmentPresenter, the
 * same presenter type the first version of the screen takes. injectMembers gets one from the
 * provider on each call and hands it to the static setter.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link EnterNewPasswordFragmentV2}.
 */
public final class EnterNewPasswordFragmentV2_MembersInjector implements MembersInjector<EnterNewPasswordFragmentV2> {
  private final Provider<IEnterNewPasswordFragmentPresenter> presenterProvider;

  public EnterNewPasswordFragmentV2_MembersInjector(
      Provider<IEnterNewPasswordFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterNewPasswordFragmentV2> create(
      Provider<IEnterNewPasswordFragmentPresenter> presenterProvider) {
    return new EnterNewPasswordFragmentV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterNewPasswordFragmentV2 instance) {
    // Nothing is cached: a second injectMembers call fetches another presenter from the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragmentV2.presenter")
  public static void injectPresenter(EnterNewPasswordFragmentV2 instance,
      IEnterNewPasswordFragmentPresenter presenter) {
    // This is a direct field write, so presenter must be non-private and visible from this
    // package; a repeat call replaces it with whatever the provider returned next.
    instance.presenter = presenter;
  }
}
