/*
 * Dagger factory for the subscribe-on-short-data use case. get() resolves the short betslip data
 * store and returns a new use case over it on every call.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory implements Factory<SubscribeOnShortBetslipDataForFreebetsUseCase> {
  private final BetslipFreebetsDataModule module;

  // Resolved per get(). Subscribers see what the betslip stores only when this provider hands out
  // the shared repository instance.
  private final Provider<ShortBetslipDataForFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<ShortBetslipDataForFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeOnShortBetslipDataForFreebetsUseCase get() {
    // The repository is fetched only when a use case is requested, so building the factory costs
    // nothing.
    return provideSubscribeOnShortBetslipDataForFreebetsUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<ShortBetslipDataForFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory(module, repositoryProvider);
  }

  public static SubscribeOnShortBetslipDataForFreebetsUseCase provideSubscribeOnShortBetslipDataForFreebetsUseCase(BetslipFreebetsDataModule instance,
      ShortBetslipDataForFreebetsRepository repository) {
    // Runs the module method and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeOnShortBetslipDataForFreebetsUseCase(repository));
  }
}
