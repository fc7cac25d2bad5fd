/*
 * Dagger factory for the JsonUtil binding. get() calls the module's provideJsonUtil on every call
 * and fails if that returns null. The factory keeps only the module and no built value.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.gsonProvider.JsonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link JsonUtilModule} provides with {@code provideJsonUtil}.
 */
public final class JsonUtilModule_ProvideJsonUtilFactory implements Factory<JsonUtil> {
  private final JsonUtilModule module;

  public JsonUtilModule_ProvideJsonUtilFactory(JsonUtilModule module) {
    this.module = module;
  }

  @Override
  public JsonUtil get() {
    // Nothing is cached, so each call builds a separate JsonUtil.
    return provideJsonUtil(module);
  }

  public static JsonUtilModule_ProvideJsonUtilFactory create(JsonUtilModule module) {
    return new JsonUtilModule_ProvideJsonUtilFactory(module);
  }

  /**
   * This is the static entry point that get() delegates to, and it needs no factory instance.
   */
  public static JsonUtil provideJsonUtil(JsonUtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonUtil());
  }
}
