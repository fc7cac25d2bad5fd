/*
 * Builds AdjustPresenterImplementation objects for Dagger from six dependencies: an IAdjustModel,
 * a CompositeDisposable, an IGlobalLogger, a Context, an ObserveCudUseCase and a
 * DefaultCoroutineScopeFactory. The factory stores one Provider per dependency and resolves all
 * six on each get(). It then passes them positionally to newInstance, which forwards them
 * unchanged to the constructor.
 */
package com.norlenor.android.norlenor.base.utils.adjust.implementation;

import android.content.Context;

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory;
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase;
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustModel;
import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AdjustPresenterImplementation_Factory implements Factory<AdjustPresenterImplementation> {
  private final Provider<IAdjustModel> modelProvider;

  /**
   * Whether each presenter gets its own CompositeDisposable or a shared one depends entirely on
   * this provider's binding, because get() calls it every time.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<IGlobalLogger> standardLoggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ObserveCudUseCase> observeCudUseCaseProvider;

  /**
   * The coroutine scope factory is provided rather than a scope itself, so the presenter receives
   * only the means to create scopes.
   */
  private final Provider<DefaultCoroutineScopeFactory> scopeFactoryProvider;

  public AdjustPresenterImplementation_Factory(Provider<IAdjustModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IGlobalLogger> standardLoggerProvider, Provider<Context> contextProvider,
      Provider<ObserveCudUseCase> observeCudUseCaseProvider,
      Provider<DefaultCoroutineScopeFactory> scopeFactoryProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.standardLoggerProvider = standardLoggerProvider;
    this.contextProvider = contextProvider;
    this.observeCudUseCaseProvider = observeCudUseCaseProvider;
    this.scopeFactoryProvider = scopeFactoryProvider;
  }

  @Override
  public AdjustPresenterImplementation get() {
    // All six providers are resolved left to right before construction. The argument order must
    // match the newInstance parameters exactly, since several are interfaces that the compiler
    // would not catch if swapped with compatible types.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), standardLoggerProvider.get(), contextProvider.get(), observeCudUseCaseProvider.get(), scopeFactoryProvider.get());
  }

  /**
   * Wraps the six providers without resolving any of them, so building the factory has no side
   * effects on the dependencies.
   */
  public static AdjustPresenterImplementation_Factory create(Provider<IAdjustModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IGlobalLogger> standardLoggerProvider, Provider<Context> contextProvider,
      Provider<ObserveCudUseCase> observeCudUseCaseProvider,
      Provider<DefaultCoroutineScopeFactory> scopeFactoryProvider) {
    return new AdjustPresenterImplementation_Factory(modelProvider, subscriptionsProvider, standardLoggerProvider, contextProvider, observeCudUseCaseProvider, scopeFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies. The parameter
   * order mirrors the constructor.
   */
  public static AdjustPresenterImplementation newInstance(IAdjustModel model,
      CompositeDisposable subscriptions, IGlobalLogger standardLogger, Context context,
      ObserveCudUseCase observeCudUseCase, DefaultCoroutineScopeFactory scopeFactory) {
    return new AdjustPresenterImplementation(model, subscriptions, standardLogger, context, observeCudUseCase, scopeFactory);
  }
}
