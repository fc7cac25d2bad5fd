/*
 * Dagger factory for the subscribe-on-active use case. get() resolves the active-freebets store
 * and passes it to the module method.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory implements Factory<SubscribeOnActiveBetslipFreebetsUseCase> {
  private final BetslipFreebetsDataModule module;

  // Resolved per get(). It should reach the same store the updating use case writes through, so
  // that subscribers see updates.
  private final Provider<BetslipActiveFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipActiveFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeOnActiveBetslipFreebetsUseCase get() {
    // Unscoped, so each call returns a new subscribe use case over whatever store the provider
    // yields.
    return provideSubscribeOnActiveBetslipFreebetsUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipActiveFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory(module, repositoryProvider);
  }

  public static SubscribeOnActiveBetslipFreebetsUseCase provideSubscribeOnActiveBetslipFreebetsUseCase(BetslipFreebetsDataModule instance,
      BetslipActiveFreebetsRepository repository) {
    // Static helper that runs the module method and throws NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeOnActiveBetslipFreebetsUseCase(repository));
  }
}
