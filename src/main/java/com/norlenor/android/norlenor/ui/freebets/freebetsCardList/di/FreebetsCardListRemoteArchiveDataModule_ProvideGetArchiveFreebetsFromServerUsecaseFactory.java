/*
 * Final step of the archive chain. It turns an ArchiveFreebetsRemoteSource into a
 * GetArchiveFreebetsFromServerUsecase through FreebetsCardListRemoteArchiveDataModule and
 * null-checks the result.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory implements Factory<GetArchiveFreebetsFromServerUsecase> {
  private final Provider<ArchiveFreebetsRemoteSource> sourceProvider;

  public FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory(
      Provider<ArchiveFreebetsRemoteSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetArchiveFreebetsFromServerUsecase get() {
    // Each call resolves the source again, and through it possibly the service; whether these
    // objects are reused depends on how their providers are scoped.
    return provideGetArchiveFreebetsFromServerUsecase(sourceProvider.get());
  }

  public static FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory create(
      Provider<ArchiveFreebetsRemoteSource> sourceProvider) {
    return new FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory(sourceProvider);
  }

  public static GetArchiveFreebetsFromServerUsecase provideGetArchiveFreebetsFromServerUsecase(
      ArchiveFreebetsRemoteSource source) {
    // Static entry point for callers that already hold a source; throws a NullPointerException if
    // the module yields null.
    return Preconditions.<GetArchiveFreebetsFromServerUsecase>checkNotNullFromProvides(FreebetsCardListRemoteArchiveDataModule.INSTANCE.provideGetArchiveFreebetsFromServerUsecase(source));
  }
}
