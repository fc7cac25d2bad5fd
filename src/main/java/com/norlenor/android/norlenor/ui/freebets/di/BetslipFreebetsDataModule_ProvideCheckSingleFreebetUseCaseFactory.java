/*
 * Dagger factory that exposes the module's check-single binding as a Provider. get() resolves the
 * single store from its provider, then calls the module method through the static helper. Callers
 * that already hold the arguments can use that helper directly.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory implements Factory<CheckSingleFreebetUseCase> {
  private final BetslipFreebetsDataModule module;

  // Resolved again on every get(). The store is shared only if the provider behind this field
  // shares it, because this factory itself caches nothing.
  private final Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckSingleFreebetUseCase get() {
    // Each call builds a new CheckSingleFreebetUseCaseImpl, since the module binding is unscoped.
    return provideCheckSingleFreebetUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSingleFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory(module, repositoryProvider);
  }

  public static CheckSingleFreebetUseCase provideCheckSingleFreebetUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSingleFreebetsRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. The
    // method's Kotlin return type is non-null, so the use case is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckSingleFreebetUseCase(repository));
  }
}
