/*
 * Produces an ActiveBetslipFreebetsService by delegating to a BetslipFreebetsDataModule method.
 * The factory keeps the module together with providers for a ServerErrorChecker and a
 * NetworkConnectionChecker. get resolves both checkers and passes them, with the module, to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory implements Factory<ActiveBetslipFreebetsService> {
  // Held directly rather than through a provider, so every get call uses the same module object.
  private final BetslipFreebetsDataModule module;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  public BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory(
      BetslipFreebetsDataModule module, Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider) {
    this.module = module;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
  }

  @Override
  public ActiveBetslipFreebetsService get() {
    // Java evaluates arguments left to right, so the server error checker is fetched before the
    // network checker on every call; a provider that throws stops the call before the module runs.
    return provideActiveBetslipFreebetsService(module, serverErrorCheckerProvider.get(), networkConnectionCheckerProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory create(
      BetslipFreebetsDataModule module, Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider) {
    return new BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory(module, serverErrorCheckerProvider, networkConnectionCheckerProvider);
  }

  public static ActiveBetslipFreebetsService provideActiveBetslipFreebetsService(
      BetslipFreebetsDataModule instance, ServerErrorChecker serverErrorChecker,
      NetworkConnectionChecker networkConnectionChecker) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveBetslipFreebetsService(serverErrorChecker, networkConnectionChecker));
  }
}
