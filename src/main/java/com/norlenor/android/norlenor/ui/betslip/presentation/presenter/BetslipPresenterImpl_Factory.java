/*
 * Dagger factory that assembles BetslipPresenterImpl from fourteen dependencies: the betslip
 * model, an RxJava CompositeDisposable, UI state and result mappers, mini and full betslip state
 * factories, a weakly held Context, analytics, an error logger, a write-only short betslip
 * repository for freebets, and the check freebet use cases for express, system and single bets.
 * The constructor only stores providers. get resolves them all in constructor order and passes the
 * results to newInstance, which calls the presenter constructor. create wires the factory from
 * providers, and newInstance serves callers that already hold every object.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModel;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManager;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapper;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapper;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiToDomainMapper;
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepositoryWriteOnly;
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import redesign.betslip.betslip.IBetslipStateFactory;
import redesign.betslip.betslipMini.IBetslipMiniStateFactory;

/**
 * A {@link Factory} for {@link BetslipPresenterImpl}.
 */
public final class BetslipPresenterImpl_Factory implements Factory<BetslipPresenterImpl> {
  /**
   * The model is resolved first in get, before all other dependencies.
   */
  private final Provider<BetslipModel> modelProvider;

  /**
   * Provides the CompositeDisposable given to the presenter. Whether presenters share one
   * container depends on how it is bound, so disposing it can affect every holder of the same
   * instance.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<BetslipUiStateMapper> betslipUiStateMapperProvider;

  /**
   * Factories for the mini and the full betslip states, in that order in every parameter list.
   */
  private final Provider<IBetslipMiniStateFactory> betslipMiniStateFactoryProvider;

  private final Provider<IBetslipStateFactory> betslipStateFactoryProvider;

  /**
   * The Context comes inside a WeakReference, so the presenter does not keep it reachable; once
   * the Context is collected, get on the reference returns null.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  /**
   * The UI-to-domain and results mappers are distinct types, each with its own provider.
   */
  private final Provider<BetslipUiToDomainMapper> uiToDomainMapperProvider;

  private final Provider<BetslipResultsUiMapper> betslipResultsUiMapperProvider;

  private final Provider<BetslipAnalyticsManager> betslipAnalyticsProvider;

  /**
   * Same IErrorLogger type that BalanceLocaleSourceImpl_Factory takes, so both draw from whatever
   * binding the component has for it.
   */
  private final Provider<IErrorLogger> errorLoggerProvider;

  /**
   * Write-only repository for short betslip data used by freebets; this factory gives the
   * presenter no read side of it.
   */
  private final Provider<ShortBetslipDataForFreebetsRepositoryWriteOnly> shortBetslipDataForFreebetsRepositoryWriteOnlyProvider;

  /**
   * The check use cases come in express, system, single order, which differs from the single,
   * express, system order of the uncheck use cases in BetslipLocalSourceImpl_Factory. The distinct
   * types make a mix-up fail to compile.
   */
  private final Provider<CheckExpressFreebetUseCase> checkExpressFreebetUseCaseProvider;

  private final Provider<CheckSystemFreebetUseCase> checkSystemFreebetUseCaseProvider;

  private final Provider<CheckSingleFreebetUseCase> checkSingleFreebetUseCaseProvider;

  /**
   * Stores all fourteen providers without resolving any, so the factory can exist before its
   * dependencies are ready.
   */
  public BetslipPresenterImpl_Factory(Provider<BetslipModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<BetslipUiStateMapper> betslipUiStateMapperProvider,
      Provider<IBetslipMiniStateFactory> betslipMiniStateFactoryProvider,
      Provider<IBetslipStateFactory> betslipStateFactoryProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<BetslipUiToDomainMapper> uiToDomainMapperProvider,
      Provider<BetslipResultsUiMapper> betslipResultsUiMapperProvider,
      Provider<BetslipAnalyticsManager> betslipAnalyticsProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<ShortBetslipDataForFreebetsRepositoryWriteOnly> shortBetslipDataForFreebetsRepositoryWriteOnlyProvider,
      Provider<CheckExpressFreebetUseCase> checkExpressFreebetUseCaseProvider,
      Provider<CheckSystemFreebetUseCase> checkSystemFreebetUseCaseProvider,
      Provider<CheckSingleFreebetUseCase> checkSingleFreebetUseCaseProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.betslipUiStateMapperProvider = betslipUiStateMapperProvider;
    this.betslipMiniStateFactoryProvider = betslipMiniStateFactoryProvider;
    this.betslipStateFactoryProvider = betslipStateFactoryProvider;
    this.contextProvider = contextProvider;
    this.uiToDomainMapperProvider = uiToDomainMapperProvider;
    this.betslipResultsUiMapperProvider = betslipResultsUiMapperProvider;
    this.betslipAnalyticsProvider = betslipAnalyticsProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.shortBetslipDataForFreebetsRepositoryWriteOnlyProvider = shortBetslipDataForFreebetsRepositoryWriteOnlyProvider;
    this.checkExpressFreebetUseCaseProvider = checkExpressFreebetUseCaseProvider;
    this.checkSystemFreebetUseCaseProvider = checkSystemFreebetUseCaseProvider;
    this.checkSingleFreebetUseCaseProvider = checkSingleFreebetUseCaseProvider;
  }

  @Override
  public BetslipPresenterImpl get() {
    // Every call resolves all fourteen providers in parameter order and builds a new presenter,
    // and an exception from any provider stops construction.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), betslipUiStateMapperProvider.get(), betslipMiniStateFactoryProvider.get(), betslipStateFactoryProvider.get(), contextProvider.get(), uiToDomainMapperProvider.get(), betslipResultsUiMapperProvider.get(), betslipAnalyticsProvider.get(), errorLoggerProvider.get(), shortBetslipDataForFreebetsRepositoryWriteOnlyProvider.get(), checkExpressFreebetUseCaseProvider.get(), checkSystemFreebetUseCaseProvider.get(), checkSingleFreebetUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call because it must hold the given providers; there is no
   * shared instance for this type.
   */
  public static BetslipPresenterImpl_Factory create(Provider<BetslipModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<BetslipUiStateMapper> betslipUiStateMapperProvider,
      Provider<IBetslipMiniStateFactory> betslipMiniStateFactoryProvider,
      Provider<IBetslipStateFactory> betslipStateFactoryProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<BetslipUiToDomainMapper> uiToDomainMapperProvider,
      Provider<BetslipResultsUiMapper> betslipResultsUiMapperProvider,
      Provider<BetslipAnalyticsManager> betslipAnalyticsProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<ShortBetslipDataForFreebetsRepositoryWriteOnly> shortBetslipDataForFreebetsRepositoryWriteOnlyProvider,
      Provider<CheckExpressFreebetUseCase> checkExpressFreebetUseCaseProvider,
      Provider<CheckSystemFreebetUseCase> checkSystemFreebetUseCaseProvider,
      Provider<CheckSingleFreebetUseCase> checkSingleFreebetUseCaseProvider) {
    return new BetslipPresenterImpl_Factory(modelProvider, subscriptionsProvider, betslipUiStateMapperProvider, betslipMiniStateFactoryProvider, betslipStateFactoryProvider, contextProvider, uiToDomainMapperProvider, betslipResultsUiMapperProvider, betslipAnalyticsProvider, errorLoggerProvider, shortBetslipDataForFreebetsRepositoryWriteOnlyProvider, checkExpressFreebetUseCaseProvider, checkSystemFreebetUseCaseProvider, checkSingleFreebetUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order to the presenter constructor, so
   * callers holding ready objects can skip providers.
   */
  public static BetslipPresenterImpl newInstance(BetslipModel model,
      CompositeDisposable subscriptions, BetslipUiStateMapper betslipUiStateMapper,
      IBetslipMiniStateFactory betslipMiniStateFactory, IBetslipStateFactory betslipStateFactory,
      WeakReference<Context> context, BetslipUiToDomainMapper uiToDomainMapper,
      BetslipResultsUiMapper betslipResultsUiMapper, BetslipAnalyticsManager betslipAnalytics,
      IErrorLogger errorLogger,
      ShortBetslipDataForFreebetsRepositoryWriteOnly shortBetslipDataForFreebetsRepositoryWriteOnly,
      CheckExpressFreebetUseCase checkExpressFreebetUseCase,
      CheckSystemFreebetUseCase checkSystemFreebetUseCase,
      CheckSingleFreebetUseCase checkSingleFreebetUseCase) {
    return new BetslipPresenterImpl(model, subscriptions, betslipUiStateMapper, betslipMiniStateFactory, betslipStateFactory, context, uiToDomainMapper, betslipResultsUiMapper, betslipAnalytics, errorLogger, shortBetslipDataForFreebetsRepositoryWriteOnly, checkExpressFreebetUseCase, checkSystemFreebetUseCase, checkSingleFreebetUseCase);
  }
}
