/*
 * Assembles the objects needed by the fast-bet screen and injects them into a MakeFastBetFragment.
 * A caller gets a Builder from builder(), hands it all eight dependency interfaces, and calls
 * build(), which checks that each one was set and passes them to the component implementation. The
 * implementation wraps each external getter in a small Provider and chains those into a
 * state-to-model mapper provider and a binder provider. inject then sets four fragment members:
 * strings, the binder provider, a new view factory and a router. The component keeps no instances
 * of its own; every Provider get() calls the matching dependency getter again.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.di;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.ui.textutils.TextFormatUtils;
import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependencies;
import com.tortavan.modules.celebrity.uiresources.RateUtils;
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies;
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings;
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiDependencies;
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore;
import com.tortavan.modules.features.fastbet.bl.di.MakeFastBetDomainDependencies;
import com.tortavan.modules.features.fastbet.makefastbet.ui.MakeFastBetBinder;
import com.tortavan.modules.features.fastbet.makefastbet.ui.MakeFastBetBinder_Factory;
import com.tortavan.modules.features.fastbet.makefastbet.ui.MakeFastBetFragment;
import com.tortavan.modules.features.fastbet.makefastbet.ui.MakeFastBetFragment_MembersInjector;
import com.tortavan.modules.features.fastbet.makefastbet.ui.MakeFastBetViewFactory;
import com.tortavan.modules.features.fastbet.makefastbet.ui.mappers.MakeFastBetErrorToTextMapper_Factory;
import com.tortavan.modules.features.fastbet.makefastbet.ui.mappers.MakeFastBetStateToModelMapper;
import com.tortavan.modules.features.fastbet.makefastbet.ui.mappers.MakeFastBetStateToModelMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMakeFastBetUiDomainComponent {
  // The constructor is private, so the class is never instantiated and components are obtained
  // only through builder().
  private DaggerMakeFastBetUiDomainComponent() {
  }

  // Each call returns a new empty Builder, so separate calls produce independent components that
  // share only the dependency objects passed in.
  public static MakeFastBetUiDomainComponent.Builder builder() {
    return new Builder();
  }

  // Holds each dependency interface until build(). The setters are overloaded on the parameter
  // type, so the static type of the argument picks the field. ApplicationBuildConfigDependencies
  // is the only type with a differently named setter. Setters can be called in any order.
  private static final class Builder implements MakeFastBetUiDomainComponent.Builder {
    private MakeFastBetDomainDependencies makeFastBetDomainDependencies;

    private UiResourcesDependencies uiResourcesDependencies;

    private LoggerDependencies loggerDependencies;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private TextUtilsDependencies textUtilsDependencies;

    private NavigationApiDependencies navigationApiDependencies;

    private FavoritesExternalApiDependencies favoritesExternalApiDependencies;

    private ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

    @Override
    public Builder setDependencies(MakeFastBetDomainDependencies dependencies) {
      // A null argument fails here with a NullPointerException instead of later in build().
      // Calling the same setter twice keeps only the last value.
      this.makeFastBetDomainDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(UiResourcesDependencies dependencies) {
      this.uiResourcesDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(LoggerDependencies dependencies) {
      this.loggerDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(CoroutineUtilsDependencies dependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(TextUtilsDependencies dependencies) {
      this.textUtilsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Like the other setters, this rejects null at once and returns the builder so calls can be
     * chained.
     */
    @Override
    public Builder setApplicationBuildConfigDependencies(
        ApplicationBuildConfigDependencies dependencies) {
      this.applicationBuildConfigDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(NavigationApiDependencies dependencies) {
      this.navigationApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(FavoritesExternalApiDependencies dependencies) {
      this.favoritesExternalApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public MakeFastBetUiDomainComponent build() {
      // All eight dependencies are required and none has a default. The first one still unset
      // makes build() throw IllegalStateException naming that class, so later checks are not
      // reached.
      Preconditions.checkBuilderRequirement(makeFastBetDomainDependencies, MakeFastBetDomainDependencies.class);
      Preconditions.checkBuilderRequirement(uiResourcesDependencies, UiResourcesDependencies.class);
      Preconditions.checkBuilderRequirement(loggerDependencies, LoggerDependencies.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(textUtilsDependencies, TextUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(navigationApiDependencies, NavigationApiDependencies.class);
      Preconditions.checkBuilderRequirement(favoritesExternalApiDependencies, FavoritesExternalApiDependencies.class);
      Preconditions.checkBuilderRequirement(applicationBuildConfigDependencies, ApplicationBuildConfigDependencies.class);
      // The arguments follow the constructor's parameter order, which puts the build-config
      // dependency before navigation and favorites. This differs from the order of the checks
      // above, so the two lists cannot be reordered together blindly.
      return new MakeFastBetUiDomainComponentImpl(makeFastBetDomainDependencies, uiResourcesDependencies, loggerDependencies, coroutineUtilsDependencies, textUtilsDependencies, applicationBuildConfigDependencies, navigationApiDependencies, favoritesExternalApiDependencies);
    }
  }

  // Holds the provider graph behind one built component. Injecting several fragments through the
  // same component shares these provider objects.
  private static final class MakeFastBetUiDomainComponentImpl implements MakeFastBetUiDomainComponent {
    /**
     * Only the four dependencies that inject and makeFastBetViewFactory read directly are kept as
     * fields. The rest are reached only through the providers created in initialize.
     */
    private final UiResourcesDependencies uiResourcesDependencies;

    private final LoggerDependencies loggerDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    private final NavigationApiDependencies navigationApiDependencies;

    private final MakeFastBetUiDomainComponentImpl makeFastBetUiDomainComponentImpl = this;

    /**
     * Assigned once in initialize and not changed afterwards. Each wrapper provider asks its
     * dependency for a value on every get().
     */
    private Provider<Logger> getLoggerProvider;

    private Provider<RateUtils> getRateUtilsProvider;

    private Provider<TextFormatUtils> getTextUtilsProvider;

    private Provider<MakeFastBetStrings> getMakeFastBetStringsProvider;

    private Provider<MakeFastBetStateToModelMapper> makeFastBetStateToModelMapperProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    private Provider<MakeFastBetStore> buildMakeFastBetStoreProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<FavoritesExternalApiStore> getFavoritesExternalApiStoreProvider;

    private Provider<MakeFastBetBinder> makeFastBetBinderProvider;

    private MakeFastBetUiDomainComponentImpl(MakeFastBetDomainDependencies makeFastBetDomainDependenciesParam,
        UiResourcesDependencies uiResourcesDependenciesParam,
        LoggerDependencies loggerDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        TextUtilsDependencies textUtilsDependenciesParam,
        ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam,
        FavoritesExternalApiDependencies favoritesExternalApiDependenciesParam) {
      this.uiResourcesDependencies = uiResourcesDependenciesParam;
      this.loggerDependencies = loggerDependenciesParam;
      this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      this.navigationApiDependencies = navigationApiDependenciesParam;
      // Runs after the fields are assigned and before the constructor returns, so every provider
      // field is set before inject can be called.
      initialize(makeFastBetDomainDependenciesParam, uiResourcesDependenciesParam, loggerDependenciesParam, coroutineUtilsDependenciesParam, textUtilsDependenciesParam, applicationBuildConfigDependenciesParam, navigationApiDependenciesParam, favoritesExternalApiDependenciesParam);
    }

    /**
     * Builds a new view factory on each call, so every injected fragment gets its own. The logger,
     * dispatchers, strings and locale-name provider are read at that moment, and a null from any
     * getter throws NullPointerException.
     */
    private MakeFastBetViewFactory makeFastBetViewFactory() {
      return new MakeFastBetViewFactory(Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getMakeFastBetStrings()), Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getLocaleNameProvider()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MakeFastBetDomainDependencies makeFastBetDomainDependenciesParam,
        final UiResourcesDependencies uiResourcesDependenciesParam,
        final LoggerDependencies loggerDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final TextUtilsDependencies textUtilsDependenciesParam,
        final ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam,
        final FavoritesExternalApiDependencies favoritesExternalApiDependenciesParam) {
      // The order of these assignments matters. The mapper provider below takes the rate, text and
      // strings providers, so they must be assigned first. The binder provider takes the logger,
      // mapper, build-config, store, dispatcher and favorites providers, so it comes last.
      this.getLoggerProvider = new GetLoggerProvider(loggerDependenciesParam);
      this.getRateUtilsProvider = new GetRateUtilsProvider(uiResourcesDependenciesParam);
      this.getTextUtilsProvider = new GetTextUtilsProvider(textUtilsDependenciesParam);
      this.getMakeFastBetStringsProvider = new GetMakeFastBetStringsProvider(uiResourcesDependenciesParam);
      // The mapper gets RateUtils, TextFormatUtils, an error-to-text mapper whose factory takes no
      // inputs, and MakeFastBetStrings, all as providers rather than values.
      this.makeFastBetStateToModelMapperProvider = MakeFastBetStateToModelMapper_Factory.create(getRateUtilsProvider, getTextUtilsProvider, MakeFastBetErrorToTextMapper_Factory.create(), getMakeFastBetStringsProvider);
      this.getBuildConfigProvider = new GetBuildConfigProvider(applicationBuildConfigDependenciesParam);
      this.buildMakeFastBetStoreProvider = new BuildMakeFastBetStoreProvider(makeFastBetDomainDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getFavoritesExternalApiStoreProvider = new GetFavoritesExternalApiStoreProvider(favoritesExternalApiDependenciesParam);
      // The binder is exposed as a Provider, not an instance, so nothing inside it is built or
      // fetched until that Provider's get() is called.
      this.makeFastBetBinderProvider = MakeFastBetBinder_Factory.create(getLoggerProvider, makeFastBetStateToModelMapperProvider, getBuildConfigProvider, buildMakeFastBetStoreProvider, getDispatcherProvider, getFavoritesExternalApiStoreProvider);
    }

    @Override
    public void inject(MakeFastBetFragment fragment) {
      injectMakeFastBetFragment(fragment);
    }

    private MakeFastBetFragment injectMakeFastBetFragment(MakeFastBetFragment instance) {
      // The strings come straight from the dependency getter instead of
      // getMakeFastBetStringsProvider, but both read the same getMakeFastBetStrings source.
      MakeFastBetFragment_MembersInjector.injectStrings(instance, Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getMakeFastBetStrings()));
      // The fragment receives the shared provider object, not a binder. Every fragment injected by
      // this component gets the same provider instance.
      MakeFastBetFragment_MembersInjector.injectBinderProvider(instance, makeFastBetBinderProvider);
      // A new view factory is created for this fragment at injection time.
      MakeFastBetFragment_MembersInjector.injectViewFactory(instance, makeFastBetViewFactory());
      // The router is read once at injection time. A null router throws here, before the fragment
      // is used.
      MakeFastBetFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter()));
      return instance;
    }

    /**
     * Adapts LoggerDependencies to Provider. Each get() calls getLogger() again, and a null result
     * throws NullPointerException with a message naming the component contract.
     */
    private static final class GetLoggerProvider implements Provider<Logger> {
      private final LoggerDependencies loggerDependencies;

      GetLoggerProvider(LoggerDependencies loggerDependenciesParam) {
        this.loggerDependencies = loggerDependenciesParam;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger());
      }
    }

    /**
     * Supplies RateUtils to the state-to-model mapper, reading the UI-resources dependency on
     * every get().
     */
    private static final class GetRateUtilsProvider implements Provider<RateUtils> {
      private final UiResourcesDependencies uiResourcesDependencies;

      GetRateUtilsProvider(UiResourcesDependencies uiResourcesDependenciesParam) {
        this.uiResourcesDependencies = uiResourcesDependenciesParam;
      }

      @Override
      public RateUtils get() {
        return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getRateUtils());
      }
    }

    /**
     * Supplies TextFormatUtils from the text-utils dependency. Its getter is getTextUtils, while
     * the provided type is TextFormatUtils.
     */
    private static final class GetTextUtilsProvider implements Provider<TextFormatUtils> {
      private final TextUtilsDependencies textUtilsDependencies;

      GetTextUtilsProvider(TextUtilsDependencies textUtilsDependenciesParam) {
        this.textUtilsDependencies = textUtilsDependenciesParam;
      }

      @Override
      public TextFormatUtils get() {
        return Preconditions.checkNotNullFromComponent(textUtilsDependencies.getTextUtils());
      }
    }

    /**
     * Supplies MakeFastBetStrings for the mapper. It reads the same getter that
     * injectMakeFastBetFragment calls directly for the fragment's strings.
     */
    private static final class GetMakeFastBetStringsProvider implements Provider<MakeFastBetStrings> {
      private final UiResourcesDependencies uiResourcesDependencies;

      GetMakeFastBetStringsProvider(UiResourcesDependencies uiResourcesDependenciesParam) {
        this.uiResourcesDependencies = uiResourcesDependenciesParam;
      }

      @Override
      public MakeFastBetStrings get() {
        return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getMakeFastBetStrings());
      }
    }

    /**
     * Supplies the application build config to the binder, rejecting a null config at the moment
     * get() is called.
     */
    private static final class GetBuildConfigProvider implements Provider<ApplicationBuildConfig> {
      private final ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

      GetBuildConfigProvider(ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam) {
        this.applicationBuildConfigDependencies = applicationBuildConfigDependenciesParam;
      }

      @Override
      public ApplicationBuildConfig get() {
        return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getBuildConfig());
      }
    }

    /**
     * Supplies the store to the binder through the domain dependencies.
     */
    private static final class BuildMakeFastBetStoreProvider implements Provider<MakeFastBetStore> {
      private final MakeFastBetDomainDependencies makeFastBetDomainDependencies;

      BuildMakeFastBetStoreProvider(MakeFastBetDomainDependencies makeFastBetDomainDependenciesParam) {
        this.makeFastBetDomainDependencies = makeFastBetDomainDependenciesParam;
      }

      @Override
      public MakeFastBetStore get() {
        // Calls buildMakeFastBetStore on every get(). Whether repeated calls return the same store
        // or a new one depends on that implementation, not on this class.
        return Preconditions.checkNotNullFromComponent(makeFastBetDomainDependencies.buildMakeFastBetStore());
      }
    }

    /**
     * Supplies DispatchersProvider to the binder. The view factory reads the same getter directly
     * instead of using this provider.
     */
    private static final class GetDispatcherProviderProvider implements Provider<DispatchersProvider> {
      private final CoroutineUtilsDependencies coroutineUtilsDependencies;

      GetDispatcherProviderProvider(CoroutineUtilsDependencies coroutineUtilsDependenciesParam) {
        this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider());
      }
    }

    /**
     * Supplies the favorites store to the binder, read from the favorites dependency each time
     * get() runs. A null store throws NullPointerException.
     */
    private static final class GetFavoritesExternalApiStoreProvider implements Provider<FavoritesExternalApiStore> {
      private final FavoritesExternalApiDependencies favoritesExternalApiDependencies;

      GetFavoritesExternalApiStoreProvider(
          FavoritesExternalApiDependencies favoritesExternalApiDependenciesParam) {
        this.favoritesExternalApiDependencies = favoritesExternalApiDependenciesParam;
      }

      @Override
      public FavoritesExternalApiStore get() {
        return Preconditions.checkNotNullFromComponent(favoritesExternalApiDependencies.getFavoritesExternalApiStore());
      }
    }
  }
}
