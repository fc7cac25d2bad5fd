/*
 * Produces a CheckExpressFreebetUseCase from a BetslipFreebetsDataModule method that takes a
 * BetslipCheckedExpressFreebetsRepository. get resolves the repository from its provider and
 * passes it, with the module, to the static provide method. That method calls the module and
 * rejects a null result.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory implements Factory<CheckExpressFreebetUseCase> {
  private final BetslipFreebetsDataModule module;

  // The repository is fetched lazily, only when get runs, not when the factory is built.
  private final Provider<BetslipCheckedExpressFreebetsRepository> betslipCheckedExpressFreebetsRepositoryProvider;

  public BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory(
      BetslipFreebetsDataModule module,
      Provider<BetslipCheckedExpressFreebetsRepository> betslipCheckedExpressFreebetsRepositoryProvider) {
    this.module = module;
    this.betslipCheckedExpressFreebetsRepositoryProvider = betslipCheckedExpressFreebetsRepositoryProvider;
  }

  @Override
  public CheckExpressFreebetUseCase get() {
    // The provider is asked again on each call, so the use case receives whatever repository
    // instance the provider gives at that time.
    return provideCheckExpressFreebetUseCase(module, betslipCheckedExpressFreebetsRepositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory create(
      BetslipFreebetsDataModule module,
      Provider<BetslipCheckedExpressFreebetsRepository> betslipCheckedExpressFreebetsRepositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory(module, betslipCheckedExpressFreebetsRepositoryProvider);
  }

  public static CheckExpressFreebetUseCase provideCheckExpressFreebetUseCase(
      BetslipFreebetsDataModule instance,
      BetslipCheckedExpressFreebetsRepository betslipCheckedExpressFreebetsRepository) {
    // Throws NullPointerException when the module returns null, so get never yields a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckExpressFreebetUseCase(betslipCheckedExpressFreebetsRepository));
  }
}
