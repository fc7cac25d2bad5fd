/*
 * Supplies a TokenExpiredAction by calling the module's no-argument provideTokenExpiredAction.
 * get() and the static helper share the same null-checked module call, and the factory holds only
 * the module and caches nothing, so every get() reaches the module again.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideTokenExpiredAction}.
 */
public final class NavigationDrawerActivityModule_ProvideTokenExpiredActionFactory implements Factory<TokenExpiredAction> {
  private final NavigationDrawerActivityModule module;

  public NavigationDrawerActivityModule_ProvideTokenExpiredActionFactory(
      NavigationDrawerActivityModule module) {
    this.module = module;
  }

  @Override
  public TokenExpiredAction get() {
    return provideTokenExpiredAction(module);
  }

  public static NavigationDrawerActivityModule_ProvideTokenExpiredActionFactory create(
      NavigationDrawerActivityModule module) {
    return new NavigationDrawerActivityModule_ProvideTokenExpiredActionFactory(module);
  }

  public static TokenExpiredAction provideTokenExpiredAction(
      NavigationDrawerActivityModule instance) {
    // Should the module return null, this throws NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenExpiredAction());
  }
}
