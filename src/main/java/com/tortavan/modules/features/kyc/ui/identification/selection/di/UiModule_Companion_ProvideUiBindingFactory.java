/*
 * Supplies a Function0 that yields the screen's FragmentIdentSelectionBinding, obtained through
 * UiModule.Companion.provideUiBinding from the fragment read from its provider on each get().
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment;
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.FragmentIdentSelectionBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class UiModule_Companion_ProvideUiBindingFactory implements Factory<Function0<FragmentIdentSelectionBinding>> {
  private final Provider<IdentSelectionFragment> fragmentProvider;

  public UiModule_Companion_ProvideUiBindingFactory(
      Provider<IdentSelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Function0<FragmentIdentSelectionBinding> get() {
    // Returns the function, not a binding, so no binding is read from the fragment at this point.
    return provideUiBinding(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideUiBindingFactory create(
      Provider<IdentSelectionFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideUiBindingFactory(fragmentProvider);
  }

  public static Function0<FragmentIdentSelectionBinding> provideUiBinding(
      IdentSelectionFragment fragment) {
    // The null check covers only the Function0 itself; the binding is produced later, whenever the
    // function is invoked, and that result is not checked here.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideUiBinding(fragment));
  }
}
