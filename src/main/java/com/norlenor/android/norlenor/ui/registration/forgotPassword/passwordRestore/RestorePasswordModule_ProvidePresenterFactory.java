/*
 * Adapts RestorePasswordModule's providePresenter to Dagger's Factory interface: get passes the
 * held module to the static providePresenter, which calls the module and refuses a null result.
 * The factory keeps no instance itself; DaggerIRestorePasswordComponent wraps it in DoubleCheck to
 * get one presenter per component.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore;

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestorePasswordModule_ProvidePresenterFactory
    implements Factory<IRestorePasswordFragmentPresenter> {
  private final RestorePasswordModule module;

  public RestorePasswordModule_ProvidePresenterFactory(RestorePasswordModule module) {
    this.module = module;
  }

  @Override
  public IRestorePasswordFragmentPresenter get() {
    return providePresenter(module);
  }

  public static RestorePasswordModule_ProvidePresenterFactory create(RestorePasswordModule module) {
    return new RestorePasswordModule_ProvidePresenterFactory(module);
  }

  public static IRestorePasswordFragmentPresenter providePresenter(RestorePasswordModule instance) {
    // A null from the module throws NullPointerException with this message here instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
