/*
 * Supplies VastErrorInteractor by resolving the error repository provider and passing the
 * repository to the module method; get repeats this on every call.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.advert.data.repository.VastErrorRepository;
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for AdvertisementModule.provideVastErrorInteractor, written like the generated ones beside it. */
public final class AdvertisementModule_ProvideVastErrorInteractorFactory implements Factory<VastErrorInteractor> {
  private final AdvertisementModule module;

  /**
   * Only resolved inside get, so building this factory never creates a repository.
   */
  private final javax.inject.Provider<VastErrorRepository> errorRepositoryProvider;

  public AdvertisementModule_ProvideVastErrorInteractorFactory(AdvertisementModule module, javax.inject.Provider<VastErrorRepository> errorRepositoryProvider) {
    this.module = module;
    this.errorRepositoryProvider = errorRepositoryProvider;
  }

  @Override
  public VastErrorInteractor get() {
    // Resolves one repository per call and passes it straight through.
    return provideVastErrorInteractor(module, errorRepositoryProvider.get());
  }

  public static AdvertisementModule_ProvideVastErrorInteractorFactory create(AdvertisementModule module, javax.inject.Provider<VastErrorRepository> errorRepositoryProvider) {
    return new AdvertisementModule_ProvideVastErrorInteractorFactory(module, errorRepositoryProvider);
  }

  public static VastErrorInteractor provideVastErrorInteractor(AdvertisementModule instance, VastErrorRepository errorRepository) {
    // Rejects a null interactor from the module with NullPointerException; get and direct callers
    // share this check.
    return Preconditions.checkNotNullFromProvides(instance.provideVastErrorInteractor(errorRepository));
  }
}
