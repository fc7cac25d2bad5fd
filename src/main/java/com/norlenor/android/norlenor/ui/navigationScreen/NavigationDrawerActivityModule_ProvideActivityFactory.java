/*
 * Turns the injected NavigationDrawerActivity into the AppCompatActivity binding by passing it
 * through the module's provideActivity. get() pulls the activity from its provider on every call
 * and hands it to the static provideActivity, which wraps the module call in a null check. Nothing
 * is stored between calls, so repeated get() calls go back to both the provider and the module.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideActivity}.
 */
public final class NavigationDrawerActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final NavigationDrawerActivityModule module;

  private final Provider<NavigationDrawerActivity> navigationDrawerActivityProvider;

  public NavigationDrawerActivityModule_ProvideActivityFactory(
      NavigationDrawerActivityModule module,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    this.module = module;
    this.navigationDrawerActivityProvider = navigationDrawerActivityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideActivity(module, navigationDrawerActivityProvider.get());
  }

  public static NavigationDrawerActivityModule_ProvideActivityFactory create(
      NavigationDrawerActivityModule module,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    return new NavigationDrawerActivityModule_ProvideActivityFactory(module, navigationDrawerActivityProvider);
  }

  public static AppCompatActivity provideActivity(NavigationDrawerActivityModule instance,
      NavigationDrawerActivity navigationDrawerActivity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of AppCompatActivity never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(navigationDrawerActivity));
  }
}
