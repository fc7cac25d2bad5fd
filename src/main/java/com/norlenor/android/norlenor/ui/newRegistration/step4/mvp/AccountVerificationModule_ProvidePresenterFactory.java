/*
 * Exposes AccountVerificationModule's providePresenter as a factory for
 * IAccountVerificationFragmentPresenter, holding only the module. Both get() and the static
 * providePresenter call the module with no arguments and pass the result through checkNotNull with
 * a fixed message.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module's providePresenter and refuses a null result with a NullPointerException.
 */
public final class AccountVerificationModule_ProvidePresenterFactory implements Factory<IAccountVerificationFragmentPresenter> {
  /**
   * This field is set once in the constructor, and create returns a new factory over the given
   * module. A null module fails only when get() dereferences it.
   */
  private final AccountVerificationModule module;

  public AccountVerificationModule_ProvidePresenterFactory(AccountVerificationModule module) {
    this.module = module;
  }

  @Override
  public IAccountVerificationFragmentPresenter get() {
    // Calls the module on every get(); any reuse of the presenter depends on a caching wrapper
    // around this factory.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountVerificationModule_ProvidePresenterFactory create(
      AccountVerificationModule module) {
    return new AccountVerificationModule_ProvidePresenterFactory(module);
  }

  /**
   * Static form for callers that hold the module directly; applies the same null check as get().
   */
  public static IAccountVerificationFragmentPresenter providePresenter(
      AccountVerificationModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
