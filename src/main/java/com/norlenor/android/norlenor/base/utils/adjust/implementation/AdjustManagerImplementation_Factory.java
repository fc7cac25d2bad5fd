/*
 * Builds AdjustManagerImplementation objects for Dagger. The constructor needs four dependencies:
 * an IAdjustPresenter, an IGlobalLogger, an Android Context and a GetCudCookieUseCase. The factory
 * stores a Provider for each, resolves all four inside get(), and hands them to newInstance, which
 * calls the constructor in that same order.
 */
package com.norlenor.android.norlenor.base.utils.adjust.implementation;

import android.content.Context;

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustPresenter;
import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustManagerImplementation_Factory implements Factory<AdjustManagerImplementation> {
  /**
   * The four providers are resolved lazily, so no dependency is created until get() is called.
   */
  private final Provider<IAdjustPresenter> presenterProvider;

  private final Provider<IGlobalLogger> standardLoggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetCudCookieUseCase> getCudCookieUseCaseProvider;

  public AdjustManagerImplementation_Factory(Provider<IAdjustPresenter> presenterProvider,
      Provider<IGlobalLogger> standardLoggerProvider, Provider<Context> contextProvider,
      Provider<GetCudCookieUseCase> getCudCookieUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.standardLoggerProvider = standardLoggerProvider;
    this.contextProvider = contextProvider;
    this.getCudCookieUseCaseProvider = getCudCookieUseCaseProvider;
  }

  @Override
  public AdjustManagerImplementation get() {
    // The arguments are passed positionally. The provider order here must match the newInstance
    // and constructor parameter order, or the dependencies would be wired to the wrong parameters.
    return newInstance(presenterProvider.get(), standardLoggerProvider.get(), contextProvider.get(), getCudCookieUseCaseProvider.get());
  }

  public static AdjustManagerImplementation_Factory create(
      Provider<IAdjustPresenter> presenterProvider,
      Provider<IGlobalLogger> standardLoggerProvider, Provider<Context> contextProvider,
      Provider<GetCudCookieUseCase> getCudCookieUseCaseProvider) {
    return new AdjustManagerImplementation_Factory(presenterProvider, standardLoggerProvider, contextProvider, getCudCookieUseCaseProvider);
  }

  /**
   * Lets callers construct the manager with dependencies they already hold, bypassing the
   * providers entirely.
   */
  public static AdjustManagerImplementation newInstance(IAdjustPresenter presenter,
      IGlobalLogger standardLogger, Context context, GetCudCookieUseCase getCudCookieUseCase) {
    return new AdjustManagerImplementation(presenter, standardLogger, context, getCudCookieUseCase);
  }
}
