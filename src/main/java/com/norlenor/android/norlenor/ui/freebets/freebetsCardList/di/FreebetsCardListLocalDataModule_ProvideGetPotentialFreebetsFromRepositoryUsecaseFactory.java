/*
 * Supplies GetPotentialFreebetsFromRepositoryUsecase, which the local data module builds from a
 * FreebetsCardListRepository and a CoroutineDispatcher. create() wraps the two providers, and
 * get() resolves them and calls the static provide method. That method can also be called without
 * an instance and forwards to the module's object instance.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory implements Factory<GetPotentialFreebetsFromRepositoryUsecase> {
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  /**
   * Dispatcher provider whose value reaches the module as its sortDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> sortDispatcherProvider;

  public FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider, Provider<CoroutineDispatcher> sortDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sortDispatcherProvider = sortDispatcherProvider;
  }

  @Override
  public GetPotentialFreebetsFromRepositoryUsecase get() {
    // Arguments are resolved left to right, repository first, so if the repository provider
    // throws, the dispatcher is never requested.
    return provideGetPotentialFreebetsFromRepositoryUsecase(repositoryProvider.get(), sortDispatcherProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider, Provider<CoroutineDispatcher> sortDispatcherProvider) {
    return new FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory(repositoryProvider, sortDispatcherProvider);
  }

  public static GetPotentialFreebetsFromRepositoryUsecase provideGetPotentialFreebetsFromRepositoryUsecase(
      FreebetsCardListRepository repository, CoroutineDispatcher sortDispatcher) {
    // Throws NullPointerException if the module method yields null, so callers always get a
    // usecase.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideGetPotentialFreebetsFromRepositoryUsecase(repository, sortDispatcher));
  }
}
