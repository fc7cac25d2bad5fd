/*
 * Fills the two Provider fields of an existing IdentSelectionFragment instead of passing values to
 * its constructor. injectMembers stores the binder provider and the view provider themselves, not
 * resolved objects, so the fragment decides when to call get() on each.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentSelectionFragment_MembersInjector implements MembersInjector<IdentSelectionFragment> {
  private final Provider<IdentSelectionBinder> mviBinderProvider;

  private final Provider<IdentSelectionView> mviViewProvider;

  public IdentSelectionFragment_MembersInjector(Provider<IdentSelectionBinder> mviBinderProvider,
      Provider<IdentSelectionView> mviViewProvider) {
    this.mviBinderProvider = mviBinderProvider;
    this.mviViewProvider = mviViewProvider;
  }

  public static MembersInjector<IdentSelectionFragment> create(
      Provider<IdentSelectionBinder> mviBinderProvider,
      Provider<IdentSelectionView> mviViewProvider) {
    return new IdentSelectionFragment_MembersInjector(mviBinderProvider, mviViewProvider);
  }

  @Override
  public void injectMembers(IdentSelectionFragment instance) {
    // The two assignments are independent of each other, so their order does not matter.
    injectMviBinderProvider(instance, mviBinderProvider);
    injectMviViewProvider(instance, mviViewProvider);
  }

  public static void injectMviBinderProvider(IdentSelectionFragment instance,
      Provider<IdentSelectionBinder> mviBinderProvider) {
    // Assigns the fragment field directly, so that field must stay visible from this package for
    // this line to compile.
    instance.mviBinderProvider = mviBinderProvider;
  }

  public static void injectMviViewProvider(IdentSelectionFragment instance,
      Provider<IdentSelectionView> mviViewProvider) {
    instance.mviViewProvider = mviViewProvider;
  }
}
