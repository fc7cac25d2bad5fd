/*
 * Provides UnCheckSingleFreebetByEventIdOnlyUseCase to Dagger by passing a
 * BetslipCheckedSingleFreebetsRepository and the held BetslipFreebetsDataModule to that module's
 * provideUnCheckSingleFreebetByEventIdOnlyUseCase. create() and the constructor both just store
 * the module and the provider. Nothing is resolved until get() is called.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory implements Factory<UnCheckSingleFreebetByEventIdOnlyUseCase> {
  private final BetslipFreebetsDataModule module;

  private final Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnCheckSingleFreebetByEventIdOnlyUseCase get() {
    // Each get() asks the provider for a repository afresh and builds through the module again,
    // and this class stores no result between calls.
    return provideUnCheckSingleFreebetByEventIdOnlyUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory(module, repositoryProvider);
  }

  public static UnCheckSingleFreebetByEventIdOnlyUseCase provideUnCheckSingleFreebetByEventIdOnlyUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSingleFreebetsRepository repository) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUnCheckSingleFreebetByEventIdOnlyUseCase(repository));
  }
}
