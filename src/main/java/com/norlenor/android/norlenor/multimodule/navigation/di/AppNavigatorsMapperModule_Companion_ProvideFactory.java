/*
 * Supplies navigation mapper dependencies by taking the composite mapper from its provider on each
 * get() and handing it to the module companion's provide. No result is cached here.
 */
package com.norlenor.android.norlenor.multimodule.navigation.di;

import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.app.CompositeNavigationEventToCommandMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNavigatorsMapperModule_Companion_ProvideFactory implements Factory<NavigationMappersDependencies> {
  private final Provider<CompositeNavigationEventToCommandMapper> compositeMapperProvider;

  public AppNavigatorsMapperModule_Companion_ProvideFactory(
      Provider<CompositeNavigationEventToCommandMapper> compositeMapperProvider) {
    this.compositeMapperProvider = compositeMapperProvider;
  }

  @Override
  public NavigationMappersDependencies get() {
    // The provider is read on every call, so whether the same composite mapper is reused depends
    // on that provider's scope.
    return provide(compositeMapperProvider.get());
  }

  public static AppNavigatorsMapperModule_Companion_ProvideFactory create(
      Provider<CompositeNavigationEventToCommandMapper> compositeMapperProvider) {
    return new AppNavigatorsMapperModule_Companion_ProvideFactory(compositeMapperProvider);
  }

  public static NavigationMappersDependencies provide(
      CompositeNavigationEventToCommandMapper compositeMapper) {
    // A null from the companion method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppNavigatorsMapperModule.Companion.provide(compositeMapper));
  }
}
