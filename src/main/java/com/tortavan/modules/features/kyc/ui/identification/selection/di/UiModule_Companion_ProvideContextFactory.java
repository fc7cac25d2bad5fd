/*
 * Supplies an Android Context obtained through UiModule.Companion.provideContext from the
 * identification-selection fragment, reading the fragment from its provider on every get().
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import android.content.Context;

import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<IdentSelectionFragment> fragmentProvider;

  public UiModule_Companion_ProvideContextFactory(
      Provider<IdentSelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideContextFactory create(
      Provider<IdentSelectionFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideContextFactory(fragmentProvider);
  }

  public static Context provideContext(IdentSelectionFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if UiModule returns null, so the view
    // factory never receives a null Context.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideContext(fragment));
  }
}
