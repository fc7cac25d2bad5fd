/*
 * Gives the view layer a deferred way to obtain the layout binding. `get` passes the bound
 * fragment to UiModule.Companion.provideUiBinding, which returns a Function0 rather than a
 * binding. The binding is therefore obtained only when that function is invoked, not when the
 * graph is wired or the provider is resolved. A null function fails in checkNotNullFromProvides.
 */
package com.tortavan.modules.features.digitain.web.di;

import com.tortavan.modules.features.digitain.web.DigitainWebFragment;
import com.tortavan.modules.features.digitain.web.databinding.FragmentDigitainWebBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class UiModule_Companion_ProvideUiBindingFactory implements Factory<Function0<FragmentDigitainWebBinding>> {
  private final Provider<DigitainWebFragment> fragmentProvider;

  public UiModule_Companion_ProvideUiBindingFactory(Provider<DigitainWebFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Function0<FragmentDigitainWebBinding> get() {
    // Only the function itself is checked for null here; this factory does not check what it
    // returns when invoked.
    return provideUiBinding(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideUiBindingFactory create(
      Provider<DigitainWebFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideUiBindingFactory(fragmentProvider);
  }

  public static Function0<FragmentDigitainWebBinding> provideUiBinding(
      DigitainWebFragment fragment) {
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideUiBinding(fragment));
  }
}
