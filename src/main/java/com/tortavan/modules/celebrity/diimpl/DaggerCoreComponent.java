/*
 * Assembles the core dependency graph of the app's networking, storage, UI-resource and config
 * services from externally supplied dependency objects. Callers obtain a Builder from builder(),
 * pass every one of the fifteen required inputs, then call build(), which checks that each input
 * was set and hands them all to CoreComponentImpl. CoreComponentImpl either forwards each accessor
 * to the matching dependency object or constructs a network-side object on the spot. The network
 * side is built as a chain: the service generator feeds remote cud storage, which feeds the cud
 * cookie repository, which feeds the cud use cases. No accessor caches its result, so
 * object-building accessors rebuild their chain on every call.
 */
package com.tortavan.modules.celebrity.diimpl;

import android.content.Context;

import bc.modules.features.api.deeplink.DeeplinkApiDependencies;
import bc.modules.features.api.deeplink.KMPDeepLinkParserManager;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.appconfig.FeatureFlags;
import com.tortavan.modules.celebrity.appconfig.SegmentSettings;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.diapi.BasketCompatDependencies;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.tortavan.modules.celebrity.networkapi.GetSavedCudUseCase;
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase;
import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;
import com.tortavan.modules.celebrity.networkapi.ServiceGeneratorFactory;
import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider;
import com.tortavan.modules.celebrity.networkapi.data.IServerErrorCheckerV2;
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction;
import com.tortavan.modules.celebrity.networkimpl.CudCookieRepository;
import com.tortavan.modules.celebrity.networkimpl.GetSavedCudUseCaseImpl;
import com.tortavan.modules.celebrity.networkimpl.ObserveCudUseCaseImpl;
import com.tortavan.modules.celebrity.networkimpl.RemoteCudStorageImpl;
import com.tortavan.modules.celebrity.networkimpl.data.NetworkConnectionCheckerImpl;
import com.tortavan.modules.celebrity.networkimpl.data.ServerErrorCheckerImpl;
import com.tortavan.modules.celebrity.networkimpl.di.BaseNetworkModule_ProvideCudRepositoryFactory;
import com.tortavan.modules.celebrity.networkimpl.di.BaseNetworkModule_ProvideServiceGeneratorFactory;
import com.tortavan.modules.celebrity.networkimpl.di.BaseNetworkModule_ProvidesGetCudUseCaseFactory;
import com.tortavan.modules.celebrity.networkimpl.errorCheckerV2.checker.ServerErrorCheckerImplV2;
import com.tortavan.modules.celebrity.uiresources.Colors;
import com.tortavan.modules.celebrity.uiresources.Drawables;
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider;
import com.tortavan.modules.celebrity.uiresources.RateUtils;
import com.tortavan.modules.celebrity.uiresources.Strings;
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies;
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings;
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings;
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat;
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies;
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper;
import com.tortavan.modules.features.api.parser.DateParser;
import com.tortavan.modules.features.api.parser.ParserApiDependencies;
import com.norlenor.android.norlenor.base.utils.device.DeviceInfo;

import dagger.internal.Preconditions;

/**
 * Entry point for creating CoreComponent instances; the class itself holds no state and only
 * exposes the builder.
 */
public final class DaggerCoreComponent {
    /**
     * Private so the class cannot be instantiated; all access goes through the static builder()
     * method.
     */
    private DaggerCoreComponent() {}

    /**
     * Returns a fresh, empty Builder each call, so separate callers never share partially filled
     * builder state.
     */
    public static CoreComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the component's inputs; each setter stores one value and returns the
     * same Builder so calls can be chained in any order.
     */
    private static final class Builder implements CoreComponent.Builder {
        /**
         * Each of these fields stays null until its setter runs, and build() rejects the builder
         * if any of them is still null.
         */
        private Context applicationContext;

        private TokenExpiredAction tokenExpiredAction;

        private KeyValueStorageDependencies keyValueStorageDependencies;

        private LoggerDependencies loggerDependencies;

        private UserInfoApiDependencies userInfoApiDependencies;

        private UiResourcesDependencies uiResourcesDependencies;

        private ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

        private NavigationMappersDependencies navigationMappersDependencies;

        private CoroutineUtilsDependencies coroutineUtilsDependencies;

        private ParserApiDependencies parserApiDependencies;

        private BasketCompatDependencies basketCompatDependencies;

        private DeeplinkApiDependencies deeplinkApiDependencies;

        private ServiceGeneratorFactory bindServiceGeneratorFactory;

        private ApiInfoProvider bindApiInfoProvider;

        /**
         * The field is named after its setter rather than its type; it carries the LegacyCudValues
         * later passed to both the cud repository and the GetCudCookieUseCase provider.
         */
        private LegacyCudValues setLegacyCudValueCookieValue;

        @Override
        public Builder applicationContext(Context context) {
            // checkNotNull throws a NullPointerException right here, so a null argument fails at
            // the setter call rather than surfacing later inside build() or an accessor.
            this.applicationContext = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder tokenExpiredAction(TokenExpiredAction action) {
            this.tokenExpiredAction = Preconditions.checkNotNull(action);
            return this;
        }

        @Override
        public Builder keyValueStorageDependencies(KeyValueStorageDependencies dependencies) {
            this.keyValueStorageDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The setDependencies overloads are told apart only by parameter type, so the argument's
         * static type decides which field is filled; calling the same overload twice keeps only
         * the last value.
         */
        @Override
        public Builder setDependencies(LoggerDependencies dependencies) {
            this.loggerDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(UserInfoApiDependencies dependencies) {
            this.userInfoApiDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(UiResourcesDependencies dependencies) {
            this.uiResourcesDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(ApplicationBuildConfigDependencies dependencies) {
            this.applicationBuildConfigDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(NavigationMappersDependencies dependencies) {
            this.navigationMappersDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(CoroutineUtilsDependencies dependencies) {
            this.coroutineUtilsDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(ParserApiDependencies dependencies) {
            this.parserApiDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(BasketCompatDependencies dependencies) {
            this.basketCompatDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setDependencies(DeeplinkApiDependencies dependencies) {
            this.deeplinkApiDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder bindServiceGeneratorFactory(ServiceGeneratorFactory factory) {
            // This factory is the sole input for getServiceGenerator, which every cud-related
            // object ultimately depends on.
            this.bindServiceGeneratorFactory = Preconditions.checkNotNull(factory);
            return this;
        }

        @Override
        public Builder bindApiInfoProvider(ApiInfoProvider provider) {
            this.bindApiInfoProvider = Preconditions.checkNotNull(provider);
            return this;
        }

        @Override
        public Builder setLegacyCudValueCookieValue(LegacyCudValues values) {
            this.setLegacyCudValueCookieValue = Preconditions.checkNotNull(values);
            return this;
        }

        @Override
        public CoreComponent build() {
            // Each checkBuilderRequirement throws an IllegalStateException naming the class of the
            // first input still unset, so all fifteen setters must have run before build()
            // succeeds. For example, omitting setLegacyCudValueCookieValue fails on the
            // LegacyCudValues check, after the fourteen earlier checks pass.
            Preconditions.checkBuilderRequirement(applicationContext, Context.class);
            Preconditions.checkBuilderRequirement(tokenExpiredAction, TokenExpiredAction.class);
            Preconditions.checkBuilderRequirement(keyValueStorageDependencies, KeyValueStorageDependencies.class);
            Preconditions.checkBuilderRequirement(loggerDependencies, LoggerDependencies.class);
            Preconditions.checkBuilderRequirement(userInfoApiDependencies, UserInfoApiDependencies.class);
            Preconditions.checkBuilderRequirement(uiResourcesDependencies, UiResourcesDependencies.class);
            Preconditions.checkBuilderRequirement(applicationBuildConfigDependencies, ApplicationBuildConfigDependencies.class);
            Preconditions.checkBuilderRequirement(navigationMappersDependencies, NavigationMappersDependencies.class);
            Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
            Preconditions.checkBuilderRequirement(parserApiDependencies, ParserApiDependencies.class);
            Preconditions.checkBuilderRequirement(basketCompatDependencies, BasketCompatDependencies.class);
            Preconditions.checkBuilderRequirement(deeplinkApiDependencies, DeeplinkApiDependencies.class);
            Preconditions.checkBuilderRequirement(bindServiceGeneratorFactory, ServiceGeneratorFactory.class);
            Preconditions.checkBuilderRequirement(bindApiInfoProvider, ApiInfoProvider.class);
            Preconditions.checkBuilderRequirement(setLegacyCudValueCookieValue, LegacyCudValues.class);
            // The arguments are listed in the constructor's parameter order, not the builder's
            // field order. Calling build() again creates a second, independent CoreComponentImpl
            // that holds the same input objects.
            return new CoreComponentImpl(keyValueStorageDependencies, loggerDependencies, userInfoApiDependencies, uiResourcesDependencies, applicationBuildConfigDependencies, basketCompatDependencies, navigationMappersDependencies, parserApiDependencies, coroutineUtilsDependencies, deeplinkApiDependencies, applicationContext, tokenExpiredAction, bindServiceGeneratorFactory, bindApiInfoProvider, setLegacyCudValueCookieValue);
        }
    }

    /**
     * Implements CoreComponent by delegating to the stored dependency objects; apart from the
     * final fields it keeps no state, and it memoises nothing between calls.
     */
    private static final class CoreComponentImpl implements CoreComponent {
        private final KeyValueStorageDependencies keyValueStorageDependencies;

        private final LegacyCudValues setLegacyCudValueCookieValue;

        private final CoroutineUtilsDependencies coroutineUtilsDependencies;

        private final UserInfoApiDependencies userInfoApiDependencies;

        private final BasketCompatDependencies basketCompatDependencies;

        private final ParserApiDependencies parserApiDependencies;

        private final DeeplinkApiDependencies deeplinkApiDependencies;

        private final Context applicationContext;

        private final TokenExpiredAction tokenExpiredAction;

        private final ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

        private final UiResourcesDependencies uiResourcesDependencies;

        private final ServiceGeneratorFactory bindServiceGeneratorFactory;

        private final ApiInfoProvider bindApiInfoProvider;

        private final LoggerDependencies loggerDependencies;

        private final NavigationMappersDependencies navigationMappersDependencies;

        private final CoreComponentImpl coreComponentImpl = this;

        /**
         * The constructor only stores its arguments; nothing is created or validated until an
         * accessor is called, which is why a dependency getter that returns null is detected only
         * at first use.
         */
        private CoreComponentImpl(KeyValueStorageDependencies keyValueStorageDependenciesParam,
                LoggerDependencies loggerDependenciesParam, UserInfoApiDependencies userInfoApiDependenciesParam,
                UiResourcesDependencies uiResourcesDependenciesParam,
                ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
                BasketCompatDependencies basketCompatDependenciesParam,
                NavigationMappersDependencies navigationMappersDependenciesParam,
                ParserApiDependencies parserApiDependenciesParam,
                CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
                DeeplinkApiDependencies deeplinkApiDependenciesParam, Context applicationContextParam,
                TokenExpiredAction tokenExpiredActionParam,
                ServiceGeneratorFactory bindServiceGeneratorFactoryParam,
                ApiInfoProvider bindApiInfoProviderParam, LegacyCudValues setLegacyCudValueCookieValueParam) {
            this.keyValueStorageDependencies = keyValueStorageDependenciesParam;
            this.setLegacyCudValueCookieValue = setLegacyCudValueCookieValueParam;
            this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
            this.loggerDependencies = loggerDependenciesParam;
            this.userInfoApiDependencies = userInfoApiDependenciesParam;
            this.uiResourcesDependencies = uiResourcesDependenciesParam;
            this.basketCompatDependencies = basketCompatDependenciesParam;
            this.parserApiDependencies = parserApiDependenciesParam;
            this.deeplinkApiDependencies = deeplinkApiDependenciesParam;
            this.navigationMappersDependencies = navigationMappersDependenciesParam;
            this.applicationContext = applicationContextParam;
            this.applicationBuildConfigDependencies = applicationBuildConfigDependenciesParam;
            this.tokenExpiredAction = tokenExpiredActionParam;
            this.bindServiceGeneratorFactory = bindServiceGeneratorFactoryParam;
            this.bindApiInfoProvider = bindApiInfoProviderParam;
        }

        /**
         * A new checker is built on every call, with a new DeviceInfo, and reads the feature flags
         * at that moment. A null from getFeatureFlags makes this call throw instead of
         * constructing the checker.
         */
        private NetworkConnectionCheckerImpl networkConnectionCheckerImpl() {
            return new NetworkConnectionCheckerImpl(applicationContext, new DeviceInfo(), Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getFeatureFlags()));
        }

        private ServerErrorCheckerImpl serverErrorCheckerImpl() {
            // Both the legacy and V2 error checkers wrap the same TokenExpiredAction instance
            // supplied to the builder, so token-expiry handling is shared between them.
            return new ServerErrorCheckerImpl(tokenExpiredAction);
        }

        private ServerErrorCheckerImplV2 serverErrorCheckerImplV2() {
            return new ServerErrorCheckerImplV2(tokenExpiredAction);
        }

        private RemoteCudStorageImpl remoteCudStorageImpl() {
            // Obtains its ServiceGenerator through the public getServiceGenerator accessor, so
            // this goes through the module provider again on every call.
            return new RemoteCudStorageImpl(getServiceGenerator());
        }

        /**
         * Each call re-runs the provider with a freshly built RemoteCudStorageImpl. It also
         * re-reads the key-value storage factory and the default scope factory, and throws if
         * either dependency returns null.
         */
        private CudCookieRepository cudCookieRepository() {
            return BaseNetworkModule_ProvideCudRepositoryFactory.provideCudRepository(Preconditions.checkNotNullFromComponent(keyValueStorageDependencies.getKeyValueStorageFactory()), setLegacyCudValueCookieValue, remoteCudStorageImpl(), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDefaultScopeFactory()));
        }

        private GetSavedCudUseCaseImpl getSavedCudUseCaseImpl() {
            // Every GetSavedCudUseCaseImpl receives its own cudCookieRepository() result; it does
            // not receive a repository shared with ObserveCudUseCaseImpl or GetCudCookieUseCase.
            return new GetSavedCudUseCaseImpl(cudCookieRepository());
        }

        private ObserveCudUseCaseImpl observeCudUseCaseImpl() {
            // Like the saved-cud use case, this calls cudCookieRepository() again, so the observe
            // use case is wired to a separately provided repository.
            return new ObserveCudUseCaseImpl(cudCookieRepository());
        }

        @Override
        public EventToCommandMapper getActionToModelMapper() {
            // checkNotNullFromComponent throws a NullPointerException if the dependency object
            // returns null, because this accessor promises a non-null result; the same rule
            // applies to every forwarding accessor below.
            return Preconditions.checkNotNullFromComponent(navigationMappersDependencies.getActionToModelMapper());
        }

        @Override
        public NetworkConnectionChecker getNetworkConnectionChecker() {
            return networkConnectionCheckerImpl();
        }

        @Override
        public ServerErrorChecker getServerErrorChecker() {
            return serverErrorCheckerImpl();
        }

        @Override
        public ServiceGenerator getServiceGenerator() {
            // Delegates to the network module's provider method with the bound factory on each
            // call; nothing here stores the resulting generator.
            return BaseNetworkModule_ProvideServiceGeneratorFactory.provideServiceGenerator(bindServiceGeneratorFactory);
        }

        @Override
        public ApiInfoProvider getApiInfoProvider() {
            // Returns the exact object given to bindApiInfoProvider, so every caller gets the same
            // instance; its non-null state was already enforced by the builder.
            return bindApiInfoProvider;
        }

        @Override
        public IServerErrorCheckerV2 getServerErrorCheckerV2() {
            return serverErrorCheckerImplV2();
        }

        @Override
        public GetCudCookieUseCase getGetCudCookieUseCase() {
            // Builds the use case from a fresh cudCookieRepository() chain, the current logger,
            // and the same LegacyCudValues that were also passed into the repository. A null
            // logger makes this call throw before the provider runs.
            return BaseNetworkModule_ProvidesGetCudUseCaseFactory.providesGetCudUseCase(cudCookieRepository(), Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), setLegacyCudValueCookieValue);
        }

        @Override
        public GetSavedCudUseCase getGetSavedCudUseCase() {
            return getSavedCudUseCaseImpl();
        }

        @Override
        public ObserveCudUseCase getObserveCudUseCase() {
            return observeCudUseCaseImpl();
        }

        @Override
        public KeyValueStorage getKeyValueStorage() {
            // Forwards to the key-value storage dependency; the factory accessor below reads the
            // same dependency object that cudCookieRepository() uses.
            return Preconditions.checkNotNullFromComponent(keyValueStorageDependencies.getKeyValueStorage());
        }

        @Override
        public KeyValueStorageFactory getKeyValueStorageFactory() {
            return Preconditions.checkNotNullFromComponent(keyValueStorageDependencies.getKeyValueStorageFactory());
        }

        @Override
        public Logger getLogger() {
            // The logger comes from the same LoggerDependencies object that getGetCudCookieUseCase
            // reads, re-fetched on each call.
            return Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger());
        }

        @Override
        public UserInfoRepository getUserInfoRepository() {
            // Pure pass-through: this component neither constructs nor wraps the user info
            // repository.
            return Preconditions.checkNotNullFromComponent(userInfoApiDependencies.getUserInfoRepository());
        }

        @Override
        public Colors getColors() {
            // The UI resource accessors from here through getLocaleNameProvider all read from the
            // single UiResourcesDependencies object, each guarded against a null return.
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getColors());
        }

        @Override
        public Strings getStrings() {
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getStrings());
        }

        @Override
        public Drawables getDrawables() {
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getDrawables());
        }

        @Override
        public FastBetSettingsStrings getFastBetSettingsStrings() {
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getFastBetSettingsStrings());
        }

        @Override
        public WebViewStrings getWebViewStrings() {
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getWebViewStrings());
        }

        @Override
        public MakeFastBetStrings getMakeFastBetStrings() {
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getMakeFastBetStrings());
        }

        @Override
        public RateUtils getRateUtils() {
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getRateUtils());
        }

        @Override
        public LocaleNameProvider getLocaleNameProvider() {
            return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getLocaleNameProvider());
        }

        @Override
        public ApplicationBuildConfig getBuildConfig() {
            // The build config, segment settings and feature flags accessors share the
            // ApplicationBuildConfigDependencies object. The networkConnectionCheckerImpl above
            // also reads feature flags from it.
            return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getBuildConfig());
        }

        @Override
        public SegmentSettings getSegmentSettings() {
            return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getSegmentSettings());
        }

        @Override
        public FeatureFlags getFeatureFlags() {
            return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getFeatureFlags());
        }

        @Override
        public MakeBetUseCaseCompat getMakeBasketCompat() {
            // Forwards the basket compat use case unchanged; its null check happens only when this
            // accessor is called, not when the component is built.
            return Preconditions.checkNotNullFromComponent(basketCompatDependencies.getMakeBasketCompat());
        }

        @Override
        public DateParser getDateParser() {
            // Only ParserApiDependencies feeds this accessor; the stored parser dependency object
            // is used for nothing else in this component.
            return Preconditions.checkNotNullFromComponent(parserApiDependencies.getDateParser());
        }

        @Override
        public KMPDeepLinkParserManager getKMPDeepLinkParserManager() {
            // Last pass-through accessor; it is the only use of the stored
            // DeeplinkApiDependencies, read afresh and null-checked on each call.
            return Preconditions.checkNotNullFromComponent(deeplinkApiDependencies.getKMPDeepLinkParserManager());
        }
    }
}
