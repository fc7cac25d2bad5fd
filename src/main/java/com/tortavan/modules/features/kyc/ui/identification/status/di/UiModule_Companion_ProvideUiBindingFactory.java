/*
 * Turns an IdentStatusFragment into a Function0 that yields the fragment's
 * FragmentIdentStatusWidgetBinding. The function comes from UiModule.Companion.provideUiBinding.
 * Each get() takes the fragment from its provider and asks the module for a function, which must
 * not be null.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di;

import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusFragment;
import com.tortavan.modules.features.kyc.ui.identification.status.databinding.FragmentIdentStatusWidgetBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class UiModule_Companion_ProvideUiBindingFactory implements Factory<Function0<FragmentIdentStatusWidgetBinding>> {
  private final Provider<IdentStatusFragment> fragmentProvider;

  public UiModule_Companion_ProvideUiBindingFactory(Provider<IdentStatusFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Function0<FragmentIdentStatusWidgetBinding> get() {
    // Only the function is built here. The binding is produced whenever a caller invokes the
    // function.
    return provideUiBinding(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideUiBindingFactory create(
      Provider<IdentStatusFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideUiBindingFactory(fragmentProvider);
  }

  public static Function0<FragmentIdentStatusWidgetBinding> provideUiBinding(
      IdentStatusFragment fragment) {
    // Throws NullPointerException if the module returns null instead of a function.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideUiBinding(fragment));
  }
}
