/*
 * Supplies UnCheckedAllSingleFreebetsUseCase through
 * BetslipFreebetsDataModule.provideUnCheckedAllSingleFreebetsUseCase. It is built from the same
 * BetslipCheckedSingleFreebetsRepository type used by the single uncheck factories. get() resolves
 * that repository and calls the static provide method, which forwards to the module and rejects
 * null.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckedAllSingleFreebetsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory implements Factory<UnCheckedAllSingleFreebetsUseCase> {
  private final BetslipFreebetsDataModule module;

  // Whether this use case and the other single-freebet use cases see one repository object depends
  // on how that binding is scoped. This factory only asks the provider.
  private final Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnCheckedAllSingleFreebetsUseCase get() {
    return provideUnCheckedAllSingleFreebetsUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory(module, repositoryProvider);
  }

  public static UnCheckedAllSingleFreebetsUseCase provideUnCheckedAllSingleFreebetsUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSingleFreebetsRepository repository) {
    // A null return from the module ends in a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideUnCheckedAllSingleFreebetsUseCase(repository));
  }
}
