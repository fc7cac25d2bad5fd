/*
 * Dagger factory for the use case that subscribes to checked freebets across all three bet types.
 * get() resolves the single, express and system stores in that order and passes them to the module
 * method. The module method builds a new SubscribeOnCheckedBetslipFreebetsUseCaseImpl over them on
 * every call.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory implements Factory<SubscribeOnCheckedBetslipFreebetsUseCase> {
  private final BetslipFreebetsDataModule module;

  // Each of the three store providers is resolved on every get(). The use case sees the same
  // checked choices that the check and uncheck use cases write only if these providers share the
  // singleton stores.
  private final Provider<BetslipCheckedSingleFreebetsRepository> singleRepositoryProvider;

  private final Provider<BetslipCheckedExpressFreebetsRepository> expressRepositoryProvider;

  private final Provider<BetslipCheckedSystemFreebetsRepository> systemRepositoryProvider;

  public BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> singleRepositoryProvider,
      Provider<BetslipCheckedExpressFreebetsRepository> expressRepositoryProvider,
      Provider<BetslipCheckedSystemFreebetsRepository> systemRepositoryProvider) {
    // Fields keep the constructor's argument order, which matches the module method's single,
    // express, system parameter list.
    this.module = module;
    this.singleRepositoryProvider = singleRepositoryProvider;
    this.expressRepositoryProvider = expressRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public SubscribeOnCheckedBetslipFreebetsUseCase get() {
    // All three stores are fetched before the module call, and they are fetched in the same order
    // as the module method's parameters.
    return provideSubscribeOnCheckedBetslipFreebetsUseCase(module, singleRepositoryProvider.get(), expressRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> singleRepositoryProvider,
      Provider<BetslipCheckedExpressFreebetsRepository> expressRepositoryProvider,
      Provider<BetslipCheckedSystemFreebetsRepository> systemRepositoryProvider) {
    // create takes the providers in the same order as the constructor, so call sites must pass
    // single, express, system.
    return new BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory(module, singleRepositoryProvider, expressRepositoryProvider, systemRepositoryProvider);
  }

  public static SubscribeOnCheckedBetslipFreebetsUseCase provideSubscribeOnCheckedBetslipFreebetsUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSingleFreebetsRepository singleRepository,
      BetslipCheckedExpressFreebetsRepository expressRepository,
      BetslipCheckedSystemFreebetsRepository systemRepository) {
    // Calls the module with the three stores and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeOnCheckedBetslipFreebetsUseCase(singleRepository, expressRepository, systemRepository));
  }
}
