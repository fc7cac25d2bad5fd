/*
 * Supplies SetArchiveFreebetsToRepositoryUsecase from a single FreebetsCardListRepository. The
 * factory holds only the repository provider. get() resolves it and defers to the static provide
 * method, which calls the local data module's object instance.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory implements Factory<SetArchiveFreebetsToRepositoryUsecase> {
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  public FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetArchiveFreebetsToRepositoryUsecase get() {
    // A new repository lookup happens on each get(), and whether the same repository comes back is
    // up to its provider's scope.
    return provideSetArchiveFreebetsToRepositoryUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    return new FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory(repositoryProvider);
  }

  public static SetArchiveFreebetsToRepositoryUsecase provideSetArchiveFreebetsToRepositoryUsecase(
      FreebetsCardListRepository repository) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideSetArchiveFreebetsToRepositoryUsecase(repository));
  }
}
