/*
 * Supplies a SetPotentialFreebetsToRepositoryUsecase to the dependency graph. get() takes a
 * FreebetsCardListRepository from its provider and passes it to the
 * FreebetsCardListLocalDataModule object instance, which builds the use case; the result is
 * checked for null before it is returned.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory implements Factory<SetPotentialFreebetsToRepositoryUsecase> {
  /**
   * This provider is asked again on every get() call, so whether the same repository comes back
   * depends on how that provider is scoped, not on this class.
   */
  private final Provider<FreebetsCardListRepository> repositoryProvider;

  public FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPotentialFreebetsToRepositoryUsecase get() {
    return provideSetPotentialFreebetsToRepositoryUsecase(repositoryProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory create(
      Provider<FreebetsCardListRepository> repositoryProvider) {
    return new FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory(repositoryProvider);
  }

  public static SetPotentialFreebetsToRepositoryUsecase provideSetPotentialFreebetsToRepositoryUsecase(
      FreebetsCardListRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideSetPotentialFreebetsToRepositoryUsecase(repository));
  }
}
