/*
 * Supplies the String[] of DRM types by calling NetworkModule.getDrmTypes with a Context resolved
 * on each get().
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetDrmTypesFactory implements Factory<String[]> {
  private final NetworkModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public NetworkModule_GetDrmTypesFactory(NetworkModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    return getDrmTypes(module, contextProvider.get());
  }

  public static NetworkModule_GetDrmTypesFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_GetDrmTypesFactory(module, contextProvider);
  }

  public static String[] getDrmTypes(NetworkModule instance, Context context) {
    // A null array is rejected with a NullPointerException. An empty array passes the check
    // unchanged, so consumers must handle zero entries themselves.
    return Preconditions.checkNotNullFromProvides(instance.getDrmTypes(context));
  }
}
