/*
 * Builds a ServerErrorCheckerImplV2 by resolving a TokenExpiredAction and passing it to the
 * checker's constructor.
 */
package com.tortavan.modules.celebrity.networkimpl.errorCheckerV2.checker;

import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorCheckerImplV2_Factory implements Factory<ServerErrorCheckerImplV2> {
  private final Provider<TokenExpiredAction> tokenExpiredActionProvider;

  public ServerErrorCheckerImplV2_Factory(Provider<TokenExpiredAction> tokenExpiredActionProvider) {
    this.tokenExpiredActionProvider = tokenExpiredActionProvider;
  }

  @Override
  public ServerErrorCheckerImplV2 get() {
    return newInstance(tokenExpiredActionProvider.get());
  }

  public static ServerErrorCheckerImplV2_Factory create(
      Provider<TokenExpiredAction> tokenExpiredActionProvider) {
    return new ServerErrorCheckerImplV2_Factory(tokenExpiredActionProvider);
  }

  public static ServerErrorCheckerImplV2 newInstance(TokenExpiredAction tokenExpiredAction) {
    // Calls the constructor directly rather than a module method, so no null check is needed on
    // the result.
    return new ServerErrorCheckerImplV2(tokenExpiredAction);
  }
}
