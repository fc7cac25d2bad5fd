/*
 * Fills the fields of an already created MakeFastBetFragment with its strings, binder provider,
 * view factory and router. injectMembers resolves the strings, view factory and router at call
 * time. The binder is handed over as a Provider, so the fragment decides when, and how often, a
 * binder is made. Each static inject method writes one field directly, which requires those fields
 * to be reachable from this package.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui;

import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeFastBetFragment_MembersInjector implements MembersInjector<MakeFastBetFragment> {
  private final Provider<MakeFastBetStrings> stringsProvider;

  private final Provider<MakeFastBetBinder> binderProvider;

  private final Provider<MakeFastBetViewFactory> viewFactoryProvider;

  private final Provider<Router> routerProvider;

  public MakeFastBetFragment_MembersInjector(Provider<MakeFastBetStrings> stringsProvider,
      Provider<MakeFastBetBinder> binderProvider,
      Provider<MakeFastBetViewFactory> viewFactoryProvider, Provider<Router> routerProvider) {
    this.stringsProvider = stringsProvider;
    this.binderProvider = binderProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MakeFastBetFragment> create(
      Provider<MakeFastBetStrings> stringsProvider, Provider<MakeFastBetBinder> binderProvider,
      Provider<MakeFastBetViewFactory> viewFactoryProvider, Provider<Router> routerProvider) {
    return new MakeFastBetFragment_MembersInjector(stringsProvider, binderProvider, viewFactoryProvider, routerProvider);
  }

  /**
   * Must run before the fragment reads any of these fields; until then they stay unset.
   */
  @Override
  public void injectMembers(MakeFastBetFragment instance) {
    injectStrings(instance, stringsProvider.get());
    // The provider itself is stored, not a resolved binder, so no MakeFastBetBinder or its store
    // is created during injection.
    injectBinderProvider(instance, binderProvider);
    injectViewFactory(instance, viewFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectStrings(MakeFastBetFragment instance, MakeFastBetStrings strings) {
    instance.strings = strings;
  }

  public static void injectBinderProvider(MakeFastBetFragment instance,
      Provider<MakeFastBetBinder> binderProvider) {
    instance.binderProvider = binderProvider;
  }

  public static void injectViewFactory(MakeFastBetFragment instance,
      MakeFastBetViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectRouter(MakeFastBetFragment instance, Router router) {
    instance.router = router;
  }
}
