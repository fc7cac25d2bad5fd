/*
 * Builds TranslatesManagerImpl from a remote source resolved lazily and a translator taken at
 * once.
 */
package com.norlenor.android.norlenor.base.weblate;

import com.norlenor.android.norlenor.translates_api.Translator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link TranslatesManagerImpl}.
 */
public final class TranslatesManagerImpl_Factory implements Factory<TranslatesManagerImpl> {
  private final Provider<TranslatesRemoteSource> translatesRemoteSourceProvider;

  private final Provider<Translator> translatorProvider;

  public TranslatesManagerImpl_Factory(
      Provider<TranslatesRemoteSource> translatesRemoteSourceProvider,
      Provider<Translator> translatorProvider) {
    this.translatesRemoteSourceProvider = translatesRemoteSourceProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public TranslatesManagerImpl get() {
    // DoubleCheck.lazy defers the remote source until its first get and then keeps returning that
    // same object, so building the manager does not build the remote source; the translator is
    // fetched right away.
    return newInstance(DoubleCheck.lazy(translatesRemoteSourceProvider), translatorProvider.get());
  }

  public static TranslatesManagerImpl_Factory create(
      Provider<TranslatesRemoteSource> translatesRemoteSourceProvider,
      Provider<Translator> translatorProvider) {
    return new TranslatesManagerImpl_Factory(translatesRemoteSourceProvider, translatorProvider);
  }

  public static TranslatesManagerImpl newInstance(
      Lazy<TranslatesRemoteSource> translatesRemoteSource, Translator translator) {
    return new TranslatesManagerImpl(translatesRemoteSource, translator);
  }
}
