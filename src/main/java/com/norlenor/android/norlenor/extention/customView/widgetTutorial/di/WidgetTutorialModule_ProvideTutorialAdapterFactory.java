/*
 * Supplies the tutorial's BaseAdapter straight from WidgetTutorialModule.provideTutorialAdapter,
 * with no provider of its own. The module is the only thing this factory stores.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.di;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.android.norlenor.base.adapters.BaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link WidgetTutorialModule} provides with {@code provideTutorialAdapter}.
 */
public final class WidgetTutorialModule_ProvideTutorialAdapterFactory implements Factory<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> {
  private final WidgetTutorialModule module;

  public WidgetTutorialModule_ProvideTutorialAdapterFactory(WidgetTutorialModule module) {
    this.module = module;
  }

  @Override
  public BaseAdapter<Object, ? extends RecyclerView.ViewHolder> get() {
    // Calls the module method on every get, so any caching is up to the module.
    return provideTutorialAdapter(module);
  }

  public static WidgetTutorialModule_ProvideTutorialAdapterFactory create(
      WidgetTutorialModule module) {
    return new WidgetTutorialModule_ProvideTutorialAdapterFactory(module);
  }

  public static BaseAdapter<Object, ? extends RecyclerView.ViewHolder> provideTutorialAdapter(
      WidgetTutorialModule instance) {
    // A null adapter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialAdapter());
  }
}
