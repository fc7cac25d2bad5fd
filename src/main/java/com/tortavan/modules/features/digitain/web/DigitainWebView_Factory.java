/*
 * Creates DigitainWebView objects from a logger, dispatchers, a view-binding supplier and a
 * ScreenDecoration, each taken from its own Provider. The binding comes as a Kotlin Function0, so
 * the view receives a function it can call to get a FragmentDigitainWebBinding rather than the
 * binding itself. get resolves all four providers on every call and builds a new view each time.
 */
package com.tortavan.modules.features.digitain.web;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.digitain.web.databinding.FragmentDigitainWebBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DigitainWebView_Factory implements Factory<DigitainWebView> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Provider of a supplier: calling get here yields the Function0, and only calling that function
   * returns a binding.
   */
  private final Provider<Function0<FragmentDigitainWebBinding>> bindingProvider;

  private final Provider<ScreenDecoration> screenDecorationProvider;

  public DigitainWebView_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function0<FragmentDigitainWebBinding>> bindingProvider,
      Provider<ScreenDecoration> screenDecorationProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bindingProvider = bindingProvider;
    this.screenDecorationProvider = screenDecorationProvider;
  }

  @Override
  public DigitainWebView get() {
    return newInstance(loggerProvider.get(), dispatchersProvider.get(), bindingProvider.get(), screenDecorationProvider.get());
  }

  public static DigitainWebView_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function0<FragmentDigitainWebBinding>> bindingProvider,
      Provider<ScreenDecoration> screenDecorationProvider) {
    return new DigitainWebView_Factory(loggerProvider, dispatchersProvider, bindingProvider, screenDecorationProvider);
  }

  /**
   * Argument order must match the DigitainWebView constructor: logger, dispatchers, binding
   * supplier, then decoration.
   */
  public static DigitainWebView newInstance(Logger logger, DispatchersProvider dispatchersProvider,
      Function0<FragmentDigitainWebBinding> binding, ScreenDecoration screenDecoration) {
    return new DigitainWebView(logger, dispatchersProvider, binding, screenDecoration);
  }
}
