/*
 * Supplies ClearAllFreebetsFromRepositoryUsecase by passing a FreebetsCardListRepository from its
 * provider to FreebetsCardListAppProvideModule's provide method. That module is a Kotlin object,
 * so there is no module field, and the static provide method reaches it through INSTANCE.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory implements Factory<ClearAllFreebetsFromRepositoryUsecase> {
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  public FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearAllFreebetsFromRepositoryUsecase get() {
    // The repository provider is resolved on every get(). This class keeps nothing, so any caching
    // of the @Singleton binding happens outside it.
    return provideClearAllFreebetsFromRepositoryUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    return new FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory(repositoryProvider);
  }

  public static ClearAllFreebetsFromRepositoryUsecase provideClearAllFreebetsFromRepositoryUsecase(
      FreebetsCardListRepository repository) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListAppProvideModule.INSTANCE.provideClearAllFreebetsFromRepositoryUsecase(repository));
  }
}
