/*
 * Exposes the Android Context held by FullScreenPickerModule as an injectable binding. Each get()
 * asks the module again through the static provideContext, which the full-screen component also
 * calls directly.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link Context}.
 */
public final class FullScreenPickerModule_ProvideContextFactory implements Factory<Context> {
  private final FullScreenPickerModule module;

  public FullScreenPickerModule_ProvideContextFactory(FullScreenPickerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static FullScreenPickerModule_ProvideContextFactory create(FullScreenPickerModule module) {
    return new FullScreenPickerModule_ProvideContextFactory(module);
  }

  public static Context provideContext(FullScreenPickerModule instance) {
    // A null context from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
