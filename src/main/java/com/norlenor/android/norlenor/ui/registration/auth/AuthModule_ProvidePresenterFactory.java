/*
 * Adapts AuthModule.providePresenter to the Factory interface. Both get and the static
 * providePresenter call the module each time and throw if the result is null, so nothing is cached
 * here.
 */
package com.norlenor.android.norlenor.ui.registration.auth;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvidePresenterFactory implements Factory<IAuthFragmentPresenter> {
  private final AuthModule module;

  public AuthModule_ProvidePresenterFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public IAuthFragmentPresenter get() {
    // The null check turns a missing presenter into an exception at the point of supply.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthModule_ProvidePresenterFactory create(AuthModule module) {
    return new AuthModule_ProvidePresenterFactory(module);
  }

  /**
   * Used directly by DaggerIAuthComponent, which skips creating a factory object.
   */
  public static IAuthFragmentPresenter providePresenter(AuthModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
