/*
 * Supplies VastInteractor from two dependencies. On every call, get resolves the repository
 * provider, then the template parameter holder provider, and passes both to the module.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.advert.data.repository.AdvertRepository;
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for AdvertisementModule.provideVastInteractor, written like the generated ones beside it. */
public final class AdvertisementModule_ProvideVastInteractorFactory implements Factory<VastInteractor> {
  private final AdvertisementModule module;

  private final javax.inject.Provider<AdvertRepository> repositoryProvider;

  /**
   * Both dependencies stay providers until get, so building the factory resolves neither.
   */
  private final javax.inject.Provider<TemplateParamsHolder> templateParamsHolderProvider;

  public AdvertisementModule_ProvideVastInteractorFactory(AdvertisementModule module, javax.inject.Provider<AdvertRepository> repositoryProvider, javax.inject.Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.templateParamsHolderProvider = templateParamsHolderProvider;
  }

  @Override
  public VastInteractor get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // template parameter holder; if the first throws, the second is never asked.
    return provideVastInteractor(module, repositoryProvider.get(), templateParamsHolderProvider.get());
  }

  public static AdvertisementModule_ProvideVastInteractorFactory create(AdvertisementModule module, javax.inject.Provider<AdvertRepository> repositoryProvider, javax.inject.Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    // Same as the constructor; it only stores the module and the providers.
    return new AdvertisementModule_ProvideVastInteractorFactory(module, repositoryProvider, templateParamsHolderProvider);
  }

  public static VastInteractor provideVastInteractor(AdvertisementModule instance, AdvertRepository repository, TemplateParamsHolder templateParamsHolder) {
    // Throws NullPointerException when the module method returns null, so a VastInteractor from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideVastInteractor(repository, templateParamsHolder));
  }
}
