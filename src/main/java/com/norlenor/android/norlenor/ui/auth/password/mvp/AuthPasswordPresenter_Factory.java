/*
 * Builds AuthPasswordPresenter for Dagger from five providers: the model, an RxJava
 * CompositeDisposable, password-screen analytics, an error logger, and a password validator. The
 * presenter takes each of these through its interface type, so the concrete classes are chosen
 * wherever those interfaces are bound. create stores the providers, get resolves them in
 * constructor order, and newInstance calls the constructor. AuthPasswordFragment_MembersInjector
 * can then receive the result as the fragment's IAuthPasswordPresenter.
 */
package com.norlenor.android.norlenor.ui.auth.password.mvp;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.auth.password.analytics.IAuthPasswordAnalytics;
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordModel;
import com.norlenor.android.norlenor.ui.auth.password.validation.IPasswordValidator;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthPasswordPresenter_Factory implements Factory<AuthPasswordPresenter> {
  private final Provider<IAuthPasswordModel> modelProvider;

  /**
   * The presenter is given its disposable container instead of creating one. Whatever binds
   * CompositeDisposable therefore decides whether presenters share a container.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<IAuthPasswordAnalytics> analyticsProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  private final Provider<IPasswordValidator> passwordValidatorProvider;

  public AuthPasswordPresenter_Factory(Provider<IAuthPasswordModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IAuthPasswordAnalytics> analyticsProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<IPasswordValidator> passwordValidatorProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public AuthPasswordPresenter get() {
    // All five providers are resolved on each call, in the order model, subscriptions, analytics,
    // error logger, validator. Each call returns a new presenter.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), analyticsProvider.get(), errorLoggerProvider.get(), passwordValidatorProvider.get());
  }

  public static AuthPasswordPresenter_Factory create(Provider<IAuthPasswordModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IAuthPasswordAnalytics> analyticsProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<IPasswordValidator> passwordValidatorProvider) {
    return new AuthPasswordPresenter_Factory(modelProvider, subscriptionsProvider, analyticsProvider, errorLoggerProvider, passwordValidatorProvider);
  }

  public static AuthPasswordPresenter newInstance(IAuthPasswordModel model,
      CompositeDisposable subscriptions, IAuthPasswordAnalytics analytics, IErrorLogger errorLogger,
      IPasswordValidator passwordValidator) {
    // The argument order must match AuthPasswordPresenter's constructor exactly. Each parameter
    // has a distinct type, so a mismatch fails to compile.
    return new AuthPasswordPresenter(model, subscriptions, analytics, errorLogger, passwordValidator);
  }
}
