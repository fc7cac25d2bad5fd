/*
 * Supplies the screen's MVI Store to the Dagger graph. `get` pulls the business-logic
 * dependencies, the web app type and the user language from their providers and hands them to
 * BlModule.Companion.provideStore. The static provideStore rejects a null result through
 * checkNotNullFromProvides, so a null return fails at the point of provision rather than later.
 */
package com.tortavan.modules.features.digitain.web.di;

import com.arkivanov.mvikotlin.core.store.Store;
import com.tortavan.modules.features.digitain.web.DigitainWebBlDependencies;
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlModule_Companion_ProvideStoreFactory implements Factory<Store> {
  private final Provider<DigitainWebBlDependencies> blDependenciesProvider;

  private final Provider<WebAppType> webAppTypeProvider;

  private final Provider<String> userLanguageProvider;

  public BlModule_Companion_ProvideStoreFactory(
      Provider<DigitainWebBlDependencies> blDependenciesProvider,
      Provider<WebAppType> webAppTypeProvider, Provider<String> userLanguageProvider) {
    this.blDependenciesProvider = blDependenciesProvider;
    this.webAppTypeProvider = webAppTypeProvider;
    this.userLanguageProvider = userLanguageProvider;
  }

  @Override
  public Store get() {
    // Nothing is cached here. Each get reads all three providers and calls provideStore again, so
    // every call yields whatever the module method returns for that call.
    return provideStore(blDependenciesProvider.get(), webAppTypeProvider.get(), userLanguageProvider.get());
  }

  /**
   * `create` only stores the providers, so nothing is resolved until get is called.
   */
  public static BlModule_Companion_ProvideStoreFactory create(
      Provider<DigitainWebBlDependencies> blDependenciesProvider,
      Provider<WebAppType> webAppTypeProvider, Provider<String> userLanguageProvider) {
    return new BlModule_Companion_ProvideStoreFactory(blDependenciesProvider, webAppTypeProvider, userLanguageProvider);
  }

  public static Store provideStore(DigitainWebBlDependencies blDependencies, WebAppType webAppType,
      String userLanguage) {
    return Preconditions.checkNotNullFromProvides(BlModule.Companion.provideStore(blDependencies, webAppType, userLanguage));
  }
}
