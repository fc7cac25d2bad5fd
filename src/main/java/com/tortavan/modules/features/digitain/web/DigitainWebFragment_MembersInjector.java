/*
 * Fills the two Provider fields of a DigitainWebFragment after the fragment already exists, rather
 * than through its constructor. injectMembers stores the binder and view providers themselves, not
 * resolved objects. So no binder or view is built during injection; the fragment gets them later
 * by calling get on the stored providers. The two static inject methods can also be called on
 * their own, one field at a time.
 */
package com.tortavan.modules.features.digitain.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitainWebFragment_MembersInjector implements MembersInjector<DigitainWebFragment> {
  private final Provider<DigitainWebBinder> mviBinderProvider;

  private final Provider<DigitainWebView> mviViewProvider;

  public DigitainWebFragment_MembersInjector(Provider<DigitainWebBinder> mviBinderProvider,
      Provider<DigitainWebView> mviViewProvider) {
    this.mviBinderProvider = mviBinderProvider;
    this.mviViewProvider = mviViewProvider;
  }

  public static MembersInjector<DigitainWebFragment> create(
      Provider<DigitainWebBinder> mviBinderProvider, Provider<DigitainWebView> mviViewProvider) {
    return new DigitainWebFragment_MembersInjector(mviBinderProvider, mviViewProvider);
  }

  @Override
  public void injectMembers(DigitainWebFragment instance) {
    injectMviBinderProvider(instance, mviBinderProvider);
    injectMviViewProvider(instance, mviViewProvider);
  }

  /**
   * Writes straight to the field, so mviBinderProvider in DigitainWebFragment must not be private,
   * or this assignment would not compile.
   */
  public static void injectMviBinderProvider(DigitainWebFragment instance,
      Provider<DigitainWebBinder> mviBinderProvider) {
    instance.mviBinderProvider = mviBinderProvider;
  }

  public static void injectMviViewProvider(DigitainWebFragment instance,
      Provider<DigitainWebView> mviViewProvider) {
    instance.mviViewProvider = mviViewProvider;
  }
}
