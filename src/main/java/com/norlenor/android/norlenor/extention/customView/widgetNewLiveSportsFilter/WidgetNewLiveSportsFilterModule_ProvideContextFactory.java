/*
 * Exposes the module's provideContext as a Factory of Context. get and the static helper both end
 * in a call to the module, one call per request, and that call must not return null.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetNewLiveSportsFilterModule_ProvideContextFactory implements Factory<Context> {
  private final WidgetNewLiveSportsFilterModule module;

  public WidgetNewLiveSportsFilterModule_ProvideContextFactory(
      WidgetNewLiveSportsFilterModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static WidgetNewLiveSportsFilterModule_ProvideContextFactory create(WidgetNewLiveSportsFilterModule module) {
    return new WidgetNewLiveSportsFilterModule_ProvideContextFactory(module);
  }

  /**
   * Proxies {@link WidgetNewLiveSportsFilterModule#provideContext()}.
   */
  public static Context provideContext(WidgetNewLiveSportsFilterModule instance) {
    // A null Context from the module raises NullPointerException here, rather than surfacing later
    // inside the view provider that receives it.
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
