/*
 * Supplies a LiveRepository by calling getLiveRepository on the LiveApiTmpModule instance stored
 * at construction.
 */
package com.norlenor.android.norlenor.di.tmpmodules;

import com.tortavan.modules.features.api.live.data.LiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveApiTmpModule_GetLiveRepositoryFactory implements Factory<LiveRepository> {
  private final LiveApiTmpModule module;

  public LiveApiTmpModule_GetLiveRepositoryFactory(LiveApiTmpModule module) {
    this.module = module;
  }

  @Override
  public LiveRepository get() {
    // Every call goes back to the module; no repository is kept in the factory.
    return getLiveRepository(module);
  }

  public static LiveApiTmpModule_GetLiveRepositoryFactory create(LiveApiTmpModule module) {
    return new LiveApiTmpModule_GetLiveRepositoryFactory(module);
  }

  public static LiveRepository getLiveRepository(LiveApiTmpModule instance) {
    // A null from the module method is turned into a NullPointerException instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.getLiveRepository());
  }
}
