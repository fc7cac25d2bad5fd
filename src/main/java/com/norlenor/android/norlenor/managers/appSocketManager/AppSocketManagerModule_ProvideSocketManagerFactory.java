package com.norlenor.android.norlenor.managers.appSocketManager;

import android.content.Context;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the socket manager from the module, passing a Context fetched on each get().
 */
public final class AppSocketManagerModule_ProvideSocketManagerFactory implements Factory<ISocketManager> {
  private final AppSocketManagerModule module;

  private final Provider<Context> contextProvider;

  public AppSocketManagerModule_ProvideSocketManagerFactory(AppSocketManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISocketManager get() {
    // A new Context is requested from the provider every time; this factory does not hold one.
    return provideSocketManager(module, contextProvider.get());
  }

  public static AppSocketManagerModule_ProvideSocketManagerFactory create(
      AppSocketManagerModule module, Provider<Context> contextProvider) {
    return new AppSocketManagerModule_ProvideSocketManagerFactory(module, contextProvider);
  }

  /**
   * Throws on a null return from the module method, so callers never see a null socket manager.
   */
  public static ISocketManager provideSocketManager(AppSocketManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketManager(context));
  }
}
