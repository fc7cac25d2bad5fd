/*
 * Supplies GetArchiveFreebetsFromRepositoryUsecase to the injection graph. Each get() asks the
 * repository provider for a FreebetsCardListRepository and passes it to the static provide method.
 * That method calls the local data module's object instance and rejects a null result.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory implements Factory<GetArchiveFreebetsFromRepositoryUsecase> {
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  public FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArchiveFreebetsFromRepositoryUsecase get() {
    // The repository is fetched from its provider on every call and nothing is kept here, so any
    // reuse depends on how that provider is scoped.
    return provideGetArchiveFreebetsFromRepositoryUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    return new FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory(repositoryProvider);
  }

  public static GetArchiveFreebetsFromRepositoryUsecase provideGetArchiveFreebetsFromRepositoryUsecase(
      FreebetsCardListRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideGetArchiveFreebetsFromRepositoryUsecase(repository));
  }
}
