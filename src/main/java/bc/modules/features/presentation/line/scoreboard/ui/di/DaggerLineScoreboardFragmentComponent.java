/*
 * Assembles the object graph that a line scoreboard fragment needs, using Dagger's runtime
 * helpers. The public factory() hands out a Factory whose build() rejects any null argument and
 * then constructs LineScoreboardFragmentComponentImpl. That constructor keeps three dependency
 * holders and calls initialize(), which builds a chain of providers. The chain runs from outcome
 * mappers up through row, block and list mappers to the custom-state mapper, and ends in the
 * binder provider. inject() later writes three things into a fragment: that binder provider, a
 * newly built view factory and a router read from the navigation holder. Dependency holders are
 * read through small adapter providers, so their getters run when a value is requested, not when
 * the component is built.
 */
package bc.modules.features.presentation.line.scoreboard.ui.di;

import bc.modules.features.bl.line.scoreboard.LineScoreboardBlDependencies;
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore;
import bc.modules.features.presentation.line.scoreboard.ui.DeviceType;
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardBinder;
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardBinder_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardFragment;
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardFragment_MembersInjector;
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardViewFactory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardCustomStateToModelMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardCustomStateToModelMapper_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardDataToFastBetDataMapper_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardStateToModelMapper_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardStoreLabelHandler;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardStoreLabelHandler_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.ScoreboardAddFastBetUiLabelToFastBetEventDataMapper_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.BaseBlockOutcomesUIMapperImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.BaseBlockOutcomesUIMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.DataBlockOutcomesUIMapperImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.DataBlockOutcomesUIMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.RowsBlockOutcomesUIMapperImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.RowsBlockOutcomesUIMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.BaseOutcomeUIModelMapperImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.BaseOutcomeUIModelMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.FullOutcomeUIModelMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.InfoOutcomeUIModelMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OneColumnOutcomesListMapperImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OneColumnOutcomesListMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OutcomesListMapperProviderImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OutcomesListMapperProviderImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OutcomesListMapperUtils_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.TwoColumnsOutcomesListMapperImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.TwoColumnsOutcomesListMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.BaseRowOutcomesUiModelsMapperImpl;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.BaseRowOutcomesUiModelsMapperImpl_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.DoubleRowOutcomesUIModelsMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.DoubleRowOutcomesUIModelsMapper_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.SingleRowOutcomesUiModelsMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.SingleRowOutcomesUiModelsMapper_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.TripleRowOutcomesUiModelsMapperMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.TripleRowOutcomesUiModelsMapperMapper_Factory;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title.OutcomesGroupTitleMapperImpl_Factory;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.pelrora.auth.authStore.AuthStore;
import com.pelrora.fastbet.KMPAddFastBetUiLabelToFastBetEventDataMapper;
import com.pelrora.favorites.FavouriteStoreDependencies;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.line.analytics.Line2AnalyticsResources;
import com.pelrora.linever2.domain.cartStore.CartStore;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Static entry point for creating the scoreboard component. It holds no state of its own, and
 * every instance of the component comes from factory().
 */
public final class DaggerLineScoreboardFragmentComponent {
  /**
   * A private constructor, so callers can only use the static factory() method.
   */
  private DaggerLineScoreboardFragmentComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so callers may call this repeatedly or keep the
   * result.
   */
  public static LineScoreboardFragmentComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Factory implementation that turns the twelve externally supplied objects into a ready
   * component; calling build() twice gives two independent components with separate provider
   * graphs.
   */
  private static final class Factory implements LineScoreboardFragmentComponent.Factory {
    @Override
    public LineScoreboardFragmentComponent build(LoggerDependencies loggerDependencies,
        CoroutineUtilsDependencies coroutineUtilsDependencies,
        LineScoreboardBlDependencies lineScoreboardBlDependencies,
        ApplicationBuildConfigDependencies applicationBuildConfigDependencies,
        AuthStore authStore, CartStore cartStore,
        FavouriteStoreDependencies favouriteStoreDependencies,
        NavigationApiDependencies navigationApiDependencies,
        FastBetExternalApiStore fastBetStore,
        KMPAddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToDataMapper,
        Line2AnalyticsResources analyticsResources, DeviceType deviceType) {
      // Each check throws NullPointerException on a null argument, so a bad caller fails here
      // rather than at first use inside a mapper or binder. Arguments are checked in declaration
      // order, so the first null parameter is the one reported.
      Preconditions.checkNotNull(loggerDependencies);
      Preconditions.checkNotNull(coroutineUtilsDependencies);
      Preconditions.checkNotNull(lineScoreboardBlDependencies);
      Preconditions.checkNotNull(applicationBuildConfigDependencies);
      Preconditions.checkNotNull(authStore);
      Preconditions.checkNotNull(cartStore);
      Preconditions.checkNotNull(favouriteStoreDependencies);
      Preconditions.checkNotNull(navigationApiDependencies);
      Preconditions.checkNotNull(fastBetStore);
      Preconditions.checkNotNull(addFastBetUiLabelToDataMapper);
      Preconditions.checkNotNull(analyticsResources);
      Preconditions.checkNotNull(deviceType);
      // The constructor's parameter order differs from build()'s: the navigation and favourite
      // holders come before authStore and cartStore. Every parameter has a distinct type, so a
      // reordering mistake is a compile error rather than a silent swap.
      return new LineScoreboardFragmentComponentImpl(loggerDependencies, coroutineUtilsDependencies, lineScoreboardBlDependencies, applicationBuildConfigDependencies, navigationApiDependencies, favouriteStoreDependencies, authStore, cartStore, fastBetStore, addFastBetUiLabelToDataMapper, analyticsResources, deviceType);
    }
  }

  /**
   * Adapts LoggerDependencies into a Provider. getLogger() is called on every get(), and a null
   * result throws NullPointerException at that moment, not during build().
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
   * Same adapter pattern for the coroutine dispatcher; each get() asks the holder again, so
   * whatever getDispatcherProvider() returns at that time is used.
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

  /**
   * Adapter that reads the application build config from its holder on every get() and rejects a
   * null result.
   */
  private static final class GetBuildConfigProvider implements Provider<ApplicationBuildConfig> {
    private final ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

    GetBuildConfigProvider(
        ApplicationBuildConfigDependencies applicationBuildConfigDependencies) {
      this.applicationBuildConfigDependencies = applicationBuildConfigDependencies;
    }

    @Override
    public ApplicationBuildConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getBuildConfig());
    }
  }

  /**
   * Adapter that fetches the favourites store from its holder on each get(). The holder, not this
   * class, decides whether the same store comes back each time.
   */
  private static final class GetFavouriteStoreProvider implements Provider<FavoritesStore> {
    private final FavouriteStoreDependencies favouriteStoreDependencies;

    GetFavouriteStoreProvider(FavouriteStoreDependencies favouriteStoreDependencies) {
      this.favouriteStoreDependencies = favouriteStoreDependencies;
    }

    @Override
    public FavoritesStore get() {
      return Preconditions.checkNotNullFromComponent(favouriteStoreDependencies.getFavouriteStore());
    }
  }

  /**
   * Adapter for the business-layer scoreboard store; like the other adapters, it defers the holder
   * call until get() and fails fast on null.
   */
  private static final class GetLineScoreboardStoreProvider implements Provider<LineScoreboardStore> {
    private final LineScoreboardBlDependencies lineScoreboardBlDependencies;

    GetLineScoreboardStoreProvider(LineScoreboardBlDependencies lineScoreboardBlDependencies) {
      this.lineScoreboardBlDependencies = lineScoreboardBlDependencies;
    }

    @Override
    public LineScoreboardStore get() {
      return Preconditions.checkNotNullFromComponent(lineScoreboardBlDependencies.getLineScoreboardStore());
    }
  }

  /**
   * Holds every provider of one component instance. Non-final provider fields are assigned exactly
   * once, inside initialize(), and only read afterwards by later steps of initialize() and by the
   * injection methods.
   */
  private static final class LineScoreboardFragmentComponentImpl implements LineScoreboardFragmentComponent {
    private final LineScoreboardFragmentComponentImpl lineScoreboardFragmentComponentImpl = this;

    /**
     * Providers for objects passed straight into build(); initialize() wraps these instances with
     * InstanceFactory.
     */
    private Provider<AuthStore> authStoreProvider;

    private Provider<CartStore> cartStoreProvider;

    private Provider<FavoritesStore> getFavouriteStoreProvider;

    private Provider<FastBetExternalApiStore> fastBetStoreProvider;

    private Provider<LineScoreboardStore> getLineScoreboardStoreProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<DeviceType> deviceTypeProvider;

    /**
     * Outcome-mapper providers, listed in the order initialize() builds them: outcome, row, block,
     * list and then custom-state mappers.
     */
    private Provider<SingleRowOutcomesUiModelsMapper> singleRowOutcomesUiModelsMapperProvider;

    private Provider<BaseOutcomeUIModelMapperImpl> baseOutcomeUIModelMapperImplProvider;

    private Provider<DoubleRowOutcomesUIModelsMapper> doubleRowOutcomesUIModelsMapperProvider;

    private Provider<TripleRowOutcomesUiModelsMapperMapper> tripleRowOutcomesUiModelsMapperMapperProvider;

    private Provider<BaseRowOutcomesUiModelsMapperImpl> baseRowOutcomesUiModelsMapperImplProvider;

    private Provider<DataBlockOutcomesUIMapperImpl> dataBlockOutcomesUIMapperImplProvider;

    private Provider<RowsBlockOutcomesUIMapperImpl> rowsBlockOutcomesUIMapperImplProvider;

    private Provider<BaseBlockOutcomesUIMapperImpl> baseBlockOutcomesUIMapperImplProvider;

    private Provider<OneColumnOutcomesListMapperImpl> oneColumnOutcomesListMapperImplProvider;

    private Provider<TwoColumnsOutcomesListMapperImpl> twoColumnsOutcomesListMapperImplProvider;

    private Provider<OutcomesListMapperProviderImpl> outcomesListMapperProviderImplProvider;

    private Provider<LineScoreboardCustomStateToModelMapper> lineScoreboardCustomStateToModelMapperProvider;

    /**
     * Kept as a final field because injectLineScoreboardFragment reads the router directly from
     * this holder at injection time instead of through a provider.
     */
    private final NavigationApiDependencies navigationApiDependencies;

    private Provider<Logger> getLoggerProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    /**
     * These two holders are stored so that lineScoreboardViewFactory() can read the logger and
     * dispatcher directly on each call.
     */
    private final LoggerDependencies loggerDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    private Provider<Line2AnalyticsResources> analyticsResourcesProvider;

    /**
     * The label handler provider is built before the binder provider, because the binder factory
     * takes it as its last argument.
     */
    private Provider<LineScoreboardStoreLabelHandler> lineScoreboardStoreLabelHandlerProvider;

    private Provider<LineScoreboardBinder> lineScoreboardBinderProvider;

    /**
     * Stores the three holders that later methods read directly, then delegates all provider
     * wiring to initialize(). initialize() works only from its parameters, not from these fields.
     */
    private LineScoreboardFragmentComponentImpl(LoggerDependencies loggerDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        LineScoreboardBlDependencies lineScoreboardBlDependenciesParam,
        ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam,
        FavouriteStoreDependencies favouriteStoreDependenciesParam, AuthStore authStoreParam,
        CartStore cartStoreParam, FastBetExternalApiStore fastBetStoreParam,
        KMPAddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToDataMapperParam,
        Line2AnalyticsResources analyticsResourcesParam, DeviceType deviceTypeParam) {
      this.loggerDependencies = loggerDependenciesParam;
      this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      this.navigationApiDependencies = navigationApiDependenciesParam;
      initialize(loggerDependenciesParam, coroutineUtilsDependenciesParam, lineScoreboardBlDependenciesParam, applicationBuildConfigDependenciesParam, navigationApiDependenciesParam, favouriteStoreDependenciesParam, authStoreParam, cartStoreParam, fastBetStoreParam, addFastBetUiLabelToDataMapperParam, analyticsResourcesParam, deviceTypeParam);
    }

    /**
     * The unchecked suppression covers the raw javax.inject.Provider casts used when passing
     * providers to the mapper factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoggerDependencies loggerDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final LineScoreboardBlDependencies lineScoreboardBlDependenciesParam,
        final ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam,
        final FavouriteStoreDependencies favouriteStoreDependenciesParam,
        final AuthStore authStoreParam, final CartStore cartStoreParam,
        final FastBetExternalApiStore fastBetStoreParam,
        final KMPAddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToDataMapperParam,
        final Line2AnalyticsResources analyticsResourcesParam, final DeviceType deviceTypeParam) {
      // InstanceFactory.create wraps an already built object, so every get() on these providers
      // returns the same auth store, cart store, fast bet store or device type that build()
      // received.
      this.authStoreProvider = InstanceFactory.create(authStoreParam);
      this.cartStoreProvider = InstanceFactory.create(cartStoreParam);
      // Unlike the wrapped instances above, the favourites, scoreboard store and dispatcher values
      // come through adapters, so their holders are queried lazily.
      this.getFavouriteStoreProvider = new GetFavouriteStoreProvider(favouriteStoreDependenciesParam);
      this.fastBetStoreProvider = InstanceFactory.create(fastBetStoreParam);
      this.getLineScoreboardStoreProvider = new GetLineScoreboardStoreProvider(lineScoreboardBlDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.deviceTypeProvider = InstanceFactory.create(deviceTypeParam);
      // baseOutcomeUIModelMapperImplProvider is assigned inside this expression, composed from the
      // full and info outcome factories. It must be set here, because the double-row and
      // triple-row lines below read that field; moving them above this line would pass them null.
      this.singleRowOutcomesUiModelsMapperProvider = SingleRowOutcomesUiModelsMapper_Factory.create((javax.inject.Provider) (baseOutcomeUIModelMapperImplProvider = BaseOutcomeUIModelMapperImpl_Factory.create((javax.inject.Provider) FullOutcomeUIModelMapperImpl_Factory.create(), (javax.inject.Provider) InfoOutcomeUIModelMapperImpl_Factory.create())));
      // The double-row and triple-row mappers reuse the same base outcome provider object as the
      // single-row mapper, so all three rely on one provider.
      this.doubleRowOutcomesUIModelsMapperProvider = DoubleRowOutcomesUIModelsMapper_Factory.create((javax.inject.Provider) baseOutcomeUIModelMapperImplProvider);
      this.tripleRowOutcomesUiModelsMapperMapperProvider = TripleRowOutcomesUiModelsMapperMapper_Factory.create((javax.inject.Provider) baseOutcomeUIModelMapperImplProvider);
      // Combines the single, double and triple row providers into one row-level mapper provider.
      // All three must already be assigned, or the factory would receive null.
      this.baseRowOutcomesUiModelsMapperImplProvider = BaseRowOutcomesUiModelsMapperImpl_Factory.create((javax.inject.Provider) singleRowOutcomesUiModelsMapperProvider, (javax.inject.Provider) doubleRowOutcomesUIModelsMapperProvider, (javax.inject.Provider) tripleRowOutcomesUiModelsMapperMapperProvider);
      // The data-block and rows-block mappers both depend on the same base row provider built just
      // above.
      this.dataBlockOutcomesUIMapperImplProvider = DataBlockOutcomesUIMapperImpl_Factory.create((javax.inject.Provider) baseRowOutcomesUiModelsMapperImplProvider);
      this.rowsBlockOutcomesUIMapperImplProvider = RowsBlockOutcomesUIMapperImpl_Factory.create((javax.inject.Provider) baseRowOutcomesUiModelsMapperImplProvider);
      // Base block mapper provider combining the data and rows block providers; both list mappers
      // below consume it.
      this.baseBlockOutcomesUIMapperImplProvider = BaseBlockOutcomesUIMapperImpl_Factory.create((javax.inject.Provider) dataBlockOutcomesUIMapperImplProvider, (javax.inject.Provider) rowsBlockOutcomesUIMapperImplProvider);
      // The one-column and two-column list mappers take the same three kinds of input: a group
      // title mapper factory, the shared block mapper provider and an outcomes-list utils factory.
      // The utils factory is passed without a cast.
      this.oneColumnOutcomesListMapperImplProvider = OneColumnOutcomesListMapperImpl_Factory.create((javax.inject.Provider) OutcomesGroupTitleMapperImpl_Factory.create(), (javax.inject.Provider) baseBlockOutcomesUIMapperImplProvider, OutcomesListMapperUtils_Factory.create());
      this.twoColumnsOutcomesListMapperImplProvider = TwoColumnsOutcomesListMapperImpl_Factory.create((javax.inject.Provider) OutcomesGroupTitleMapperImpl_Factory.create(), (javax.inject.Provider) baseBlockOutcomesUIMapperImplProvider, OutcomesListMapperUtils_Factory.create());
      // Holds both list-mapper providers so that code further down can obtain either the
      // one-column or the two-column variant from one object.
      this.outcomesListMapperProviderImplProvider = OutcomesListMapperProviderImpl_Factory.create((javax.inject.Provider) oneColumnOutcomesListMapperImplProvider, (javax.inject.Provider) twoColumnsOutcomesListMapperImplProvider);
      // The last link of the outcome-mapper chain: the custom-state mapper receives the device
      // type provider together with the list-mapper provider. It therefore cannot be built before
      // either of them.
      this.lineScoreboardCustomStateToModelMapperProvider = LineScoreboardCustomStateToModelMapper_Factory.create(deviceTypeProvider, (javax.inject.Provider) outcomesListMapperProviderImplProvider);
      // The logger and build-config adapters are created only here, after the mapper chain,
      // because nothing above uses them and the binder below needs both.
      this.getLoggerProvider = new GetLoggerProvider(loggerDependenciesParam);
      this.getBuildConfigProvider = new GetBuildConfigProvider(applicationBuildConfigDependenciesParam);
      this.analyticsResourcesProvider = InstanceFactory.create(analyticsResourcesParam);
      // Label handler provider fed by the cart, favourites, auth and fast bet store providers, a
      // fast-bet label mapper factory and the analytics resources instance. All of these are
      // already assigned at this point.
      this.lineScoreboardStoreLabelHandlerProvider = LineScoreboardStoreLabelHandler_Factory.create(cartStoreProvider, getFavouriteStoreProvider, authStoreProvider, fastBetStoreProvider, ScoreboardAddFastBetUiLabelToFastBetEventDataMapper_Factory.create(), analyticsResourcesProvider);
      // Built last because it consumes twelve inputs: nearly every earlier provider plus two
      // mapper factories created inline. Any provider field still unassigned here would reach the
      // binder factory as null.
      this.lineScoreboardBinderProvider = LineScoreboardBinder_Factory.create(authStoreProvider, cartStoreProvider, getFavouriteStoreProvider, fastBetStoreProvider, getLineScoreboardStoreProvider, getDispatcherProvider, LineScoreboardStateToModelMapper_Factory.create(), lineScoreboardCustomStateToModelMapperProvider, LineScoreboardDataToFastBetDataMapper_Factory.create(), getLoggerProvider, getBuildConfigProvider, lineScoreboardStoreLabelHandlerProvider);
    }

    /**
     * Creates a new view factory on every call rather than caching one. The logger and dispatcher
     * are read straight from their holders, and a null from either holder throws
     * NullPointerException here.
     */
    private LineScoreboardViewFactory lineScoreboardViewFactory() {
      return new LineScoreboardViewFactory(Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()));
    }

    /**
     * Component entry point for field injection; the fragment instance returned by the helper is
     * discarded.
     */
    @Override
    public void inject(LineScoreboardFragment fragment) {
      injectLineScoreboardFragment(fragment);
    }

    /**
     * Sets the members in a fixed order: binder provider, then view factory, then router. If the
     * navigation holder returns a null router, the exception is thrown after the first two members
     * have already been written. The fragment gets the binder provider itself, so it decides when
     * to obtain binders.
     */
    private LineScoreboardFragment injectLineScoreboardFragment(LineScoreboardFragment instance) {
      LineScoreboardFragment_MembersInjector.injectBinderProvider(instance, lineScoreboardBinderProvider);
      LineScoreboardFragment_MembersInjector.injectViewFactory(instance, lineScoreboardViewFactory());
      LineScoreboardFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter()));
      return instance;
    }
  }
}
