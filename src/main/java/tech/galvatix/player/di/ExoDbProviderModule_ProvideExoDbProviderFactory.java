/*
 * Creates the ExoDatabaseProvider by taking a Context from its provider and passing it to
 * ExoDbProviderModule.provideExoDbProvider. ExoPlayer's database provider is an SQLite open
 * helper, so the Context is what it opens its database with. Nothing is cached here, so each get()
 * yields a new provider unless the component keeps one.
 */
package tech.galvatix.player.di;

import android.content.Context;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for ExoDbProviderModule.provideExoDbProvider, written like the generated ones beside it. */
public final class ExoDbProviderModule_ProvideExoDbProviderFactory implements Factory<ExoDatabaseProvider> {
  private final ExoDbProviderModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ExoDbProviderModule_ProvideExoDbProviderFactory(ExoDbProviderModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoDatabaseProvider get() {
    return provideExoDbProvider(module, contextProvider.get());
  }

  public static ExoDbProviderModule_ProvideExoDbProviderFactory create(ExoDbProviderModule module, javax.inject.Provider<Context> contextProvider) {
    return new ExoDbProviderModule_ProvideExoDbProviderFactory(module, contextProvider);
  }

  public static ExoDatabaseProvider provideExoDbProvider(ExoDbProviderModule instance, Context context) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExoDbProvider(context));
  }
}
