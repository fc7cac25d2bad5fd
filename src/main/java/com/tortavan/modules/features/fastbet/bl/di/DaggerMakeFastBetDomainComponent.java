/*
 * Assembles the fast-bet MVI store from sixteen dependency interfaces plus one arguments model,
 * all supplied from outside. A builder collects the seventeen inputs and rejects null in each
 * setter. Its build() then fails if any input was never set, and only after that constructs the
 * component. The component's initialize method wires providers in dependency order: repository
 * providers read from the dependency interfaces, delegate providers combine them, and two sets
 * group the action and intent executor delegates. Those sets feed an executors factory and then a
 * store factory, and buildMakeFastBetStore hands out the resulting store from a memoized provider.
 */
package com.tortavan.modules.features.fastbet.bl.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies;
import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository;
import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.features.api.basket.BasketApiDependencies;
import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.api.fullscreen.video.FullScreenVideoApiDependencies;
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository;
import com.tortavan.modules.features.api.line.LineApiDependencies;
import com.tortavan.modules.features.api.line.data.LineRepository;
import com.tortavan.modules.features.api.line.full.LineBetFullApiDependencies;
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository;
import com.tortavan.modules.features.api.live.LiveApiDependencies;
import com.tortavan.modules.features.api.live.bet.full.LiveBetFullApiDependencies;
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository;
import com.tortavan.modules.features.api.live.data.LiveRepository;
import com.tortavan.modules.features.api.parser.DateParser;
import com.tortavan.modules.features.api.parser.ParserApiDependencies;
import com.tortavan.modules.features.api.popular.PopularApiDependencies;
import com.tortavan.modules.features.api.popular.data.PopularRepository;
import com.tortavan.modules.features.api.symb.SymbApiDependencies;
import com.tortavan.modules.features.api.symb.data.SymbRepository;
import com.tortavan.modules.features.api.time.current.TimeApiDependencies;
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetExecutorsFactory;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetExecutorsFactory_Factory;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetReducer_Factory;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.CancelButtonClickedIntentExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.CancelButtonClickedIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.GetSymbExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.GetSymbExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.MakeBetImmediatelyIntentExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.MakeBetImmediatelyIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveDataSourcesActionExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveDataSourcesActionExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveFullScreenVideoOffsetsActionExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveFullScreenVideoOffsetsActionExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveInitialDataActionExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveInitialDataActionExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveUserInfoMakeFastBetActionExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveUserInfoMakeFastBetActionExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.OnDialogClosedIntentExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.OnDialogClosedIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.OnFavoriteDataChangedIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.OnLocaleSetIntentExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.OnLocaleSetIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.PositiveActionButtonTextClickedIntentExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.PositiveActionButtonTextClickedIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.TrackFastBetOpenedActionExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.TrackFastBetOpenedActionExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.UpdateBetslipActionExecutorDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.UpdateBetslipActionExecutorDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.ExternalAnalyticsSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.ExternalAnalyticsSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.FreezeCoefficientUpdateSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.FreezeCoefficientUpdateSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetCoefficientChangedTypeSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetGamePeriodOrTimeBeforeStartEventSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetGamePeriodOrTimeBeforeStartEventSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetSymbSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetSymbSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetErrorSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetErrorSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.UpdateCoefficientStateSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.UpdateCoefficientStateSharedDelegate_Factory;
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel;
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies;
import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

/**
 * Entry point for the component; its only public member is the static builder() method.
 */
public final class DaggerMakeFastBetDomainComponent {
  /**
   * Private so the component can only be reached through builder(), which makes sure every input
   * passes the builder's checks.
   */
  private DaggerMakeFastBetDomainComponent() {
  }

  /**
   * Returns a fresh builder with every input unset, so each call starts an independent
   * configuration that leads to its own component and its own store.
   */
  public static MakeFastBetDomainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds inputs until build(). The setDependencies overloads are told apart only by parameter
   * type, so passing a reference typed as a different dependency interface selects a different
   * field.
   */
  private static final class Builder implements MakeFastBetDomainComponent.Builder {
    /**
     * Each of the sixteen dependency fields stays null until its setter runs, and build() treats
     * null as never set.
     */
    private AnalyticsDependencies analyticsDependencies;

    private BasketApiDependencies basketApiDependencies;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private FastBetInternalApiDependencies fastBetInternalApiDependencies;

    private FullScreenVideoApiDependencies fullScreenVideoApiDependencies;

    private LineApiDependencies lineApiDependencies;

    private LineBetFullApiDependencies lineBetFullApiDependencies;

    private LiveApiDependencies liveApiDependencies;

    private LiveBetFullApiDependencies liveBetFullApiDependencies;

    private LoggerDependencies loggerDependencies;

    private MviCoreDependencies mviCoreDependencies;

    private ParserApiDependencies parserApiDependencies;

    private PopularApiDependencies popularApiDependencies;

    /**
     * The arguments model bound for this store; the same object later reaches both the betslip
     * update delegate and the store factory.
     */
    private MakeFastBetArgumentsDomainModel bindArguments;

    private SymbApiDependencies symbApiDependencies;

    private TimeApiDependencies timeApiDependencies;

    private UserInfoApiDependencies userInfoApiDependencies;

    /**
     * Like every setter here, this one throws NullPointerException at once on a null argument and
     * returns this for chaining. A second call replaces the earlier value, so the last call wins.
     */
    @Override
    public Builder setDependencies(AnalyticsDependencies dependencies) {
      this.analyticsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(BasketApiDependencies dependencies) {
      this.basketApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(CoroutineUtilsDependencies dependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(FastBetInternalApiDependencies dependencies) {
      this.fastBetInternalApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(FullScreenVideoApiDependencies dependencies) {
      this.fullScreenVideoApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(LineApiDependencies dependencies) {
      this.lineApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(LineBetFullApiDependencies dependencies) {
      this.lineBetFullApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(LiveApiDependencies dependencies) {
      this.liveApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(LiveBetFullApiDependencies dependencies) {
      this.liveBetFullApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(LoggerDependencies dependencies) {
      this.loggerDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(MviCoreDependencies dependencies) {
      this.mviCoreDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(ParserApiDependencies dependencies) {
      this.parserApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(PopularApiDependencies dependencies) {
      this.popularApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Binds the arguments model. Unlike the other setters, its name is distinct because the value
     * is an instance and not a dependency interface.
     */
    @Override
    public Builder bindArguments(MakeFastBetArgumentsDomainModel arguments) {
      this.bindArguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public Builder setDependencies(SymbApiDependencies dependencies) {
      this.symbApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(TimeApiDependencies dependencies) {
      this.timeApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(UserInfoApiDependencies dependencies) {
      this.userInfoApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Validates and constructs. No state is shared between components built from separate calls,
     * apart from whatever objects the caller passed into both.
     */
    @Override
    public MakeFastBetDomainComponent build() {
      // Each check throws IllegalStateException naming the missing class, so a caller who forgets
      // any of the seventeen setters fails here rather than later inside a provider. The order of
      // the checks only decides which missing input is reported first.
      Preconditions.checkBuilderRequirement(basketApiDependencies, BasketApiDependencies.class);
      Preconditions.checkBuilderRequirement(mviCoreDependencies, MviCoreDependencies.class);
      Preconditions.checkBuilderRequirement(fastBetInternalApiDependencies, FastBetInternalApiDependencies.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(loggerDependencies, LoggerDependencies.class);
      Preconditions.checkBuilderRequirement(symbApiDependencies, SymbApiDependencies.class);
      Preconditions.checkBuilderRequirement(userInfoApiDependencies, UserInfoApiDependencies.class);
      Preconditions.checkBuilderRequirement(liveApiDependencies, LiveApiDependencies.class);
      Preconditions.checkBuilderRequirement(lineApiDependencies, LineApiDependencies.class);
      Preconditions.checkBuilderRequirement(popularApiDependencies, PopularApiDependencies.class);
      Preconditions.checkBuilderRequirement(liveBetFullApiDependencies, LiveBetFullApiDependencies.class);
      Preconditions.checkBuilderRequirement(fullScreenVideoApiDependencies, FullScreenVideoApiDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsDependencies.class);
      Preconditions.checkBuilderRequirement(lineBetFullApiDependencies, LineBetFullApiDependencies.class);
      Preconditions.checkBuilderRequirement(timeApiDependencies, TimeApiDependencies.class);
      Preconditions.checkBuilderRequirement(parserApiDependencies, ParserApiDependencies.class);
      Preconditions.checkBuilderRequirement(bindArguments, MakeFastBetArgumentsDomainModel.class);
      // Hands the validated fields to the component constructor in alphabetical type order; the
      // constructor's parameter order has to match this positional list.
      return new MakeFastBetDomainComponentImpl(analyticsDependencies, basketApiDependencies, coroutineUtilsDependencies, fastBetInternalApiDependencies, fullScreenVideoApiDependencies, lineApiDependencies, lineBetFullApiDependencies, liveApiDependencies, liveBetFullApiDependencies, loggerDependencies, mviCoreDependencies, parserApiDependencies, popularApiDependencies, bindArguments, symbApiDependencies, timeApiDependencies, userInfoApiDependencies);
    }
  }

  /**
   * The built component. Every collaborator is reached through a Provider field set once in
   * initialize and read afterwards only through buildMakeFastBetStore.
   */
  private static final class MakeFastBetDomainComponentImpl implements MakeFastBetDomainComponent {
    private final MakeFastBetDomainComponentImpl makeFastBetDomainComponentImpl = this;

    /**
     * Wraps the bound arguments instance so it can be passed wherever a Provider is expected;
     * every get returns that same object.
     */
    private Provider<MakeFastBetArgumentsDomainModel> bindArgumentsProvider;

    private Provider<AnalyticsRepositorySharedDelegate> analyticsRepositorySharedDelegateProvider;

    private Provider<CancelButtonClickedIntentExecutorDelegate> cancelButtonClickedIntentExecutorDelegateProvider;

    private Provider<ExternalAnalyticsSharedDelegate> externalAnalyticsSharedDelegateProvider;

    private Provider<FreezeCoefficientUpdateSharedDelegate> freezeCoefficientUpdateSharedDelegateProvider;

    private Provider<ApplicationScopes> getApplicationScopesProvider;

    private Provider<BasketRepository> getBasketRepositoryProvider;

    private Provider<CurrentTimeRepository> getCurrentTimeRepositoryProvider;

    private Provider<DateParser> getDateParserProvider;

    private Provider<DefaultCoroutineScopeFactory> getDefaultScopeFactoryProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<FastBetRepository> getFastBetRepositoryProvider;

    private Provider<FullScreenVideoRepository> getFullscreenVideoRepositoryProvider;

    private Provider<GetGamePeriodOrTimeBeforeStartEventSharedDelegate> getGamePeriodOrTimeBeforeStartEventSharedDelegateProvider;

    private Provider<LineBetFullRepository> getLineBetFullRepositoryProvider;

    private Provider<LineRepository> getLineRepositoryProvider;

    private Provider<LiveBetFullRepository> getLiveBetFullRepositoryProvider;

    private Provider<LiveRepository> getLiveRepositoryProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<PopularRepository> getPopularRepositoryProvider;

    private Provider<AnalyticsRepository> getRepositoryProvider;

    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<GetSymbExecutorDelegate> getSymbExecutorDelegateProvider;

    private Provider<SymbRepository> getSymbRepositoryProvider;

    private Provider<GetSymbSharedDelegate> getSymbSharedDelegateProvider;

    private Provider<UserInfoRepository> getUserInfoRepositoryProvider;

    private Provider<MakeBetErrorSharedDelegate> makeBetErrorSharedDelegateProvider;

    private Provider<MakeBetImmediatelyIntentExecutorDelegate> makeBetImmediatelyIntentExecutorDelegateProvider;

    private Provider<MakeBetSharedDelegate> makeBetSharedDelegateProvider;

    private Provider<MakeFastBetExecutorsFactory> makeFastBetExecutorsFactoryProvider;

    private Provider<MakeFastBetStoreFactory> makeFastBetStoreFactoryProvider;

    private Provider<ObserveDataSourcesActionExecutorDelegate> observeDataSourcesActionExecutorDelegateProvider;

    private Provider<ObserveFullScreenVideoOffsetsActionExecutorDelegate> observeFullScreenVideoOffsetsActionExecutorDelegateProvider;

    private Provider<ObserveInitialDataActionExecutorDelegate> observeInitialDataActionExecutorDelegateProvider;

    private Provider<ObserveUserInfoMakeFastBetActionExecutorDelegate> observeUserInfoMakeFastBetActionExecutorDelegateProvider;

    private Provider<OnDialogClosedIntentExecutorDelegate> onDialogClosedIntentExecutorDelegateProvider;

    private Provider<OnLocaleSetIntentExecutorDelegate> onLocaleSetIntentExecutorDelegateProvider;

    private Provider<PositiveActionButtonTextClickedIntentExecutorDelegate> positiveActionButtonTextClickedIntentExecutorDelegateProvider;

    /**
     * The top of the graph. It is wrapped in DoubleCheck, so the store is created on the first
     * buildMakeFastBetStore call and reused for the lifetime of this component.
     */
    private Provider<MakeFastBetStore> provideMakeFastBetStoreProvider;

    /**
     * Supplies the set of action delegates that the executors factory receives; the type arguments
     * must line up with the store's Action, State, Message and Label types.
     */
    private Provider<Set<ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider;

    /**
     * Supplies the set of intent delegates, with the store's Intent type in the first position
     * instead of Action.
     */
    private Provider<Set<IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider;

    private Provider<TrackFastBetOpenedActionExecutorDelegate> trackFastBetOpenedActionExecutorDelegateProvider;

    private Provider<UpdateBetslipActionExecutorDelegate> updateBetslipActionExecutorDelegateProvider;

    private Provider<UpdateCoefficientStateSharedDelegate> updateCoefficientStateSharedDelegateProvider;

    /**
     * Does no work of its own beyond delegating to initialize; every parameter was already
     * null-checked by the builder.
     */
    private MakeFastBetDomainComponentImpl(AnalyticsDependencies analyticsDependenciesParam,
        BasketApiDependencies basketApiDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        FastBetInternalApiDependencies fastBetInternalApiDependenciesParam,
        FullScreenVideoApiDependencies fullScreenVideoApiDependenciesParam,
        LineApiDependencies lineApiDependenciesParam,
        LineBetFullApiDependencies lineBetFullApiDependenciesParam,
        LiveApiDependencies liveApiDependenciesParam,
        LiveBetFullApiDependencies liveBetFullApiDependenciesParam,
        LoggerDependencies loggerDependenciesParam, MviCoreDependencies mviCoreDependenciesParam,
        ParserApiDependencies parserApiDependenciesParam,
        PopularApiDependencies popularApiDependenciesParam,
        MakeFastBetArgumentsDomainModel bindArgumentsParam,
        SymbApiDependencies symbApiDependenciesParam, TimeApiDependencies timeApiDependenciesParam,
        UserInfoApiDependencies userInfoApiDependenciesParam) {
      initialize(analyticsDependenciesParam, basketApiDependenciesParam, coroutineUtilsDependenciesParam, fastBetInternalApiDependenciesParam, fullScreenVideoApiDependenciesParam, lineApiDependenciesParam, lineBetFullApiDependenciesParam, liveApiDependenciesParam, liveBetFullApiDependenciesParam, loggerDependenciesParam, mviCoreDependenciesParam, parserApiDependenciesParam, popularApiDependenciesParam, bindArgumentsParam, symbApiDependenciesParam, timeApiDependenciesParam, userInfoApiDependenciesParam);
    }

    /**
     * Assigns every provider field exactly once. The order matters because each create call
     * receives the current value of the provider fields passed to it. If a field were read before
     * its assignment line, the factory would capture null and fail only when the store is first
     * built. When adding a delegate, assign its inputs above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsDependencies analyticsDependenciesParam,
        final BasketApiDependencies basketApiDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final FastBetInternalApiDependencies fastBetInternalApiDependenciesParam,
        final FullScreenVideoApiDependencies fullScreenVideoApiDependenciesParam,
        final LineApiDependencies lineApiDependenciesParam,
        final LineBetFullApiDependencies lineBetFullApiDependenciesParam,
        final LiveApiDependencies liveApiDependenciesParam,
        final LiveBetFullApiDependencies liveBetFullApiDependenciesParam,
        final LoggerDependencies loggerDependenciesParam, final MviCoreDependencies mviCoreDependenciesParam, final ParserApiDependencies parserApiDependenciesParam,
        final PopularApiDependencies popularApiDependenciesParam,
        final MakeFastBetArgumentsDomainModel bindArgumentsParam,
        final SymbApiDependencies symbApiDependenciesParam, final TimeApiDependencies timeApiDependenciesParam,
        final UserInfoApiDependencies userInfoApiDependenciesParam) {
      // Adapters over the dependency interfaces come first, because most later factories need the
      // store factory, dispatchers, logger or fast-bet repository.
      this.getStoreFactoryProvider = new GetStoreFactoryProvider(mviCoreDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getLoggerProvider = new GetLoggerProvider(loggerDependenciesParam);
      // The fast-bet repository feeds four consumers: initial data observation, the betslip
      // update, the shared bet delegate and dialog closing. It must therefore be assigned before
      // all of them.
      this.getFastBetRepositoryProvider = new GetFastBetRepositoryProvider(fastBetInternalApiDependenciesParam);
      this.observeInitialDataActionExecutorDelegateProvider = ObserveInitialDataActionExecutorDelegate_Factory.create(getFastBetRepositoryProvider);
      this.getSymbRepositoryProvider = new GetSymbRepositoryProvider(symbApiDependenciesParam);
      // The shared symb delegate is built from dispatchers, the symb repository and the logger. It
      // is reused by the symb action delegate below and by the positive-action intent delegate. It
      // is not wrapped in DoubleCheck, so no caching is applied at this level.
      this.getSymbSharedDelegateProvider = GetSymbSharedDelegate_Factory.create(getDispatcherProvider, getSymbRepositoryProvider, getLoggerProvider);
      this.getSymbExecutorDelegateProvider = GetSymbExecutorDelegate_Factory.create(getSymbSharedDelegateProvider);
      // The user-info repository is used twice, by the user-info action delegate and by the
      // external analytics delegate further down.
      this.getUserInfoRepositoryProvider = new GetUserInfoRepositoryProvider(userInfoApiDependenciesParam);
      this.observeUserInfoMakeFastBetActionExecutorDelegateProvider = ObserveUserInfoMakeFastBetActionExecutorDelegate_Factory.create(getUserInfoRepositoryProvider);
      // The five repositories assigned from here through the line bet full one are all consumed by
      // the data-sources action delegate, in the order given at its create call.
      this.getLiveRepositoryProvider = new GetLiveRepositoryProvider(liveApiDependenciesParam);
      this.getLineRepositoryProvider = new GetLineRepositoryProvider(lineApiDependenciesParam);
      this.getPopularRepositoryProvider = new GetPopularRepositoryProvider(popularApiDependenciesParam);
      this.getLiveBetFullRepositoryProvider = new GetLiveBetFullRepositoryProvider(liveBetFullApiDependenciesParam);
      this.getLineBetFullRepositoryProvider = new GetLineBetFullRepositoryProvider(lineBetFullApiDependenciesParam);
      // Wrapped in DoubleCheck, so within one component every get returns a single
      // coefficient-state delegate. It is built from dispatchers and a coefficient-changed-type
      // factory that takes no inputs.
      this.updateCoefficientStateSharedDelegateProvider = DoubleCheck.provider(UpdateCoefficientStateSharedDelegate_Factory.create(getDispatcherProvider, GetCoefficientChangedTypeSharedDelegate_Factory.create()));
      // Depends on the five repositories, dispatchers and the cached coefficient-state delegate.
      // Its argument order has to follow the factory's parameter order.
      this.observeDataSourcesActionExecutorDelegateProvider = ObserveDataSourcesActionExecutorDelegate_Factory.create(getLiveRepositoryProvider, getLineRepositoryProvider, getPopularRepositoryProvider, getLiveBetFullRepositoryProvider, getLineBetFullRepositoryProvider, getDispatcherProvider, updateCoefficientStateSharedDelegateProvider);
      // The analytics repository is used twice, directly by the analytics shared delegate and
      // indirectly through the external analytics delegate.
      this.getRepositoryProvider = new GetRepositoryProvider(analyticsDependenciesParam);
      this.getCurrentTimeRepositoryProvider = new GetCurrentTimeRepositoryProvider(timeApiDependenciesParam);
      this.getDateParserProvider = new GetDateParserProvider(parserApiDependenciesParam);
      // Combines current time with the date parser. Its only consumer in this graph is the
      // external analytics delegate.
      this.getGamePeriodOrTimeBeforeStartEventSharedDelegateProvider = GetGamePeriodOrTimeBeforeStartEventSharedDelegate_Factory.create(getCurrentTimeRepositoryProvider, getDateParserProvider);
      // The coroutine utilities dependencies back three separate providers: this default scope
      // factory, the dispatchers above and the application scopes below.
      this.getDefaultScopeFactoryProvider = new GetDefaultScopeFactoryProvider(coroutineUtilsDependenciesParam);
      this.externalAnalyticsSharedDelegateProvider = ExternalAnalyticsSharedDelegate_Factory.create(getGamePeriodOrTimeBeforeStartEventSharedDelegateProvider, getUserInfoRepositoryProvider, getRepositoryProvider, getDefaultScopeFactoryProvider);
      // The analytics shared delegate is not cached here, yet it fans out widely: it reaches the
      // track-opened action, both bet-making shared delegates, and the positive-action and cancel
      // intent delegates.
      this.analyticsRepositorySharedDelegateProvider = AnalyticsRepositorySharedDelegate_Factory.create(getRepositoryProvider, externalAnalyticsSharedDelegateProvider);
      this.trackFastBetOpenedActionExecutorDelegateProvider = TrackFastBetOpenedActionExecutorDelegate_Factory.create(analyticsRepositorySharedDelegateProvider);
      this.getFullscreenVideoRepositoryProvider = new GetFullscreenVideoRepositoryProvider(fullScreenVideoApiDependenciesParam);
      this.observeFullScreenVideoOffsetsActionExecutorDelegateProvider = ObserveFullScreenVideoOffsetsActionExecutorDelegate_Factory.create(getFullscreenVideoRepositoryProvider);
      this.getBasketRepositoryProvider = new GetBasketRepositoryProvider(basketApiDependenciesParam);
      // The arguments are registered only now, just before their first consumer on the next line;
      // the store factory reads them again at the end.
      this.bindArgumentsProvider = InstanceFactory.create(bindArgumentsParam);
      this.updateBetslipActionExecutorDelegateProvider = UpdateBetslipActionExecutorDelegate_Factory.create(getBasketRepositoryProvider, bindArgumentsProvider, getFastBetRepositoryProvider);
      // Collects seven action delegates into one set. In the builder, 7 sizes the list of
      // single-element providers and matches the seven addProvider calls, while 0 means no
      // whole-collection providers are contributed. Adding or removing a delegate here should
      // update that first number to match the calls.
      this.setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider = SetFactory.<ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>builder(7, 0).addProvider(observeInitialDataActionExecutorDelegateProvider).addProvider(getSymbExecutorDelegateProvider).addProvider(observeUserInfoMakeFastBetActionExecutorDelegateProvider).addProvider(observeDataSourcesActionExecutorDelegateProvider).addProvider(trackFastBetOpenedActionExecutorDelegateProvider).addProvider(observeFullScreenVideoOffsetsActionExecutorDelegateProvider).addProvider(updateBetslipActionExecutorDelegateProvider).build();
      // A second, separate coefficient-changed-type factory is created here. The freeze delegate
      // it feeds is uncached and is shared as an input by both bet shared delegates.
      this.freezeCoefficientUpdateSharedDelegateProvider = FreezeCoefficientUpdateSharedDelegate_Factory.create(GetCoefficientChangedTypeSharedDelegate_Factory.create());
      // The error delegate is cached, so the bet shared delegate on the next line and any later
      // get see the same instance within this component.
      this.makeBetErrorSharedDelegateProvider = DoubleCheck.provider(MakeBetErrorSharedDelegate_Factory.create(getDispatcherProvider, analyticsRepositorySharedDelegateProvider, freezeCoefficientUpdateSharedDelegateProvider));
      // Cached as well, so the positive-action and make-bet-immediately intent delegates end up
      // wrapping one common bet-making delegate. State held inside it is therefore shared by both
      // paths.
      this.makeBetSharedDelegateProvider = DoubleCheck.provider(MakeBetSharedDelegate_Factory.create(getBasketRepositoryProvider, makeBetErrorSharedDelegateProvider, getFastBetRepositoryProvider, analyticsRepositorySharedDelegateProvider, freezeCoefficientUpdateSharedDelegateProvider));
      this.positiveActionButtonTextClickedIntentExecutorDelegateProvider = PositiveActionButtonTextClickedIntentExecutorDelegate_Factory.create(makeBetSharedDelegateProvider, getSymbSharedDelegateProvider, analyticsRepositorySharedDelegateProvider);
      this.makeBetImmediatelyIntentExecutorDelegateProvider = MakeBetImmediatelyIntentExecutorDelegate_Factory.create(makeBetSharedDelegateProvider, getDispatcherProvider);
      this.cancelButtonClickedIntentExecutorDelegateProvider = CancelButtonClickedIntentExecutorDelegate_Factory.create(analyticsRepositorySharedDelegateProvider);
      // Application scopes are consumed only by the dialog-closed intent delegate, together with
      // the basket and fast-bet repositories.
      this.getApplicationScopesProvider = new GetApplicationScopesProvider(coroutineUtilsDependenciesParam);
      this.onDialogClosedIntentExecutorDelegateProvider = OnDialogClosedIntentExecutorDelegate_Factory.create(getBasketRepositoryProvider, getFastBetRepositoryProvider, getApplicationScopesProvider);
      this.onLocaleSetIntentExecutorDelegateProvider = OnLocaleSetIntentExecutorDelegate_Factory.create(getDispatcherProvider);
      // Collects six intent delegates. The sixth, for favorite data changes, is created inline
      // from a factory with no inputs and has no field of its own. The size hint of 6 matches the
      // six addProvider calls.
      this.setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider = SetFactory.<IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>builder(6, 0).addProvider(positiveActionButtonTextClickedIntentExecutorDelegateProvider).addProvider(makeBetImmediatelyIntentExecutorDelegateProvider).addProvider(cancelButtonClickedIntentExecutorDelegateProvider).addProvider(onDialogClosedIntentExecutorDelegateProvider).addProvider(onLocaleSetIntentExecutorDelegateProvider).addProvider(OnFavoriteDataChangedIntentExecutorDelegate_Factory.create()).build();
      // The executors factory receives dispatchers, the logger and both delegate sets. Both sets
      // must be assigned above this line.
      this.makeFastBetExecutorsFactoryProvider = MakeFastBetExecutorsFactory_Factory.create(getDispatcherProvider, getLoggerProvider, setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider, setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider);
      // The store factory joins the framework store factory, the executors factory, an input-less
      // reducer factory and the bound arguments.
      this.makeFastBetStoreFactoryProvider = MakeFastBetStoreFactory_Factory.create(getStoreFactoryProvider, makeFastBetExecutorsFactoryProvider, MakeFastBetReducer_Factory.create(), bindArgumentsProvider);
      // A module method turns the store factory into the store. DoubleCheck makes the result a
      // single instance per component.
      this.provideMakeFastBetStoreProvider = DoubleCheck.provider(MakeFastBetDomainModule_Companion_ProvideMakeFastBetStoreFactory.create(makeFastBetStoreFactoryProvider));
    }

    /**
     * Returns the cached store. The first call triggers construction of everything the store
     * needs, and any dependency getter that returns null surfaces here as an exception from the
     * adapters below.
     */
    @Override
    public MakeFastBetStore buildMakeFastBetStore() {
      return provideMakeFastBetStoreProvider.get();
    }

    /**
     * Adapts UserInfoApiDependencies to a Provider. Each get calls the interface again, with no
     * caching, and throws NullPointerException if it returns null.
     */
    private static final class GetUserInfoRepositoryProvider implements Provider<UserInfoRepository> {
      private final UserInfoApiDependencies userInfoApiDependencies;

      GetUserInfoRepositoryProvider(UserInfoApiDependencies userInfoApiDependencies) {
        this.userInfoApiDependencies = userInfoApiDependencies;
      }

      @Override
      public UserInfoRepository get() {
        return Preconditions.checkNotNullFromComponent(userInfoApiDependencies.getUserInfoRepository());
      }
    }

    /**
     * Same adapter pattern for the symb repository: a fresh call to the dependency interface on
     * every get, with a null result rejected.
     */
    private static final class GetSymbRepositoryProvider implements Provider<SymbRepository> {
      private final SymbApiDependencies symbApiDependencies;

      GetSymbRepositoryProvider(SymbApiDependencies symbApiDependencies) {
        this.symbApiDependencies = symbApiDependencies;
      }

      @Override
      public SymbRepository get() {
        return Preconditions.checkNotNullFromComponent(symbApiDependencies.getSymbRepository());
      }
    }

    /**
     * Supplies the framework store factory that the fast-bet store factory uses to create the
     * store. A null result from the dependency is rejected.
     */
    private static final class GetStoreFactoryProvider implements Provider<StoreFactory> {
      private final MviCoreDependencies mviCoreDependencies;

      GetStoreFactoryProvider(MviCoreDependencies mviCoreDependencies) {
        this.mviCoreDependencies = mviCoreDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(mviCoreDependencies.getStoreFactory());
      }
    }

    /**
     * Supplies the analytics repository by calling getRepository on the analytics dependencies for
     * each request.
     */
    private static final class GetRepositoryProvider implements Provider<AnalyticsRepository> {
      private final AnalyticsDependencies analyticsDependencies;

      GetRepositoryProvider(AnalyticsDependencies analyticsDependencies) {
        this.analyticsDependencies = analyticsDependencies;
      }

      @Override
      public AnalyticsRepository get() {
        return Preconditions.checkNotNullFromComponent(analyticsDependencies.getRepository());
      }
    }

    /**
     * Supplies the popular repository, which is one of the five data sources observed by the
     * data-sources action delegate.
     */
    private static final class GetPopularRepositoryProvider implements Provider<PopularRepository> {
      private final PopularApiDependencies popularApiDependencies;

      GetPopularRepositoryProvider(PopularApiDependencies popularApiDependencies) {
        this.popularApiDependencies = popularApiDependencies;
      }

      @Override
      public PopularRepository get() {
        return Preconditions.checkNotNullFromComponent(popularApiDependencies.getPopularRepository());
      }
    }

    /**
     * Supplies the logger, which is read by the shared symb delegate and the executors factory.
     */
    private static final class GetLoggerProvider implements Provider<Logger> {
      private final LoggerDependencies loggerDependencies;

      GetLoggerProvider(LoggerDependencies loggerDependencies) {
        this.loggerDependencies = loggerDependencies;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger());
      }
    }

    /**
     * Supplies the live repository for the data-sources action delegate and rejects a null result.
     */
    private static final class GetLiveRepositoryProvider implements Provider<LiveRepository> {
      private final LiveApiDependencies liveApiDependencies;

      GetLiveRepositoryProvider(LiveApiDependencies liveApiDependencies) {
        this.liveApiDependencies = liveApiDependencies;
      }

      @Override
      public LiveRepository get() {
        return Preconditions.checkNotNullFromComponent(liveApiDependencies.getLiveRepository());
      }
    }

    /**
     * Supplies the live full bet repository, read through the matching dependency interface on
     * every request.
     */
    private static final class GetLiveBetFullRepositoryProvider implements Provider<LiveBetFullRepository> {
      private final LiveBetFullApiDependencies liveBetFullApiDependencies;

      GetLiveBetFullRepositoryProvider(LiveBetFullApiDependencies liveBetFullApiDependencies) {
        this.liveBetFullApiDependencies = liveBetFullApiDependencies;
      }

      @Override
      public LiveBetFullRepository get() {
        return Preconditions.checkNotNullFromComponent(liveBetFullApiDependencies.getLiveBetFullRepository());
      }
    }

    /**
     * Supplies the line repository for data-source observation, with the same null rejection as
     * the other adapters.
     */
    private static final class GetLineRepositoryProvider implements Provider<LineRepository> {
      private final LineApiDependencies lineApiDependencies;

      GetLineRepositoryProvider(LineApiDependencies lineApiDependencies) {
        this.lineApiDependencies = lineApiDependencies;
      }

      @Override
      public LineRepository get() {
        return Preconditions.checkNotNullFromComponent(lineApiDependencies.getLineRepository());
      }
    }

    /**
     * Supplies the line full bet repository, the last of the five data sources.
     */
    private static final class GetLineBetFullRepositoryProvider implements Provider<LineBetFullRepository> {
      private final LineBetFullApiDependencies lineBetFullApiDependencies;

      GetLineBetFullRepositoryProvider(LineBetFullApiDependencies lineBetFullApiDependencies) {
        this.lineBetFullApiDependencies = lineBetFullApiDependencies;
      }

      @Override
      public LineBetFullRepository get() {
        return Preconditions.checkNotNullFromComponent(lineBetFullApiDependencies.getLineBetFullRepository());
      }
    }

    /**
     * Supplies the fullscreen video repository, which is used only by the video offsets action
     * delegate.
     */
    private static final class GetFullscreenVideoRepositoryProvider implements Provider<FullScreenVideoRepository> {
      private final FullScreenVideoApiDependencies fullScreenVideoApiDependencies;

      GetFullscreenVideoRepositoryProvider(
          FullScreenVideoApiDependencies fullScreenVideoApiDependencies) {
        this.fullScreenVideoApiDependencies = fullScreenVideoApiDependencies;
      }

      @Override
      public FullScreenVideoRepository get() {
        return Preconditions.checkNotNullFromComponent(fullScreenVideoApiDependencies.getFullscreenVideoRepository());
      }
    }

    /**
     * Supplies the fast-bet repository from the feature's internal dependencies; it is the most
     * widely shared repository in this graph.
     */
    private static final class GetFastBetRepositoryProvider implements Provider<FastBetRepository> {
      private final FastBetInternalApiDependencies fastBetInternalApiDependencies;

      GetFastBetRepositoryProvider(FastBetInternalApiDependencies fastBetInternalApiDependencies) {
        this.fastBetInternalApiDependencies = fastBetInternalApiDependencies;
      }

      @Override
      public FastBetRepository get() {
        return Preconditions.checkNotNullFromComponent(fastBetInternalApiDependencies.getFastBetRepository());
      }
    }

    /**
     * Supplies dispatchers from the coroutine utilities dependencies. Many delegates and both
     * factories take this provider.
     */
    private static final class GetDispatcherProviderProvider implements Provider<DispatchersProvider> {
      private final CoroutineUtilsDependencies coroutineUtilsDependencies;

      GetDispatcherProviderProvider(
          CoroutineUtilsDependencies coroutineUtilsDependencies) {
        this.coroutineUtilsDependencies = coroutineUtilsDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider());
      }
    }

    /**
     * Supplies the default scope factory, which reaches the graph only through the external
     * analytics delegate.
     */
    private static final class GetDefaultScopeFactoryProvider implements Provider<DefaultCoroutineScopeFactory> {
      private final CoroutineUtilsDependencies coroutineUtilsDependencies;

      GetDefaultScopeFactoryProvider(
          CoroutineUtilsDependencies coroutineUtilsDependencies) {
        this.coroutineUtilsDependencies = coroutineUtilsDependencies;
      }

      @Override
      public DefaultCoroutineScopeFactory get() {
        return Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDefaultScopeFactory());
      }
    }

    /**
     * Supplies the date parser used together with current time to build the game period delegate.
     */
    private static final class GetDateParserProvider implements Provider<DateParser> {
      private final ParserApiDependencies parserApiDependencies;

      GetDateParserProvider(ParserApiDependencies parserApiDependencies) {
        this.parserApiDependencies = parserApiDependencies;
      }

      @Override
      public DateParser get() {
        return Preconditions.checkNotNullFromComponent(parserApiDependencies.getDateParser());
      }
    }

    /**
     * Supplies the current time repository, read through the time dependencies on every request.
     */
    private static final class GetCurrentTimeRepositoryProvider implements Provider<CurrentTimeRepository> {
      private final TimeApiDependencies timeApiDependencies;

      GetCurrentTimeRepositoryProvider(TimeApiDependencies timeApiDependencies) {
        this.timeApiDependencies = timeApiDependencies;
      }

      @Override
      public CurrentTimeRepository get() {
        return Preconditions.checkNotNullFromComponent(timeApiDependencies.getCurrentTimeRepository());
      }
    }

    /**
     * Supplies the basket repository, shared by the betslip update, the bet shared delegate and
     * the dialog-closed delegate.
     */
    private static final class GetBasketRepositoryProvider implements Provider<BasketRepository> {
      private final BasketApiDependencies basketApiDependencies;

      GetBasketRepositoryProvider(BasketApiDependencies basketApiDependencies) {
        this.basketApiDependencies = basketApiDependencies;
      }

      @Override
      public BasketRepository get() {
        return Preconditions.checkNotNullFromComponent(basketApiDependencies.getBasketRepository());
      }
    }

    /**
     * Supplies the application scopes, the third value read from the coroutine utilities
     * dependencies, and rejects a null result.
     */
    private static final class GetApplicationScopesProvider implements Provider<ApplicationScopes> {
      private final CoroutineUtilsDependencies coroutineUtilsDependencies;

      GetApplicationScopesProvider(
          CoroutineUtilsDependencies coroutineUtilsDependencies) {
        this.coroutineUtilsDependencies = coroutineUtilsDependencies;
      }

      @Override
      public ApplicationScopes get() {
        return Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getApplicationScopes());
      }
    }
  }
}
