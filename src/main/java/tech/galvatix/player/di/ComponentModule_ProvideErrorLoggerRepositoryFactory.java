/*
 * Produces the ErrorLoggerRepository from a Gson, a device id String and an OkHttpClient. Each of
 * these is taken from its provider when get() runs and passed to
 * ComponentModule.provideErrorLoggerRepository. The constructor and create() only store
 * references. No result is cached here, so whether one repository is shared depends on how the
 * component holds this factory.
 */
package tech.galvatix.player.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for ComponentModule.provideErrorLoggerRepository, written like the generated ones beside it. */
public final class ComponentModule_ProvideErrorLoggerRepositoryFactory implements Factory<ErrorLoggerRepository> {
  private final ComponentModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * Whatever String provider the component passes in is used as is; this class does not check the
   * value for null or emptiness.
   */
  private final javax.inject.Provider<String> deviceIdProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public ComponentModule_ProvideErrorLoggerRepositoryFactory(ComponentModule module, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<String> deviceIdProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ErrorLoggerRepository get() {
    return provideErrorLoggerRepository(module, gsonProvider.get(), deviceIdProvider.get(), okHttpClientProvider.get());
  }

  public static ComponentModule_ProvideErrorLoggerRepositoryFactory create(ComponentModule module, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<String> deviceIdProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new ComponentModule_ProvideErrorLoggerRepositoryFactory(module, gsonProvider, deviceIdProvider, okHttpClientProvider);
  }

  public static ErrorLoggerRepository provideErrorLoggerRepository(ComponentModule instance, Gson gson, String deviceId, OkHttpClient okHttpClient) {
    // A null from the module method becomes a NullPointerException here, not a null dependency
    // further on.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLoggerRepository(gson, deviceId, okHttpClient));
  }
}
