package com.norlenor.android.norlenor.extention.customView.widgetTutorial;

import android.content.Context;
import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WidgetTutorial}.
 */
public final class WidgetTutorial_Factory implements Factory<WidgetTutorial> {
  private final Provider<Context> contextProvider;

  private final Provider<ViewGroup> viewProvider;

  public WidgetTutorial_Factory(Provider<Context> contextProvider,
      Provider<ViewGroup> viewProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WidgetTutorial get() {
    return newInstance(contextProvider.get(), viewProvider.get());
  }

  public static WidgetTutorial_Factory create(Provider<Context> contextProvider,
      Provider<ViewGroup> viewProvider) {
    return new WidgetTutorial_Factory(contextProvider, viewProvider);
  }

  public static WidgetTutorial newInstance(Context context, ViewGroup view) {
    return new WidgetTutorial(context, view);
  }
}
