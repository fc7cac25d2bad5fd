/*
 * Supplies AddArchiveFreebetsToRepositoryUsecase by passing a FreebetsCardListRepository from its
 * provider to FreebetsCardListLocalDataModule, a Kotlin object reached through INSTANCE. get()
 * resolves the repository and calls the static provide method, which forwards to the module and
 * rejects a null result.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory implements Factory<AddArchiveFreebetsToRepositoryUsecase> {
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  public FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddArchiveFreebetsToRepositoryUsecase get() {
    // The repository is requested each time, so the use case wraps whichever instance that binding
    // yields. That is the shared app-wide one when it is scoped as in
    // FreebetsCardListAppProvideModule.
    return provideAddArchiveFreebetsToRepositoryUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    return new FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory(repositoryProvider);
  }

  public static AddArchiveFreebetsToRepositoryUsecase provideAddArchiveFreebetsToRepositoryUsecase(
      FreebetsCardListRepository repository) {
    // A null from the module throws a NullPointerException rather than reaching the graph.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideAddArchiveFreebetsToRepositoryUsecase(repository));
  }
}
