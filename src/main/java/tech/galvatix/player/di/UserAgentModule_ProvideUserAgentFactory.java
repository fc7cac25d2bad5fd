/*
 * Yields the user-agent String by passing a Context from its provider to
 * UserAgentModule.provideUserAgent on every get(), with a non-null check on the result.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for UserAgentModule.provideUserAgent, written like the generated ones beside it. */
public final class UserAgentModule_ProvideUserAgentFactory implements Factory<String> {
  private final UserAgentModule module;

  /**
   * Context is fetched on each get() call and not at construction, so the factory can exist before
   * any Context is requested.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public UserAgentModule_ProvideUserAgentFactory(UserAgentModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(module, contextProvider.get());
  }

  public static UserAgentModule_ProvideUserAgentFactory create(UserAgentModule module, javax.inject.Provider<Context> contextProvider) {
    return new UserAgentModule_ProvideUserAgentFactory(module, contextProvider);
  }

  public static String provideUserAgent(UserAgentModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(context));
  }
}
