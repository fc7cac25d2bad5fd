/*
 * Supplies GetGlobalMdStreamUsecase the same way as its sibling for the current md. The read-only
 * global md repository comes from the provider and is passed to FreebetsCardListGlobalMdModule
 * through INSTANCE.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepositoryReadOnly;
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory implements Factory<GetGlobalMdStreamUsecase> {
  private final Provider<FreebetsCardListGlobalMdRepositoryReadOnly> repositoryProvider;

  public FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory(
      Provider<FreebetsCardListGlobalMdRepositoryReadOnly> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGlobalMdStreamUsecase get() {
    // Resolved on every call, so having one stream use case per screen component depends on the
    // fragment scope applied around this factory.
    return provideGetGlobalMdStreamUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory create(
      Provider<FreebetsCardListGlobalMdRepositoryReadOnly> repositoryProvider) {
    return new FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory(repositoryProvider);
  }

  public static GetGlobalMdStreamUsecase provideGetGlobalMdStreamUsecase(
      FreebetsCardListGlobalMdRepositoryReadOnly repository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at the
    // point of provision.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListGlobalMdModule.INSTANCE.provideGetGlobalMdStreamUsecase(repository));
  }
}
