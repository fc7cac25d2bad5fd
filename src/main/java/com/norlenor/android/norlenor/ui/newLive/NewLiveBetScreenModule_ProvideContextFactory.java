/*
 * Exposes the module's Context through the factory interface, delegating on every call. The value
 * is not null-checked, so a null from the module reaches the tutorial controller unchanged.
 */
package com.norlenor.android.norlenor.ui.newLive;

import android.content.Context;

import dagger.internal.Factory;

public final class NewLiveBetScreenModule_ProvideContextFactory implements Factory<Context> {
  private final NewLiveBetScreenModule module;

  public NewLiveBetScreenModule_ProvideContextFactory(NewLiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static NewLiveBetScreenModule_ProvideContextFactory create(NewLiveBetScreenModule module) {
    return new NewLiveBetScreenModule_ProvideContextFactory(module);
  }

  public static Context provideContext(NewLiveBetScreenModule instance) {
    return instance.provideContext();
  }
}
