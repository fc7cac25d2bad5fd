/*
 * Builds StringsManager objects from three dependencies. The factory holds one provider each for
 * LanguageLocalSource, TranslatesLocalSource and Logger, and get pulls a value from all three and
 * hands them to the constructor through newInstance.
 */
package com.norlenor.android.norlenor.translates_impl;

import com.norlenor.android.norlenor.translates_api.LanguageLocalSource;
import com.norlenor.android.norlenor.translates_api.TranslatesLocalSource;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link StringsManager}.
 */
public final class StringsManager_Factory implements Factory<StringsManager> {
  private final Provider<LanguageLocalSource> languageLocalSourceProvider;

  private final Provider<TranslatesLocalSource> translatesLocalSourceProvider;

  private final Provider<Logger> loggerProvider;

  public StringsManager_Factory(Provider<LanguageLocalSource> languageLocalSourceProvider,
      Provider<TranslatesLocalSource> translatesLocalSourceProvider,
      Provider<Logger> loggerProvider) {
    this.languageLocalSourceProvider = languageLocalSourceProvider;
    this.translatesLocalSourceProvider = translatesLocalSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StringsManager get() {
    // The providers are queried in argument order, language source first and logger last, each
    // once per get.
    return newInstance(languageLocalSourceProvider.get(), translatesLocalSourceProvider.get(), loggerProvider.get());
  }

  public static StringsManager_Factory create(
      Provider<LanguageLocalSource> languageLocalSourceProvider,
      Provider<TranslatesLocalSource> translatesLocalSourceProvider,
      Provider<Logger> loggerProvider) {
    // Unlike the no-argument factories, create makes a new factory on each call, bound to the
    // given providers.
    return new StringsManager_Factory(languageLocalSourceProvider, translatesLocalSourceProvider, loggerProvider);
  }

  public static StringsManager newInstance(LanguageLocalSource languageLocalSource,
      TranslatesLocalSource translatesLocalSource, Logger logger) {
    // Lets a caller that already holds the three values build a StringsManager without providers.
    return new StringsManager(languageLocalSource, translatesLocalSource, logger);
  }
}
