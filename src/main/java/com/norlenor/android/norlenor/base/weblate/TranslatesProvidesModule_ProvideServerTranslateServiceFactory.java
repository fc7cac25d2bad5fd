/*
 * Supplies ServerTranslateService by calling the module's provideServerTranslateService on every
 * get; only the module is held.
 */
package com.norlenor.android.norlenor.base.weblate;

import com.norlenor.android.norlenor.base.weblate.services.ServerTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link TranslatesProvidesModule} provides with {@code provideServerTranslateService}.
 */
public final class TranslatesProvidesModule_ProvideServerTranslateServiceFactory implements Factory<ServerTranslateService> {
  private final TranslatesProvidesModule module;

  public TranslatesProvidesModule_ProvideServerTranslateServiceFactory(
      TranslatesProvidesModule module) {
    this.module = module;
  }

  @Override
  public ServerTranslateService get() {
    return provideServerTranslateService(module);
  }

  public static TranslatesProvidesModule_ProvideServerTranslateServiceFactory create(
      TranslatesProvidesModule module) {
    return new TranslatesProvidesModule_ProvideServerTranslateServiceFactory(module);
  }

  public static ServerTranslateService provideServerTranslateService(
      TranslatesProvidesModule instance) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideServerTranslateService());
  }
}
