/*
 * Assembles a BetslipRepositoryImpl for Dagger from thirteen dependencies: betslip, settings,
 * balance and bet-constraint local sources, a remote source, two mappers, a time ticker, an error
 * logger, a bet-confirmation facade and three freebet use cases. Each dependency is held as a
 * Provider and resolved only when get() runs, then handed positionally to newInstance, which calls
 * the repository constructor. create and the public constructor build the same factory, and
 * newInstance lets a caller skip providers entirely when it already holds the objects.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTicker;
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.SetBetConfirmationUseCaseFacade;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipResponseToSetBetResultsMapper;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapper;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetConstraintsLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSource;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.UnCheckFreebetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetslipRepositoryImpl_Factory implements Factory<BetslipRepositoryImpl> {
  /**
   * All thirteen provider fields are final and set once in the constructor; none is read until
   * get(), so building the factory does not build any dependency.
   */
  private final Provider<BetslipLocalSource> betslipLocalSourceProvider;

  private final Provider<BetslipRemoteSource> betslipRemoteSourceProvider;

  private final Provider<BetslipSettingsLocalSource> betslipSettingsLocalSourceProvider;

  private final Provider<BalanceLocaleSource> balanceLocaleSourceProvider;

  private final Provider<BetslipSourceItemsMapper> betslipSourceItemsMapperProvider;

  private final Provider<BetslipResponseToSetBetResultsMapper> betslipResponseToSetBetResultsMapperProvider;

  private final Provider<GlobalAppTimeTicker> globalAppTimeTickerProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  private final Provider<BetConstraintsLocalSource> betConstraintsLocalSourceProvider;

  private final Provider<SetBetConfirmationUseCaseFacade> setBetConfirmationUseCaseFacadeProvider;

  /**
   * The three freebet use-case providers are typed by interfaces from the com.pelrora.freebets.api
   * package, the only dependencies here that come from outside the com.norlenor packages.
   */
  private final Provider<SubscribeOnActiveBetslipFreebetsUseCase> subscribeOnActiveBetslipFreebetsUseCaseProvider;

  private final Provider<SubscribeOnCheckedBetslipFreebetsUseCase> subscribeOnCheckedBetslipFreebetsUseCaseProvider;

  private final Provider<UnCheckFreebetsUseCase> unCheckFreebetsUseCaseProvider;

  /**
   * Parameters follow the same order as the fields and the repository constructor; because each
   * Provider is typed by a different dependency and generic types do not convert into one another,
   * swapping two arguments fails to compile rather than wiring the wrong object.
   */
  public BetslipRepositoryImpl_Factory(
      Provider<BetslipLocalSource> betslipLocalSourceProvider,
      Provider<BetslipRemoteSource> betslipRemoteSourceProvider,
      Provider<BetslipSettingsLocalSource> betslipSettingsLocalSourceProvider,
      Provider<BalanceLocaleSource> balanceLocaleSourceProvider,
      Provider<BetslipSourceItemsMapper> betslipSourceItemsMapperProvider,
      Provider<BetslipResponseToSetBetResultsMapper> betslipResponseToSetBetResultsMapperProvider,
      Provider<GlobalAppTimeTicker> globalAppTimeTickerProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<BetConstraintsLocalSource> betConstraintsLocalSourceProvider,
      Provider<SetBetConfirmationUseCaseFacade> setBetConfirmationUseCaseFacadeProvider,
      Provider<SubscribeOnActiveBetslipFreebetsUseCase> subscribeOnActiveBetslipFreebetsUseCaseProvider,
      Provider<SubscribeOnCheckedBetslipFreebetsUseCase> subscribeOnCheckedBetslipFreebetsUseCaseProvider,
      Provider<UnCheckFreebetsUseCase> unCheckFreebetsUseCaseProvider) {
    // Stores the providers as given, without calling them, so a null provider is only noticed when
    // get() calls it and throws a NullPointerException.
    this.betslipLocalSourceProvider = betslipLocalSourceProvider;
    this.betslipRemoteSourceProvider = betslipRemoteSourceProvider;
    this.betslipSettingsLocalSourceProvider = betslipSettingsLocalSourceProvider;
    this.balanceLocaleSourceProvider = balanceLocaleSourceProvider;
    this.betslipSourceItemsMapperProvider = betslipSourceItemsMapperProvider;
    this.betslipResponseToSetBetResultsMapperProvider = betslipResponseToSetBetResultsMapperProvider;
    this.globalAppTimeTickerProvider = globalAppTimeTickerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.betConstraintsLocalSourceProvider = betConstraintsLocalSourceProvider;
    this.setBetConfirmationUseCaseFacadeProvider = setBetConfirmationUseCaseFacadeProvider;
    this.subscribeOnActiveBetslipFreebetsUseCaseProvider = subscribeOnActiveBetslipFreebetsUseCaseProvider;
    this.subscribeOnCheckedBetslipFreebetsUseCaseProvider = subscribeOnCheckedBetslipFreebetsUseCaseProvider;
    this.unCheckFreebetsUseCaseProvider = unCheckFreebetsUseCaseProvider;
  }

  @Override
  public BetslipRepositoryImpl get() {
    // Calls get() on every provider left to right in argument order before the constructor runs,
    // so all thirteen dependencies exist when the repository is created; if any provider throws,
    // no repository is built. Each call builds a new repository, and whether it shares
    // dependencies with earlier ones depends on what each provider returns.
    return newInstance(betslipLocalSourceProvider.get(), betslipRemoteSourceProvider.get(), betslipSettingsLocalSourceProvider.get(), balanceLocaleSourceProvider.get(), betslipSourceItemsMapperProvider.get(), betslipResponseToSetBetResultsMapperProvider.get(), globalAppTimeTickerProvider.get(), errorLoggerProvider.get(), betConstraintsLocalSourceProvider.get(), setBetConfirmationUseCaseFacadeProvider.get(), subscribeOnActiveBetslipFreebetsUseCaseProvider.get(), subscribeOnCheckedBetslipFreebetsUseCaseProvider.get(), unCheckFreebetsUseCaseProvider.get());
  }

  /**
   * Static entry point matching the constructor, taking the same thirteen providers in the same
   * order.
   */
  public static BetslipRepositoryImpl_Factory create(
      Provider<BetslipLocalSource> betslipLocalSourceProvider,
      Provider<BetslipRemoteSource> betslipRemoteSourceProvider,
      Provider<BetslipSettingsLocalSource> betslipSettingsLocalSourceProvider,
      Provider<BalanceLocaleSource> balanceLocaleSourceProvider,
      Provider<BetslipSourceItemsMapper> betslipSourceItemsMapperProvider,
      Provider<BetslipResponseToSetBetResultsMapper> betslipResponseToSetBetResultsMapperProvider,
      Provider<GlobalAppTimeTicker> globalAppTimeTickerProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<BetConstraintsLocalSource> betConstraintsLocalSourceProvider,
      Provider<SetBetConfirmationUseCaseFacade> setBetConfirmationUseCaseFacadeProvider,
      Provider<SubscribeOnActiveBetslipFreebetsUseCase> subscribeOnActiveBetslipFreebetsUseCaseProvider,
      Provider<SubscribeOnCheckedBetslipFreebetsUseCase> subscribeOnCheckedBetslipFreebetsUseCaseProvider,
      Provider<UnCheckFreebetsUseCase> unCheckFreebetsUseCaseProvider) {
    // Returns a new factory on each call; unlike the dependency-free factories there is no shared
    // instance, since each factory keeps its own providers.
    return new BetslipRepositoryImpl_Factory(betslipLocalSourceProvider, betslipRemoteSourceProvider, betslipSettingsLocalSourceProvider, balanceLocaleSourceProvider, betslipSourceItemsMapperProvider, betslipResponseToSetBetResultsMapperProvider, globalAppTimeTickerProvider, errorLoggerProvider, betConstraintsLocalSourceProvider, setBetConfirmationUseCaseFacadeProvider, subscribeOnActiveBetslipFreebetsUseCaseProvider, subscribeOnCheckedBetslipFreebetsUseCaseProvider, unCheckFreebetsUseCaseProvider);
  }

  /**
   * Builds the repository straight from already resolved objects for callers that hold the
   * dependencies themselves; get() also goes through here, so both paths share one constructor
   * call.
   */
  public static BetslipRepositoryImpl newInstance(BetslipLocalSource betslipLocalSource,
      BetslipRemoteSource betslipRemoteSource,
      BetslipSettingsLocalSource betslipSettingsLocalSource,
      BalanceLocaleSource balanceLocaleSource, BetslipSourceItemsMapper betslipSourceItemsMapper,
      BetslipResponseToSetBetResultsMapper betslipResponseToSetBetResultsMapper,
      GlobalAppTimeTicker globalAppTimeTicker, IErrorLogger errorLogger,
      BetConstraintsLocalSource betConstraintsLocalSource,
      SetBetConfirmationUseCaseFacade setBetConfirmationUseCaseFacade,
      SubscribeOnActiveBetslipFreebetsUseCase subscribeOnActiveBetslipFreebetsUseCase,
      SubscribeOnCheckedBetslipFreebetsUseCase subscribeOnCheckedBetslipFreebetsUseCase,
      UnCheckFreebetsUseCase unCheckFreebetsUseCase) {
    // Arguments are positional, so a new repository dependency has to be added to the fields, the
    // constructor, create, get() and this call, each in the same position.
    return new BetslipRepositoryImpl(betslipLocalSource, betslipRemoteSource, betslipSettingsLocalSource, balanceLocaleSource, betslipSourceItemsMapper, betslipResponseToSetBetResultsMapper, globalAppTimeTicker, errorLogger, betConstraintsLocalSource, setBetConfirmationUseCaseFacade, subscribeOnActiveBetslipFreebetsUseCase, subscribeOnCheckedBetslipFreebetsUseCase, unCheckFreebetsUseCase);
  }
}
