/*
 * Supplies Dagger with the UnCheckExpressFreebetUseCase binding by delegating to
 * BetslipFreebetsDataModule.provideUnCheckExpressFreebetUseCase. get() takes a
 * BetslipCheckedExpressFreebetsRepository from its provider. It hands that repository, along with
 * the held module instance, to the static provide method. That method forwards to the module and
 * rejects a null result.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory implements Factory<UnCheckExpressFreebetUseCase> {
  private final BetslipFreebetsDataModule module;

  private final Provider<BetslipCheckedExpressFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedExpressFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnCheckExpressFreebetUseCase get() {
    // The repository is fetched on every call, so this factory keeps no use case of its own. Any
    // reuse depends on how the provider and the surrounding component scope it.
    return provideUnCheckExpressFreebetUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedExpressFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory(module, repositoryProvider);
  }

  public static UnCheckExpressFreebetUseCase provideUnCheckExpressFreebetUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedExpressFreebetsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnCheckExpressFreebetUseCase(repository));
  }
}
