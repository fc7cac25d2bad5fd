/*
 * Supplies the Function0<EventsDisplayingType> from
 * UnionLiveServiceSettingsRepositoryModule.provideEventsDisplayingTypeProvider. The module is the
 * only state held, and each get() asks it anew. The function's type matches the
 * eventsDisplayingTypeProvider argument of the settings repository factory, where it is passed on
 * uncalled.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.settings.api.domain.model.EventsDisplayingType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceSettingsRepositoryModule} provides with {@code provideEventsDisplayingTypeProvider}.
 */
public final class UnionLiveServiceSettingsRepositoryModule_ProvideEventsDisplayingTypeProviderFactory implements Factory<Function0<EventsDisplayingType>> {
  private final UnionLiveServiceSettingsRepositoryModule module;

  public UnionLiveServiceSettingsRepositoryModule_ProvideEventsDisplayingTypeProviderFactory(
      UnionLiveServiceSettingsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function0<EventsDisplayingType> get() {
    return provideEventsDisplayingTypeProvider(module);
  }

  public static UnionLiveServiceSettingsRepositoryModule_ProvideEventsDisplayingTypeProviderFactory create(
      UnionLiveServiceSettingsRepositoryModule module) {
    return new UnionLiveServiceSettingsRepositoryModule_ProvideEventsDisplayingTypeProviderFactory(module);
  }

  public static Function0<EventsDisplayingType> provideEventsDisplayingTypeProvider(
      UnionLiveServiceSettingsRepositoryModule instance) {
    // A null return from the module is turned into a NullPointerException here. The function is
    // not called, so this check says nothing about the EventsDisplayingType value it will later
    // produce.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsDisplayingTypeProvider());
  }
}
