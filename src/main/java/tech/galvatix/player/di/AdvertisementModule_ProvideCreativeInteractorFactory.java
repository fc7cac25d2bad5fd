/*
 * Supplies CreativeInteractor from a module method that takes no dependencies. get calls that
 * method on every call, so any caching is up to the component, and a null result throws
 * NullPointerException.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for AdvertisementModule.provideCreativeInteractor, written like the generated ones beside it. */
public final class AdvertisementModule_ProvideCreativeInteractorFactory implements Factory<CreativeInteractor> {
  private final AdvertisementModule module;

  public AdvertisementModule_ProvideCreativeInteractorFactory(AdvertisementModule module) {
    this.module = module;
  }

  @Override
  public CreativeInteractor get() {
    // No provider is resolved; the module instance alone produces the value.
    return provideCreativeInteractor(module);
  }

  public static AdvertisementModule_ProvideCreativeInteractorFactory create(AdvertisementModule module) {
    return new AdvertisementModule_ProvideCreativeInteractorFactory(module);
  }

  public static CreativeInteractor provideCreativeInteractor(AdvertisementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreativeInteractor());
  }
}
