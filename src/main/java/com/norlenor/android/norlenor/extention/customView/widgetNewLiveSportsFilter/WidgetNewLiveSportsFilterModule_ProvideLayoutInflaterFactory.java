/*
 * Exposes the module's provideLayoutInflater as a Factory of LayoutInflater. get delegates to the
 * static helper, which calls the module once per request.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetNewLiveSportsFilterModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final WidgetNewLiveSportsFilterModule module;

  public WidgetNewLiveSportsFilterModule_ProvideLayoutInflaterFactory(
      WidgetNewLiveSportsFilterModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module);
  }

  public static WidgetNewLiveSportsFilterModule_ProvideLayoutInflaterFactory create(WidgetNewLiveSportsFilterModule module) {
    return new WidgetNewLiveSportsFilterModule_ProvideLayoutInflaterFactory(module);
  }

  /**
   * Proxies {@link WidgetNewLiveSportsFilterModule#provideLayoutInflater()}.
   */
  public static LayoutInflater provideLayoutInflater(WidgetNewLiveSportsFilterModule instance) {
    // A null result from the module raises NullPointerException with this message, so
    // getSettingsView in DaggerIWidgetNewLiveSportsFilterComponent never receives a null inflater.
    return Preconditions.checkNotNull(
        instance.provideLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
