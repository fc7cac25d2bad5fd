/*
 * Builds the Dagger component that fills a BettingOfficeListFragment's dependencies from five
 * dependency interfaces supplied from outside. A caller gets a Factory from factory(), passes
 * every dependency object to build(), and then calls inject() on the returned component with each
 * fragment instance. The component keeps the dependency objects it reads later and wraps the
 * business-layer dependencies in a provider, so the binder is only requested when the fragment
 * asks for it. The view factory, mapper and router are obtained at injection time instead.
 */
package bc.modules.features.presentation.bettingofficelist.di;

import bc.modules.features.bl.bettingofficelist.BettingOfficeListBlDependencies;
import bc.modules.features.bl.bettingofficelist.binder.BettingOfficeListBinder;
import bc.modules.features.presentation.bettingofficelist.BettingOfficeListFragment;
import bc.modules.features.presentation.bettingofficelist.BettingOfficeListFragment_MembersInjector;
import bc.modules.features.presentation.bettingofficelist.BettingOfficeListViewFactory;
import bc.modules.features.presentation.bettingofficelist.mappers.BettingOfficeListStateToModelMapper;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerBettingOfficeListFragmentComponent {
  private DaggerBettingOfficeListFragmentComponent() {
  }

  public static BettingOfficeListFragmentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BettingOfficeListFragmentComponent.Factory {
    @Override
    public BettingOfficeListFragmentComponent build(LoggerDependencies loggerDependencies,
        CoroutineUtilsDependencies coroutineUtilsDependencies,
        BettingOfficeListBlDependencies bettingOfficeListBlDependencies,
        ApplicationBuildConfigDependencies applicationBuildConfigDependencies,
        NavigationApiDependencies navigationApiDependencies) {
      // Each dependency is checked before construction, so a null argument fails here with a
      // NullPointerException rather than later inside inject().
      Preconditions.checkNotNull(loggerDependencies);
      Preconditions.checkNotNull(coroutineUtilsDependencies);
      Preconditions.checkNotNull(bettingOfficeListBlDependencies);
      Preconditions.checkNotNull(applicationBuildConfigDependencies);
      Preconditions.checkNotNull(navigationApiDependencies);
      return new BettingOfficeListFragmentComponentImpl(loggerDependencies, coroutineUtilsDependencies, bettingOfficeListBlDependencies, applicationBuildConfigDependencies, navigationApiDependencies);
    }
  }

  private static final class BettingOfficeListFragmentComponentImpl implements BettingOfficeListFragmentComponent {
    private final BettingOfficeListFragmentComponentImpl bettingOfficeListFragmentComponentImpl = this;

    /**
     * Assigned once in initialize() during construction; the same provider object is then handed
     * to every fragment this component injects.
     */
    private Provider<BettingOfficeListBinder> getBinderProvider;

    private final LoggerDependencies loggerDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    private final NavigationApiDependencies navigationApiDependencies;

    private BettingOfficeListFragmentComponentImpl(LoggerDependencies loggerDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        BettingOfficeListBlDependencies bettingOfficeListBlDependenciesParam,
        ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam) {
      this.loggerDependencies = loggerDependenciesParam;
      this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      this.navigationApiDependencies = navigationApiDependenciesParam;
      // initialize() runs inside the constructor so getBinderProvider is already set before any
      // caller can reach inject().
      initialize(loggerDependenciesParam, coroutineUtilsDependenciesParam, bettingOfficeListBlDependenciesParam, applicationBuildConfigDependenciesParam, navigationApiDependenciesParam);

    }

    /**
     * Returns a new view factory on every call, so each injected fragment gets its own instance;
     * checkNotNullFromComponent throws if the logger or dispatcher dependency returns null.
     */
    private BettingOfficeListViewFactory bettingOfficeListViewFactory() {
      return new BettingOfficeListViewFactory(Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()));
    }

    private void initialize(LoggerDependencies loggerDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final BettingOfficeListBlDependencies bettingOfficeListBlDependenciesParam,
        ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam) {
      this.getBinderProvider = new GetBinderProvider(bettingOfficeListBlDependenciesParam);
    }

    @Override
    public void inject(BettingOfficeListFragment fragment) {
      injectBettingOfficeListFragment(fragment);
    }

    private BettingOfficeListFragment injectBettingOfficeListFragment(
        BettingOfficeListFragment instance) {
      // The fragment receives the provider, not a binder, so the business-layer getBinder() call
      // happens only when the fragment calls get(), and again on each such call.
      BettingOfficeListFragment_MembersInjector.injectBinderProvider(instance, getBinderProvider);
      BettingOfficeListFragment_MembersInjector.injectViewFactory(instance, bettingOfficeListViewFactory());
      // A fresh mapper is created for every injection rather than shared between fragments.
      BettingOfficeListFragment_MembersInjector.injectStateToModelMapper(instance, new BettingOfficeListStateToModelMapper());
      // The router is fetched from the navigation dependencies at injection time, so the fragment
      // keeps whichever router they returned at that moment.
      BettingOfficeListFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter()));
      return instance;
    }

    private static final class GetBinderProvider implements Provider<BettingOfficeListBinder> {
      private final BettingOfficeListBlDependencies bettingOfficeListBlDependencies;

      GetBinderProvider(BettingOfficeListBlDependencies bettingOfficeListBlDependenciesParam) {
        this.bettingOfficeListBlDependencies = bettingOfficeListBlDependenciesParam;
      }

      @Override
      public BettingOfficeListBinder get() {
        // Delegates on every get() with no caching in this class; a null binder from the
        // dependency throws here instead of reaching the fragment.
        return Preconditions.checkNotNullFromComponent(bettingOfficeListBlDependencies.getBinder());
      }
    }
  }
}
