/*
 * Wires the mini banners screen from five external dependency interfaces. factory() returns a
 * builder whose build() rejects null arguments and creates a component. The component's
 * constructor wraps four of the dependencies in providers and combines them into a binder
 * provider. inject() then writes that binder provider, a newly built view factory and the router
 * into a fragment. The component itself holds no resolved values: each provider get() queries the
 * dependency interfaces again, and each get() on the binder provider builds a new binder.
 */
package bc.modules.features.presentation.minibanners.di;

import bc.modules.features.bl.minibanners.di.MiniBannersBlDependencies;
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore;
import bc.modules.features.presentation.minibanners.MiniBannersBinder;
import bc.modules.features.presentation.minibanners.MiniBannersBinder_Factory;
import bc.modules.features.presentation.minibanners.MiniBannersFragment;
import bc.modules.features.presentation.minibanners.MiniBannersFragment_MembersInjector;
import bc.modules.features.presentation.minibanners.MiniBannersViewFactory;
import bc.modules.features.presentation.minibanners.mapper.MiniBannersStateToModelMapper_Factory;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerMiniBannersComponent {
  private DaggerMiniBannersComponent() {
  }

  /**
   * A new builder is returned on every call, and each build() yields an independent component.
   */
  public static MiniBannersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MiniBannersComponent.Factory {
    @Override
    public MiniBannersComponent build(LoggerDependencies loggerDependencies,
        CoroutineUtilsDependencies coroutineUtilsDependencies,
        MiniBannersBlDependencies miniBannersBlDependencies,
        ApplicationBuildConfigDependencies applicationBuildConfigDependencies,
        NavigationApiDependencies navigationApiDependencies) {
      // All five inputs are checked before construction, so a null argument fails here with a
      // NullPointerException rather than later during injection.
      Preconditions.checkNotNull(loggerDependencies);
      Preconditions.checkNotNull(coroutineUtilsDependencies);
      Preconditions.checkNotNull(miniBannersBlDependencies);
      Preconditions.checkNotNull(applicationBuildConfigDependencies);
      Preconditions.checkNotNull(navigationApiDependencies);
      return new MiniBannersComponentImpl(loggerDependencies, coroutineUtilsDependencies, miniBannersBlDependencies, applicationBuildConfigDependencies, navigationApiDependencies);
    }
  }

  private static final class MiniBannersComponentImpl implements MiniBannersComponent {
    private final MiniBannersComponentImpl miniBannersComponentImpl = this;

    /**
     * Only the logger, coroutine and navigation dependencies are kept as fields, because the view
     * factory and router are read from them at each injection. The store and build config
     * dependencies are reachable only through the providers set up in initialize.
     */
    private final LoggerDependencies loggerDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    private final NavigationApiDependencies navigationApiDependencies;

    /**
     * The provider fields are assigned once in initialize, which the constructor calls, and are
     * not reassigned afterwards.
     */
    private Provider<MiniBannersStore> getMiniBannersStoreProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    private Provider<MiniBannersBinder> miniBannersBinderProvider;

    private MiniBannersComponentImpl(LoggerDependencies loggerDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        MiniBannersBlDependencies miniBannersBlDependenciesParam,
        ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam) {
      this.loggerDependencies = loggerDependenciesParam;
      this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      this.navigationApiDependencies = navigationApiDependenciesParam;
      initialize(loggerDependenciesParam, coroutineUtilsDependenciesParam, miniBannersBlDependenciesParam, applicationBuildConfigDependenciesParam, navigationApiDependenciesParam);

    }

    /**
     * A new MiniBannersViewFactory is built on every call, so each injected fragment gets its own.
     * checkNotNullFromComponent throws if getLogger or getDispatcherProvider returns null.
     */
    private MiniBannersViewFactory miniBannersViewFactory() {
      return new MiniBannersViewFactory(Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()));
    }

    private void initialize(final LoggerDependencies loggerDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final MiniBannersBlDependencies miniBannersBlDependenciesParam,
        final ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam) {
      // These adapters delay calls into the dependency interfaces until get(), so nothing is
      // requested from them while the component is being built.
      this.getMiniBannersStoreProvider = new GetMiniBannersStoreProvider(miniBannersBlDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getLoggerProvider = new GetLoggerProvider(loggerDependenciesParam);
      this.getBuildConfigProvider = new GetBuildConfigProvider(applicationBuildConfigDependenciesParam);
      // The mapper comes from its own factory, which has no dependencies, while the other four
      // inputs go through the adapters. The argument order follows
      // MiniBannersBinder_Factory.create.
      this.miniBannersBinderProvider = MiniBannersBinder_Factory.create(getMiniBannersStoreProvider, getDispatcherProvider, MiniBannersStateToModelMapper_Factory.create(), getLoggerProvider, getBuildConfigProvider);
    }

    @Override
    public void inject(MiniBannersFragment fragment) {
      injectMiniBannersFragment(fragment);
    }

    private MiniBannersFragment injectMiniBannersFragment(MiniBannersFragment instance) {
      // The fragment receives the provider itself, so no binder is created while injecting.
      MiniBannersFragment_MembersInjector.injectBinderProvider(instance, miniBannersBinderProvider);
      MiniBannersFragment_MembersInjector.injectViewFactory(instance, miniBannersViewFactory());
      // getRouter is called at each injection, and a null result throws instead of being stored.
      MiniBannersFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter()));
      return instance;
    }

    /**
     * Each of the four nested adapters holds one dependency interface and forwards get() to its
     * getter, checking the result for null on every call.
     */
    private static final class GetMiniBannersStoreProvider implements Provider<MiniBannersStore> {
      private final MiniBannersBlDependencies miniBannersBlDependencies;

      GetMiniBannersStoreProvider(MiniBannersBlDependencies miniBannersBlDependencies) {
        this.miniBannersBlDependencies = miniBannersBlDependencies;
      }

      @Override
      public MiniBannersStore get() {
        // A null store from MiniBannersBlDependencies fails here, when a binder is built, not when
        // the component is created.
        return Preconditions.checkNotNullFromComponent(miniBannersBlDependencies.getMiniBannersStore());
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

    private static final class GetBuildConfigProvider implements Provider<ApplicationBuildConfig> {
      private final ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

      GetBuildConfigProvider(
          ApplicationBuildConfigDependencies applicationBuildConfigDependencies) {
        this.applicationBuildConfigDependencies = applicationBuildConfigDependencies;
      }

      @Override
      public ApplicationBuildConfig get() {
        // The build config is read again on each get(), so every binder receives whatever
        // getBuildConfig returns at that time.
        return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getBuildConfig());
      }
    }
  }
}
