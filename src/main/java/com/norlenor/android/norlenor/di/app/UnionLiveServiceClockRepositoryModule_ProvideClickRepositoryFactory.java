/*
 * Builds the AppClockRepository from UnionLiveServiceClockRepositoryModule, feeding it a
 * Function0<Long> taken from a separate provider. That function has the same type that
 * UnionLiveServiceClockRepositoryModule_ProvideGetNowCallbackFactory produces. Each get() first
 * resolves the function, then calls provideClickRepository with it, and keeps neither result.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.clock.api.domain.repositories.AppClockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceClockRepositoryModule} provides with {@code provideClickRepository}.
 */
public final class UnionLiveServiceClockRepositoryModule_ProvideClickRepositoryFactory implements Factory<AppClockRepository> {
  private final UnionLiveServiceClockRepositoryModule module;

  /**
   * Resolved only when get() runs, not when the factory is built, so the function's source can be
   * created lazily.
   */
  private final Provider<Function0<Long>> getNowProvider;

  public UnionLiveServiceClockRepositoryModule_ProvideClickRepositoryFactory(
      UnionLiveServiceClockRepositoryModule module, Provider<Function0<Long>> getNowProvider) {
    this.module = module;
    this.getNowProvider = getNowProvider;
  }

  @Override
  public AppClockRepository get() {
    // The function is passed on without being invoked; this factory never reads the current time
    // itself.
    return provideClickRepository(module, getNowProvider.get());
  }

  public static UnionLiveServiceClockRepositoryModule_ProvideClickRepositoryFactory create(
      UnionLiveServiceClockRepositoryModule module, Provider<Function0<Long>> getNowProvider) {
    return new UnionLiveServiceClockRepositoryModule_ProvideClickRepositoryFactory(module, getNowProvider);
  }

  public static AppClockRepository provideClickRepository(
      UnionLiveServiceClockRepositoryModule instance, Function0<Long> getNow) {
    return Preconditions.checkNotNullFromProvides(instance.provideClickRepository(getNow));
  }
}
