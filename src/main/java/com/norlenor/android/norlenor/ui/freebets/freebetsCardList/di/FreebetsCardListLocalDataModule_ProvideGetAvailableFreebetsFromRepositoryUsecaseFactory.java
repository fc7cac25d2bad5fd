/*
 * Supplies GetAvailableFreebetsFromRepositoryUsecase from a FreebetsCardListRepository and the
 * CoroutineDispatcher bound for sortDispatcher. get() resolves both providers and passes the
 * values to the static provide method. That method forwards them to the local data module's object
 * instance and checks the result for null.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory implements Factory<GetAvailableFreebetsFromRepositoryUsecase> {
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  /**
   * Provider of the CoroutineDispatcher that reaches the module as its sortDispatcher argument,
   * injected separately from the repository.
   */
  private final Provider<CoroutineDispatcher> sortDispatcherProvider;

  public FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider, Provider<CoroutineDispatcher> sortDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sortDispatcherProvider = sortDispatcherProvider;
  }

  @Override
  public GetAvailableFreebetsFromRepositoryUsecase get() {
    // The repository provider is resolved before the dispatcher provider, and both are resolved on
    // every call, because nothing is cached in this factory.
    return provideGetAvailableFreebetsFromRepositoryUsecase(repositoryProvider.get(), sortDispatcherProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider, Provider<CoroutineDispatcher> sortDispatcherProvider) {
    return new FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory(repositoryProvider, sortDispatcherProvider);
  }

  public static GetAvailableFreebetsFromRepositoryUsecase provideGetAvailableFreebetsFromRepositoryUsecase(
      FreebetsCardListRepository repository, CoroutineDispatcher sortDispatcher) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideGetAvailableFreebetsFromRepositoryUsecase(repository, sortDispatcher));
  }
}
