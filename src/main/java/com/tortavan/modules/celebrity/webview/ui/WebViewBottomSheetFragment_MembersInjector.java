/*
 * Fills the two injectable fields of a WebViewBottomSheetFragment: a resolved view factory and a
 * provider of binders. injectMembers resolves the view factory at once but hands over the binder
 * provider unresolved, so the fragment decides when, and how often, a binder is built.
 */
package com.tortavan.modules.celebrity.webview.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewBottomSheetFragment_MembersInjector implements MembersInjector<WebViewBottomSheetFragment> {
  private final Provider<WebViewScreenViewFactory> viewFactoryProvider;

  private final Provider<WebViewBinder> binderProvider;

  public WebViewBottomSheetFragment_MembersInjector(
      Provider<WebViewScreenViewFactory> viewFactoryProvider,
      Provider<WebViewBinder> binderProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<WebViewBottomSheetFragment> create(
      Provider<WebViewScreenViewFactory> viewFactoryProvider,
      Provider<WebViewBinder> binderProvider) {
    return new WebViewBottomSheetFragment_MembersInjector(viewFactoryProvider, binderProvider);
  }

  @Override
  public void injectMembers(WebViewBottomSheetFragment instance) {
    // The view factory is resolved once per injection, so each fragment gets whatever this
    // provider returns for that single call.
    injectViewFactory(instance, viewFactoryProvider.get());
    // The provider object itself is stored, not a binder. Each later get() by the fragment goes
    // back through it and may produce a different binder.
    injectBinderProvider(instance, binderProvider);
  }

  public static void injectViewFactory(WebViewBottomSheetFragment instance,
      WebViewScreenViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * Writes the field directly, so the fragment's binderProvider field must be visible from this
   * package.
   */
  public static void injectBinderProvider(WebViewBottomSheetFragment instance,
      Provider<WebViewBinder> binderProvider) {
    instance.binderProvider = binderProvider;
  }
}
