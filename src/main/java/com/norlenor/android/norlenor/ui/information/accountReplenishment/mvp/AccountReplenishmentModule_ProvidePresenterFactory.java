/*
 * Exposes the module's providePresenter binding, turning a concrete AccountReplenishmentPresenter
 * into the IAccountReplenishmentPresenter that the fragments depend on. Both get and the static
 * proxy delegate to the module and throw NullPointerException if it returns null.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountReplenishmentModule_ProvidePresenterFactory implements Factory<IAccountReplenishmentPresenter> {
  private final AccountReplenishmentModule module;

  /**
   * Supplies the concrete presenter, which the module then narrows to its interface. The presenter
   * itself is built from a verification object and a model.
   */
  private final Provider<AccountReplenishmentPresenter> presenterProvider;

  public AccountReplenishmentModule_ProvidePresenterFactory(
      AccountReplenishmentModule module,
      Provider<AccountReplenishmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAccountReplenishmentPresenter get() {
    // Each call asks presenterProvider for a presenter. Unless that provider is scoped, every
    // injection receives a separate presenter with its own dependencies.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountReplenishmentModule_ProvidePresenterFactory create(
      AccountReplenishmentModule module,
      Provider<AccountReplenishmentPresenter> presenterProvider) {
    return new AccountReplenishmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link AccountReplenishmentModule#providePresenter}, rejecting a null result.
   */
  public static IAccountReplenishmentPresenter providePresenter(
      AccountReplenishmentModule instance, AccountReplenishmentPresenter accountReplenishmentPresenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(accountReplenishmentPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
