/*
 * Builds a WebViewStore from five dependency interfaces and one WebViewPageRequest supplied
 * through a builder. The Builder rejects null in each setter, and build() rejects any input that
 * was never set. The component then wires a graph of Provider objects in initialize. Adapters pull
 * shared objects out of the dependency interfaces and feed a repository. The repository feeds sets
 * of action and intent delegates, which feed an executors factory, then a store factory, then the
 * store. Only the final store provider is wrapped in DoubleCheck, so one component instance hands
 * out a single cached store.
 */
package com.tortavan.modules.celebrity.webview.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;
import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.celebrity.webview.WebViewExecutorsFactory;
import com.tortavan.modules.celebrity.webview.WebViewExecutorsFactory_Factory;
import com.tortavan.modules.celebrity.webview.WebViewReducer_Factory;
import com.tortavan.modules.celebrity.webview.WebViewStore;
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory;
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory_Factory;
import com.tortavan.modules.celebrity.webview.data.WebViewRepositoryImpl;
import com.tortavan.modules.celebrity.webview.data.WebViewRepositoryImpl_Factory;
import com.tortavan.modules.celebrity.webview.data.WebViewService;
import com.tortavan.modules.celebrity.webview.data.mappers.UserInfoThemeToRequestThemeMapper_Factory;
import com.tortavan.modules.celebrity.webview.data.mappers.WebViewEntityToDomainMapper_Factory;
import com.tortavan.modules.celebrity.webview.delegates.CloseButtonClickedIntentExecutorDelegate_Factory;
import com.tortavan.modules.celebrity.webview.delegates.LoadPageActionExecutorDelegate;
import com.tortavan.modules.celebrity.webview.delegates.LoadPageActionExecutorDelegate_Factory;
import com.tortavan.modules.celebrity.webview.delegates.OnPageLoadedIntentExecutorDelegate_Factory;
import com.tortavan.modules.celebrity.webview.delegates.OnScrollingWithContentIntentExecutorDelegate_Factory;
import com.tortavan.modules.celebrity.webview.delegates.RetryLoadingIntentExecutorDelegate;
import com.tortavan.modules.celebrity.webview.delegates.RetryLoadingIntentExecutorDelegate_Factory;
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

/**
 * These warnings come from the raw Provider casts in initialize and from the generic SetFactory
 * calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerWebViewDomainComponent {
  // Instances are never created; the class only exposes builder().
  private DaggerWebViewDomainComponent() {
  }

  // Each call returns a new Builder, so separate calls produce independent components, each with
  // its own cached store.
  public static WebViewDomainComponent.Builder builder() {
    return new Builder();
  }

  // Holds the six inputs until build(). Setters may be called in any order, and calling one again
  // replaces the earlier value for that type.
  private static final class Builder implements WebViewDomainComponent.Builder {
    /**
     * Bound as an instance and later handed unchanged to the store factory as its page request.
     */
    private WebViewPageRequest bindPageRequest;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private LoggerDependencies loggerDependencies;

    private MviCoreDependencies mviCoreDependencies;

    private NetworkDependencies networkDependencies;

    private UserInfoApiDependencies userInfoApiDependencies;

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null never
     * gets stored; the other setters behave the same way.
     */
    @Override
    public Builder setDependencies(MviCoreDependencies mviCore) {
      this.mviCoreDependencies = Preconditions.checkNotNull(mviCore);
      return this;
    }

    @Override
    public Builder setDependencies(UserInfoApiDependencies userInfoApi) {
      this.userInfoApiDependencies = Preconditions.checkNotNull(userInfoApi);
      return this;
    }

    @Override
    public Builder setDependencies(CoroutineUtilsDependencies coroutineUtils) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(coroutineUtils);
      return this;
    }

    @Override
    public Builder setDependencies(LoggerDependencies logger) {
      this.loggerDependencies = Preconditions.checkNotNull(logger);
      return this;
    }

    @Override
    public Builder setDependencies(NetworkDependencies network) {
      this.networkDependencies = Preconditions.checkNotNull(network);
      return this;
    }

    @Override
    public Builder bindPageRequest(WebViewPageRequest pageRequest) {
      this.bindPageRequest = Preconditions.checkNotNull(pageRequest);
      return this;
    }

    @Override
    public WebViewDomainComponent build() {
      // Each check throws IllegalStateException naming the class if that input was never set; with
      // several missing, the first one in this order is reported.
      Preconditions.checkBuilderRequirement(mviCoreDependencies, MviCoreDependencies.class);
      Preconditions.checkBuilderRequirement(userInfoApiDependencies, UserInfoApiDependencies.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(loggerDependencies, LoggerDependencies.class);
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(bindPageRequest, WebViewPageRequest.class);
      // Argument order follows the constructor's parameter list, not the order of the checks
      // above.
      return new WebViewDomainComponentImpl(mviCoreDependencies, coroutineUtilsDependencies, loggerDependencies, networkDependencies, userInfoApiDependencies, bindPageRequest);
    }
  }

  // Owns the provider graph for one store. All provider fields are assigned once in initialize and
  // not changed afterwards.
  private static final class WebViewDomainComponentImpl implements WebViewDomainComponent {
    private final WebViewDomainComponentImpl webViewDomainComponentImpl = this;

    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<WebViewPageRequest> bindPageRequestProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<ServiceGenerator> getServiceGeneratorProvider;

    private Provider<WebViewService> provideWebViewServiceProvider;

    private Provider<NetworkConnectionChecker> getNetworkConnectionCheckerProvider;

    private Provider<ServerErrorChecker> getServerErrorCheckerProvider;

    private Provider<UserInfoRepository> getUserInfoRepositoryProvider;

    private Provider<ApiInfoProvider> getApiInfoProvider;

    private Provider<WebViewRepositoryImpl> webViewRepositoryImplProvider;

    private Provider<LoadPageActionExecutorDelegate> loadPageActionExecutorDelegateProvider;

    /**
     * Set of action delegates handed to the executors factory; it holds only the load-page
     * delegate.
     */
    private Provider<Set<ActionCoroutineExecutorDelegate<WebViewStoreFactory.Action, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider;

    private Provider<RetryLoadingIntentExecutorDelegate> retryLoadingIntentExecutorDelegateProvider;

    /**
     * Set of intent delegates handed to the executors factory: retry, close button, page loaded
     * and scrolling.
     */
    private Provider<Set<IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>> setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider;

    private Provider<WebViewExecutorsFactory> webViewExecutorsFactoryProvider;

    private Provider<WebViewStoreFactory> webViewStoreFactoryProvider;

    /**
     * The only provider wrapped in DoubleCheck, which makes the store a per-component singleton.
     */
    private Provider<WebViewStore> provideWebViewStoreProvider;

    private WebViewDomainComponentImpl(MviCoreDependencies mviCoreDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        LoggerDependencies loggerDependenciesParam, NetworkDependencies networkDependenciesParam,
        UserInfoApiDependencies userInfoApiDependenciesParam, WebViewPageRequest bindPageRequestParam) {
      initialize(mviCoreDependenciesParam, coroutineUtilsDependenciesParam, loggerDependenciesParam, networkDependenciesParam, userInfoApiDependenciesParam, bindPageRequestParam);

    }

    /**
     * Each provider must be assigned after every provider passed into it, because the factories
     * capture the references they receive at creation. Moving a line above its inputs would hand a
     * factory a null field.
     */
    private void initialize(final MviCoreDependencies mviCoreDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final LoggerDependencies loggerDependenciesParam,
        final NetworkDependencies networkDependenciesParam,
        final UserInfoApiDependencies userInfoApiDependenciesParam,
        final WebViewPageRequest bindPageRequestParam) {
      this.getStoreFactoryProvider = new GetStoreFactoryProvider(mviCoreDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      // Wraps the builder's request so every get returns that same object.
      this.bindPageRequestProvider = InstanceFactory.create(bindPageRequestParam);
      this.getLoggerProvider = new GetLoggerProvider(loggerDependenciesParam);
      this.getServiceGeneratorProvider = new GetServiceGeneratorProvider(networkDependenciesParam);
      // The service is built from whatever ServiceGenerator the network dependencies return at the
      // moment get is called.
      this.provideWebViewServiceProvider = WebViewDataModule_Companion_ProvideWebViewServiceFactory.create(getServiceGeneratorProvider);
      this.getNetworkConnectionCheckerProvider = new GetNetworkConnectionCheckerProvider(networkDependenciesParam);
      this.getServerErrorCheckerProvider = new GetServerErrorCheckerProvider(networkDependenciesParam);
      this.getUserInfoRepositoryProvider = new GetUserInfoRepositoryProvider(userInfoApiDependenciesParam);
      this.getApiInfoProvider = new GetApiInfoProviderProvider(networkDependenciesParam);
      // The repository combines the service, the connectivity and server-error checkers, the user
      // info repository and the API info. It also uses two mappers whose factories take no inputs.
      this.webViewRepositoryImplProvider = WebViewRepositoryImpl_Factory.create(provideWebViewServiceProvider, WebViewEntityToDomainMapper_Factory.create(), getNetworkConnectionCheckerProvider, getServerErrorCheckerProvider, getUserInfoRepositoryProvider, UserInfoThemeToRequestThemeMapper_Factory.create(), getApiInfoProvider);
      // The raw cast lets the WebViewRepositoryImpl provider be passed where the delegate factory
      // declares a different Provider type.
      this.loadPageActionExecutorDelegateProvider = LoadPageActionExecutorDelegate_Factory.create((Provider) webViewRepositoryImplProvider);
      // Builder sizes are one individual provider and zero collection providers, matching the
      // single addProvider call.
      this.setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider = SetFactory.<ActionCoroutineExecutorDelegate<WebViewStoreFactory.Action, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>builder(1, 0).addProvider(loadPageActionExecutorDelegateProvider).build();
      // The retry delegate is built on the same repository provider as the load-page delegate.
      this.retryLoadingIntentExecutorDelegateProvider = RetryLoadingIntentExecutorDelegate_Factory.create((Provider) webViewRepositoryImplProvider);
      // The size argument 4 matches the four addProvider calls; the three delegates after retry
      // come from factories that take no inputs.
      this.setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider = SetFactory.<IntentCoroutineExecutorDelegate<WebViewStore.Intent, WebViewStore.State, WebViewStoreFactory.Message, WebViewStore.Label>>builder(4, 0).addProvider(retryLoadingIntentExecutorDelegateProvider).addProvider(CloseButtonClickedIntentExecutorDelegate_Factory.create()).addProvider(OnPageLoadedIntentExecutorDelegate_Factory.create()).addProvider(OnScrollingWithContentIntentExecutorDelegate_Factory.create()).build();
      // The executors factory receives the dispatchers, the logger and both delegate sets.
      this.webViewExecutorsFactoryProvider = WebViewExecutorsFactory_Factory.create(getDispatcherProvider, getLoggerProvider, setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider, setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider);
      // The store factory combines the MVI StoreFactory, the executors factory, a reducer and the
      // bound page request.
      this.webViewStoreFactoryProvider = WebViewStoreFactory_Factory.create(getStoreFactoryProvider, webViewExecutorsFactoryProvider, WebViewReducer_Factory.create(), bindPageRequestProvider);
      // DoubleCheck runs the wrapped factory on the first get and returns the cached store on
      // every later get.
      this.provideWebViewStoreProvider = DoubleCheck.provider(WebViewDomainModule_Companion_ProvideWebViewStoreFactory.create(webViewStoreFactoryProvider));
    }

    /**
     * The first call builds the whole chain: store factory, executors, delegates, repository and
     * service. Later calls return the cached store.
     */
    @Override
    public WebViewStore buildWebViewStore() {
      return provideWebViewStoreProvider.get();
    }

    /**
     * Each of these adapters reads the object from its dependency interface on every get rather
     * than caching it. checkNotNullFromComponent throws NullPointerException if the dependency
     * returns null.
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
     * The network dependencies object backs four adapters: this one, the connection checker, the
     * server error checker and the API info provider.
     */
    private static final class GetServiceGeneratorProvider implements Provider<ServiceGenerator> {
      private final NetworkDependencies networkDependencies;

      GetServiceGeneratorProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getServiceGenerator());
      }
    }

    private static final class GetNetworkConnectionCheckerProvider implements Provider<NetworkConnectionChecker> {
      private final NetworkDependencies networkDependencies;

      GetNetworkConnectionCheckerProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public NetworkConnectionChecker get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getNetworkConnectionChecker());
      }
    }

    private static final class GetServerErrorCheckerProvider implements Provider<ServerErrorChecker> {
      private final NetworkDependencies networkDependencies;

      GetServerErrorCheckerProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public ServerErrorChecker get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getServerErrorChecker());
      }
    }

    /**
     * The only input taken from the user info dependencies; it is consumed solely by the
     * repository.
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

    private static final class GetApiInfoProviderProvider implements Provider<ApiInfoProvider> {
      private final NetworkDependencies networkDependencies;

      GetApiInfoProviderProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public ApiInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getApiInfoProvider());
      }
    }
  }
}
