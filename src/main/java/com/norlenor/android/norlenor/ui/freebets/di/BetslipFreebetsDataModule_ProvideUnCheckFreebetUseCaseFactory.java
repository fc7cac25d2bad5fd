/*
 * Builds the UnCheckFreebetsUseCase binding from three repositories, one each for express, single
 * and system checked freebets, through BetslipFreebetsDataModule.provideUnCheckFreebetUseCase.
 * get() resolves all three providers and passes them with the held module to the static provide
 * method. The static method can also be called directly with ready objects, bypassing the
 * providers.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.UnCheckFreebetsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory implements Factory<UnCheckFreebetsUseCase> {
  // BetslipFreebetsDataModule is called through this held instance, so whatever state that module
  // object carries is shared by every use case it produces here.
  private final BetslipFreebetsDataModule module;

  private final Provider<BetslipCheckedExpressFreebetsRepository> expressRepositoryProvider;

  private final Provider<BetslipCheckedSingleFreebetsRepository> singleRepositoryProvider;

  private final Provider<BetslipCheckedSystemFreebetsRepository> systemRepositoryProvider;

  public BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedExpressFreebetsRepository> expressRepositoryProvider,
      Provider<BetslipCheckedSingleFreebetsRepository> singleRepositoryProvider,
      Provider<BetslipCheckedSystemFreebetsRepository> systemRepositoryProvider) {
    this.module = module;
    this.expressRepositoryProvider = expressRepositoryProvider;
    this.singleRepositoryProvider = singleRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public UnCheckFreebetsUseCase get() {
    // Arguments are evaluated left to right, so the express, single and system repositories are
    // obtained in that order before the module method runs. If any provider throws, the module is
    // never called.
    return provideUnCheckFreebetUseCase(module, expressRepositoryProvider.get(), singleRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedExpressFreebetsRepository> expressRepositoryProvider,
      Provider<BetslipCheckedSingleFreebetsRepository> singleRepositoryProvider,
      Provider<BetslipCheckedSystemFreebetsRepository> systemRepositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory(module, expressRepositoryProvider, singleRepositoryProvider, systemRepositoryProvider);
  }

  public static UnCheckFreebetsUseCase provideUnCheckFreebetUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedExpressFreebetsRepository expressRepository,
      BetslipCheckedSingleFreebetsRepository singleRepository,
      BetslipCheckedSystemFreebetsRepository systemRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null use case fails here at the binding rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideUnCheckFreebetUseCase(expressRepository, singleRepository, systemRepository));
  }
}
