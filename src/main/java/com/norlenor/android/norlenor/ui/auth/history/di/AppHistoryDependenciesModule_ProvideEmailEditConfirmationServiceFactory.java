/*
 * Hands Dagger the AuthRestApiService returned by
 * AppHistoryDependenciesModule.provideEmailEditConfirmationService. create() wraps a module in a
 * new factory, and get() goes through the static provideEmailEditConfirmationService, which can
 * also be called directly with a module instance.
 */
package com.norlenor.android.norlenor.ui.auth.history.di;

import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link AppHistoryDependenciesModule} provides with {@code provideEmailEditConfirmationService}.
 */
public final class AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory implements Factory<AuthRestApiService> {
  private final AppHistoryDependenciesModule module;

  public AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory(
      AppHistoryDependenciesModule module) {
    this.module = module;
  }

  @Override
  public AuthRestApiService get() {
    // Nothing is cached, so each get() calls the module method again.
    return provideEmailEditConfirmationService(module);
  }

  public static AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory create(
      AppHistoryDependenciesModule module) {
    return new AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory(module);
  }

  public static AuthRestApiService provideEmailEditConfirmationService(
      AppHistoryDependenciesModule instance) {
    // A null from the module throws here, so consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailEditConfirmationService());
  }
}
