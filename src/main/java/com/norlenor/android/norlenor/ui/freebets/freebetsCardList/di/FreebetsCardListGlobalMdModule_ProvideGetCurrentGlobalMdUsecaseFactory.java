/*
 * Supplies GetCurrentGlobalMdUsecase by passing a FreebetsCardListGlobalMdRepositoryReadOnly from
 * its provider to FreebetsCardListGlobalMdModule, a Kotlin object reached through INSTANCE. get()
 * resolves the repository and calls the static provide method. That method throws a
 * NullPointerException if the module returns null.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepositoryReadOnly;
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory implements Factory<GetCurrentGlobalMdUsecase> {
  private final Provider<FreebetsCardListGlobalMdRepositoryReadOnly> repositoryProvider;

  public FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory(
      Provider<FreebetsCardListGlobalMdRepositoryReadOnly> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentGlobalMdUsecase get() {
    // No result is kept here, so the @FragmentsScope on the module method only takes effect where
    // the component caches this factory's output.
    return provideGetCurrentGlobalMdUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory create(
      Provider<FreebetsCardListGlobalMdRepositoryReadOnly> repositoryProvider) {
    return new FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory(repositoryProvider);
  }

  public static GetCurrentGlobalMdUsecase provideGetCurrentGlobalMdUsecase(
      FreebetsCardListGlobalMdRepositoryReadOnly repository) {
    return Preconditions.checkNotNullFromProvides(FreebetsCardListGlobalMdModule.INSTANCE.provideGetCurrentGlobalMdUsecase(repository));
  }
}
