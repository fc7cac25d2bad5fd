/*
 * Supplies the ActivityNavigationDrawerBinding through the module's
 * provideNavigationDrawerActivityBinding. get() fetches the NavigationDrawerActivity from its
 * provider and passes it to the static method, which calls the module and checks the result for
 * null. No binding is stored here, so two get() calls make two module calls, and whether they
 * share one binding object is up to the module.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideNavigationDrawerActivityBinding}.
 */
public final class NavigationDrawerActivityModule_ProvideNavigationDrawerActivityBindingFactory implements Factory<ActivityNavigationDrawerBinding> {
  private final NavigationDrawerActivityModule module;

  /**
   * Resolved on every get() rather than at construction, since the constructor only stores the
   * provider.
   */
  private final Provider<NavigationDrawerActivity> navigationDrawerActivityProvider;

  public NavigationDrawerActivityModule_ProvideNavigationDrawerActivityBindingFactory(
      NavigationDrawerActivityModule module,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    this.module = module;
    this.navigationDrawerActivityProvider = navigationDrawerActivityProvider;
  }

  @Override
  public ActivityNavigationDrawerBinding get() {
    return provideNavigationDrawerActivityBinding(module, navigationDrawerActivityProvider.get());
  }

  public static NavigationDrawerActivityModule_ProvideNavigationDrawerActivityBindingFactory create(
      NavigationDrawerActivityModule module,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider) {
    return new NavigationDrawerActivityModule_ProvideNavigationDrawerActivityBindingFactory(module, navigationDrawerActivityProvider);
  }

  public static ActivityNavigationDrawerBinding provideNavigationDrawerActivityBinding(
      NavigationDrawerActivityModule instance, NavigationDrawerActivity navigationDrawerActivity) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationDrawerActivityBinding(navigationDrawerActivity));
  }
}
