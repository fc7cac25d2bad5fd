/*
 * Supplies a LayoutInflater obtained through UiModule.Companion.provideLayoutInflater from the
 * identification-selection fragment, reading the fragment from its provider each time get() is
 * called.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import android.view.LayoutInflater;

import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_Companion_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<IdentSelectionFragment> fragmentProvider;

  public UiModule_Companion_ProvideLayoutInflaterFactory(
      Provider<IdentSelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(fragmentProvider.get());
  }

  public static UiModule_Companion_ProvideLayoutInflaterFactory create(
      Provider<IdentSelectionFragment> fragmentProvider) {
    return new UiModule_Companion_ProvideLayoutInflaterFactory(fragmentProvider);
  }

  public static LayoutInflater provideLayoutInflater(IdentSelectionFragment fragment) {
    // A null inflater from UiModule is turned into a NullPointerException here instead of being
    // handed to the view factory.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideLayoutInflater(fragment));
  }
}
