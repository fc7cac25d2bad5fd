/*
 * Dagger factory for the module's check-system binding. get() resolves the system store, hands it
 * to the module method, and returns a new use case on every call.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory implements Factory<CheckSystemFreebetUseCase> {
  private final BetslipFreebetsDataModule module;

  // Queried once per get(). Whether repeated calls see one store depends on this provider, not on
  // the factory.
  private final Provider<BetslipCheckedSystemFreebetsRepository> repositoryProvider;

  public BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSystemFreebetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckSystemFreebetUseCase get() {
    // The module method also attaches BasketController::removeSystemSavedSum, so this factory only
    // has to supply the store.
    return provideCheckSystemFreebetUseCase(module, repositoryProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory create(BetslipFreebetsDataModule module,
      Provider<BetslipCheckedSystemFreebetsRepository> repositoryProvider) {
    return new BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory(module, repositoryProvider);
  }

  public static CheckSystemFreebetUseCase provideCheckSystemFreebetUseCase(BetslipFreebetsDataModule instance,
      BetslipCheckedSystemFreebetsRepository repository) {
    // Delegates to the module and turns a null result into a NullPointerException with a message
    // about the provider method.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckSystemFreebetUseCase(repository));
  }
}
