/*
 * Builds the fast-bet external store from eleven dependency interfaces supplied by the caller. The
 * factory null-checks every dependency and hands all of them to the component implementation. Its
 * initialize step wires repository providers into two delegate sets: three action delegates and
 * six intent delegates. Each call to getFastBetExternalApiStore then builds a new executor
 * factory, reducer and store factory, and passes the store factory to the module's bind function.
 * Repository lookups are deferred: each nested provider calls its dependency interface again on
 * every get, and none of the providers built here keeps a cached value.
 */
package com.tortavan.modules.features.impl.fastbet.external.di;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.features.api.basket.BasketApiDependencies;
import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore;
import com.tortavan.modules.features.api.line.LineApiDependencies;
import com.tortavan.modules.features.api.line.data.LineRepository;
import com.tortavan.modules.features.api.line.full.LineBetFullApiDependencies;
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository;
import com.tortavan.modules.features.api.live.LiveApiDependencies;
import com.tortavan.modules.features.api.live.bet.full.LiveBetFullApiDependencies;
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository;
import com.tortavan.modules.features.api.live.data.LiveRepository;
import com.tortavan.modules.features.api.popular.PopularApiDependencies;
import com.tortavan.modules.features.api.popular.data.PopularRepository;
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies;
import com.tortavan.modules.features.fastbet.data.FastBetRepository;
import com.tortavan.modules.features.fastbet.data.model.FastBetExternalAnalytics;
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiExecutorFactory;
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiReducer;
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.DisableFastBetIntentExecutorDelegate;
import com.tortavan.modules.features.impl.fastbet.external.delegates.DisableFastBetIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.NewFastBetDataIntentExecutorDelegate;
import com.tortavan.modules.features.impl.fastbet.external.delegates.NewFastBetDataIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveFastBetCanceledActionExecutorDelegate;
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveFastBetCanceledActionExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveFastBetSettingsActionExecutorDelegate;
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveFastBetSettingsActionExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveIsUserAuthorizedActionExecutorDelegate;
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveIsUserAuthorizedActionExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnBetClickedIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnClearIntentExecutorDelegate;
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnClearIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnFastBetMenuIconClickedIntentExecutorDelegate;
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnFastBetMenuIconClickedIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.fastbet.external.delegates.UpdateStateIntentExecutorDelegate_Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

/**
 * The private constructor blocks instantiation, so factory() is the only way in.
 */
public final class DaggerFastBetExternalApiDomainComponent {
  private DaggerFastBetExternalApiDomainComponent() {
  }

  /**
   * Factory holds no state, so a new instance per call is harmless and any instance builds an
   * equivalent component.
   */
  public static FastBetExternalApiDomainComponent.Factory factory() {
    return new Factory();
  }

  /**
   * This is the only implementation of the component's factory interface shown here, and the only
   * path to FastBetExternalApiDomainComponentImpl.
   */
  private static final class Factory implements FastBetExternalApiDomainComponent.Factory {
    @Override
    public FastBetExternalApiDomainComponent create(CoroutineUtilsDependencies coroutineUtilsDeps,
        LoggerDependencies loggerDeps, MviCoreDependencies mviCoreDeps,
        FastBetInternalApiDependencies fastBetInternalApiDependencies,
        UserInfoApiDependencies userInfoApiDependencies, LineApiDependencies lineApiDependencies,
        LiveApiDependencies liveApiDependencies,
        LiveBetFullApiDependencies liveBetFullApiDependencies,
        LineBetFullApiDependencies lineBetFullApiDependencies,
        PopularApiDependencies popularApiDependencies,
        BasketApiDependencies basketApiDependencies) {
      // Each check throws NullPointerException before anything is built, so the component never
      // holds a null dependency object. When several arguments are null, the first one in
      // parameter order is reported.
      Preconditions.checkNotNull(coroutineUtilsDeps);
      Preconditions.checkNotNull(loggerDeps);
      Preconditions.checkNotNull(mviCoreDeps);
      Preconditions.checkNotNull(fastBetInternalApiDependencies);
      Preconditions.checkNotNull(userInfoApiDependencies);
      Preconditions.checkNotNull(lineApiDependencies);
      Preconditions.checkNotNull(liveApiDependencies);
      Preconditions.checkNotNull(liveBetFullApiDependencies);
      Preconditions.checkNotNull(lineBetFullApiDependencies);
      Preconditions.checkNotNull(popularApiDependencies);
      Preconditions.checkNotNull(basketApiDependencies);
      // All eleven dependencies are passed on. The component keeps only three of them as fields;
      // the other eight are captured by providers inside initialize.
      return new FastBetExternalApiDomainComponentImpl(coroutineUtilsDeps, loggerDeps, mviCoreDeps,
          fastBetInternalApiDependencies, userInfoApiDependencies, lineApiDependencies, liveApiDependencies, liveBetFullApiDependencies, lineBetFullApiDependencies, popularApiDependencies, basketApiDependencies);
    }
  }

  /**
   * Wires providers once at construction. The store and its factories are rebuilt on each
   * getFastBetExternalApiStore call, and they read the three stored dependency objects at that
   * point.
   */
  private static final class FastBetExternalApiDomainComponentImpl implements FastBetExternalApiDomainComponent {
    /**
     * These three dependency objects are read again each time the executor factory or store
     * factory is built, so they must outlive construction. The other eight are held only inside
     * providers.
     */
    private final CoroutineUtilsDependencies coroutineUtilsDeps;

    private final LoggerDependencies loggerDeps;

    private final MviCoreDependencies mviCoreDeps;

    private final FastBetExternalApiDomainComponentImpl fastBetExternalApiDomainComponentImpl = this;

    private Provider<ObserveFastBetSettingsActionExecutorDelegate> observeFastBetSettingsActionExecutorDelegateProvider;

    /**
     * Shared by five delegate providers (settings, authorization, canceled, disable and menu
     * icon), so all of them resolve the repository through the same fastBetInternalApiDependencies
     * call.
     */
    private Provider<FastBetRepository> getFastBetRepositoryProvider;

    private Provider<ObserveIsUserAuthorizedActionExecutorDelegate> observeIsUserAuthorizedActionExecutorDelegateProvider;

    private Provider<UserInfoRepository> getUserInfoRepositoryProvider;

    private Provider<ObserveFastBetCanceledActionExecutorDelegate> observeFastBetCanceledActionExecutorDelegateProvider;

    /**
     * Provides the three action delegates as one set. The executor factory receives this provider,
     * not a finished set.
     */
    private Provider<Set<ActionCoroutineExecutorDelegate<FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider;

    private Provider<BasketRepository> getBasketRepositoryProvider;

    private Provider<DisableFastBetIntentExecutorDelegate> disableFastBetIntentExecutorDelegateProvider;

    private Provider<FastBetExternalAnalytics> getFastBetExternalAnalyticsProvider;

    private Provider<OnFastBetMenuIconClickedIntentExecutorDelegate> onFastBetMenuIconClickedIntentExecutorDelegateProvider;

    /**
     * This field and the next four are each consumed by both the new-data and the clear intent
     * delegates.
     */
    private Provider<LiveRepository> getLiveRepositoryProvider;

    private Provider<LineRepository> getLineRepositoryProvider;

    private Provider<PopularRepository> getPopularRepositoryProvider;

    private Provider<LiveBetFullRepository> getLiveBetFullRepositoryProvider;

    private Provider<LineBetFullRepository> getLineBetFullRepositoryProvider;

    /**
     * Used only by the new-data delegate. The executor factory fetches its dispatcher straight
     * from coroutineUtilsDeps instead.
     */
    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<NewFastBetDataIntentExecutorDelegate> newFastBetDataIntentExecutorDelegateProvider;

    private Provider<OnClearIntentExecutorDelegate> onClearIntentExecutorDelegateProvider;

    /**
     * Provides the six intent delegates as one set. Like the action set, it is resolved only when
     * get is called on it.
     */
    private Provider<Set<IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider;

    private FastBetExternalApiDomainComponentImpl(CoroutineUtilsDependencies coroutineUtilsDeps,
        LoggerDependencies loggerDeps, MviCoreDependencies mviCoreDeps,
        FastBetInternalApiDependencies fastBetInternalApiDependencies,
        UserInfoApiDependencies userInfoApiDependencies, LineApiDependencies lineApiDependencies,
        LiveApiDependencies liveApiDependencies,
        LiveBetFullApiDependencies liveBetFullApiDependencies,
        LineBetFullApiDependencies lineBetFullApiDependencies,
        PopularApiDependencies popularApiDependencies,
        BasketApiDependencies basketApiDependencies) {
      // Only the dependencies needed after construction are stored. Everything else is captured by
      // the providers that initialize creates.
      this.coroutineUtilsDeps = coroutineUtilsDeps;
      this.loggerDeps = loggerDeps;
      this.mviCoreDeps = mviCoreDeps;
      initialize(coroutineUtilsDeps, loggerDeps, mviCoreDeps, fastBetInternalApiDependencies, userInfoApiDependencies, lineApiDependencies, liveApiDependencies, liveBetFullApiDependencies, lineBetFullApiDependencies, popularApiDependencies, basketApiDependencies);
    }

    /**
     * The suppression covers the generic SetFactory builder calls, whose element types are fully
     * parameterised delegate interfaces.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineUtilsDependencies coroutineUtilsDeps,
        final LoggerDependencies loggerDeps, final MviCoreDependencies mviCoreDeps,
        final FastBetInternalApiDependencies fastBetInternalApiDependencies,
        final UserInfoApiDependencies userInfoApiDependencies,
        final LineApiDependencies lineApiDependencies, final LiveApiDependencies liveApiDependencies,
        final LiveBetFullApiDependencies liveBetFullApiDependencies,
        final LineBetFullApiDependencies lineBetFullApiDependencies,
        final PopularApiDependencies popularApiDependencies,
        final BasketApiDependencies basketApiDependencies) {
      // getFastBetRepositoryProvider is assigned inside this call. It must happen before the next
      // two lines read the field, otherwise they would receive null providers.
      this.observeFastBetSettingsActionExecutorDelegateProvider = ObserveFastBetSettingsActionExecutorDelegate_Factory.create(getFastBetRepositoryProvider = new GetFastBetRepositoryProvider(fastBetInternalApiDependencies));
      // The authorization delegate depends on both the user-info repository and the fast-bet
      // repository. Its user-info provider is also created and stored here, inline.
      this.observeIsUserAuthorizedActionExecutorDelegateProvider = ObserveIsUserAuthorizedActionExecutorDelegate_Factory.create(getUserInfoRepositoryProvider = new GetUserInfoRepositoryProvider(userInfoApiDependencies), getFastBetRepositoryProvider);
      this.observeFastBetCanceledActionExecutorDelegateProvider = ObserveFastBetCanceledActionExecutorDelegate_Factory.create(getFastBetRepositoryProvider);
      // The builder sizes (3, 0) mean three single providers and no collection providers. They
      // match the three addProvider calls, so keep them in step when adding or removing an action
      // delegate.
      this.setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider = SetFactory.<ActionCoroutineExecutorDelegate<FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>builder(3, 0).addProvider(observeFastBetSettingsActionExecutorDelegateProvider).addProvider(observeIsUserAuthorizedActionExecutorDelegateProvider).addProvider(observeFastBetCanceledActionExecutorDelegateProvider).build();
      // The basket repository is needed only by the disable delegate on the next line.
      this.getBasketRepositoryProvider = new GetBasketRepositoryProvider(basketApiDependencies);
      // The disable delegate combines fast-bet and basket repositories.
      this.disableFastBetIntentExecutorDelegateProvider = DisableFastBetIntentExecutorDelegate_Factory.create(getFastBetRepositoryProvider, getBasketRepositoryProvider);
      // Analytics come from the same fastBetInternalApiDependencies object as the fast-bet
      // repository, but through a separate provider.
      this.getFastBetExternalAnalyticsProvider = new GetFastBetExternalAnalyticsProvider(fastBetInternalApiDependencies);
      this.onFastBetMenuIconClickedIntentExecutorDelegateProvider = OnFastBetMenuIconClickedIntentExecutorDelegate_Factory.create(getFastBetExternalAnalyticsProvider, getFastBetRepositoryProvider);
      // Each of the five content repositories below comes from its own dependency object. They are
      // declared before the two delegates that use all of them.
      this.getLiveRepositoryProvider = new GetLiveRepositoryProvider(liveApiDependencies);
      this.getLineRepositoryProvider = new GetLineRepositoryProvider(lineApiDependencies);
      this.getPopularRepositoryProvider = new GetPopularRepositoryProvider(popularApiDependencies);
      this.getLiveBetFullRepositoryProvider = new GetLiveBetFullRepositoryProvider(liveBetFullApiDependencies);
      this.getLineBetFullRepositoryProvider = new GetLineBetFullRepositoryProvider(lineBetFullApiDependencies);
      // This wraps coroutineUtilsDeps so the dispatcher is looked up when the new-data delegate is
      // created, not now.
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDeps);
      // The new-data delegate takes the five repositories plus the dispatcher provider. The clear
      // delegate on the next line takes the same five without a dispatcher.
      this.newFastBetDataIntentExecutorDelegateProvider = NewFastBetDataIntentExecutorDelegate_Factory.create(getLiveRepositoryProvider, getLineRepositoryProvider, getPopularRepositoryProvider, getLiveBetFullRepositoryProvider, getLineBetFullRepositoryProvider, getDispatcherProvider);
      this.onClearIntentExecutorDelegateProvider = OnClearIntentExecutorDelegate_Factory.create(getLiveRepositoryProvider, getLineRepositoryProvider, getPopularRepositoryProvider, getLiveBetFullRepositoryProvider, getLineBetFullRepositoryProvider);
      // Sizes (6, 0) match the six addProvider calls. The last two delegates are created from
      // factories with no inputs, so no component provider feeds them.
      this.setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider = SetFactory.<IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>builder(6, 0).addProvider(disableFastBetIntentExecutorDelegateProvider).addProvider(onFastBetMenuIconClickedIntentExecutorDelegateProvider).addProvider(newFastBetDataIntentExecutorDelegateProvider).addProvider(onClearIntentExecutorDelegateProvider).addProvider(OnBetClickedIntentExecutorDelegate_Factory.create()).addProvider(UpdateStateIntentExecutorDelegate_Factory.create()).build();
    }

    /**
     * Returns a new executor factory per call. The dispatcher and logger are fetched and
     * null-checked immediately, so a null from either dependency fails here with
     * NullPointerException. The two delegate sets are passed as providers, so the delegates are
     * not created until the executor factory calls get.
     */
    private FastBetExternalApiExecutorFactory fastBetExternalApiExecutorFactory() {
      return new FastBetExternalApiExecutorFactory(Preconditions.checkNotNullFromComponent(coroutineUtilsDeps.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(loggerDeps.getLogger()), setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider, setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider);
    }

    /**
     * Combines a fresh executor factory, a new reducer and the MVI store factory from mviCoreDeps.
     * A null store factory from mviCoreDeps throws NullPointerException here.
     */
    private FastBetExternalApiStoreFactory fastBetExternalApiStoreFactory() {
      return new FastBetExternalApiStoreFactory(fastBetExternalApiExecutorFactory(), new FastBetExternalApiReducer(), Preconditions.checkNotNullFromComponent(mviCoreDeps.getStoreFactory()));
    }

    /**
     * The whole chain of executor factory, reducer and store factory is rebuilt on every call, so
     * two calls use two separate store factories. Whether the returned store is also new depends
     * on the module's bind function.
     */
    @Override
    public FastBetExternalApiStore getFastBetExternalApiStore() {
      return FastBetExternalApiDomainModule_Companion_BindFactory.bind(fastBetExternalApiStoreFactory());
    }

    /**
     * Each nested provider below follows one pattern. It holds one dependency object and calls its
     * getter on every get, with no caching.
     */
    private static final class GetFastBetRepositoryProvider implements Provider<FastBetRepository> {
      private final FastBetInternalApiDependencies fastBetInternalApiDependencies;

      GetFastBetRepositoryProvider(FastBetInternalApiDependencies fastBetInternalApiDependencies) {
        this.fastBetInternalApiDependencies = fastBetInternalApiDependencies;
      }

      @Override
      public FastBetRepository get() {
        // If the dependency object returns null, this throws NullPointerException at lookup time,
        // before the null can reach a delegate constructor.
        return Preconditions.checkNotNullFromComponent(fastBetInternalApiDependencies.getFastBetRepository());
      }
    }

    /**
     * Used only when the authorization delegate is created.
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
     * Used only when the disable delegate is created.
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
     * Reads the same fastBetInternalApiDependencies object as GetFastBetRepositoryProvider,
     * calling its analytics getter. It feeds only the menu-icon delegate.
     */
    private static final class GetFastBetExternalAnalyticsProvider implements Provider<FastBetExternalAnalytics> {
      private final FastBetInternalApiDependencies fastBetInternalApiDependencies;

      GetFastBetExternalAnalyticsProvider(
          FastBetInternalApiDependencies fastBetInternalApiDependencies) {
        this.fastBetInternalApiDependencies = fastBetInternalApiDependencies;
      }

      @Override
      public FastBetExternalAnalytics get() {
        return Preconditions.checkNotNullFromComponent(fastBetInternalApiDependencies.getFastBetExternalAnalytics());
      }
    }

    /**
     * Feeds both the new-data and the clear delegates, so each creation of either delegate calls
     * getLiveRepository again.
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
     * Shared by the new-data and clear delegates. Each creation calls getLineRepository again.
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
     * Shared by the new-data and clear delegates. Each creation calls getPopularRepository again.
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
     * Shared by the new-data and clear delegates. Each creation calls getLiveBetFullRepository
     * again.
     */
    private static final class GetLiveBetFullRepositoryProvider implements Provider<LiveBetFullRepository> {
      private final LiveBetFullApiDependencies liveBetFullApiDependencies;

      GetLiveBetFullRepositoryProvider(
          LiveBetFullApiDependencies liveBetFullApiDependencies) {
        this.liveBetFullApiDependencies = liveBetFullApiDependencies;
      }

      @Override
      public LiveBetFullRepository get() {
        return Preconditions.checkNotNullFromComponent(liveBetFullApiDependencies.getLiveBetFullRepository());
      }
    }

    /**
     * Shared by the new-data and clear delegates. Each creation calls getLineBetFullRepository
     * again.
     */
    private static final class GetLineBetFullRepositoryProvider implements Provider<LineBetFullRepository> {
      private final LineBetFullApiDependencies lineBetFullApiDependencies;

      GetLineBetFullRepositoryProvider(
          LineBetFullApiDependencies lineBetFullApiDependencies) {
        this.lineBetFullApiDependencies = lineBetFullApiDependencies;
      }

      @Override
      public LineBetFullRepository get() {
        return Preconditions.checkNotNullFromComponent(lineBetFullApiDependencies.getLineBetFullRepository());
      }
    }

    /**
     * Backs only the new-data delegate's dispatcher. The executor factory calls
     * coroutineUtilsDeps.getDispatcherProvider directly instead, so both paths hit the same getter
     * separately.
     */
    private static final class GetDispatcherProviderProvider implements Provider<DispatchersProvider> {
      private final CoroutineUtilsDependencies coroutineUtilsDependencies;

      GetDispatcherProviderProvider(CoroutineUtilsDependencies coroutineUtilsDependencies) {
        this.coroutineUtilsDependencies = coroutineUtilsDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider());
      }
    }
  }
}
