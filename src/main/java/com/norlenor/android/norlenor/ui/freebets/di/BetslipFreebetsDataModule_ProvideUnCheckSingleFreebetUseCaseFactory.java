/*
 * Supplies UnCheckSingleFreebetUseCase to Dagger from
 * BetslipFreebetsDataModule.provideUnCheckSingleFreebetUseCase, feeding it the
 * BetslipCheckedSingleFreebetsRepository taken from the stored provider. The instance path is
 * get(), which resolves the provider and calls the static provide method. The static method and
 * create() let callers either build the object directly or obtain the factory.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory implements Factory<UnCheckSingleFreebetUseCase> {
  private final BetslipFreebetsDataModule module;

  private final Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnCheckSingleFreebetUseCase get() {
    // Resolving inside get() rather than in the constructor defers creating the repository until a
    // use case is actually requested.
    return provideUnCheckSingleFreebetUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory(module, repositoryProvider);
  }

  public static UnCheckSingleFreebetUseCase provideUnCheckSingleFreebetUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSingleFreebetsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnCheckSingleFreebetUseCase(repository));
  }
}
