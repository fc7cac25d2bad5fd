/*
 * Supplies UpdateBetslipActiveFreebetsUseCase to Dagger by building it through
 * BetslipFreebetsDataModule from an ActiveBetslipFreebetsService, a remote service type taken from
 * its provider. get() resolves the service and calls the static provide method. That method
 * forwards to the module and turns a null result into a NullPointerException.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCase;
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory implements Factory<UpdateBetslipActiveFreebetsUseCase> {
  private final BetslipFreebetsDataModule module;

  // Unlike the uncheck factories, which depend on checked-freebet repositories, this one depends
  // on a remote service. Resolving it may therefore build that service's own dependencies as well.
  private final Provider<ActiveBetslipFreebetsService> activeBetslipFreebetsServiceProvider;

  public BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<ActiveBetslipFreebetsService> activeBetslipFreebetsServiceProvider) {
    this.module = module;
    this.activeBetslipFreebetsServiceProvider = activeBetslipFreebetsServiceProvider;
  }

  @Override
  public UpdateBetslipActiveFreebetsUseCase get() {
    return provideUpdateBetslipActiveFreebetsUseCase(module, activeBetslipFreebetsServiceProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<ActiveBetslipFreebetsService> activeBetslipFreebetsServiceProvider) {
    return new BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory(module, activeBetslipFreebetsServiceProvider);
  }

  public static UpdateBetslipActiveFreebetsUseCase provideUpdateBetslipActiveFreebetsUseCase(BetslipFreebetsDataModule instance,
      ActiveBetslipFreebetsService activeBetslipFreebetsService) {
    // The static form lets callers pass an already built service and module without going through
    // providers.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateBetslipActiveFreebetsUseCase(activeBetslipFreebetsService));
  }
}
