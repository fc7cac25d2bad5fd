/*
 * Supplies the ScreenDecoration for the identification-selection screen through
 * UiModule.Companion.provideScreenDecoration, reading the fragment from its provider on each
 * get().
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment;
import com.tortavan.modules.features.kyc.ui.identification.selection.ScreenDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_Companion_ProvideScreenDecorationFactory implements Factory<ScreenDecoration> {
  private final Provider<IdentSelectionFragment> fragmentProvider;

  public UiModule_Companion_ProvideScreenDecorationFactory(
      Provider<IdentSelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenDecoration get() {
    // Resolves the fragment at call time, so the decoration reflects the fragment as it is when
    // get() runs, not when the factory was created.
    return provideScreenDecoration(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideScreenDecorationFactory create(
      Provider<IdentSelectionFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideScreenDecorationFactory(fragmentProvider);
  }

  public static ScreenDecoration provideScreenDecoration(IdentSelectionFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if UiModule returns null, so the view
    // factory never receives a null decoration.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideScreenDecoration(fragment));
  }
}
