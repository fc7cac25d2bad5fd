/*
 * Builds a SettingsTutorialDataProvider from a WeakReference to a Context supplied by its
 * provider. Each get creates a new data provider around whatever reference the provider returns.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial;

import android.content.Context;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SettingsTutorialDataProvider}.
 */
public final class SettingsTutorialDataProvider_Factory implements Factory<SettingsTutorialDataProvider> {
  private final Provider<WeakReference<Context>> contextProvider;

  public SettingsTutorialDataProvider_Factory(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsTutorialDataProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsTutorialDataProvider_Factory create(
      Provider<WeakReference<Context>> contextProvider) {
    return new SettingsTutorialDataProvider_Factory(contextProvider);
  }

  /**
   * A WeakReference alone does not keep the Context from being collected, so the Context can be
   * gone when the data provider reads it.
   */
  public static SettingsTutorialDataProvider newInstance(WeakReference<Context> context) {
    return new SettingsTutorialDataProvider(context);
  }
}
