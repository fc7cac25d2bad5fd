/*
 * Supplies SetAvailableFreebetsToRepositoryUsecase by passing a FreebetsCardListRepository to the
 * local data module. The instance path (create() then get()) and the static provide method both
 * end in the same module call and the same null check.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory implements Factory<SetAvailableFreebetsToRepositoryUsecase> {
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  public FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAvailableFreebetsToRepositoryUsecase get() {
    // Resolves the repository on every call and keeps no usecase, so each get() asks the module
    // again.
    return provideSetAvailableFreebetsToRepositoryUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    return new FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory(repositoryProvider);
  }

  public static SetAvailableFreebetsToRepositoryUsecase provideSetAvailableFreebetsToRepositoryUsecase(
      FreebetsCardListRepository repository) {
    // Guards the module's return value, turning null into NullPointerException.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideSetAvailableFreebetsToRepositoryUsecase(repository));
  }
}
