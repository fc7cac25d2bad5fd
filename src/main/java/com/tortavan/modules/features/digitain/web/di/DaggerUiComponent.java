/*
 * Builds and holds the dependency graph for the web screen's UI. The Builder collects three bound
 * instances (fragment, web app type, user language) and four dependency interfaces. It rejects
 * nulls as each is set, and build checks that all seven were set. UiComponentImpl then wires its
 * providers in initialize, creating each one after the providers it takes, and reads outside
 * values through small adapter providers. `inject` hands the binder and view providers to the
 * fragment, which resolves them on demand.
 */
package com.tortavan.modules.features.digitain.web.di;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.digitain.web.DigitainWebBinder;
import com.tortavan.modules.features.digitain.web.DigitainWebBinder_Factory;
import com.tortavan.modules.features.digitain.web.DigitainWebBlDependencies;
import com.tortavan.modules.features.digitain.web.DigitainWebFragment;
import com.tortavan.modules.features.digitain.web.DigitainWebFragment_MembersInjector;
import com.tortavan.modules.features.digitain.web.DigitainWebView;
import com.tortavan.modules.features.digitain.web.DigitainWebView_Factory;
import com.tortavan.modules.features.digitain.web.ScreenDecoration;
import com.tortavan.modules.features.digitain.web.databinding.FragmentDigitainWebBinding;
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class DaggerUiComponent {
  private DaggerUiComponent() {
  }

  /**
   * Callers chain the bind and setDependencies calls on the returned Builder, then call build.
   */
  public static UiComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build. Each setter returns the same Builder so calls can chain, and a
   * repeated call for the same input replaces the earlier value.
   */
  private static final class Builder implements UiComponent.Builder {
    private DigitainWebFragment bindFragment;

    private WebAppType bindWebAppType;

    private String bindUserLanguage;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private CoreComponentDependencies coreComponentDependencies;

    private MviCoreDependencies mviCoreDependencies;

    private NavigationApiDependencies navigationApiDependencies;

    private Builder() {
    }

    @Override
    public Builder bindFragment(DigitainWebFragment fragment) {
      // checkNotNull rejects null at the setter, so a null value fails here, while a value never
      // set fails only in build.
      this.bindFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder bindWebAppType(WebAppType webAppType) {
      this.bindWebAppType = Preconditions.checkNotNull(webAppType);
      return this;
    }

    @Override
    public Builder bindUserLanguage(String userLanguage) {
      this.bindUserLanguage = Preconditions.checkNotNull(userLanguage);
      return this;
    }

    @Override
    public Builder setDependencies(CoroutineUtilsDependencies coroutineUtilsDependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(coroutineUtilsDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(CoreComponentDependencies coreComponentDependencies) {
      this.coreComponentDependencies = Preconditions.checkNotNull(coreComponentDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(MviCoreDependencies mviCoreDependencies) {
      this.mviCoreDependencies = Preconditions.checkNotNull(mviCoreDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(NavigationApiDependencies navigationApiDependencies) {
      this.navigationApiDependencies = Preconditions.checkNotNull(navigationApiDependencies);
      return this;
    }

    @Override
    public UiComponent build() {
      // Each check throws IllegalStateException naming the class if the matching setter was never
      // called. The order of the checks decides which missing input is reported first.
      Preconditions.checkBuilderRequirement(bindFragment, DigitainWebFragment.class);
      Preconditions.checkBuilderRequirement(bindWebAppType, WebAppType.class);
      Preconditions.checkBuilderRequirement(bindUserLanguage, String.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(coreComponentDependencies, CoreComponentDependencies.class);
      Preconditions.checkBuilderRequirement(mviCoreDependencies, MviCoreDependencies.class);
      Preconditions.checkBuilderRequirement(navigationApiDependencies, NavigationApiDependencies.class);
      // The argument order here differs from the setter order and must match the UiComponentImpl
      // constructor.
      return new UiComponentImpl(coroutineUtilsDependencies, coreComponentDependencies, mviCoreDependencies, navigationApiDependencies, bindFragment, bindWebAppType, bindUserLanguage);
    }
  }

  /**
   * Holds the wired providers. The fields are assigned once in initialize and only read
   * afterwards.
   */
  private static final class UiComponentImpl implements UiComponent {
    private final UiComponentImpl uiComponentImpl = this;

    private Provider<ScreenDecoration> provideScreenDecorationProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    private Provider<DigitainWebView> digitainWebViewProvider;

    private Provider<Store> provideStoreProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<WebAppType> bindWebAppTypeProvider;

    private Provider<String> bindUserLanguageProvider;

    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<Router> getRouterProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<DigitainWebBlDependencies> provideDigitainWebBlDependenciesProvider;

    private Provider<Function0<FragmentDigitainWebBinding>> provideUiBindingProvider;

    private Provider<DigitainWebBinder> digitainWebBinderProvider;

    private Provider<DigitainWebFragment> bindFragmentProvider;

    private UiComponentImpl(CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        CoreComponentDependencies coreComponentDependenciesParam,
        MviCoreDependencies mviCoreDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam,
        DigitainWebFragment bindFragmentParam, WebAppType bindWebAppTypeParam,
        String bindUserLanguageParam) {

      // All wiring lives in initialize, so the constructor only passes its parameters through.
      initialize(coroutineUtilsDependenciesParam, coreComponentDependenciesParam, mviCoreDependenciesParam, navigationApiDependenciesParam, bindFragmentParam, bindWebAppTypeParam, bindUserLanguageParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final CoreComponentDependencies coreComponentDependenciesParam,
        final MviCoreDependencies mviCoreDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam,
        final DigitainWebFragment bindFragmentParam, final WebAppType bindWebAppTypeParam,
        final String bindUserLanguageParam) {
      // The four adapter providers come first because the business-logic dependencies factory
      // below takes all of them.
      this.getStoreFactoryProvider = new GetStoreFactoryProvider(mviCoreDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getLoggerProvider = new GetLoggerProvider(coreComponentDependenciesParam);
      this.getRouterProvider = new GetRouterProvider(navigationApiDependenciesParam);
      // No factory calls get during wiring, so the dependencies object is built only when a Store
      // is requested.
      this.provideDigitainWebBlDependenciesProvider = SegmentedBlModule_Companion_ProvideDigitainWebBlDependenciesFactory.create(getStoreFactoryProvider, getDispatcherProvider, getLoggerProvider, getRouterProvider);
      // InstanceFactory wraps a value that is already built, so each get returns that same
      // instance.
      this.bindWebAppTypeProvider = InstanceFactory.create(bindWebAppTypeParam);
      this.bindUserLanguageProvider = InstanceFactory.create(bindUserLanguageParam);
      // The store provider needs the dependencies provider and both bound instances, so it must be
      // created after them.
      this.provideStoreProvider = BlModule_Companion_ProvideStoreFactory.create(provideDigitainWebBlDependenciesProvider, bindWebAppTypeProvider, bindUserLanguageProvider);
      this.getBuildConfigProvider = new GetBuildConfigProvider(coreComponentDependenciesParam);
      // The binder takes the store provider, so each binder built resolves its Store through it.
      // No scoping is applied, so separate binders lead to separate calls into the store factory.
      this.digitainWebBinderProvider = DigitainWebBinder_Factory.create(provideStoreProvider, getDispatcherProvider, getLoggerProvider, getBuildConfigProvider);
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      // The UI binding and screen decoration both come from the fragment provider. The view
      // provider below needs both, plus the logger and dispatchers, so it is wired last.
      this.provideUiBindingProvider = UiModule_Companion_ProvideUiBindingFactory.create(bindFragmentProvider);
      this.provideScreenDecorationProvider = UiModule_Companion_ProvideScreenDecorationFactory.create(bindFragmentProvider);
      this.digitainWebViewProvider = DigitainWebView_Factory.create(getLoggerProvider, getDispatcherProvider, provideUiBindingProvider, provideScreenDecorationProvider);
    }

    @Override
    public void inject(DigitainWebFragment fragment) {
      injectDigitainWebFragment(fragment);
    }

    /**
     * Only the two providers are injected, not resolved values. The fragment decides when to call
     * get, so nothing in the graph is built during injection.
     */
    @CanIgnoreReturnValue
    private DigitainWebFragment injectDigitainWebFragment(DigitainWebFragment instance) {
      DigitainWebFragment_MembersInjector.injectMviBinderProvider(instance, digitainWebBinderProvider);
      DigitainWebFragment_MembersInjector.injectMviViewProvider(instance, digitainWebViewProvider);
      return instance;
    }

    /**
     * Adapts one method of a dependency interface to a Provider. Its get calls that method on each
     * request, with no caching.
     */
    private static final class GetStoreFactoryProvider implements Provider<StoreFactory> {
      private final MviCoreDependencies mviCoreDependencies;

      GetStoreFactoryProvider(MviCoreDependencies mviCoreDependencies) {
        this.mviCoreDependencies = mviCoreDependencies;
      }

      @Override
      public StoreFactory get() {
        // checkNotNullFromComponent throws a NullPointerException if the interface method returns
        // null, so a missing outside value fails at the first request.
        return Preconditions.checkNotNullFromComponent(mviCoreDependencies.getStoreFactory());
      }
    }

    /**
     * Reads the dispatchers from the coroutine utilities dependencies, in the same way as above.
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
     * Reads the logger from the core component dependencies. The binder, the view and the
     * business-logic dependencies all share this one provider.
     */
    private static final class GetLoggerProvider implements Provider<Logger> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetLoggerProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getLogger());
      }
    }

    /**
     * Reads the router from the navigation dependencies; only the business-logic dependencies
     * factory uses it.
     */
    private static final class GetRouterProvider implements Provider<Router> {
      private final NavigationApiDependencies navigationApiDependencies;

      GetRouterProvider(NavigationApiDependencies navigationApiDependencies) {
        this.navigationApiDependencies = navigationApiDependencies;
      }

      @Override
      public Router get() {
        return Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter());
      }
    }

    /**
     * Reads the build config from the same core component dependencies as the logger; only the
     * binder uses it.
     */
    private static final class GetBuildConfigProvider implements Provider<ApplicationBuildConfig> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetBuildConfigProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public ApplicationBuildConfig get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getBuildConfig());
      }
    }
  }
}
