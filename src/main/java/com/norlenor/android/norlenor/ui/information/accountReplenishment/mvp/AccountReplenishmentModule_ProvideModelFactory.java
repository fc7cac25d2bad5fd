/*
 * Adapts the module's provideModel binding so that a concrete AccountReplenishmentModel can be
 * supplied wherever IAccountReplenishmentModel is requested. The get method pulls a model from the
 * provider and passes it through the module. The static proxy does the same for callers that
 * already hold both objects.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountReplenishmentModule_ProvideModelFactory implements Factory<IAccountReplenishmentModel> {
  private final AccountReplenishmentModule module;

  private final Provider<AccountReplenishmentModel> modelProvider;

  public AccountReplenishmentModule_ProvideModelFactory(
      AccountReplenishmentModule module, Provider<AccountReplenishmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IAccountReplenishmentModel get() {
    // A model is requested from modelProvider on every call, so nothing is cached here unless the
    // provider caches. A null returned by the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountReplenishmentModule_ProvideModelFactory create(
      AccountReplenishmentModule module, Provider<AccountReplenishmentModel> modelProvider) {
    return new AccountReplenishmentModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountReplenishmentModule#provideModel}, rejecting a null result. */
  public static IAccountReplenishmentModel provideModel(
      AccountReplenishmentModule instance, AccountReplenishmentModel accountReplenishmentModel) {
    return Preconditions.checkNotNull(
        instance.provideModel(accountReplenishmentModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
