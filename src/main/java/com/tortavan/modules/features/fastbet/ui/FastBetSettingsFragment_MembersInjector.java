/*
 * Fills the injectable fields of the fast-bet settings fragment after the fragment already exists,
 * rather than through its constructor. injectMembers() writes three fields in turn. Strings and
 * the view factory are resolved immediately, while the binder field receives the provider itself,
 * so the fragment decides when, and how often, to obtain a binder.
 */
package com.tortavan.modules.features.fastbet.ui;

import com.tortavan.modules.celebrity.uiresources.Strings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastBetSettingsFragment_MembersInjector implements MembersInjector<FastBetSettingsFragment> {
  private final Provider<Strings> stringsProvider;

  private final Provider<FastBetSettingsBinder> binderProvider;

  private final Provider<FastBetSettingsViewFactory> viewFactoryProvider;

  public FastBetSettingsFragment_MembersInjector(Provider<Strings> stringsProvider,
      Provider<FastBetSettingsBinder> binderProvider,
      Provider<FastBetSettingsViewFactory> viewFactoryProvider) {
    this.stringsProvider = stringsProvider;
    this.binderProvider = binderProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<FastBetSettingsFragment> create(
      Provider<Strings> stringsProvider, Provider<FastBetSettingsBinder> binderProvider,
      Provider<FastBetSettingsViewFactory> viewFactoryProvider) {
    return new FastBetSettingsFragment_MembersInjector(stringsProvider, binderProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(FastBetSettingsFragment instance) {
    injectStrings(instance, stringsProvider.get());
    // The provider is passed unresolved, so no binder is built during injection; each later get()
    // on the fragment's field goes back to the provider.
    injectBinderProvider(instance, binderProvider);
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * These static setters let other injectors assign one field at a time; they write the fragment's
   * fields directly, with no null check.
   */
  public static void injectStrings(FastBetSettingsFragment instance, Strings strings) {
    instance.strings = strings;
  }

  public static void injectBinderProvider(FastBetSettingsFragment instance,
      Provider<FastBetSettingsBinder> binderProvider) {
    instance.binderProvider = binderProvider;
  }

  public static void injectViewFactory(FastBetSettingsFragment instance,
      FastBetSettingsViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
