/*
 * Exposes GsonModule.provideGson to the graph. Every get() calls the module, which makes a new
 * default Gson, so the single shared instance comes from the component caching the result under
 * its singleton scope.
 */
package tech.galvatix.player.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for GsonModule.provideGson, written like the generated ones beside it. */
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
