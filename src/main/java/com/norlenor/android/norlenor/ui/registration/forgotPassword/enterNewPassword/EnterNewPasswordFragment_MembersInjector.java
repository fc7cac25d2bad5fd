/*
 * Fills EnterNewPasswordFragment's presenter from the stored provider each time injectMembers
 * runs; the static injectPresenter can also be called with a presenter already in hand.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link EnterNewPasswordFragment}.
 */
public final class EnterNewPasswordFragment_MembersInjector implements MembersInjector<EnterNewPasswordFragment> {
  private final Provider<IEnterNewPasswordFragmentPresenter> presenterProvider;

  public EnterNewPasswordFragment_MembersInjector(
      Provider<IEnterNewPasswordFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterNewPasswordFragment> create(
      Provider<IEnterNewPasswordFragmentPresenter> presenterProvider) {
    return new EnterNewPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterNewPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragment.presenter")
  public static void injectPresenter(EnterNewPasswordFragment instance,
      IEnterNewPasswordFragmentPresenter presenter) {
    // The fragment declares presenter as an @Inject lateinit var, whose backing field Kotlin
    // exposes with the property's visibility. That lets this write work, and it ends the state in
    // which reading presenter throws UninitializedPropertyAccessException.
    instance.presenter = presenter;
  }
}
