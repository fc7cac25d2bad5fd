/*
 * Wraps the module's getSettingsView provider so it can be used either as a Provider-backed
 * Factory or through a static helper. The instance path pulls a fresh Context and LayoutInflater
 * from its two providers on every get. It then delegates to the static helper, which calls the
 * module and rejects a null result.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter;

import android.content.Context;
import android.view.LayoutInflater;

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetNewLiveSportsFilterModule_GetSettingsViewFactory implements Factory<IWidgetNewLiveSettingsFilter> {
  private final WidgetNewLiveSportsFilterModule module;

  /**
   * Queried on every get, so the Context passed to the module is whatever this provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public WidgetNewLiveSportsFilterModule_GetSettingsViewFactory(
      WidgetNewLiveSportsFilterModule module,
      Provider<Context> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public IWidgetNewLiveSettingsFilter get() {
    // Both providers are queried on each call, context first, and no dependency is held between
    // calls.
    return getSettingsView(module, contextProvider.get(), layoutInflaterProvider.get());
  }

  public static WidgetNewLiveSportsFilterModule_GetSettingsViewFactory create(
      WidgetNewLiveSportsFilterModule module,
      Provider<Context> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new WidgetNewLiveSportsFilterModule_GetSettingsViewFactory(module, contextProvider, layoutInflaterProvider);
  }

  /**
   * Proxies {@link WidgetNewLiveSportsFilterModule#getSettingsView(Context, LayoutInflater)}.
   */
  public static IWidgetNewLiveSettingsFilter getSettingsView(
      WidgetNewLiveSportsFilterModule instance, Context context, LayoutInflater layoutInflater) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        instance.getSettingsView(context, layoutInflater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
