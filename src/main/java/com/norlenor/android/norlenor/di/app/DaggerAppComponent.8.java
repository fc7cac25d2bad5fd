package com.norlenor.android.norlenor.di.app;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository;
import com.norlenor.android.norlenor.base.GlobalErrorHandler;
import com.norlenor.android.norlenor.base.navigation.BundleNavigationManager;
import com.norlenor.android.norlenor.base.navigation.INavigationManager;
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation.MenuItemsConverterImpl;
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.PinAndBioAuthorizationActivityLauncherImpl;
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.data.repository.BetslipRepositoryImpl;
import com.norlenor.android.norlenor.ui.betslip.data.repository.UserRepositoryImpl;
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModelImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenterImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapperImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.AppNavigator;
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideCheckActiveEventsRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideGlobalErrorHandlerFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavigationDrawerActivityModelFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavigationDrawerActivityPresenterFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideTokenExpiredActionFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.SegmentedAppNavigator;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationNotificationController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationFillDataControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationNotificationControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationOpenScreenControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationBottomMenuControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationFavouriteControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationHideBottomEventControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.NavigationLogOutControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.NavigationViewsClickControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.BottomMenuAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.BottomMenuAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationLoginViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationTimeCheckViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationUpdateViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.PinAndBioAuthorizationControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events.PinAndBioEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationErrorControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationLocaleControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationSocketControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationUtilControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationBalanceControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationUserIdentVisibilityControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationViewVisibilityControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityModel;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter;
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.NavigationMenuComponent;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuModelImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuPresenterImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.main.items.MenuItemsManager;
import com.norlenor.android.norlenor.ui.navigationmenu.main.items.NavigationMenuItemsFillManager;
import com.norlenor.android.norlenor.ui.newfavorites.di.NewFavoritesFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.presentation.NewFavoritesFragment;
import com.norlenor.android.norlenor.ui.newfavorites.presentation.NewFavoritesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsMapperImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Dagger-style component wiring for the app. Each nested class is one scope: the activity
 * component holds per-activity providers, and the fragment components reach shared bindings
 * through the app component passed in at construction.
 */
public final class DaggerAppComponent {

    /**
     * Graph for a single NavigationDrawerActivity. It keeps the activity and its module for its
     * whole life, so an instance must not outlive that activity.
     */
    private static final class NavigationDrawerActivityComponentImpl implements NavigationDrawerActivityComponent {
        /**
         * Provider fields are filled in by initialize, not where they are declared. Any of them
         * read before the constructor returns is still null.
         */
        private Provider<NavigationDrawerActivity> activityProvider;

        private Provider<WeakReference<Context>> provideActivityContextProvider;

        private Provider<Context> bindsActivityContextProvider;

        private Provider<ActivityNavigationDrawerBinding> provideNavigationDrawerActivityBindingProvider;

        private Provider<INavigationOpenScreenController> bindsNavigationOpenScreenControllerProvider;

        private Provider<INavigationUpdateViewController> bindsNavigationUpdateViewControllerProvider;

        private Provider<WeakReference<AppCompatActivity>> provideWeakReferenceActivityProvider;

        private Provider<INavigationViewVisibilityController> bindsNavigationViewVisibilityControllerProvider;

        private Provider<BundleNavigationManager> bundleNavigationManagerProvider;

        private Provider<INavigationManager<Bundle>> bindsBundleNavigationManagerProvider;

        private Provider<INavigationColorBottomMenuController> bindsNavigationHideBottomEventControllerProvider;

        private Provider<INavigationNotificationController> bindsNavigationNotificationControllerProvider;

        private Provider<INavigationLoginViewController> bindsNavigationLoginViewControllerProvider;

        private Provider<INavigationTimeCheckViewController> bindsNavigationTimeCheckViewControllerProvider;

        private Provider<BetslipAnalyticsManagerImpl> betslipAnalyticsManagerImplProvider;

        private Provider<UrlManagerImpl> urlManagerImplProvider;

        private Provider<BetslipRepositoryImpl> betslipRepositoryImplProvider;

        private Provider<BetslipResultsUiMapperImpl> betslipResultsUiMapperImplProvider;

        private Provider<BetslipUiStateMapperImpl> betslipUiStateMapperImplProvider;

        private Provider<BetslipSourceItemsMapperImpl> betslipSourceItemsMapperImplProvider;

        private Provider<BetslipModelImpl> betslipModelImplProvider;

        private Provider<BetslipPresenterImpl> betslipPresenterImplProvider;

        private Provider<BetslipUnifyingController> betslipUnifyingControllerProvider;

        private Provider<NavigationLoginViewControllerImpl> navigationLoginViewControllerImplProvider;

        private Provider<UserRepositoryImpl> userRepositoryImplProvider;

        private Provider<CurrentTimeRepository> bindTimeRepositoryProvider;

        private Provider<NavigationTimeCheckViewControllerImpl> navigationTimeCheckViewControllerImplProvider;

        private Provider<TimeCheckFragmentPresenter> timeCheckFragmentPresenterProvider;

        private Provider<INavigationFillDataController> bindsNavigationFillDataControllerProvider;

        private Provider<NavigationOpenScreenControllerImpl> navigationOpenScreenControllerImplProvider;

        private Provider<NavigationUpdateViewControllerImpl> navigationUpdateViewControllerImplProvider;

        private Provider<NavigationViewVisibilityControllerImpl> navigationViewVisibilityControllerImplProvider;

        private Provider<NavigationFillDataControllerImpl> navigationFillDataControllerImplProvider;

        private Provider<NavigationHideBottomEventControllerImpl> navigationHideBottomEventControllerImplProvider;

        private Provider<NavigationUserIdentVisibilityControllerImpl> navigationUserIdentVisibilityControllerImplProvider;

        private Provider<NavigationNotificationControllerImpl> navigationNotificationControllerImplProvider;

        private Provider<NavigationBalanceControllerImpl> navigationBalanceControllerImplProvider;

        private Provider<AppCompatActivity> provideActivityProvider;

        private Provider<NavController> provideNavControllerProvider;

        private Provider<SegmentedAppNavigator.Factory> factoryProvider;

        private Provider<AppNavigator.Factory> factoryProvider2;

        /**
         * Self reference that lets nested factories and providers reach this component's bindings.
         */
        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final NavigationDrawerActivityModule navigationDrawerActivityModule;

        private final NavigationDrawerActivity activity;

        /**
         * The activity, its module and the time repository are bound per activity, so each
         * activity instance gets its own component.
         */
        private NavigationDrawerActivityComponentImpl(
                AppComponentImpl appComponentImpl,
                NavigationDrawerActivityModule navigationDrawerActivityModuleParam,
                NavigationDrawerActivity activityParam,
                CurrentTimeRepository bindTimeRepositoryParam) {
            // The fields have to be assigned before initialize runs, because the provider wiring
            // it builds can read appComponentImpl, the module and the activity.
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityModule = navigationDrawerActivityModuleParam;
            this.activity = activityParam;
            // Called last so that every final field is already set when the providers are built.
            // Moving it above the assignments would let providers capture null fields.
            initialize(navigationDrawerActivityModuleParam, activityParam, bindTimeRepositoryParam);
        }

        /**
         * Each call builds a new controller, but the navigation manager and visibility controller
         * come from scoped providers. The activity is passed as its provider rather than a
         * resolved value, so the controller reads the weak reference itself when it needs it.
         */
        private NavigationLogOutControllerImpl navigationLogOutControllerImpl() {
            return new NavigationLogOutControllerImpl(bindsBundleNavigationManagerProvider.get(), provideWeakReferenceActivityProvider, bindsNavigationViewVisibilityControllerProvider.get());
        }

        /**
         * Each call returns a new presenter that has its own model and a new composite disposable
         * from the app-level Rx module. Two presenters therefore never share subscriptions.
         */
        private NavigationDrawerActivityPresenter navigationDrawerActivityPresenter() {
            return NavigationDrawerActivityModule_ProvideNavigationDrawerActivityPresenterFactory.provideNavigationDrawerActivityPresenter(navigationDrawerActivityModule, navigationDrawerActivityModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
        }

        /**
         * This is an unscoped factory method, so every call creates a new manager and a new
         * mapper.
         */
        private BottomMenuAnalyticsManagerImpl bottomMenuAnalyticsManagerImpl() {
            return new BottomMenuAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new BottomMenuAnalyticsMapperImpl());
        }

        /**
         * The router and the network checker come from external dependency interfaces.
         * checkNotNullFromComponent throws at this point if either returns null, rather than later
         * inside the handler.
         */
        private GlobalErrorHandler globalErrorHandler() {
            return new GlobalErrorHandler(NavigationDrawerActivityModule_ProvideGlobalErrorHandlerFactory.provideGlobalErrorHandler(navigationDrawerActivityModule), NavigationDrawerActivityModule_ProvideTokenExpiredActionFactory.provideTokenExpiredAction(navigationDrawerActivityModule), Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
        }

        /**
         * The binding and the open-screen and update-view controllers come from providers. The
         * log-out controller and the analytics manager are built new on every call.
         */
        private NavigationViewsClickControllerImpl navigationViewsClickControllerImpl() {
            return new NavigationViewsClickControllerImpl(provideNavigationDrawerActivityBindingProvider.get(), bindsNavigationOpenScreenControllerProvider.get(), bindsNavigationUpdateViewControllerProvider.get(), navigationLogOutControllerImpl(), bottomMenuAnalyticsManagerImpl(), appComponentImpl.navigationDrawerEventsTrackerImpl());
        }

        /**
         * This needs the activity's binding and context, so it is only usable after initialize has
         * filled those providers.
         */
        private NavigationErrorControllerImpl navigationErrorControllerImpl() {
            return new NavigationErrorControllerImpl(provideNavigationDrawerActivityBindingProvider.get(), bindsActivityContextProvider.get());
        }

        private NavigationLocaleControllerImpl navigationLocaleControllerImpl() {
            return new NavigationLocaleControllerImpl(bindsActivityContextProvider.get());
        }

        private NavigationSocketControllerImpl navigationSocketControllerImpl() {
            return new NavigationSocketControllerImpl(bindsNavigationViewVisibilityControllerProvider.get());
        }

        /**
         * This composes three controllers, and each one is constructed new on every call.
         */
        private NavigationUtilControllerImpl navigationUtilControllerImpl() {
            return new NavigationUtilControllerImpl(navigationErrorControllerImpl(), navigationLocaleControllerImpl(), navigationSocketControllerImpl());
        }

        /**
         * The activity is passed directly here rather than through a weak reference, so the
         * controller holds a strong reference for as long as it lives.
         */
        private NavigationFavouriteControllerImpl navigationFavouriteControllerImpl() {
            return new NavigationFavouriteControllerImpl(provideNavigationDrawerActivityBindingProvider.get(), activity);
        }

        private NavigationBottomMenuControllerImpl navigationBottomMenuControllerImpl() {
            return new NavigationBottomMenuControllerImpl(bindsNavigationHideBottomEventControllerProvider.get(), navigationFavouriteControllerImpl());
        }

        /**
         * Each call creates a new REST service from the module together with a new model.
         */
        private NavigationDrawerActivityModel navigationDrawerActivityModel() {
            return NavigationDrawerActivityModule_ProvideNavigationDrawerActivityModelFactory.provideNavigationDrawerActivityModel(navigationDrawerActivityModule, NavigationDrawerActivityModule_ProvideCheckActiveEventsRestApiServiceFactory.provideCheckActiveEventsRestApiService(navigationDrawerActivityModule));
        }

        private PinAndBioEventsTrackerImpl pinAndBioEventsTrackerImpl() {
            return new PinAndBioEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
        }

        /**
         * The launcher is created inline on every call. The bio-authorization manager comes from
         * the app component.
         */
        private PinAndBioAuthorizationControllerImpl pinAndBioAuthorizationControllerImpl() {
            return new PinAndBioAuthorizationControllerImpl(new PinAndBioAuthorizationActivityLauncherImpl(), pinAndBioEventsTrackerImpl(), appComponentImpl.bioAuthorizationManagerImpl());
        }

        /**
         * This holds the activity strongly. The bundleNavigationManagerProvider field is the one
         * that controls whether a single instance is shared.
         */
        private BundleNavigationManager bundleNavigationManager() {
            return new BundleNavigationManager(activity);
        }
    }

    /**
     * Fragment-level graph that is nested under the activity component. It keeps the parent only
     * so it can reach activity bindings, and the injection shown here uses only app-level
     * bindings.
     */
    private static final class NewFavoritesFragmentComponentImpl implements NewFavoritesFragmentComponent {
        private final NewFavoritesFragmentComponentImpl newFavoritesFragmentComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

        private NewFavoritesFragmentComponentImpl(AppComponentImpl appComponentImpl,
            NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
        }

        @Override
        public void inject(NewFavoritesFragment newFavoritesFragment) {
            injectNewFavoritesFragment(newFavoritesFragment);
        }

        /**
         * Fields are injected in this order: router first, then the favorites store. The router
         * must not be null, or the precondition throws before the store is injected.
         */
        private NewFavoritesFragment injectNewFavoritesFragment(
                NewFavoritesFragment instance) {
            NewFavoritesFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
            // The store comes from an app-level provider, so whether it is shared across fragments
            // depends on that provider's scope.
            NewFavoritesFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
            return instance;
        }
    }

    /**
     * Factory that captures the parent components so that create() takes no arguments. Each call
     * returns a new fragment component.
     */
    private static final class NewFavoritesFragmentComponentFactory implements NewFavoritesFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

        private NewFavoritesFragmentComponentFactory(AppComponentImpl appComponentImpl,
            NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
        }

        @Override
        public NewFavoritesFragmentComponent create() {
            return new NewFavoritesFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
        }
    }

    /**
     * Graph for the navigation menu fragment that depends only on the app component, with no
     * activity-scoped bindings.
     */
    private static final class NavigationMenuComponentImpl implements NavigationMenuComponent {
        private final NavigationMenuComponentImpl navigationMenuComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private NavigationMenuComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * New on every call. The analytics event logger comes from the app's analytics module.
         */
        private SearchAnalyticsManagerImpl searchAnalyticsManagerImpl() {
            return new SearchAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SearchAnalyticsMapperImpl());
        }

        private NavigationMenuModelImpl navigationMenuModelImpl() {
            return new NavigationMenuModelImpl(new NavigationMenuItemsFillManager());
        }

        private MenuItemsManager menuItemsManager() {
            return new MenuItemsManager(appComponentImpl.navigationDrawerEventsTrackerImpl(), searchAnalyticsManagerImpl());
        }

        /**
         * The KYC repository comes from an external dependency, and construction fails fast if it
         * is null. Every call builds a whole new presenter chain with its own composite
         * disposable.
         */
        private NavigationMenuPresenterImpl navigationMenuPresenterImpl() {
            return new NavigationMenuPresenterImpl(navigationMenuModelImpl(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), menuItemsManager(), new MenuItemsConverterImpl(), Preconditions.checkNotNullFromComponent(appComponentImpl.kycDataDependencies.getKycDataRepository()));
        }

        @Override
        public void inject(NavigationMenuFragment navigationMenuFragment) {
            injectNavigationMenuFragment(navigationMenuFragment);
        }

        /**
         * Each injection gives the fragment a new presenter. If the fragment is injected again,
         * its earlier presenter and subscriptions are replaced.
         */
        private NavigationMenuFragment injectNavigationMenuFragment(
                NavigationMenuFragment instance) {
            NavigationMenuFragment_MembersInjector.injectPresenter(instance, navigationMenuPresenterImpl());
            // The events tracker is the same call that MenuItemsManager uses. Whether the two
            // share one instance depends on how the app component provides it.
            NavigationMenuFragment_MembersInjector.injectNavigationDrawerEventsTracker(instance, appComponentImpl.navigationDrawerEventsTrackerImpl());
            NavigationMenuFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
            return instance;
        }
    }

    /**
     * Stateless apart from the app component, so each create() returns an independent menu
     * component.
     */
    private static final class NavigationMenuComponentFactory implements NavigationMenuComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private NavigationMenuComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NavigationMenuComponent create() {
            return new NavigationMenuComponentImpl(appComponentImpl);
        }
    }
}
