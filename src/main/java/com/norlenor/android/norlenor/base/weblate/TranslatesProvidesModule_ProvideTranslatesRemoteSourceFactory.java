/*
 * Supplies TranslatesRemoteSource by passing both candidate sources, server and Weblate, to the
 * module's provideTranslatesRemoteSource and returning what it gives back. Both providers are
 * queried on every get before the module method runs, whatever that method then returns.
 */
package com.norlenor.android.norlenor.base.weblate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link TranslatesProvidesModule} provides with {@code provideTranslatesRemoteSource}.
 */
public final class TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory implements Factory<TranslatesRemoteSource> {
  private final TranslatesProvidesModule module;

  private final Provider<ServerTranslatesRemoteSource> serverTranslatesRemoteSourceProvider;

  private final Provider<WeblateTranslatesRemoteSource> weblateTranslatesRemoteSourceProvider;

  public TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory(
      TranslatesProvidesModule module,
      Provider<ServerTranslatesRemoteSource> serverTranslatesRemoteSourceProvider,
      Provider<WeblateTranslatesRemoteSource> weblateTranslatesRemoteSourceProvider) {
    this.module = module;
    this.serverTranslatesRemoteSourceProvider = serverTranslatesRemoteSourceProvider;
    this.weblateTranslatesRemoteSourceProvider = weblateTranslatesRemoteSourceProvider;
  }

  @Override
  public TranslatesRemoteSource get() {
    return provideTranslatesRemoteSource(module, serverTranslatesRemoteSourceProvider.get(), weblateTranslatesRemoteSourceProvider.get());
  }

  public static TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory create(
      TranslatesProvidesModule module,
      Provider<ServerTranslatesRemoteSource> serverTranslatesRemoteSourceProvider,
      Provider<WeblateTranslatesRemoteSource> weblateTranslatesRemoteSourceProvider) {
    return new TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory(module, serverTranslatesRemoteSourceProvider, weblateTranslatesRemoteSourceProvider);
  }

  public static TranslatesRemoteSource provideTranslatesRemoteSource(
      TranslatesProvidesModule instance, ServerTranslatesRemoteSource serverTranslatesRemoteSource,
      WeblateTranslatesRemoteSource weblateTranslatesRemoteSource) {
    // The module's result must not be null; checkNotNullFromProvides throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslatesRemoteSource(serverTranslatesRemoteSource, weblateTranslatesRemoteSource));
  }
}
