/*
 * Turns a PotentialFreebetsRemoteSource into a GetPotentialFreebetsFromServerUsecase by calling
 * the potential remote module's object instance. create() stores the source provider, and get()
 * resolves it and calls the static method. That method can also be called directly by anyone who
 * already holds a source.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetPotentialFreebetsFromServerUsecase from the potential remote source, the last link
 * of the service, source and usecase chain.
 */
public final class FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory implements Factory<GetPotentialFreebetsFromServerUsecase> {
  /**
   * Resolved only inside get(), so constructing this factory never builds a source.
   */
  private final Provider<PotentialFreebetsRemoteSource> sourceProvider;

  public FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory(
      Provider<PotentialFreebetsRemoteSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPotentialFreebetsFromServerUsecase get() {
    // The source is resolved on every call, and no usecase is cached here.
    return provideGetPotentialFreebetsFromServerUsecase(sourceProvider.get());
  }

  public static FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory create(
      Provider<PotentialFreebetsRemoteSource> sourceProvider) {
    // Only wraps the provider, and nothing is resolved until get() runs.
    return new FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory(sourceProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException.
   */
  public static GetPotentialFreebetsFromServerUsecase provideGetPotentialFreebetsFromServerUsecase(
      PotentialFreebetsRemoteSource source) {
    // The explicit type argument fixes the checked type to the usecase interface, and the module's
    // result passes through the null check unchanged.
    return Preconditions.<GetPotentialFreebetsFromServerUsecase>checkNotNullFromProvides(FreebetsCardListRemotePotentialDataModule.INSTANCE.provideGetPotentialFreebetsFromServerUsecase(source));
  }
}
