/*
 * Supplies the screen's root View through UiModule.Companion.provideRootView, reading the fragment
 * from its provider on each get().
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import android.view.View;

import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiModule_Companion_ProvideRootViewFactory implements Factory<View> {
  private final Provider<IdentSelectionFragment> fragmentProvider;

  public UiModule_Companion_ProvideRootViewFactory(
      Provider<IdentSelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public View get() {
    return provideRootView(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideRootViewFactory create(
      Provider<IdentSelectionFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideRootViewFactory(fragmentProvider);
  }

  public static View provideRootView(IdentSelectionFragment fragment) {
    // Unlike the sibling UiModule factories, the result is returned without a null check, so
    // whatever UiModule returns, null included, reaches the caller.
    return UiModule.Companion.provideRootView(fragment);
  }
}
