/*
 * Supplies a WeakReference<Context> by calling the module's provideActivityContext with a Context
 * taken from an injected Provider when it is requested. get() resolves the Context and then
 * delegates to the static provideActivityContext, which callers that already hold a Context can
 * also use directly. Nothing is cached, so each get() asks both the provider and the module again.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideActivityContext}.
 */
public final class NavigationDrawerActivityModule_ProvideActivityContextFactory implements Factory<WeakReference<Context>> {
  private final NavigationDrawerActivityModule module;

  private final Provider<Context> contextProvider;

  public NavigationDrawerActivityModule_ProvideActivityContextFactory(
      NavigationDrawerActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeakReference<Context> get() {
    // contextProvider.get() runs before the module method, so an exception there stops the call
    // before the module is reached.
    return provideActivityContext(module, contextProvider.get());
  }

  public static NavigationDrawerActivityModule_ProvideActivityContextFactory create(
      NavigationDrawerActivityModule module, Provider<Context> contextProvider) {
    return new NavigationDrawerActivityModule_ProvideActivityContextFactory(module, contextProvider);
  }

  public static WeakReference<Context> provideActivityContext(
      NavigationDrawerActivityModule instance, Context context) {
    // A null result from the module makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext(context));
  }
}
