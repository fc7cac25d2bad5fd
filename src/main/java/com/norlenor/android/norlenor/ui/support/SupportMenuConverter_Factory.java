/*
 * Builds SupportMenuConverter instances for Dagger from a UI Context provider and a
 * StrokeItemFactory provider. get resolves both providers on every call and passes them to
 * newInstance. newInstance can also be called directly when both values are already at hand.
 * create only wraps the providers and resolves nothing.
 */
package com.norlenor.android.norlenor.ui.support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import redesign.listItems.StrokeItemFactory;

public final class SupportMenuConverter_Factory implements Factory<SupportMenuConverter> {
  private final Provider<Context> uiContextProvider;

  private final Provider<StrokeItemFactory> strokeItemFactoryProvider;

  public SupportMenuConverter_Factory(Provider<Context> uiContextProvider,
      Provider<StrokeItemFactory> strokeItemFactoryProvider) {
    this.uiContextProvider = uiContextProvider;
    this.strokeItemFactoryProvider = strokeItemFactoryProvider;
  }

  @Override
  public SupportMenuConverter get() {
    // The Context is resolved before the item factory, and a new converter is built on each call.
    return newInstance(uiContextProvider.get(), strokeItemFactoryProvider.get());
  }

  public static SupportMenuConverter_Factory create(Provider<Context> uiContextProvider,
      Provider<StrokeItemFactory> strokeItemFactoryProvider) {
    return new SupportMenuConverter_Factory(uiContextProvider, strokeItemFactoryProvider);
  }

  public static SupportMenuConverter newInstance(Context uiContext,
      StrokeItemFactory strokeItemFactory) {
    return new SupportMenuConverter(uiContext, strokeItemFactory);
  }
}
