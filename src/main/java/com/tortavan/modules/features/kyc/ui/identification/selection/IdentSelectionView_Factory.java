/*
 * Builds IdentSelectionView objects from eight providers: logging, coroutine dispatchers, a
 * binding supplier, an icon theme, a layout inflater, a UI context, the root view and a screen
 * decoration. The constructor only stores the providers; get() resolves each of them at call time
 * and forwards the values to newInstance(), which calls the view constructor in the same order.
 * create() returns a new factory on every call, with no cached instance.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme;
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.FragmentIdentSelectionBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class IdentSelectionView_Factory implements Factory<IdentSelectionView> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Provides a Function0 rather than the binding itself, so the view gets a callback it can invoke
   * later to obtain the FragmentIdentSelectionBinding.
   */
  private final Provider<Function0<FragmentIdentSelectionBinding>> bindingProvider;

  private final Provider<IconsTheme> themeProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<Context> uiContextProvider;

  private final Provider<View> rootViewProvider;

  private final Provider<ScreenDecoration> screenDecorationProvider;

  public IdentSelectionView_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function0<FragmentIdentSelectionBinding>> bindingProvider,
      Provider<IconsTheme> themeProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<Context> uiContextProvider, Provider<View> rootViewProvider,
      Provider<ScreenDecoration> screenDecorationProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bindingProvider = bindingProvider;
    this.themeProvider = themeProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.uiContextProvider = uiContextProvider;
    this.rootViewProvider = rootViewProvider;
    this.screenDecorationProvider = screenDecorationProvider;
  }

  @Override
  public IdentSelectionView get() {
    // Each call resolves all eight providers anew, so if any one of them throws, no view is
    // created. Whether repeated calls share the same context or root view depends on how those
    // providers are scoped.
    return newInstance(loggerProvider.get(), dispatchersProvider.get(), bindingProvider.get(), themeProvider.get(), layoutInflaterProvider.get(), uiContextProvider.get(), rootViewProvider.get(), screenDecorationProvider.get());
  }

  public static IdentSelectionView_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function0<FragmentIdentSelectionBinding>> bindingProvider,
      Provider<IconsTheme> themeProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<Context> uiContextProvider, Provider<View> rootViewProvider,
      Provider<ScreenDecoration> screenDecorationProvider) {
    return new IdentSelectionView_Factory(loggerProvider, dispatchersProvider, bindingProvider, themeProvider, layoutInflaterProvider, uiContextProvider, rootViewProvider, screenDecorationProvider);
  }

  public static IdentSelectionView newInstance(Logger logger, DispatchersProvider dispatchers,
      Function0<FragmentIdentSelectionBinding> binding, IconsTheme theme,
      LayoutInflater layoutInflater, Context uiContext, View rootView,
      ScreenDecoration screenDecoration) {
    // The parameter order mirrors the IdentSelectionView constructor. Adding a dependency means
    // changing the field, the constructor, create, get and this method together.
    return new IdentSelectionView(logger, dispatchers, binding, theme, layoutInflater, uiContext, rootView, screenDecoration);
  }
}
