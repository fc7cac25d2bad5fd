/*
 * Supplies the KMPGlobalErrorStorage binding by calling the module's provideGlobalErrorHandler,
 * which takes no arguments. get() and the static helper both reach the module through the same
 * null-checked call, and no value is kept between calls.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import bc.core.api.network.domain.storage.KMPGlobalErrorStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideGlobalErrorHandler}.
 */
public final class NavigationDrawerActivityModule_ProvideGlobalErrorHandlerFactory implements Factory<KMPGlobalErrorStorage> {
  /**
   * Fixed at construction; create and the constructor both just store it.
   */
  private final NavigationDrawerActivityModule module;

  public NavigationDrawerActivityModule_ProvideGlobalErrorHandlerFactory(
      NavigationDrawerActivityModule module) {
    this.module = module;
  }

  @Override
  public KMPGlobalErrorStorage get() {
    return provideGlobalErrorHandler(module);
  }

  public static NavigationDrawerActivityModule_ProvideGlobalErrorHandlerFactory create(
      NavigationDrawerActivityModule module) {
    return new NavigationDrawerActivityModule_ProvideGlobalErrorHandlerFactory(module);
  }

  public static KMPGlobalErrorStorage provideGlobalErrorHandler(
      NavigationDrawerActivityModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalErrorHandler());
  }
}
