/*
 * Dagger factory for ServerErrorCheckerImpl, which receives the TokenExpiredAction it depends on
 * through a provider.
 */
package com.tortavan.modules.celebrity.networkimpl.data;

import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorCheckerImpl_Factory implements Factory<ServerErrorCheckerImpl> {
  private final Provider<TokenExpiredAction> tokenExpiredActionProvider;

  public ServerErrorCheckerImpl_Factory(Provider<TokenExpiredAction> tokenExpiredActionProvider) {
    this.tokenExpiredActionProvider = tokenExpiredActionProvider;
  }

  @Override
  public ServerErrorCheckerImpl get() {
    // Makes a new checker per call, each given the action the provider returns at that moment;
    // create() itself only stores the provider.
    return newInstance(tokenExpiredActionProvider.get());
  }

  public static ServerErrorCheckerImpl_Factory create(
      Provider<TokenExpiredAction> tokenExpiredActionProvider) {
    return new ServerErrorCheckerImpl_Factory(tokenExpiredActionProvider);
  }

  /**
   * Constructs the checker from an action the caller already holds, with no provider lookup.
   */
  public static ServerErrorCheckerImpl newInstance(
      TokenExpiredAction tokenExpiredAction) {
    return new ServerErrorCheckerImpl(tokenExpiredAction);
  }
}
