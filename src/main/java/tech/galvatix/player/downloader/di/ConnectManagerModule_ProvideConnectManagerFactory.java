/*
 * Supplies a ConnectManager by resolving a Context from its provider and passing it to
 * ConnectManagerModule.provideConnectManager.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.ConnectManager;

public final class ConnectManagerModule_ProvideConnectManagerFactory implements Factory<ConnectManager> {
  private final ConnectManagerModule module;

  private final Provider<Context> contextProvider;

  public ConnectManagerModule_ProvideConnectManagerFactory(ConnectManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here: every get() fetches the context and calls the module again, so a
   * single shared ConnectManager needs a wrapper such as the DoubleCheck provider the component
   * uses.
   */
  @Override
  public ConnectManager get() {
    return provideConnectManager(module, contextProvider.get());
  }

  public static ConnectManagerModule_ProvideConnectManagerFactory create(
      ConnectManagerModule module, Provider<Context> contextProvider) {
    return new ConnectManagerModule_ProvideConnectManagerFactory(module, contextProvider);
  }

  /**
   * A null returned by the module fails at once with a NullPointerException instead of reaching an
   * injected field.
   */
  public static ConnectManager provideConnectManager(ConnectManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectManager(context));
  }
}
