/*
 * Builds IdentStatusView objects from five providers: a logger, dispatchers, a binding supplier,
 * colors and drawables. create stores the providers. Each get resolves every provider and passes
 * the values to newInstance, which calls the view's constructor with the arguments in the same
 * order.
 */
package com.tortavan.modules.features.kyc.ui.identification.status;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.uiresources.Colors;
import com.tortavan.modules.celebrity.uiresources.Drawables;
import com.tortavan.modules.features.kyc.ui.identification.status.databinding.FragmentIdentStatusWidgetBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentStatusView_Factory implements Factory<IdentStatusView> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  // Supplies a Function0 rather than a binding, so the view can obtain the binding later by
  // invoking the function instead of receiving it when it is constructed; in the component this
  // supplier is derived from the bound fragment.
  private final Provider<Function0<FragmentIdentStatusWidgetBinding>> bindingProvider;

  private final Provider<Colors> colorsProvider;

  private final Provider<Drawables> drawablesProvider;

  public IdentStatusView_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function0<FragmentIdentStatusWidgetBinding>> bindingProvider,
      Provider<Colors> colorsProvider, Provider<Drawables> drawablesProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bindingProvider = bindingProvider;
    this.colorsProvider = colorsProvider;
    this.drawablesProvider = drawablesProvider;
  }

  @Override
  public IdentStatusView get() {
    // Argument order must match newInstance and the view constructor: logger, dispatchers, binding
    // supplier, colors, drawables.
    return newInstance(loggerProvider.get(), dispatchersProvider.get(), bindingProvider.get(), colorsProvider.get(), drawablesProvider.get());
  }

  public static IdentStatusView_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function0<FragmentIdentStatusWidgetBinding>> bindingProvider,
      Provider<Colors> colorsProvider, Provider<Drawables> drawablesProvider) {
    return new IdentStatusView_Factory(loggerProvider, dispatchersProvider, bindingProvider, colorsProvider, drawablesProvider);
  }

  public static IdentStatusView newInstance(Logger logger, DispatchersProvider dispatchers,
      Function0<FragmentIdentStatusWidgetBinding> binding, Colors colors,
      Drawables drawables) {
    return new IdentStatusView(logger, dispatchers, binding, colors, drawables);
  }
}
