/*
 * Dagger factory for the filter-by-event-ids use case. get() resolves the single-freebet store and
 * passes it to the module method. Since the binding is unscoped, every call returns a new use
 * case, and each new use case wraps whatever store the provider gives.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory implements Factory<FilterCheckedSingleFreebetsByEventIdsUseCase> {
  private final BetslipFreebetsDataModule module;

  // Supplies the same kind of store the single check factory uses, so filtering acts on the
  // choices made there as long as both providers share one instance.
  private final Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterCheckedSingleFreebetsByEventIdsUseCase get() {
    // The store is fetched at call time, not at construction, so creating this factory never
    // touches the repository.
    return provideFilterCheckedSingleFreebetsByEventIdsUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory(module, repositoryProvider);
  }

  public static FilterCheckedSingleFreebetsByEventIdsUseCase provideFilterCheckedSingleFreebetsByEventIdsUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSingleFreebetsRepository repository) {
    // Static entry that runs the module method directly and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterCheckedSingleFreebetsByEventIdsUseCase(repository));
  }
}
