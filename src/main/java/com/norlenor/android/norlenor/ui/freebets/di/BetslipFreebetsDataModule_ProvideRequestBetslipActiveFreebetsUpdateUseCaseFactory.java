/*
 * Dagger factory for the request-update use case. get() resolves the command repository and
 * returns a new use case around it on each call.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository;
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory implements Factory<RequestBetslipActiveFreebetsUpdateUseCase> {
  private final BetslipFreebetsDataModule module;

  // This must resolve to the same command repository the updating use case gets, which holds when
  // this provider shares the singleton.
  private final Provider<UpdateBetsilpActiveFreebetsCommandRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<UpdateBetsilpActiveFreebetsCommandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBetslipActiveFreebetsUpdateUseCase get() {
    // Resolving the repository is the only work done before the module call; the factory adds no
    // caching and no state.
    return provideRequestBetslipActiveFreebetsUpdateUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<UpdateBetsilpActiveFreebetsCommandRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory(module, repositoryProvider);
  }

  public static RequestBetslipActiveFreebetsUpdateUseCase provideRequestBetslipActiveFreebetsUpdateUseCase(BetslipFreebetsDataModule instance,
      UpdateBetsilpActiveFreebetsCommandRepository repository) {
    // Static helper that calls the module and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestBetslipActiveFreebetsUpdateUseCase(repository));
  }
}
