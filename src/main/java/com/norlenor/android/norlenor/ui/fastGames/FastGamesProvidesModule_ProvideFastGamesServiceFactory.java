/*
 * Supplies FastGamesService from FastGamesProvidesModule. get delegates to the static
 * provideFastGamesService, which calls the module's no-argument provideFastGamesService each time
 * and returns the result after a null check. The factory stores only the module.
 */
package com.norlenor.android.norlenor.ui.fastGames;

import com.norlenor.android.norlenor.network.services.FastGamesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link FastGamesProvidesModule} provides with {@code provideFastGamesService}.
 */
public final class FastGamesProvidesModule_ProvideFastGamesServiceFactory implements Factory<FastGamesService> {
  private final FastGamesProvidesModule module;

  public FastGamesProvidesModule_ProvideFastGamesServiceFactory(FastGamesProvidesModule module) {
    this.module = module;
  }

  @Override
  public FastGamesService get() {
    return provideFastGamesService(module);
  }

  public static FastGamesProvidesModule_ProvideFastGamesServiceFactory create(
      FastGamesProvidesModule module) {
    return new FastGamesProvidesModule_ProvideFastGamesServiceFactory(module);
  }

  public static FastGamesService provideFastGamesService(FastGamesProvidesModule instance) {
    // A null service causes a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFastGamesService());
  }
}
