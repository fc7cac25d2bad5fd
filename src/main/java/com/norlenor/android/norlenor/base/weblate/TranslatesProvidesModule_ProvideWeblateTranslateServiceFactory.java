/*
 * Supplies WeblateTranslateService by calling the module's provideWeblateTranslateService on every
 * get; only the module is held.
 */
package com.norlenor.android.norlenor.base.weblate;

import com.norlenor.android.norlenor.base.weblate.services.WeblateTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link TranslatesProvidesModule} provides with {@code provideWeblateTranslateService}.
 */
public final class TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory implements Factory<WeblateTranslateService> {
  private final TranslatesProvidesModule module;

  public TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory(
      TranslatesProvidesModule module) {
    this.module = module;
  }

  @Override
  public WeblateTranslateService get() {
    return provideWeblateTranslateService(module);
  }

  public static TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory create(
      TranslatesProvidesModule module) {
    return new TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory(module);
  }

  public static WeblateTranslateService provideWeblateTranslateService(
      TranslatesProvidesModule instance) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWeblateTranslateService());
  }
}
