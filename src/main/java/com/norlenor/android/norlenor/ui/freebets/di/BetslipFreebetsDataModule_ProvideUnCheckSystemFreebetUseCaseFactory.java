/*
 * Gives Dagger the UnCheckSystemFreebetUseCase binding. get() takes a
 * BetslipCheckedSystemFreebetsRepository from its provider and passes it, with the held
 * BetslipFreebetsDataModule, to provideUnCheckSystemFreebetUseCase. The result is checked for null
 * before being returned. The static create() only wraps the constructor.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory implements Factory<UnCheckSystemFreebetUseCase> {
  // Held as an instance because the module's provide methods are instance methods, unlike the
  // object modules that are reached through INSTANCE.
  private final BetslipFreebetsDataModule module;

  private final Provider<BetslipCheckedSystemFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSystemFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnCheckSystemFreebetUseCase get() {
    return provideUnCheckSystemFreebetUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSystemFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory(module, repositoryProvider);
  }

  public static UnCheckSystemFreebetUseCase provideUnCheckSystemFreebetUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSystemFreebetsRepository repository) {
    // Throws a NullPointerException if the module returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnCheckSystemFreebetUseCase(repository));
  }
}
