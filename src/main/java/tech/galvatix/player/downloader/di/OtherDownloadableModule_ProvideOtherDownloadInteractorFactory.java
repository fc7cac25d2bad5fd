/*
 * Builds an OtherDownloadInteractor by calling
 * OtherDownloadableModule.provideOtherDownloadInteractor with a repository taken from a Provider.
 * get() reads the repository provider on every call and passes through the static
 * provideOtherDownloadInteractor. That method lets Dagger's Preconditions reject a null result
 * from the module. create() is the static way to wire the factory. Nothing is cached here, so each
 * get() returns whatever the module method returns at that moment.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl;
import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor;

/** Dagger factory for OtherDownloadableModule.provideOtherDownloadInteractor, written like the generated ones beside it. */
public final class OtherDownloadableModule_ProvideOtherDownloadInteractorFactory implements Factory<OtherDownloadInteractor> {
  private final OtherDownloadableModule module;

  private final Provider<DownloadRepositoryDbImpl> repositoryDbProvider;

  public OtherDownloadableModule_ProvideOtherDownloadInteractorFactory(OtherDownloadableModule module,
      Provider<DownloadRepositoryDbImpl> repositoryDbProvider) {
    this.module = module;
    this.repositoryDbProvider = repositoryDbProvider;
  }

  @Override
  public OtherDownloadInteractor get() {
    return provideOtherDownloadInteractor(module, repositoryDbProvider.get());
  }

  public static OtherDownloadableModule_ProvideOtherDownloadInteractorFactory create(
      OtherDownloadableModule module, Provider<DownloadRepositoryDbImpl> repositoryDbProvider) {
    return new OtherDownloadableModule_ProvideOtherDownloadInteractorFactory(module, repositoryDbProvider);
  }

  public static OtherDownloadInteractor provideOtherDownloadInteractor(OtherDownloadableModule instance,
      DownloadRepositoryDbImpl repositoryDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtherDownloadInteractor(repositoryDb));
  }
}
