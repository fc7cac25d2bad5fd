package com.norlenor.android.norlenor.di.app;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository;
import com.norlenor.android.norlenor.base.navigation.BundleNavigationManager;
import com.norlenor.android.norlenor.base.navigation.BundleNavigationManager_Factory;
import com.norlenor.android.norlenor.base.navigation.INavigationManager;
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl;
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl_Factory;
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.mapping.BasketItemToMakeFastBetArgumentsUiModel_Factory;
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.SetBetConfirmationUseCaseFacadeImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipResponseToSetBetResultsMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.repository.BetslipRepositoryImpl;
import com.norlenor.android.norlenor.ui.betslip.data.repository.BetslipRepositoryImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.repository.UserRepositoryImpl;
import com.norlenor.android.norlenor.ui.betslip.data.repository.UserRepositoryImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetConstraintsLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.UserRemoteSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipPresentationModule_ProvideBetslipResultStateFactoryImplToIBetslipResultStateFactoryFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipSharingLogicModule_ProvideIsForceDisplayVipFactory;
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModelImpl;
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModelImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManagerImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenterImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenterImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiToDomainMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.AppNavigator;
import com.norlenor.android.norlenor.ui.navigationScreen.AppNavigator_Factory_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController;
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideActivityContextFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideActivityFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavControllerFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavigationDrawerActivityBindingFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideWeakReferenceActivityFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.SegmentedAppNavigator;
import com.norlenor.android.norlenor.ui.navigationScreen.SegmentedAppNavigator_Factory_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationNotificationController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationFillDataControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationFillDataControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationNotificationControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationNotificationControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationOpenScreenControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationOpenScreenControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationHideBottomEventControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationHideBottomEventControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationLoginViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationLoginViewControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationTimeCheckViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationTimeCheckViewControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationUpdateViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationUpdateViewControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationBalanceControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationBalanceControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationUserIdentVisibilityControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationUserIdentVisibilityControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationViewVisibilityControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationViewVisibilityControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.statistics.LineScoreboardArgumentsMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

public final class DaggerAppComponent {

  private static final class NavigationDrawerActivityComponentImpl implements NavigationDrawerActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<TimeCheckFragmentPresenter> timeCheckFragmentPresenterProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<Context> bindsActivityContextProvider;

    private Provider<UrlManagerImpl> urlManagerImplProvider;

    private Provider<INavigationOpenScreenController> bindsNavigationOpenScreenControllerProvider;

    private Provider<BundleNavigationManager> bundleNavigationManagerProvider;

    private Provider<INavigationManager<Bundle>> bindsBundleNavigationManagerProvider;

    private Provider<WeakReference<AppCompatActivity>> provideWeakReferenceActivityProvider;

    private Provider<INavigationViewVisibilityController> bindsNavigationViewVisibilityControllerProvider;

    private Provider<CurrentTimeRepository> bindTimeRepositoryProvider;

    private Provider<INavigationTimeCheckViewController> bindsNavigationTimeCheckViewControllerProvider;

    private Provider<INavigationFillDataController> bindsNavigationFillDataControllerProvider;

    private Provider<INavigationNotificationController> bindsNavigationNotificationControllerProvider;

    private Provider<INavigationLoginViewController> bindsNavigationLoginViewControllerProvider;

    private Provider<BetslipSourceItemsMapperImpl> betslipSourceItemsMapperImplProvider;

    private Provider<BetslipRepositoryImpl> betslipRepositoryImplProvider;

    private Provider<BetslipModelImpl> betslipModelImplProvider;

    private Provider<BetslipUiStateMapperImpl> betslipUiStateMapperImplProvider;

    private Provider<WeakReference<Context>> provideActivityContextProvider;

    private Provider<BetslipResultsUiMapperImpl> betslipResultsUiMapperImplProvider;

    private Provider<BetslipAnalyticsManagerImpl> betslipAnalyticsManagerImplProvider;

    private Provider<BetslipPresenterImpl> betslipPresenterImplProvider;

    private Provider<BetslipUnifyingController> betslipUnifyingControllerProvider;

    private Provider<AppCompatActivity> provideActivityProvider;

    private Provider<NavigationDrawerActivity> activityProvider;

    private Provider<ActivityNavigationDrawerBinding> provideNavigationDrawerActivityBindingProvider;

    private Provider<INavigationColorBottomMenuController> bindsNavigationHideBottomEventControllerProvider;

    private Provider<NavigationHideBottomEventControllerImpl> navigationHideBottomEventControllerImplProvider;

    private Provider<SegmentedAppNavigator.Factory> factoryProvider;

    private Provider<AppNavigator.Factory> factoryProvider2;

    private Provider<INavigationUpdateViewController> bindsNavigationUpdateViewControllerProvider;

    private Provider<NavigationUpdateViewControllerImpl> navigationUpdateViewControllerImplProvider;

    private Provider<NavigationOpenScreenControllerImpl> navigationOpenScreenControllerImplProvider;

    private Provider<NavigationBalanceControllerImpl> navigationBalanceControllerImplProvider;

    private Provider<NavigationUserIdentVisibilityControllerImpl> navigationUserIdentVisibilityControllerImplProvider;

    private Provider<NavigationViewVisibilityControllerImpl> navigationViewVisibilityControllerImplProvider;

    private Provider<NavigationLoginViewControllerImpl> navigationLoginViewControllerImplProvider;

    private Provider<NavController> provideNavControllerProvider;

    private Provider<NavigationTimeCheckViewControllerImpl> navigationTimeCheckViewControllerImplProvider;

    private Provider<NavigationFillDataControllerImpl> navigationFillDataControllerImplProvider;

    private Provider<NavigationNotificationControllerImpl> navigationNotificationControllerImplProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final NavigationDrawerActivityModule navigationDrawerActivityModuleParam,
        final NavigationDrawerActivity activityParam, final CurrentTimeRepository bindTimeRepositoryParam) {
      // Only the raw activity goes in through InstanceFactory, which hands back the same object on
      // every get(); every activity-bound provider below is built from this one, so all of them
      // see the single activity passed to initialize.
      this.activityProvider = InstanceFactory.create(activityParam);
      // The binding is wrapped in DoubleCheck so every controller that asks for it gets one shared
      // instance for the life of this component; the binding, hide-bottom, visibility, fill-data,
      // notification and betslip-unifying providers all draw on it, so without the wrapper each
      // could end up with its own binding object.
      this.provideNavigationDrawerActivityBindingProvider = DoubleCheck.provider(NavigationDrawerActivityModule_ProvideNavigationDrawerActivityBindingFactory.create(navigationDrawerActivityModuleParam, activityProvider));
      this.navigationHideBottomEventControllerImplProvider = NavigationHideBottomEventControllerImpl_Factory.create(provideNavigationDrawerActivityBindingProvider, activityProvider);
      // The raw Impl factory makes a new object on each get(); only this DoubleCheck-wrapped
      // interface provider is memoized, so consumers must be given this field, not the Impl
      // provider, to share one instance.
      this.bindsNavigationHideBottomEventControllerProvider = DoubleCheck.provider((Provider) navigationHideBottomEventControllerImplProvider);
      // The activity provider is reused as the Context binding through a raw cast, which is why
      // one InstanceFactory serves both the NavigationDrawerActivity and the Context dependencies
      // below.
      this.bindsActivityContextProvider = DoubleCheck.provider((Provider) activityProvider);
      // The URL manager is left unscoped, so each consumer that calls get() on it receives a new
      // UrlManagerImpl.
      this.urlManagerImplProvider = UrlManagerImpl_Factory.create(bindsActivityContextProvider);
      // The two navigator factories form a chain: the AppNavigator factory takes the
      // SegmentedAppNavigator factory as input, so this line must run before the next one.
      this.factoryProvider = SegmentedAppNavigator_Factory_Factory.create(BasketItemToMakeFastBetArgumentsUiModel_Factory.create());
      this.factoryProvider2 = AppNavigator_Factory_Factory.create(factoryProvider, LineScoreboardArgumentsMapper_Factory.create());
      this.navigationUpdateViewControllerImplProvider = NavigationUpdateViewControllerImpl_Factory.create(bindsActivityContextProvider);
      this.bindsNavigationUpdateViewControllerProvider = DoubleCheck.provider((Provider) navigationUpdateViewControllerImplProvider);
      // This needs the hide-bottom and update-view controllers, so both scoped providers have to
      // be assigned above this line; a provider that is still null when handed to a factory would
      // fail once get() is called.
      this.navigationOpenScreenControllerImplProvider = NavigationOpenScreenControllerImpl_Factory.create(activityProvider, bindsNavigationHideBottomEventControllerProvider, (Provider) urlManagerImplProvider, factoryProvider2, appComponentImpl.getRouterProvider, bindsNavigationUpdateViewControllerProvider);
      this.bindsNavigationOpenScreenControllerProvider = DoubleCheck.provider((Provider) navigationOpenScreenControllerImplProvider);
      this.bundleNavigationManagerProvider = BundleNavigationManager_Factory.create(activityProvider);
      this.bindsBundleNavigationManagerProvider = DoubleCheck.provider((Provider) bundleNavigationManagerProvider);
      // The AppCompatActivity comes from the module and is held by DoubleCheck, so the
      // weak-reference provider on the next line always wraps that same memoized activity.
      this.provideActivityProvider = DoubleCheck.provider(NavigationDrawerActivityModule_ProvideActivityFactory.create(navigationDrawerActivityModuleParam, activityProvider));
      // Unlike the activity itself, the weak-reference provider is not memoized, so each get()
      // goes back through the module method.
      this.provideWeakReferenceActivityProvider = NavigationDrawerActivityModule_ProvideWeakReferenceActivityFactory.create(navigationDrawerActivityModuleParam, provideActivityProvider);
      this.navigationUserIdentVisibilityControllerImplProvider = NavigationUserIdentVisibilityControllerImpl_Factory.create(activityProvider);
      this.navigationBalanceControllerImplProvider = NavigationBalanceControllerImpl_Factory.create(provideNavigationDrawerActivityBindingProvider);
      // The user-ident and balance controllers are passed unscoped, so this controller builds its
      // own instances of them rather than sharing them with other consumers.
      this.navigationViewVisibilityControllerImplProvider = NavigationViewVisibilityControllerImpl_Factory.create(provideNavigationDrawerActivityBindingProvider, (Provider) navigationUserIdentVisibilityControllerImplProvider, (Provider) navigationBalanceControllerImplProvider, appComponentImpl.bindGibManagerProvider, provideWeakReferenceActivityProvider);
      this.bindsNavigationViewVisibilityControllerProvider = DoubleCheck.provider((Provider) navigationViewVisibilityControllerImplProvider);
      // The time repository comes in as a component argument rather than being built here, and
      // InstanceFactory returns that same instance every time.
      this.bindTimeRepositoryProvider = InstanceFactory.create(bindTimeRepositoryParam);
      // The presenter is left unscoped, so each time-check view controller receives its own
      // presenter instance.
      this.timeCheckFragmentPresenterProvider = TimeCheckFragmentPresenter_Factory.create((Provider) TimeCheckFragmentModel_Factory.create(), appComponentImpl.provideCompositeDisposableProvider, bindTimeRepositoryProvider);
      // The NavController provider has no DoubleCheck wrapper, so each get() calls the module
      // method again.
      this.provideNavControllerProvider = NavigationDrawerActivityModule_ProvideNavControllerFactory.create(navigationDrawerActivityModuleParam, activityProvider);
      this.navigationTimeCheckViewControllerImplProvider = NavigationTimeCheckViewControllerImpl_Factory.create((Provider) timeCheckFragmentPresenterProvider, bindsActivityContextProvider, provideNavControllerProvider);
      this.bindsNavigationTimeCheckViewControllerProvider = DoubleCheck.provider((Provider) navigationTimeCheckViewControllerImplProvider);
      // Fill data depends on the scoped visibility and time-check controllers, so both must be
      // initialized before this line.
      this.navigationFillDataControllerImplProvider = NavigationFillDataControllerImpl_Factory.create(provideNavigationDrawerActivityBindingProvider, bindsNavigationViewVisibilityControllerProvider, bindsNavigationTimeCheckViewControllerProvider);
      this.bindsNavigationFillDataControllerProvider = DoubleCheck.provider((Provider) navigationFillDataControllerImplProvider);
      this.navigationNotificationControllerImplProvider = NavigationNotificationControllerImpl_Factory.create(provideNavigationDrawerActivityBindingProvider, bindsActivityContextProvider);
      this.bindsNavigationNotificationControllerProvider = DoubleCheck.provider((Provider) navigationNotificationControllerImplProvider);
      // Login view control takes the scoped fill-data provider, which ties it to the same
      // fill-data instance used elsewhere in this component; that provider must therefore be set
      // before this line.
      this.navigationLoginViewControllerImplProvider = NavigationLoginViewControllerImpl_Factory.create(bindsNavigationFillDataControllerProvider, appComponentImpl.authFragmentPresenterProvider, bindsActivityContextProvider, provideNavControllerProvider);
      this.bindsNavigationLoginViewControllerProvider = DoubleCheck.provider((Provider) navigationLoginViewControllerImplProvider);
      this.betslipSourceItemsMapperImplProvider = BetslipSourceItemsMapperImpl_Factory.create(BetslipSharingLogicModule_ProvideIsForceDisplayVipFactory.create());
      // Most of these inputs come from the parent component; the repository itself is unscoped,
      // and with the presenter on line 225 memoized, it is resolved only once through that
      // presenter.
      this.betslipRepositoryImplProvider = BetslipRepositoryImpl_Factory.create(appComponentImpl.bindBetslipLocalSourceImplToBetslipLocalSourceProvider, appComponentImpl.bindBetslipRemoteSourceImplToBetslipRemoteSourceProvider, appComponentImpl.bindBetslipSettingsLocalSourceImplToBetslipSettingsLocalSourceProvider, appComponentImpl.bindBalanceLocaleSourceImplToBalanceLocaleSourceProvider, (Provider) betslipSourceItemsMapperImplProvider, (Provider) BetslipResponseToSetBetResultsMapperImpl_Factory.create(), (Provider) appComponentImpl.globalAppTimeTickerImplProvider, appComponentImpl.provideErrorLoggerProvider, (Provider) BetConstraintsLocalSourceImpl_Factory.create(), (Provider) SetBetConfirmationUseCaseFacadeImpl_Factory.create(), appComponentImpl.provideSubscribeOnActiveBetslipFreebetsUseCaseProvider, appComponentImpl.provideSubscribeOnCheckedBetslipFreebetsUseCaseProvider, appComponentImpl.provideUnCheckFreebetUseCaseProvider);
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create((Provider) UserRemoteSourceImpl_Factory.create());
      // The model is unscoped but is reached only through the scoped presenter, so within this
      // component it is effectively built once.
      this.betslipModelImplProvider = BetslipModelImpl_Factory.create((Provider) betslipRepositoryImplProvider, (Provider) userRepositoryImplProvider);
      // The weak Context wraps the scoped activity Context, so all the betslip mappers and the
      // presenter refer to the same activity.
      this.provideActivityContextProvider = NavigationDrawerActivityModule_ProvideActivityContextFactory.create(navigationDrawerActivityModuleParam, bindsActivityContextProvider);
      // Each call to a module provider factory's create() makes a new factory here, so the
      // mini-state and state factories given to this mapper are separate from the ones given to
      // the presenter on line 225.
      this.betslipUiStateMapperImplProvider = BetslipUiStateMapperImpl_Factory.create(provideActivityContextProvider, BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory.create(), BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory.create(), appComponentImpl.provideErrorLoggerProvider);
      this.betslipResultsUiMapperImplProvider = BetslipResultsUiMapperImpl_Factory.create(provideActivityContextProvider, BetslipPresentationModule_ProvideBetslipResultStateFactoryImplToIBetslipResultStateFactoryFactory.create());
      this.betslipAnalyticsManagerImplProvider = BetslipAnalyticsManagerImpl_Factory.create(appComponentImpl.provideAnalyticsEventLoggerProvider, (Provider) BetslipAnalyticsMapperImpl_Factory.create());
      // The presenter is memoized so that the betslip unifying controller and any other consumer
      // in this component share one presenter and one set of subscriptions.
      this.betslipPresenterImplProvider = DoubleCheck.provider(BetslipPresenterImpl_Factory.create((Provider) betslipModelImplProvider, appComponentImpl.provideCompositeDisposableProvider, (Provider) betslipUiStateMapperImplProvider, BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory.create(), BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory.create(), provideActivityContextProvider, (Provider) BetslipUiToDomainMapperImpl_Factory.create(), (Provider) betslipResultsUiMapperImplProvider, (Provider) betslipAnalyticsManagerImplProvider, appComponentImpl.provideErrorLoggerProvider, (Provider) appComponentImpl.provideShortBetslipDataForFreebetsRepositoryProvider, appComponentImpl.provideCheckExpressFreebetUseCaseProvider, appComponentImpl.provideCheckSystemFreebetUseCaseProvider, appComponentImpl.provideCheckSingleFreebetUseCaseProvider));
      // This is the last step because it needs the scoped presenter, the activity and the binding,
      // all of which are assigned earlier in this method.
      this.betslipUnifyingControllerProvider = DoubleCheck.provider(BetslipUnifyingController_Factory.create(betslipPresenterImplProvider, activityProvider, provideNavigationDrawerActivityBindingProvider));
    }
  }
}
