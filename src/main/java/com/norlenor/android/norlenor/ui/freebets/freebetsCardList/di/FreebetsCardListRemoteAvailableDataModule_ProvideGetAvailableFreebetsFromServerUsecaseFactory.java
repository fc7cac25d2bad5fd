/*
 * Final step of the available chain. It converts an AvailableFreebetsRemoteSource into a
 * GetAvailableFreebetsFromServerUsecase through FreebetsCardListRemoteAvailableDataModule and
 * checks the result for null.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.remote.sources.AvailableFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory implements Factory<GetAvailableFreebetsFromServerUsecase> {
  private final Provider<AvailableFreebetsRemoteSource> sourceProvider;

  public FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory(
      Provider<AvailableFreebetsRemoteSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetAvailableFreebetsFromServerUsecase get() {
    // The source is resolved again on each call, so whether objects further up the chain are
    // reused depends on how their providers are scoped.
    return provideGetAvailableFreebetsFromServerUsecase(sourceProvider.get());
  }

  public static FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory create(
      Provider<AvailableFreebetsRemoteSource> sourceProvider) {
    return new FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory(sourceProvider);
  }

  public static GetAvailableFreebetsFromServerUsecase provideGetAvailableFreebetsFromServerUsecase(
      AvailableFreebetsRemoteSource source) {
    // Static form for callers already holding a source; throws a NullPointerException if the
    // module returns null.
    return Preconditions.<GetAvailableFreebetsFromServerUsecase>checkNotNullFromProvides(FreebetsCardListRemoteAvailableDataModule.INSTANCE.provideGetAvailableFreebetsFromServerUsecase(source));
  }
}
