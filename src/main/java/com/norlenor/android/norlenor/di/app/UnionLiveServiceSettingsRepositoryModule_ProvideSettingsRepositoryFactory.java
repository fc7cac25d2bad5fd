/*
 * Assembles the AppSettingsRepository from UnionLiveServiceSettingsRepositoryModule and five
 * setting-reading functions, one each for the bet-number flag, time zone, KfDisplayType,
 * EventsDisplayingType and AppTheme. Each function comes from its own provider, and the sibling
 * factories in this package produce values of exactly these types. On get(), the five providers
 * are resolved, then the module's provideSettingsRepository receives the functions still
 * unevaluated. The repository can therefore read each setting's current value whenever it calls
 * the function, instead of a value fixed at construction. No instance is cached here, so every
 * get() builds anew through the module.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.settings.api.domain.model.AppTheme;
import com.pelrora.settings.api.domain.model.AppTimeZone;
import com.pelrora.settings.api.domain.model.EventsDisplayingType;
import com.pelrora.settings.api.domain.model.KfDisplayType;
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceSettingsRepositoryModule} provides with {@code provideSettingsRepository}.
 */
public final class UnionLiveServiceSettingsRepositoryModule_ProvideSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final UnionLiveServiceSettingsRepositoryModule module;

  /**
   * Each field is a Provider whose product is itself a Function0, hence the doubled "Provider" in
   * the names.
   */
  private final Provider<Function0<Boolean>> isBetNumberProviderProvider;

  private final Provider<Function0<AppTimeZone>> appTimeZoneProviderProvider;

  /**
   * The wildcard lets a function returning any subtype of KfDisplayType be bound here, as long as
   * the module's parameter accepts it.
   */
  private final Provider<Function0<? extends KfDisplayType>> kfDisplayTypeProviderProvider;

  private final Provider<Function0<EventsDisplayingType>> eventsDisplayingTypeProviderProvider;

  private final Provider<Function0<AppTheme>> appThemeProviderProvider;

  public UnionLiveServiceSettingsRepositoryModule_ProvideSettingsRepositoryFactory(
      UnionLiveServiceSettingsRepositoryModule module,
      Provider<Function0<Boolean>> isBetNumberProviderProvider,
      Provider<Function0<AppTimeZone>> appTimeZoneProviderProvider,
      Provider<Function0<? extends KfDisplayType>> kfDisplayTypeProviderProvider,
      Provider<Function0<EventsDisplayingType>> eventsDisplayingTypeProviderProvider,
      Provider<Function0<AppTheme>> appThemeProviderProvider) {
    this.module = module;
    this.isBetNumberProviderProvider = isBetNumberProviderProvider;
    this.appTimeZoneProviderProvider = appTimeZoneProviderProvider;
    this.kfDisplayTypeProviderProvider = kfDisplayTypeProviderProvider;
    this.eventsDisplayingTypeProviderProvider = eventsDisplayingTypeProviderProvider;
    this.appThemeProviderProvider = appThemeProviderProvider;
  }

  @Override
  public AppSettingsRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order
    // bet-number, time zone, KfDisplayType, events type, theme. If one of them throws, the later
    // ones are not resolved and no repository is built.
    return provideSettingsRepository(module, isBetNumberProviderProvider.get(), appTimeZoneProviderProvider.get(), kfDisplayTypeProviderProvider.get(), eventsDisplayingTypeProviderProvider.get(), appThemeProviderProvider.get());
  }

  public static UnionLiveServiceSettingsRepositoryModule_ProvideSettingsRepositoryFactory create(
      UnionLiveServiceSettingsRepositoryModule module,
      Provider<Function0<Boolean>> isBetNumberProviderProvider,
      Provider<Function0<AppTimeZone>> appTimeZoneProviderProvider,
      Provider<Function0<? extends KfDisplayType>> kfDisplayTypeProviderProvider,
      Provider<Function0<EventsDisplayingType>> eventsDisplayingTypeProviderProvider,
      Provider<Function0<AppTheme>> appThemeProviderProvider) {
    return new UnionLiveServiceSettingsRepositoryModule_ProvideSettingsRepositoryFactory(module, isBetNumberProviderProvider, appTimeZoneProviderProvider, kfDisplayTypeProviderProvider, eventsDisplayingTypeProviderProvider, appThemeProviderProvider);
  }

  public static AppSettingsRepository provideSettingsRepository(
      UnionLiveServiceSettingsRepositoryModule instance, Function0<Boolean> isBetNumberProvider,
      Function0<AppTimeZone> appTimeZoneProvider,
      Function0<? extends KfDisplayType> kfDisplayTypeProvider,
      Function0<EventsDisplayingType> eventsDisplayingTypeProvider,
      Function0<AppTheme> appThemeProvider) {
    // The five functions reach the module in the same order as in the parameter list. Swapping two
    // of the same type in a change would compile silently, so keep this order aligned with the
    // module method's signature.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(isBetNumberProvider, appTimeZoneProvider, kfDisplayTypeProvider, eventsDisplayingTypeProvider, appThemeProvider));
  }
}
