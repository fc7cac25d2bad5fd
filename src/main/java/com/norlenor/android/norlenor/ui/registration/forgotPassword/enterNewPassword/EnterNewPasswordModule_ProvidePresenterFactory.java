/*
 * Adapts EnterNewPasswordModule.providePresenter() to Dagger's Factory interface for use by the
 * component's provider. Each instance keeps one module and routes get() through the static
 * providePresenter, which can also be called directly with any module instance.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterNewPasswordModule_ProvidePresenterFactory
    implements Factory<IEnterNewPasswordFragmentPresenter> {
  private final EnterNewPasswordModule module;

  public EnterNewPasswordModule_ProvidePresenterFactory(EnterNewPasswordModule module) {
    this.module = module;
  }

  @Override
  public IEnterNewPasswordFragmentPresenter get() {
    return providePresenter(module);
  }

  public static EnterNewPasswordModule_ProvidePresenterFactory create(
      EnterNewPasswordModule module) {
    return new EnterNewPasswordModule_ProvidePresenterFactory(module);
  }

  public static IEnterNewPasswordFragmentPresenter providePresenter(
      EnterNewPasswordModule instance) {
    // Turns a null result from the module into a NullPointerException carrying this message, so a
    // presenter provider built on this factory never yields null.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
