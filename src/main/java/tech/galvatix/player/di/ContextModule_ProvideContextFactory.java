/*
 * Lets the graph read the Context held by ContextModule: get() delegates to provideContext, which
 * hands back the constructor's Context unchanged.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for ContextModule.provideContext, written like the generated ones beside it. */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContextModule instance) {
    // A null Context would raise NullPointerException here instead of reaching anything that
    // depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
