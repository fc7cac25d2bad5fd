/*
 * Supplies SetGlobalMdUsecase by handing a FreebetsCardListGlobalMdRepository from its provider to
 * FreebetsCardListAppProvideModule, reached through its INSTANCE since the module is a Kotlin
 * object. get() resolves the repository and calls the static provide method, which throws if the
 * module returns null.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory implements Factory<SetGlobalMdUsecase> {
  private final Provider<FreebetsCardListGlobalMdRepository> repositoryProvider;

  public FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory(
      Provider<FreebetsCardListGlobalMdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetGlobalMdUsecase get() {
    // Fetching the repository on each call means this factory never pins a repository of its own.
    // The shared one comes from its scoped binding.
    return provideSetGlobalMdUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory create(
      Provider<FreebetsCardListGlobalMdRepository> repositoryProvider) {
    return new FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory(repositoryProvider);
  }

  public static SetGlobalMdUsecase provideSetGlobalMdUsecase(
      FreebetsCardListGlobalMdRepository repository) {
    return Preconditions.checkNotNullFromProvides(FreebetsCardListAppProvideModule.INSTANCE.provideSetGlobalMdUsecase(repository));
  }
}
