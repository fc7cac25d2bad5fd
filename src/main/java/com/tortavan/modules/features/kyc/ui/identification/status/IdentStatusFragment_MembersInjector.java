/*
 * Fills an IdentStatusFragment's two fields with providers for its binder and its view, not with
 * finished objects. The fragment therefore decides when to call get and receive a binder or view.
 * injectMembers runs both static setters in turn, and the component calls the same static setters
 * directly.
 */
package com.tortavan.modules.features.kyc.ui.identification.status;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentStatusFragment_MembersInjector implements MembersInjector<IdentStatusFragment> {
  private final Provider<IdentStatusBinder> mviBinderProvider;

  private final Provider<IdentStatusView> mviViewProvider;

  public IdentStatusFragment_MembersInjector(Provider<IdentStatusBinder> mviBinderProvider,
      Provider<IdentStatusView> mviViewProvider) {
    this.mviBinderProvider = mviBinderProvider;
    this.mviViewProvider = mviViewProvider;
  }

  public static MembersInjector<IdentStatusFragment> create(
      Provider<IdentStatusBinder> mviBinderProvider, Provider<IdentStatusView> mviViewProvider) {
    return new IdentStatusFragment_MembersInjector(mviBinderProvider, mviViewProvider);
  }

  @Override
  public void injectMembers(IdentStatusFragment instance) {
    injectMviBinderProvider(instance, mviBinderProvider);
    injectMviViewProvider(instance, mviViewProvider);
  }

  public static void injectMviBinderProvider(IdentStatusFragment instance,
      Provider<IdentStatusBinder> mviBinderProvider) {
    // Writes the fragment field directly, so the field must be visible from this package and
    // cannot be private.
    instance.mviBinderProvider = mviBinderProvider;
  }

  public static void injectMviViewProvider(IdentStatusFragment instance,
      Provider<IdentStatusView> mviViewProvider) {
    instance.mviViewProvider = mviViewProvider;
  }
}
