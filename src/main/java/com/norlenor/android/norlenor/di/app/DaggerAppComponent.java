package com.norlenor.android.norlenor.di.app;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import bc.core.network.SetAutotestsHeadersForAllRequests;
import bc.modules.features.api.deeplink.KMPDeepLinkParserManager;
import bc.modules.features.presentation.bettingofficelist.BettingOfficeListStrings;
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStrings;
import bc.modules.features.presentation.minibanners.di.MiniBannersStrings;
import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings;
import com.google.gson.Gson;
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsManagerImpl;
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsMapperImpl;
import com.norlenor.android.norlenor.base.GlobalErrorHandler;
import com.norlenor.android.norlenor.base.adapters.BaseAdapter;
import com.norlenor.android.norlenor.base.mvp.IModel;
import com.norlenor.android.norlenor.base.mvp.IPresenter;
import com.norlenor.android.norlenor.base.navigation.BundleNavigationManager;
import com.norlenor.android.norlenor.base.navigation.BundleNavigationManager_Factory;
import com.norlenor.android.norlenor.base.navigation.INavigationManager;
import com.norlenor.android.norlenor.base.push.hms.PushTokenUpdater;
import com.norlenor.android.norlenor.base.push.mvp.PushNotificationModel;
import com.norlenor.android.norlenor.base.push.pushTypeCheck.PushNotificationInitializerImpl;
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation.MenuItemsConverterImpl;
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.base.utils.SegmentedWebLinksParser;
import com.norlenor.android.norlenor.base.utils.UserAgentNameGenerator;
import com.norlenor.android.norlenor.base.utils.WebLinksParser;
import com.norlenor.android.norlenor.base.utils.WebLinksParser_MembersInjector;
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustManagerImplementation;
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustModelImplementation;
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustPresenterImplementation;
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;
import com.norlenor.android.norlenor.base.utils.apps.AppInfo;
import com.norlenor.android.norlenor.base.utils.apps.AppLauncher;
import com.norlenor.android.norlenor.base.utils.clipboard.Clipboard;
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkParserManagerImpl;
import com.norlenor.android.norlenor.base.utils.deepLink.providers.AllDeepLinksParsersProvider;
import com.norlenor.android.norlenor.base.utils.deepLink.providers.DeepLinkParsersProvider;
import com.norlenor.android.norlenor.base.utils.deepLink.providers.SegmentedDeepLinkParsersProviderImpl;
import com.norlenor.android.norlenor.base.utils.device.DeviceInfo;
import com.norlenor.android.norlenor.base.utils.documentManager.CameraGalleryBottomSheetDocumentManager;
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule;
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule_ProvidePermissionManagerFactory;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.gib.GibManagerImplementation;
import com.norlenor.android.norlenor.base.utils.gib.GibManagerImplementation_Factory;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.base.utils.jsonparsers.JsonElementErrorParserWithType;
import com.norlenor.android.norlenor.base.utils.logout.AutoLogOutOnAuthErrorUseCaseImpl;
import com.norlenor.android.norlenor.base.utils.logout.AutoLogOutOnAuthErrorUseCaseImpl_Factory;
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl;
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl_Factory;
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManagerImpl;
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProviderImpl;
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerStringIds;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.BioAuthorizationManagerImpl;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.PinAndBioAuthorizationActivityLauncherImpl;
import com.norlenor.android.norlenor.base.utils.push.config.PushConfig;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshActionListener;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshModel;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshActionListenerImpl;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshControllerImpl;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshModelImpl;
import com.norlenor.android.norlenor.base.utils.translate.LanguageLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.base.utils.translate.TranslatesLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.base.utils.userActionHandler.DeepLinkIdentificationUserActionHandlerImpl;
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserComponent;
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserModule;
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserModule_ProvideDeepLinkCipherFactory;
import com.norlenor.android.norlenor.base.weblate.ServerTranslatesRemoteSource;
import com.norlenor.android.norlenor.base.weblate.ServerTranslatesRemoteSource_Factory;
import com.norlenor.android.norlenor.base.weblate.TranslatesManagerImpl;
import com.norlenor.android.norlenor.base.weblate.TranslatesManagerImpl_Factory;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule_ProvideServerTranslateServiceFactory;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory;
import com.norlenor.android.norlenor.base.weblate.TranslatesRemoteSource;
import com.norlenor.android.norlenor.base.weblate.WeblateTranslatesRemoteSource;
import com.norlenor.android.norlenor.base.weblate.WeblateTranslatesRemoteSource_Factory;
import com.norlenor.android.norlenor.base.weblate.services.ServerTranslateService;
import com.norlenor.android.norlenor.base.weblate.services.WeblateTranslateService;
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem;
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.di.FavoritesModule;
import com.norlenor.android.norlenor.di.FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory;
import com.norlenor.android.norlenor.di.FavoritesModule_ProvideFavoritesStoreFactory;
import com.norlenor.android.norlenor.di.app.modules.SchedulersModule_ProvideIOSchedulerFactory;
import com.norlenor.android.norlenor.di.tmpmodules.FullScreenVideoTmpModule_ProvideRepositoryFactory;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget_MembersInjector;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di.VipCustomWidgetComponent;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.WidgetTutorial;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.WidgetTutorial_Factory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideIWidgetTutorialModelFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideIWidgetTutorialViewFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideTutorialAdapterFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialModel;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialPresenter;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialModel;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialModel_Factory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialPresenter;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialPresenter_Factory;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.IWidgetSubscriptionComponent;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionModule;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionModule_ProvideSubscriptionServiceFactory;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionView;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionView_MembersInjector;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.events.WidgetEventTrackerImpl;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionModel;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionPresenter;
import com.norlenor.android.norlenor.leakCanary.LeakCanaryControllerImpl;
import com.norlenor.android.norlenor.leakCanary.LeakCanaryControllerImpl_Factory;
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTickerImpl;
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTickerImpl_Factory;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.ILoyaltyProgramMapper;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyAuthorizedMapper;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyUnauthorizedMapper;
import com.norlenor.android.norlenor.mapping.BasketItemToMakeFastBetArgumentsUiModel_Factory;
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse;
import com.norlenor.android.norlenor.network.services.AuthRestApiService;
import com.norlenor.android.norlenor.network.services.BasketService;
import com.norlenor.android.norlenor.network.services.LiveHelpService;
import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService;
import com.norlenor.android.norlenor.network.services.UserSubscriptionsService;
import com.norlenor.android.norlenor.resources.betslip.BetslipStringsImpl;
import com.norlenor.android.norlenor.resources.bettingofficelist.BettingOfficeListStringsImpl;
import com.norlenor.android.norlenor.resources.fields.FieldStringsImpl;
import com.norlenor.android.norlenor.resources.fields.MiniBannersStringsImpl;
import com.norlenor.android.norlenor.resources.gib.GibManagerStringsImpl_Factory;
import com.norlenor.android.norlenor.resources.linescoreboard.LineScoreboardStringsImpl;
import com.norlenor.android.norlenor.resources.permissions.manager.PermissionManagerStringsImpl;
import com.norlenor.android.norlenor.resources.standardglobalerrors.StandardGlobalErrorsStringsImpl;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStore;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStoreImpl;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStoreImpl_Factory;
import com.norlenor.android.norlenor.translates_api.Translator;
import com.norlenor.android.norlenor.translates_impl.StringsManager;
import com.norlenor.android.norlenor.translates_impl.StringsManager_Factory;
import com.norlenor.android.norlenor.ui.TortaVanApp;
import com.norlenor.android.norlenor.ui.TortaVanApp_MembersInjector;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory;
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate;
import com.norlenor.android.norlenor.ui.auth.history.AuthHistoryFragment;
import com.norlenor.android.norlenor.ui.auth.history.AuthHistoryFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.auth.history.analytics.AuthHistoryAnalytics;
import com.norlenor.android.norlenor.ui.auth.history.di.AppHistoryDependenciesModule;
import com.norlenor.android.norlenor.ui.auth.history.di.AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory;
import com.norlenor.android.norlenor.ui.auth.history.di.AuthHistoryComponent;
import com.norlenor.android.norlenor.ui.auth.history.mvp.AuthHistoryModel;
import com.norlenor.android.norlenor.ui.auth.history.mvp.AuthHistoryPresenter;
import com.norlenor.android.norlenor.ui.auth.history.uimappers.LoginSessionMapper;
import com.norlenor.android.norlenor.ui.auth.password.AuthPasswordFragment;
import com.norlenor.android.norlenor.ui.auth.password.AuthPasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.auth.password.analytics.AuthPasswordAnalytics;
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordComponent;
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory;
import com.norlenor.android.norlenor.ui.auth.password.di.SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.auth.password.mvp.AuthPasswordModel;
import com.norlenor.android.norlenor.ui.auth.password.mvp.AuthPasswordPresenter;
import com.norlenor.android.norlenor.ui.auth.password.validation.AccountPasswordValidator;
import com.norlenor.android.norlenor.ui.basket.bought.BoughtBetFragment;
import com.norlenor.android.norlenor.ui.basket.bought.BoughtBetFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.basket.bought.IBoughtBetScreenComponent;
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel;
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel_Factory;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel;
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.SetBetConfirmationUseCaseFacadeImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipResponseToSetBetResultsMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.repository.BetslipRepositoryImpl;
import com.norlenor.android.norlenor.ui.betslip.data.repository.BetslipRepositoryImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.repository.UserRepositoryImpl;
import com.norlenor.android.norlenor.ui.betslip.data.repository.UserRepositoryImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetConstraintsLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.UserRemoteSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipPresentationModule_ProvideBetslipResultStateFactoryImplToIBetslipResultStateFactoryFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipPresentationModule_ProvideBetslipStateFactoryImplToIBetslipStateFactoryFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipPresentationModule_ProvideIBetslipMiniStateFactoryFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipSharingLogicModule_ProvideIsForceDisplayVipFactory;
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModelImpl;
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModelImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManagerImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BetslipViewComponent;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView_MembersInjector;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenterImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenterImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapperImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiToDomainMapperImpl_Factory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailComponent;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailModule;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailsFragment;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsModel_Factory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter_Factory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsModel;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsPresenter;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListComponent;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListFragment;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListModuleProvide;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListModuleProvide_ProvideBonusesServiceFactory;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListModel;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter;
import com.norlenor.android.norlenor.ui.championships.ChampionshipType;
import com.norlenor.android.norlenor.ui.championships.ChampionshipsFragment;
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory;
import com.norlenor.android.norlenor.ui.currentBet2.ICurrentBet2ScreenComponent;
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.currentBet2.mvp.CurrentBet2FragmentModel;
import com.norlenor.android.norlenor.ui.currentBet2.mvp.CurrentBet2FragmentPresenter;
import com.norlenor.android.norlenor.ui.dialogs.DialogWithBannerManagerModule;
import com.norlenor.android.norlenor.ui.dialogs.DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesComponent;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesFragment;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesProvidesModule;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesProvidesModule_ProvideFastGamesServiceFactory;
import com.norlenor.android.norlenor.ui.fastGames.mvp.FastGamesModel;
import com.norlenor.android.norlenor.ui.fastGames.mvp.FastGamesPresenter;
import com.norlenor.android.norlenor.ui.favorites.FavoritesComponent;
import com.norlenor.android.norlenor.ui.favorites.FavoritesFragment;
import com.norlenor.android.norlenor.ui.favorites.FavoritesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragmentComponent;
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsComponent;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponent;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsCardListServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsCardListServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteDataModule_ProvideGsonFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteDataModule_ProvideJsonFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponent;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListSortBottomSheet;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListSortBottomSheet_MembersInjector;
import com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet;
import com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet_MembersInjector;
import com.norlenor.android.norlenor.ui.information.UserEmailStatusControllerImpl;
import com.norlenor.android.norlenor.ui.information.UserIdentificationControllerImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment;
import com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.HistoryTabUIControllerRedesignImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.PaymentTabUIControllerImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.HistoryTabPresenterImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.model.RequiredAmount;
import com.norlenor.android.norlenor.ui.information.accountPayments.mvp.AccountPaymentsComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.CustomButtonFieldRemoveButtonValidateChecker;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemRepositoryImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.AccountReplenishmentModel;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.AccountReplenishmentPresenter;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.MirPayImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.SBOLPayImpl;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListFragment;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule_ProvideRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.ICashBoxListComponent;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListModel;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListModel_Factory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListPresenter;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListModel;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListPresenter;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.CashBoxListRestApiManager_Factory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.ICashBoxListRestApiManager;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsFragment;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsModule;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemModule;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemModel_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemModel;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsModel;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsPresenter;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetComponent;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetFragment;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetModel;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetPresenter;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetModel;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetPresenter;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpComponent;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpFragment;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpMessagesFragment;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpMessagesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpModel;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModel;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModel_Factory;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpPresenter;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.WebLiveHelpFragment;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.WebLiveHelpFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpComponent;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpDependenciesModule;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.WebLiveHelpModel;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.WebLiveHelpPresenter;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsFragments;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsFragments_MembersInjector;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenComponent;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenModule;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentFragmentModel;
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentsFragmentPresenter;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.staticPages.InfoFragment;
import com.norlenor.android.norlenor.ui.information.staticPages.InfoFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoComponent;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoModel;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoPresenter;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModel;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModel_Factory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule_ProvideApiManagerFactory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoPresenter;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.IInfoRestApiManager;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.InfoRestApiManager_Factory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsDecorator;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsFragment;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule_ProvideAdapterFactory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule_ProvideItemsExpandedFactory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsScreenComponent;
import com.norlenor.android.norlenor.ui.kmmLiveResults.filter.KmmFilterLiveResultsFragment;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentPresenter;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentModel;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsChampionshipsDelegate;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsDiffUtilItemCallback;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsEventsDelegate;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragmentComponent;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenComponent;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_GetFilterFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_IsLiveFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvideLineChampDBManagerFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentModel;
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentPresenter;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampDBManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampsRestApiManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampDBManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampsRestApiManager;
import com.norlenor.android.norlenor.ui.line.events.LineEventsComponent;
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment;
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.events.LineEventsScreenModule;
import com.norlenor.android.norlenor.ui.line.events.LineEventsScreenModule_GetModelFactory;
import com.norlenor.android.norlenor.ui.line.events.LineEventsScreenModule_GetPresenterFactory;
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsPresenter;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsPresenter;
import com.norlenor.android.norlenor.ui.line.events.mvp.managers.ILineEventDBManager;
import com.norlenor.android.norlenor.ui.line.events.mvp.managers.LineEventsDbManager;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponentV2;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenModule;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenModule_GetModelFactory;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenModule_GetPresenterFactory;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.analytics.LineScoreboardAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di.LineScoreboardComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsPresenter;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentComponent;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideLineDBManagerFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideLineSportsRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideTitleFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentModel;
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentPresenter;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineDBManager;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineSportsRestApiManager;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineDBManager;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineSportsRestApiManager;
import com.norlenor.android.norlenor.ui.line2.LineFragment;
import com.norlenor.android.norlenor.ui.line2.LineFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponent;
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.LineSettingsBottomSheet;
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.LineSettingsBottomSheet_MembersInjector;
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsComponent;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetResultsScreenModule;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetResultsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetResultsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.FullscreenVideoComponent;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_GetRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideILiveDataMergerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideLineModelFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsComponent;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetWebLinksParserModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.dataUpdater.FullBetsKFDataUpdater;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiUnionManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.EventResponseToLineResultsEventsDataObjectMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.IEventResponseToLineResultsEventsDataObjectMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseToLineResultsEventsDataObjectMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperUnionImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.UnionHelper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMerger;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMergerImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Component;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoFragment;
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveCalendar.ILiveCalendarScreenComponent;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_ProvideModel$app_prodRuReleaseFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_ProvideSocketManager$app_prodRuReleaseFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_GetRestApiManager$app_prodRuReleaseFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarRestApiManager;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarSocketManager;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_GetFilter$app_prodRuReleaseFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_IsLive$app_prodRuReleaseFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentModel;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentPresenter;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarRestApiManager;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarSocketManager;
import com.norlenor.android.norlenor.ui.liveKmm.LiveListEventsKmmFragment;
import com.norlenor.android.norlenor.ui.liveKmm.LiveListEventsKmmFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveKmm.di.LiveListEventsKmmScreenComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainFragment;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.LoyaltyMainModelImpl;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.LoyaltyMainPresenterImpl;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.faq.FAQResponseConverterImpl;
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesFragment;
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.messages.MessagesFragment;
import com.norlenor.android.norlenor.ui.messages.MessagesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenComponent;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenModule;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentModel;
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentPresenter;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.AppNavigator;
import com.norlenor.android.norlenor.ui.navigationScreen.AppNavigator_Factory_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController;
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideActivityContextFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideActivityFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideCheckActiveEventsRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideGlobalErrorHandlerFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavControllerFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavigationDrawerActivityBindingFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavigationDrawerActivityModelFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideNavigationDrawerActivityPresenterFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideTokenExpiredActionFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule_ProvideWeakReferenceActivityFactory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity_MembersInjector;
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
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationBottomMenuControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationFavouriteControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationHideBottomEventControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationHideBottomEventControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.NavigationLogOutControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.NavigationViewsClickControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.BottomMenuAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.BottomMenuAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.NavigationDrawerEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationLoginViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationLoginViewControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationTimeCheckViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationTimeCheckViewControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationUpdateViewControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationUpdateViewControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.PinAndBioAuthorizationControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events.PinAndBioEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationErrorControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationLocaleControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationSocketControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationUtilControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationBalanceControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationBalanceControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationUserIdentVisibilityControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationUserIdentVisibilityControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationViewVisibilityControllerImpl;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationViewVisibilityControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityModel;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.AdditionalMenuComponent;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuFragment;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuPresenterImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.AccountHistoryFillManager;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.AdditionalMenuItemsManagerImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.InformationMenuManager;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.MatchCenterMenuManager;
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.NavigationMenuComponent;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuModelImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuPresenterImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.main.items.MenuItemsManager;
import com.norlenor.android.norlenor.ui.navigationmenu.main.items.NavigationMenuItemsFillManager;
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment;
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenComponent;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_GetRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_GetRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetRestApiManager_Factory;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager_Factory;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsModel;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsModel_Factory;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsPresenter_Factory;
import com.norlenor.android.norlenor.ui.newfavorites.di.NewFavoritesFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di.NewFavoritesLineFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.NewFavoritesLineFragment;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.NewFavoritesLineFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di.NewFavoritesLiveFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.newfavorites.presentation.NewFavoritesFragment;
import com.norlenor.android.norlenor.ui.newfavorites.presentation.NewFavoritesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.otp.OtpConfirmationFragment;
import com.norlenor.android.norlenor.ui.otp.OtpConfirmationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.otp.analytics.OtpConfirmationAnalytics;
import com.norlenor.android.norlenor.ui.otp.di.OtpConfirmationComponent;
import com.norlenor.android.norlenor.ui.otp.di.SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory;
import com.norlenor.android.norlenor.ui.otp.di.SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory;
import com.norlenor.android.norlenor.ui.otp.edit.ContactInfoEditFragment;
import com.norlenor.android.norlenor.ui.otp.edit.ContactInfoEditFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.otp.edit.analytics.ContactInfoEditAnalytics;
import com.norlenor.android.norlenor.ui.otp.edit.di.ContactInfoEditComponent;
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditModel;
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditPresenter;
import com.norlenor.android.norlenor.ui.otp.mvp.OtpConfirmationModel;
import com.norlenor.android.norlenor.ui.otp.mvp.OtpConfirmationPresenter;
import com.norlenor.android.norlenor.ui.otp.success.OtpCustomSuccessScreenProvider;
import com.norlenor.android.norlenor.ui.payment.password.PaymentPasswordDialogFragment;
import com.norlenor.android.norlenor.ui.payment.password.PaymentPasswordDialogFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.payment.password.analytics.PaymentPasswordAnalytics;
import com.norlenor.android.norlenor.ui.payment.password.di.PaymentPasswordComponent;
import com.norlenor.android.norlenor.ui.payment.password.mvp.PaymentPasswordModel;
import com.norlenor.android.norlenor.ui.payment.password.mvp.PaymentPasswordPresenter;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di.PinAndBioAuthorizationFragmentComponent;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.implementation.PinCodeManagerImplementation;
import com.norlenor.android.norlenor.ui.popular.PopularFragment;
import com.norlenor.android.norlenor.ui.popular.PopularFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.popular.events.PopularEventTrackerImpl;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularFragmentModel;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularFragmentPresenter;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenComponent;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideCompanyNewsModelFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideLineEventsModelFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideMainScreenServiceFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment;
import com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.popularRedesign.analytics.PopularAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersModel;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersPresenter;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersModel;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersPresenter;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponent;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideBannersModelFactory;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideBannersPresenterFactory;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideLineAnalyticsManagerFactory;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvidePopularAnalyticsManagerFactory;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponent;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesServiceModule;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesServiceModule_CreatePromoCodesServiceFactory;
import com.norlenor.android.norlenor.ui.promocodes.events.PromoCodeEventTrackerImpl;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesFragment;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesModelImplementation;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesPresenterImplementation;
import com.norlenor.android.norlenor.ui.registration.IRegistrationComponent;
import com.norlenor.android.norlenor.ui.registration.RegistrationFragment;
import com.norlenor.android.norlenor.ui.registration.RegistrationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.RegistrationModule;
import com.norlenor.android.norlenor.ui.registration.RegistrationModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.registration.UserIdentificationPresenterImpl;
import com.norlenor.android.norlenor.ui.registration.accountVerification.IAccountVerificationComponent;
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponent;
import com.norlenor.android.norlenor.ui.registration.auth.AuthFragmentV2;
import com.norlenor.android.norlenor.ui.registration.auth.AuthFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.auth.events.AuthEventTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentModel;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentModel;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentModel;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.registration.changePassword.base.ChangePasswordComponent;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordFragment;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordModelImpl;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordPresenterImpl;
import com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment;
import com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.documents.upload.analytics.DocumentsUploadAnalytics;
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2Component;
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2DependenciesModule;
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory;
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.DocumentsUploadModel;
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.DocumentsUploadPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationFragment;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationServiceModule;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationServiceModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConformationComponent;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.EmailEditConfirmationEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationModel;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditComponent;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditFragment;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditServiceModule;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditServiceModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp.EmailEditModel;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp.EmailEditPresenter;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragment;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragmentV2;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.IEnterNewPasswordComponent;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.EnterNewPasswordFragmentModel;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.EnterNewPasswordFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.IRestorePasswordComponent;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragmentV2;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentModel;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.AccountVerificationFragmentModel;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.AccountVerificationFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.personaldata.base.PersonalDataComponent;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataFragment;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataModelImpl;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataPresenterImpl;
import com.norlenor.android.norlenor.ui.registration.personaldata.items.PersonalDataItemsFillManagerImpl;
import com.norlenor.android.norlenor.ui.registration.personaldata.items.PersonalDataItemsManagerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationDocumentsManager;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationInstructionsDataModule_Companion_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationDocsResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationSetTypeResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationStatusResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CheckCodeResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CompanyDocsResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CreateUserResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CupisDocsResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.SendCodeResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationInstructionRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationSetTypeRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationStatusRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationCodeRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationUserCreateRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.local.RegistrationDocumentsLocalDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationDocsRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationInstructionsRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetDocsRemoteSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetTypeRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationStatusRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationUploadDocsRemoteSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationCodeRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationDocumentsRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationUserCreateRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.CompressImageUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationDocsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationLoadInstructionsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationMethodsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendINNUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendPassportDataUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendSnilsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationStatusUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationUploadDocsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.identification.IdentificationDocumentsModelMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationAuthUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCheckCodeUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCreateUserUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyAgreementUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyRulesUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupicOfferUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupisAgreementUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationSendCodeUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.UserAuthSaver;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetPresenter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationStep1IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.RegistrationStep1FragmentPresenterIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2ErrorIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2ErrorIApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ScreenIApiErrorComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiErrorEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.RegistrationStep2FragmentPresenterIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3OnlineFormServiceModule;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3SnilsIApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3SnilsIApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationFragmentSnilsPresenterImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationFragmentSaveToCacheModelImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationStep3FragmentPresenterIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.RegistrationFragmentStep4IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.RegistrationFragmentStep4IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4PresenterIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormServiceModule;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormInputFilter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormValidator;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormModelImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormPresenterImpl;
import com.norlenor.android.norlenor.ui.result.sports.ResultSportsFragment;
import com.norlenor.android.norlenor.ui.result.sports.ResultSportsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.result.sports.mvp.IResultSportsScreenComponent;
import com.norlenor.android.norlenor.ui.result.sports.mvp.IResultSportsFragmentModel;
import com.norlenor.android.norlenor.ui.result.sports.mvp.IResultSportsFragmentPresenter;
import com.norlenor.android.norlenor.ui.result.sports.mvp.ResultSportsFragmentModel;
import com.norlenor.android.norlenor.ui.result.sports.mvp.ResultSportsFragmentPresenter;
import com.norlenor.android.norlenor.ui.search.SearchFragment;
import com.norlenor.android.norlenor.ui.search.SearchFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.search.SearchSubFragment;
import com.norlenor.android.norlenor.ui.search.SearchSubFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.search.mvp.SearchScreenComponent;
import com.norlenor.android.norlenor.ui.settings.SettingsFragment;
import com.norlenor.android.norlenor.ui.settings.SettingsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.settings.events.SettingsEventTrackerImpl;
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentModel;
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentPresenter;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentPresenter;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenComponent;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenModule;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenComponent;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenModule;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialDataProvider;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialDataProvider_Factory;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialStateController_Factory;
import com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment;
import com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;
import com.norlenor.android.norlenor.ui.socket.SocketRequests;
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity;
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponent;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.SplashFragment;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.SplashFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentComponent;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentModule_ProvideCommonMainScreenServiceFactory;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentModule_ProvideUserMainScreenServiceFactory;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.FeatureFlagsExtrasParserImpl;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentModelImpl;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentPresenterImpl;
import com.norlenor.android.norlenor.ui.sports.SportsFragment;
import com.norlenor.android.norlenor.ui.sports.SportsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;
import com.norlenor.android.norlenor.ui.sports.mvp.SportsScreenComponent;
import com.norlenor.android.norlenor.ui.statistics.LineScoreboardArgumentsMapper_Factory;
import com.norlenor.android.norlenor.ui.subscriptions.SubscriptionsFragment;
import com.norlenor.android.norlenor.ui.subscriptions.SubscriptionsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.subscriptions.analytics.SubscriptionsAnalytics;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponent;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.GetUserSubscriptionsResponseMapper;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.SubscriptionTypeMapper;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.UpdateUserSubscriptionResponseMapper;
import com.norlenor.android.norlenor.ui.subscriptions.mvp.SubscriptionsModel;
import com.norlenor.android.norlenor.ui.subscriptions.mvp.SubscriptionsPresenter;
import com.norlenor.android.norlenor.ui.subscriptions.net.UserSubscriptionsServiceStub_Factory;
import com.norlenor.android.norlenor.ui.summaryBet2.ISummaryBet2ScreenComponent;
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment;
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.SummaryBet2FragmentModel;
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.SummaryBet2FragmentPresenter;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.SuperExpressItemFragment;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.SuperExpressItemFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemModel;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemPresenter;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemComponent;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModel_Factory;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModule;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemPresenter;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemPresenter_Factory;
import com.norlenor.android.norlenor.ui.support.SupportFragment;
import com.norlenor.android.norlenor.ui.support.SupportFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.support.SupportMenuConverter;
import com.norlenor.android.norlenor.ui.support.analytics.SupportAnalytics;
import com.norlenor.android.norlenor.ui.support.di.SupportComponent;
import com.norlenor.android.norlenor.ui.support.mvp.SupportModel;
import com.norlenor.android.norlenor.ui.support.mvp.SupportPresenter;
import com.pelrora.clock.api.domain.repositories.AppClockRepository;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.UnCheckFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckedAllSingleFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCase;
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService;
import com.pelrora.freebetsCardList.api.data.remote.services.ArchiveFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.services.AvailableFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.services.PotentialFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.data.remote.sources.AvailableFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepository;
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepository;
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper;
import com.pelrora.line.analytics.ILine2AnalyticsManager;
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain;
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO;
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase;
import com.pelrora.network.api.RestService;
import com.pelrora.network.api.ServerErrorChecker;
import com.pelrora.popular.analytics.IPopularAnalyticsManager;
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository;
import com.pelrora.templates.api.domain.repositories.TemplatesRepository;
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSource;
import com.pelrora.templates.impl.data.remote.services.TemplatesService;
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.FeatureFlags;
import com.tortavan.modules.celebrity.appconfig.SegmentSettings;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.globalerrorimpl.di.GlobalErrorMessageParserDependencies;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.tortavan.modules.celebrity.networkapi.GetSavedCudUseCase;
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase;
import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;
import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider;
import com.tortavan.modules.celebrity.networkapi.data.IServerErrorCheckerV2;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.uiresources.Colors;
import com.tortavan.modules.celebrity.uiresources.Drawables;
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider;
import com.tortavan.modules.celebrity.uiresources.RateUtils;
import com.tortavan.modules.celebrity.uiresources.Strings;
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings;
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings;
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat;
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper;
import com.tortavan.modules.features.api.parser.DateParser;
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataRepository;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.reactivex.disposables.CompositeDisposable;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import redesign.betslip.strings.BetslipStrings;
import redesign.input.outline.base.FieldStrings;
import redesign.listItems.StrokeItemFactory;

/**
 * Raw and unchecked types come from the generic Provider wiring and are allowed throughout the
 * class.
 *
 * Object graph for the app. Provision methods in the nested components are unscoped unless they
 * read a Provider field, so every call builds a new object graph.
 *
 * Dagger component implementation: each nested component holds the parent component instances it
 * was built from and reads their providers and modules, so a subcomponent never outlives or
 * replaces its parents.
 *
 * Dagger-style component wiring for the app. Each nested class is one scope: the activity
 * component holds per-activity providers, and the fragment components reach shared bindings
 * through the app component passed in at construction.
 *
 * Generated Dagger graph. Each screen component is a subcomponent of the navigation drawer
 * activity scope, so screens share the activity-level bindings held here instead of creating their
 * own.
 *
 * Holds the per-screen and per-activity subcomponent types; each one takes the app-level graph so
 * it can reach shared bindings.
 *
 * Root component holding per-screen subcomponents for the live full-event screen. Each
 * subcomponent keeps a reference to the app component and reads app-wide modules and providers
 * through it, so it must not outlive the app component.
 *
 * Component graph for the app. Each nested subcomponent keeps a reference to the parent
 * AppComponentImpl and reads shared modules and dependencies from it, so a subcomponent never
 * outlives the parent graph it was created from.
 *
 * Dagger component graph for the line screens. Each nested ...Impl is a subcomponent built per
 * screen by its ...Factory, and it reaches app-wide bindings through the shared AppComponentImpl
 * it holds. Nothing here caches its own instances: every private provision method builds a fresh
 * object graph on each call.
 *
 * Root holder of the nested component implementations. Each nested factory captures the
 * AppComponentImpl it came from, and the subcomponents reach app-wide services only through that
 * reference.
 *
 * Holds one nested component class and one factory class per screen; each screen component keeps a
 * reference to the shared AppComponentImpl and reads app-wide bindings and modules through it.
 *
 * Generated component holding the nested component implementations and factories for the
 * password, current bet, cash box list, bought bet and account verification screens.
 *
 * Root of the generated object graph: a builder checks that every external dependency was
 * supplied, then builds AppComponentImpl, whose factories create the per-screen subcomponents that
 * share its providers.
 *
 * Generated app component. The nested implementation stores its modules and
 * dependencies, delegates provider wiring to initialize, and builds adjust,
 * basket, auth, tracker and identification objects.
 *
 * Generated app component. The nested implementation builds user identification, betslip
 * freebets, line analytics, live bet and socket managers, and translations.
 *
 * Holds the component implementation that Dagger wires. Each provider field below is filled once
 * in initialize() and read afterwards to satisfy injections.
 *
 * Dagger component that wires the application graph; the only type shown is its nested
 * implementation of AppComponent.
 *
 * Wires the app's object graph by hand. Each factory method below builds a new instance on every
 * call unless it reads from a stored Provider, so two calls yield two distinct objects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Not instantiable; use builder to get a component.
  private DaggerAppComponent() {
  }

  /**
   * Returns a new {@link AppComponent.Builder}.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Component for the web live-help screen; it lives under an activity component and keeps no
  // cached objects of its own.
  private static final class WebLiveHelpComponentImpl implements WebLiveHelpComponent {
    private final WebLiveHelpComponentImpl webLiveHelpComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final WebLiveHelpDependenciesModule webLiveHelpDependenciesModule;

    private WebLiveHelpComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        WebLiveHelpDependenciesModule webLiveHelpDependenciesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.webLiveHelpDependenciesModule = webLiveHelpDependenciesModuleParam;
    }

    /**
     * Not cached: every call builds a new model with a freshly provided auth REST service.
     */
    private WebLiveHelpModel webLiveHelpModel() {
      return new WebLiveHelpModel(WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory.provideAuthRestApiService(webLiveHelpDependenciesModule));
    }

    /**
     * Each call yields a new presenter with its own model and composite disposable, so presenters
     * are never shared between fragments.
     */
    private WebLiveHelpPresenter webLiveHelpPresenter() {
      return new WebLiveHelpPresenter(webLiveHelpModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    @Override
    public void inject(WebLiveHelpFragment fragment) {
      injectWebLiveHelpFragment(fragment);
    }

    private WebLiveHelpFragment injectWebLiveHelpFragment(WebLiveHelpFragment instance) {
      // The presenter is created at injection time, so injecting the same fragment twice replaces
      // its presenter with a new one.
      WebLiveHelpFragment_MembersInjector.injectPresenter(instance, webLiveHelpPresenter());
      WebLiveHelpFragment_MembersInjector.injectUaGenerator(instance, new UserAgentNameGenerator());
      return instance;
    }
  }

  private static final class WebLiveHelpComponentFactory implements WebLiveHelpComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private WebLiveHelpComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public WebLiveHelpComponent create() {
      // A fresh module instance is made per component, so module state is never shared between
      // help screens.
      return new WebLiveHelpComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new WebLiveHelpDependenciesModule());
    }
  }

  // Component for parsing web links; it is created straight from the app component, with no
  // activity scope, so it can be used outside a screen.
  private static final class WebLinksParserComponentImpl implements WebLinksParserComponent {
    private final WebLinksParserComponentImpl webLinksParserComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final WebLinksParserModule webLinksParserModule;

    private WebLinksParserComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        WebLinksParserModule webLinksParserModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.webLinksParserModule = webLinksParserModuleParam;
    }

    /**
     * Both managers are built on every call, even though the module picks only one of them in
     * iLiveBetFullEventRestApiManager.
     */
    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager();
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    /**
     * The module receives both the plain and the union manager and returns one of them as the
     * interface type.
     */
    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetWebLinksParserModel liveBetWebLinksParserModel() {
      return new LiveBetWebLinksParserModel(iLiveBetFullEventRestApiManager());
    }

    private LineFullEventsModel lineFullEventsModel() {
      return new LineFullEventsModel();
    }

    /**
     * The concrete model is passed through the module, which returns it as the interface type.
     */
    private ILineFullEventsModel iLineFullEventsModel() {
      return LiveBetFullEventModelModule_ProvideLineModelFactory.provideLineModel(liveBetFullEventModelModule, lineFullEventsModel());
    }

    /**
     * Not cached: getDeeplinkProvider and deepLinkParserManagerImpl each get their own provider,
     * with a fresh parser graph and REST managers every time.
     */
    private AllDeepLinksParsersProvider allDeepLinksParsersProvider() {
      return new AllDeepLinksParsersProvider(liveBetWebLinksParserModel(), iLineFullEventsModel(), new SegmentedWebLinksParser(), WebLinksParserModule_ProvideDeepLinkCipherFactory.provideDeepLinkCipher(webLinksParserModule), JsonUtilModule_ProvideJsonUtilFactory.provideJsonUtil(appComponentImpl.jsonUtilModule), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SegmentedDeepLinkParsersProviderImpl(), appComponentImpl.applicationContextContext());
    }

    private DeepLinkParserManagerImpl deepLinkParserManagerImpl() {
      return new DeepLinkParserManagerImpl(allDeepLinksParsersProvider(), new DeepLinkIdentificationUserActionHandlerImpl());
    }

    @Override
    public void inject(WebLinksParser webLinksParser) {
      injectWebLinksParser(webLinksParser);
    }

    /**
     * Returns a new provider on every call, separate from the one held by the injected parser
     * manager.
     */
    @Override
    public DeepLinkParsersProvider getDeeplinkProvider() {
      return allDeepLinksParsersProvider();
    }

    private WebLinksParser injectWebLinksParser(WebLinksParser instance) {
      // The manager and everything under it are rebuilt per injection; only the error logger comes
      // from an app-level provider.
      WebLinksParser_MembersInjector.injectDeepLinkParserManager(instance, deepLinkParserManagerImpl());
      WebLinksParser_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }
  }

  private static final class WebLinksParserComponentFactory implements WebLinksParserComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebLinksParserComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WebLinksParserComponent create() {
      // Both modules are created new per component, so nothing from them outlives this component.
      return new WebLinksParserComponentImpl(appComponentImpl, new LiveBetFullEventModelModule(), new WebLinksParserModule());
    }
  }

  private static final class VipCustomWidgetComponentImpl implements VipCustomWidgetComponent {
    private final VipCustomWidgetComponentImpl vipCustomWidgetComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private VipCustomWidgetComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(VipCustomWidget fragment) {
      injectVipCustomWidget(fragment);
    }

    private VipCustomWidget injectVipCustomWidget(VipCustomWidget instance) {
      // The betslip presenter comes from the activity component's provider, so the widget shares
      // whatever instance that activity scope hands out.
      VipCustomWidget_MembersInjector.injectVipBetslipPresenter(instance, navigationDrawerActivityComponentImpl.betslipPresenterImplProvider.get());
      // The error logger is taken from the app component, and the widget sees the same logger as
      // other app-level consumers of that provider.
      VipCustomWidget_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }
  }

  private static final class VipCustomWidgetComponentBuilder implements VipCustomWidgetComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private VipCustomWidgetComponentBuilder(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public VipCustomWidgetComponent build() {
      // Each build makes a new component bound to the given activity component, so it must not
      // outlive that activity.
      return new VipCustomWidgetComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class SupportComponentImpl implements SupportComponent {
    private final SupportComponentImpl supportComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SupportComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * A new AppInfo is built on every call; supportModel and clipboard each receive their own
     * instance.
     */
    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private SupportModel supportModel() {
      // Uses the application context, not the activity context, so the model does not hold the
      // activity.
      return new SupportModel(appComponentImpl.applicationContextContext(), new DeviceInfo(), appInfo());
    }

    private SupportAnalytics supportAnalytics() {
      return new SupportAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private Clipboard clipboard() {
      return new Clipboard(appComponentImpl.applicationContextContext(), appInfo());
    }

    private SupportPresenter supportPresenter() {
      return new SupportPresenter(supportModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), supportAnalytics(), clipboard());
    }

    private SupportMenuConverter supportMenuConverter() {
      // This is the only place in the component that uses the activity context, so the converter
      // must not be kept past the activity's life.
      return new SupportMenuConverter(navigationDrawerActivityComponentImpl.bindsActivityContextProvider.get(), new StrokeItemFactory());
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      // Injection order matters only in that all three members are set before this returns; each
      // is a new instance per injection.
      SupportFragment_MembersInjector.injectPresenter(instance, supportPresenter());
      SupportFragment_MembersInjector.injectAppLauncher(instance, new AppLauncher());
      SupportFragment_MembersInjector.injectSupportMenuConverter(instance, supportMenuConverter());
      return instance;
    }
  }

  private static final class SupportComponentFactory implements SupportComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SupportComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SupportComponent create() {
      return new SupportComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Component for one super-express item; the model and presenter are cached for the life of this
  // component instance.
  private static final class SuperExpressItemComponentImpl implements SuperExpressItemComponent {
    private final SuperExpressItemComponentImpl superExpressItemComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ISuperExpressItemModel> provideModelProvider;

    private Provider<SuperExpressItemPresenter> superExpressItemPresenterProvider;

    private Provider<ISuperExpressItemPresenter> providePresenterProvider;

    private SuperExpressItemComponentImpl(AppComponentImpl appComponentImpl,
        SuperExpressItemModule superExpressItemModuleParam) {
      this.appComponentImpl = appComponentImpl;

      // Runs after appComponentImpl is set, because initialize reads its composite disposable
      // provider.
      initialize(superExpressItemModuleParam);

    }

    /**
     * Providers must be assigned in this order because each one captures the provider built before
     * it; reordering would pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SuperExpressItemModule superExpressItemModuleParam) {
      // The model provider is wrapped in DoubleCheck, so every presenter built in this component
      // shares one model instance; removing the wrapper would give each presenter a fresh model.
      this.provideModelProvider = DoubleCheck.provider(SuperExpressItemModule_ProvideModelFactory.create(superExpressItemModuleParam, SuperExpressItemModel_Factory.create()));
      // The presenter factory itself is not memoized; only the DoubleCheck wrapper on the next
      // line makes the presenter a single instance for this component.
      this.superExpressItemPresenterProvider = SuperExpressItemPresenter_Factory.create();
      // Wrapping in DoubleCheck makes repeated inject calls on this component hand the same
      // presenter to every fragment; a new component must be created to get a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(SuperExpressItemModule_ProvidePresenterFactory.create(superExpressItemModuleParam, superExpressItemPresenterProvider));
    }

    @Override
    public void inject(SuperExpressItemFragment fragment) {
      injectSuperExpressItemFragment(fragment);
    }

    private SuperExpressItemFragment injectSuperExpressItemFragment(SuperExpressItemFragment instance) {
      SuperExpressItemFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class SuperExpressItemComponentFactory implements SuperExpressItemComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SuperExpressItemComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SuperExpressItemComponent create() {
      return new SuperExpressItemComponentImpl(appComponentImpl, new SuperExpressItemModule());
    }
  }

  // Component for subscriptions; its services and mappers are rebuilt on each call.
  /**
   * Subscriptions screen graph. The navigation drawer component is accepted but not stored;
   * everything here comes from the app component or module factories.
   */
  private static final class SubscriptionsComponentImpl implements SubscriptionsComponent {
    private final SubscriptionsComponentImpl subscriptionsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SubscriptionsComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * Network and server error checkers come from core dependencies that must not return null.
     * checkNotNullFromComponent throws at construction time if they do.
     */
    private SubscriptionsModel subscriptionsModel() {
      return new SubscriptionsModel(userSubscriptionsService(), SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory.provideLegacySubscriptionService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), getUserSubscriptionsResponseMapper(), updateUserSubscriptionResponseMapper(), new SubscriptionTypeMapper());
    }

    private SubscriptionsAnalytics subscriptionsAnalytics() {
      return new SubscriptionsAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.widgetEventTrackerImpl());
    }

    private PushConfig pushConfig() {
      return new PushConfig(appComponentImpl.applicationContextContext());
    }

    /**
     * A new model, disposable container, analytics and push config per presenter. Only the error
     * logger comes from a shared app-level provider.
     */
    private SubscriptionsPresenter subscriptionsPresenter() {
      return new SubscriptionsPresenter(subscriptionsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), subscriptionsAnalytics(), pushConfig(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    @Override
    public void inject(SubscriptionsFragment subscriptionsFragment) {
      injectSubscriptionsFragment(subscriptionsFragment);
    }

    /**
     * Every injection gets its own presenter; none is cached in this component.
     */
    private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
      SubscriptionsFragment_MembersInjector.injectPresenter(instance, subscriptionsPresenter());
      return instance;
    }

    /**
     * Not cached: each call gives a new lazy wrapper, so separate calls never share a stub.
     */
    private UserSubscriptionsService userSubscriptionsService() {
      // DoubleCheck.lazy defers creating the stub until the module first asks for it, and then
      // reuses that one stub for this service.
      return SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory.provideUserSubscriptionsService(DoubleCheck.lazy(UserSubscriptionsServiceStub_Factory.create()));
    }

    private GetUserSubscriptionsResponseMapper getUserSubscriptionsResponseMapper() {
      // Each mapper gets its own error parser; the two mappers share no parser state.
      return new GetUserSubscriptionsResponseMapper(new JsonElementErrorParser<>());
    }

    private UpdateUserSubscriptionResponseMapper updateUserSubscriptionResponseMapper() {
      return new UpdateUserSubscriptionResponseMapper(new JsonElementErrorParser<>());
    }
  }

  /**
   * Factory keeps both parents so each create() yields an independent subscriptions component
   * bound to the same app and drawer graphs.
   */
  private static final class SubscriptionsComponentFactory implements SubscriptionsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SubscriptionsComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SubscriptionsComponent create() {
      return new SubscriptionsComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Sports screen graph. It only supplies the line analytics manager from the app component.
   */
  private static final class SportsScreenComponentImpl implements SportsScreenComponent {
    private final SportsScreenComponentImpl sportsScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SportsScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(SportsFragment sportsFragment) {
      injectSportsFragment(sportsFragment);
    }

    private SportsFragment injectSportsFragment(SportsFragment instance) {
      SportsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class SportsScreenComponentFactory implements SportsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SportsScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SportsScreenComponent create() {
      return new SportsScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Holds the bound autotest header setter for its lifetime. Presenter, model and extras parser
   * are not cached; each injection builds new ones.
   */
  private static final class SplashFragmentComponentImpl implements SplashFragmentComponent {
    private final SplashFragmentComponentImpl splashFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SplashActivityComponentImpl splashActivityComponentImpl;

    private final SetAutotestsHeadersForAllRequests setAutotestHeadersSetter;

    private SplashFragmentComponentImpl(AppComponentImpl appComponentImpl,
        SplashActivityComponentImpl splashActivityComponentImpl,
        SetAutotestsHeadersForAllRequests setAutotestHeadersSetterParam) {
      this.appComponentImpl = appComponentImpl;
      this.splashActivityComponentImpl = splashActivityComponentImpl;
      this.setAutotestHeadersSetter = setAutotestHeadersSetterParam;
    }

    private SplashFragmentModelImpl splashFragmentModelImpl() {
      return new SplashFragmentModelImpl(SplashFragmentModule_ProvideCommonMainScreenServiceFactory.provideCommonMainScreenService(), SplashFragmentModule_ProvideUserMainScreenServiceFactory.provideUserMainScreenService());
    }

    private SplashFragmentPresenterImpl splashFragmentPresenterImpl() {
      return new SplashFragmentPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), splashFragmentModelImpl(), appComponentImpl.provideErrorLoggerProvider.get(), appComponentImpl.translatesManagerImpl());
    }

    private FeatureFlagsExtrasParserImpl featureFlagsExtrasParserImpl() {
      return new FeatureFlagsExtrasParserImpl(setAutotestHeadersSetter);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * Presenter is injected before the extras parser. Both are new objects per call, so injecting
     * two fragments gives them separate presenters but the same header setter.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectPresenter(instance, splashFragmentPresenterImpl());
      SplashFragment_MembersInjector.injectExtrasParser(instance, featureFlagsExtrasParserImpl());
      return instance;
    }
  }

  /**
   * Builder for the splash fragment graph. Exactly one SetAutotestsHeadersForAllRequests must be
   * bound before build(), and it is passed on unchanged to every FeatureFlagsExtrasParserImpl the
   * component creates.
   */
  private static final class SplashFragmentComponentBuilder implements SplashFragmentComponent.Builder {
    private SetAutotestsHeadersForAllRequests setAutotestHeadersSetter;

    private final AppComponentImpl appComponentImpl;

    private final SplashActivityComponentImpl splashActivityComponentImpl;

    private SplashFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        SplashActivityComponentImpl splashActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.splashActivityComponentImpl = splashActivityComponentImpl;
    }

    @Override
    public SplashFragmentComponentBuilder setAutotestHeadersSetter(
        SetAutotestsHeadersForAllRequests setAutotestHeadersSetter) {
      // A null setter is rejected at the call itself, so build() can only see either an unset
      // field or a non-null value.
      this.setAutotestHeadersSetter = Preconditions.checkNotNull(setAutotestHeadersSetter);
      return this;
    }

    @Override
    public SplashFragmentComponent build() {
      // build() refuses to proceed until setAutotestHeadersSetter was called. A missing setter
      // fails here rather than later, when the extras parser is created during injection.
      Preconditions.checkBuilderRequirement(setAutotestHeadersSetter, SetAutotestsHeadersForAllRequests.class);
      return new SplashFragmentComponentImpl(appComponentImpl, splashActivityComponentImpl, setAutotestHeadersSetter);
    }
  }

  /**
   * Splash activity graph. It has no members to inject into the activity; it exists to hand out
   * splash fragment builders tied to itself.
   */
  private static final class SplashActivityComponentImpl implements SplashActivityComponent {
    private final SplashActivityComponentImpl splashActivityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SplashFragmentComponent.Builder provideSplashFragmentComponentBuilder() {
      return new SplashFragmentComponentBuilder(appComponentImpl, splashActivityComponentImpl);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }
  }

  private static final class SplashActivityComponentBuilder implements SplashActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private SplashActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SplashActivityComponent build() {
      return new SplashActivityComponentImpl(appComponentImpl);
    }
  }

  /**
   * Settings v2 screen graph. Unlike the classic settings screen it also injects AppInfo, and it
   * takes the navigation drawer component, which it keeps but does not read in these members.
   */
  private static final class SettingsV2ScreenComponentImpl implements SettingsV2ScreenComponent {
    private final SettingsV2ScreenComponentImpl settingsV2ScreenComponentImpl = this;

    private Provider<ISettingFragmentModel> provideModelProvider;

    private Provider<ISettingFragmentPresenter> providePresenterProvider;

    private Provider<SettingFragmentPresenter> settingFragmentPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SettingsV2ScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        SettingsV2ScreenModule settingsV2ScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      initialize(settingsV2ScreenModuleParam);

    }

    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private void initialize(final SettingsV2ScreenModule settingsV2ScreenModuleParam) {
      // Build order matters: the model provider must exist before the presenter factory that takes
      // it, and the presenter factory before the outer presenter provider. The nested assignments
      // fill provideModelProvider, then settingFragmentPresenterProvider, then
      // providePresenterProvider in that sequence, so splitting this into separate statements must
      // keep that order or a null provider gets passed in.
      this.providePresenterProvider = DoubleCheck.provider(SettingsV2ScreenModule_ProvidePresenterFactory.create(settingsV2ScreenModuleParam, settingFragmentPresenterProvider = SettingFragmentPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(SettingsV2ScreenModule_ProvideModelFactory.create(settingsV2ScreenModuleParam, SettingFragmentModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider, (javax.inject.Provider) appComponentImpl.translatesManagerImplProvider, (javax.inject.Provider) LeakCanaryControllerImpl_Factory.create())));
    }

    @Override
    public void inject(SettingsV2Fragment settingsV2Fragment) {
      injectSettingsV2Fragment(settingsV2Fragment);
    }

    private SettingsV2Fragment injectSettingsV2Fragment(SettingsV2Fragment instance) {
      // The presenter comes from the cached provider, so reinjecting the same or another fragment
      // through this component yields the same presenter instance. The other members are created
      // or looked up per call.
      SettingsV2Fragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
      SettingsV2Fragment_MembersInjector.injectEventTracker(instance, appComponentImpl.settingsEventTrackerImpl());
      SettingsV2Fragment_MembersInjector.injectActivityLauncher(instance, new PinAndBioAuthorizationActivityLauncherImpl());
      SettingsV2Fragment_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      SettingsV2Fragment_MembersInjector.injectClearTemplatesUseCase(instance, TemplatesModule_ProvideClearTemplatesUseCaseFactory.provideClearTemplatesUseCase(appComponentImpl.templatesModule));
      SettingsV2Fragment_MembersInjector.injectAppInfo(instance, appInfo());
      SettingsV2Fragment_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, appComponentImpl.requestBetslipActiveFreebetsUpdateUseCase());
      SettingsV2Fragment_MembersInjector.injectClearAllFreebetsCardListFromRepositoryUsecase(instance, appComponentImpl.provideClearAllFreebetsFromRepositoryUsecaseProvider.get());
      return instance;
    }
  }

  private static final class SettingsV2ScreenComponentFactory implements SettingsV2ScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SettingsV2ScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SettingsV2ScreenComponent create() {
      // A new SettingsV2ScreenModule per create() call, so scoped providers never cross component
      // instances.
      return new SettingsV2ScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new SettingsV2ScreenModule());
    }
  }

  /**
   * Classic settings screen graph. Depends only on the app component, with no navigation drawer
   * parent.
   */
  private static final class SettingsScreenComponentImpl implements SettingsScreenComponent {
    private final SettingsScreenComponentImpl settingsScreenComponentImpl = this;

    private Provider<ISettingFragmentModel> provideModelProvider;

    private Provider<ISettingFragmentPresenter> providePresenterProvider;

    private Provider<SettingFragmentPresenter> settingFragmentPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private SettingsScreenComponentImpl(AppComponentImpl appComponentImpl,
        SettingsScreenModule settingsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(settingsScreenModuleParam);

    }

    private void initialize(final SettingsScreenModule settingsScreenModuleParam) {
      // Same wiring as the settings v2 screen: the model provider is created first, passed to the
      // presenter factory, and the DoubleCheck-wrapped presenter provider is built last. The model
      // and presenter are shared only within this component instance.
      this.providePresenterProvider = DoubleCheck.provider(SettingsScreenModule_ProvidePresenterFactory.create(settingsScreenModuleParam, settingFragmentPresenterProvider = SettingFragmentPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(SettingsScreenModule_ProvideModelFactory.create(settingsScreenModuleParam, SettingFragmentModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider, (javax.inject.Provider) appComponentImpl.translatesManagerImplProvider, (javax.inject.Provider) LeakCanaryControllerImpl_Factory.create())));
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Same member set as the v2 fragment minus AppInfo. The pin and bio launcher is a new object
     * for each injection.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
      SettingsFragment_MembersInjector.injectEventTracker(instance, appComponentImpl.settingsEventTrackerImpl());
      SettingsFragment_MembersInjector.injectActivityLauncher(instance, new PinAndBioAuthorizationActivityLauncherImpl());
      SettingsFragment_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      SettingsFragment_MembersInjector.injectClearTemplatesUseCase(instance, TemplatesModule_ProvideClearTemplatesUseCaseFactory.provideClearTemplatesUseCase(appComponentImpl.templatesModule));
      SettingsFragment_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, appComponentImpl.requestBetslipActiveFreebetsUpdateUseCase());
      SettingsFragment_MembersInjector.injectClearAllFreebetsCardListFromRepositoryUsecase(instance, appComponentImpl.provideClearAllFreebetsFromRepositoryUsecaseProvider.get());
      return instance;
    }
  }

  private static final class SettingsScreenComponentFactory implements SettingsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsScreenComponent create() {
      // A new module per component, matching the v2 factory; the presenter is cached per
      // component, not per app.
      return new SettingsScreenComponentImpl(appComponentImpl, new SettingsScreenModule());
    }
  }

  /**
   * Search screen graph. SearchFragment and SearchSubFragment share this component.
   *
   * Subcomponent for the search screen. It reads shared bindings through the navigation drawer
   * activity component that is passed in.
   */
  private static final class SearchScreenComponentImpl implements SearchScreenComponent {
    private final SearchScreenComponentImpl searchScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Field injection for the fragment. It must run before the fragment uses the analytics manager
     * or the betslip controller.
     */
    private SearchSubFragment injectSearchSubFragment(SearchSubFragment instance) {
      SearchSubFragment_MembersInjector.injectSearchAnalyticsManager(instance, searchAnalyticsManagerImpl());
      // Comes from the activity component's provider, so the fragment shares the same controller
      // as the rest of the activity, unlike the analytics manager, which is built fresh here.
      SearchSubFragment_MembersInjector.injectBetslipUnifyingController(instance, navigationDrawerActivityComponentImpl.betslipUnifyingControllerProvider.get());
      return instance;
    }

    private SearchScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * Built per call with its own mapper, so the search fragment does not share analytics state
     * with other screens.
     */
    private SearchAnalyticsManagerImpl searchAnalyticsManagerImpl() {
      return new SearchAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SearchAnalyticsMapperImpl());
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    /**
     * The sub fragment entry point is routed to its own injection method, separate from the one
     * SearchFragment uses.
     */
    @Override
    public void inject(SearchSubFragment searchSubFragment) {
      injectSearchSubFragment(searchSubFragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectSearchAnalyticsManager(instance, searchAnalyticsManagerImpl());
      // The betslip controller comes from the navigation drawer component's provider, tying this
      // fragment to that parent's binding rather than to the app graph.
      SearchFragment_MembersInjector.injectBetslipUnifyingController(instance, navigationDrawerActivityComponentImpl.betslipUnifyingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Each create() call yields a separate search component that is bound to the same app and
   * activity component instances.
   */
  private static final class SearchScreenComponentFactory implements SearchScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SearchScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SearchScreenComponent create() {
      return new SearchScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for the step 2 error screen. Its only injected member is the event tracker.
   */
  private static final class RegistrationStep2ScreenIApiErrorComponentImpl implements RegistrationStep2ScreenIApiErrorComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * A self reference kept so that nested factories could point back at this component. Nothing
     * in the shown methods reads it.
     */
    private final RegistrationStep2ScreenIApiErrorComponentImpl registrationStep2ScreenIApiErrorComponentImpl = this;

    private RegistrationStep2ScreenIApiErrorComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new tracker on every call. It wraps the analytics event logger that the app component's
     * analytics module provides.
     */
    private RegistrationStep2IApiErrorEventsTrackerImpl registrationStep2IApiErrorEventsTrackerImpl(
        ) {
      return new RegistrationStep2IApiErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(RegistrationFragmentStep2ErrorIApi fragment) {
      injectRegistrationFragmentStep2ErrorIApi(fragment);
    }

    /**
     * Returns the same instance it was given, so callers may chain the call or ignore the result.
     */
    private RegistrationFragmentStep2ErrorIApi injectRegistrationFragmentStep2ErrorIApi(
        RegistrationFragmentStep2ErrorIApi instance) {
      RegistrationFragmentStep2ErrorIApi_MembersInjector.injectEventTracker(instance, registrationStep2IApiErrorEventsTrackerImpl());
      return instance;
    }
  }

  private static final class RegistrationStep2ScreenIApiErrorComponentFactory implements RegistrationStep2ScreenIApiErrorComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep2ScreenIApiErrorComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep2ScreenIApiErrorComponent create() {
      return new RegistrationStep2ScreenIApiErrorComponentImpl(appComponentImpl);
    }
  }

  private static final class RegistrationStep2IApiComponentFactory implements RegistrationStep2IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep2IApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep2IApiComponent create() {
      return new RegistrationStep2IApiComponentImpl(appComponentImpl);
    }
  }

  private static final class RegistrationStep2IApiComponentImpl implements RegistrationStep2IApiComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the instance itself is held in this field, so any subcomponent built from it would
     * share this same scope object.
     */
    private final RegistrationStep2IApiComponentImpl registrationStep2IApiComponentImpl = this;

    private RegistrationStep2IApiComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegistrationFragmentStep2IApi registrationFragmentStep2IApi) {
      injectRegistrationFragmentStep2IApi(registrationFragmentStep2IApi);
    }

    private RegistrationFragmentStep2IApi injectRegistrationFragmentStep2IApi(
        RegistrationFragmentStep2IApi instance) {
      // Both the presenter and the fragment's event tracker are built by fresh calls, so the
      // tracker given to the fragment is a different instance from the one passed into the
      // presenter.
      RegistrationFragmentStep2IApi_MembersInjector.injectPresenter(instance, registrationStep2FragmentPresenterIApi());
      RegistrationFragmentStep2IApi_MembersInjector.injectEventTracker(instance, registrationStep2IApiEventsTrackerImpl());
      return instance;
    }

    /**
     * Every call builds a new remote data source, fetching the network checker and server error
     * checker from the core dependencies each time. checkNotNullFromComponent throws if either
     * dependency returns null, so the failure appears at injection time rather than later inside
     * the data source.
     */
    private RegistrationCodeRemoteDataSourceImpl registrationCodeRemoteDataSourceImpl() {
      return new RegistrationCodeRemoteDataSourceImpl(RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory.providesRegistrationCodeService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new SendCodeResponseMapper.Base(), new CheckCodeResponseMapper.Base());
    }

    /**
     * Each call wraps a new remote data source, so no repository state is shared between separate
     * calls.
     */
    private RegistrationCodeRepositoryImpl registrationCodeRepositoryImpl() {
      return new RegistrationCodeRepositoryImpl(registrationCodeRemoteDataSourceImpl());
    }

    /**
     * This use case gets its own repository, built on a separate call from the one the check-code
     * use case receives.
     */
    private RegistrationSendCodeUseCaseImpl registrationSendCodeUseCaseImpl() {
      return new RegistrationSendCodeUseCaseImpl(registrationCodeRepositoryImpl());
    }

    /**
     * This gets a second, separate repository chain. Any state one repository keeps after sending
     * a code is not visible to this one.
     */
    private RegistrationCheckCodeUseCaseImpl registrationCheckCodeUseCaseImpl() {
      return new RegistrationCheckCodeUseCaseImpl(registrationCodeRepositoryImpl());
    }

    /**
     * The saver is created here with no arguments, so whatever it persists after registration
     * comes from its own code, not from this component.
     */
    private RegistrationAuthUseCase.AuthAfterRegistration authAfterRegistration() {
      return new RegistrationAuthUseCase.AuthAfterRegistration(new UserAuthSaver.LoginControllerSaver());
    }

    /**
     * The analytics logger comes from the app-level analytics module. Each call builds a new
     * tracker around whatever that provider returns.
     */
    private RegistrationStep2IApiEventsTrackerImpl registrationStep2IApiEventsTrackerImpl() {
      return new RegistrationStep2IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    /**
     * The composite disposable comes from the app-level rx module, and the dependencies are passed
     * in the order the presenter constructor expects: disposable, send code, check code, auth,
     * tracker.
     */
    private RegistrationStep2FragmentPresenterIApi registrationStep2FragmentPresenterIApi() {
      return new RegistrationStep2FragmentPresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), registrationSendCodeUseCaseImpl(), registrationCheckCodeUseCaseImpl(), authAfterRegistration(), registrationStep2IApiEventsTrackerImpl());
    }
  }

  private static final class RegistrationStep1IApiComponentFactory implements RegistrationStep1IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private RegistrationStep1IApiComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public RegistrationStep1IApiComponent create() {
      return new RegistrationStep1IApiComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * The navigation drawer activity component is stored here but none of this component's own
   * bindings use it.
   */
  private static final class RegistrationStep1IApiComponentImpl implements RegistrationStep1IApiComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final RegistrationStep1IApiComponentImpl registrationStep1IApiComponentImpl = this;

    private RegistrationStep1IApiComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(RegistrationFragmentStep1IApi registrationFragmentStep1IApi) {
      injectRegistrationFragmentStep1IApi(registrationFragmentStep1IApi);
    }

    private RegistrationFragmentStep1IApi injectRegistrationFragmentStep1IApi(
        RegistrationFragmentStep1IApi instance) {
      // The presenter and the fragment's tracker are separate instances here as well, because each
      // factory method call constructs anew.
      RegistrationFragmentStep1IApi_MembersInjector.injectPresenter(instance, registrationStep1FragmentPresenterIApi());
      RegistrationFragmentStep1IApi_MembersInjector.injectEventsTracker(instance, registrationStep1IApiEventsTrackerImpl());
      return instance;
    }

    /**
     * This builds the same document source as the bottom sheet component, but the two copies are
     * independent, so changing one does not change the other. The two non-null checks throw at
     * injection if the core dependencies return null.
     */
    private RegistrationDocumentsRemoteDataSourceImpl registrationDocumentsRemoteDataSourceImpl() {
      return new RegistrationDocumentsRemoteDataSourceImpl(RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory.provideRegistrationDocumentsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new CompanyDocsResponseMapper.Base(), new CupisDocsResponseMapper.Base());
    }

    private RegistrationDocumentsRepositoryImpl registrationDocumentsRepositoryImpl(
        ) {
      // A new local data source is made for each repository, so anything it holds lives only as
      // long as this repository does.
      return new RegistrationDocumentsRepositoryImpl(registrationDocumentsRemoteDataSourceImpl(), new RegistrationDocumentsLocalDataSourceImpl());
    }

    private RegistrationUserCreateRemoteDataSourceImpl registrationUserCreateRemoteDataSourceImpl(
        ) {
      // Only one response mapper is passed here, while the document source takes two, so the
      // constructor arity differs between these sources.
      return new RegistrationUserCreateRemoteDataSourceImpl(RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory.provideRegistrationUserCreateService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new CreateUserResponseMapper.Base());
    }

    private RegistrationUserCreateRepositoryImpl registrationUserCreateRepositoryImpl() {
      return new RegistrationUserCreateRepositoryImpl(registrationUserCreateRemoteDataSourceImpl());
    }

    private RegistrationCreateUserUseCaseImpl registrationCreateUserUseCaseImpl() {
      // Creating a user needs both the documents repository and the user-creation repository. The
      // argument order must match the use case constructor.
      return new RegistrationCreateUserUseCaseImpl(registrationDocumentsRepositoryImpl(), registrationUserCreateRepositoryImpl());
    }

    private RegistrationStep1IApiEventsTrackerImpl registrationStep1IApiEventsTrackerImpl() {
      return new RegistrationStep1IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private RegistrationStep1FragmentPresenterIApi registrationStep1FragmentPresenterIApi(
        ) {
      // Unlike step 2, this presenter takes a single use case plus the tracker and disposable.
      return new RegistrationStep1FragmentPresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), registrationCreateUserUseCaseImpl(), registrationStep1IApiEventsTrackerImpl());
    }
  }

  private static final class RegistrationBottomSheetComponentFactory implements RegistrationBottomSheetComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private RegistrationBottomSheetComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public RegistrationBottomSheetComponent create() {
      return new RegistrationBottomSheetComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * This component depends on the activity-level component for its navigation controller, so it
   * must only be created from that component's factory.
   */
  private static final class RegistrationBottomSheetComponentImpl implements RegistrationBottomSheetComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final RegistrationBottomSheetComponentImpl registrationBottomSheetComponentImpl = this;

    private RegistrationBottomSheetComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(RegistrationRulesBottomSheetDialog registrationRulesBottomSheetDialog) {
      injectRegistrationRulesBottomSheetDialog(registrationRulesBottomSheetDialog);
    }

    private RegistrationRulesBottomSheetDialog injectRegistrationRulesBottomSheetDialog(
        RegistrationRulesBottomSheetDialog instance) {
      RegistrationRulesBottomSheetDialog_MembersInjector.injectPresenter(instance, registrationBottomSheetPresenter());
      // The navigation controller is taken from the enclosing activity component rather than built
      // here, so what the dialog gets is whatever that method returns.
      RegistrationRulesBottomSheetDialog_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
      return instance;
    }

    private RegistrationDocumentsRemoteDataSourceImpl registrationDocumentsRemoteDataSourceImpl(
        ) {
      // Each of the four document use cases below calls registrationDocumentsRepositoryImpl
      // separately. Building one presenter therefore creates four document repositories, four
      // remote sources and four local sources.
      return new RegistrationDocumentsRemoteDataSourceImpl(RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory.provideRegistrationDocumentsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new CompanyDocsResponseMapper.Base(), new CupisDocsResponseMapper.Base());
    }

    private RegistrationDocumentsRepositoryImpl registrationDocumentsRepositoryImpl(
        ) {
      return new RegistrationDocumentsRepositoryImpl(registrationDocumentsRemoteDataSourceImpl(), new RegistrationDocumentsLocalDataSourceImpl());
    }

    private RegistrationLoadCompanyRulesUseCaseImpl
        registrationLoadCompanyRulesUseCaseImpl() {
      return new RegistrationLoadCompanyRulesUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private RegistrationLoadCompanyAgreementUseCaseImpl
        registrationLoadCompanyAgreementUseCaseImpl() {
      return new RegistrationLoadCompanyAgreementUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private RegistrationLoadCupisAgreementUseCaseImpl
        registrationLoadCupisAgreementUseCaseImpl() {
      return new RegistrationLoadCupisAgreementUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private RegistrationLoadCupicOfferUseCaseImpl registrationLoadCupicOfferUseCaseImpl(
        ) {
      return new RegistrationLoadCupicOfferUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private IdentificationInstructionsRemoteDataSourceImpl
        identificationInstructionsRemoteDataSourceImpl() {
      // No response mapper is passed to this source, unlike the registration sources. The same
      // non-null checks on the core dependencies apply.
      return new IdentificationInstructionsRemoteDataSourceImpl(IdentificationInstructionsDataModule_Companion_ProvideServiceFactory.provideService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    private IdentificationInstructionRepositoryImpl identificationInstructionRepositoryImpl() {
      return new IdentificationInstructionRepositoryImpl(identificationInstructionsRemoteDataSourceImpl());
    }

    private IdentificationLoadInstructionsUseCaseImpl identificationLoadInstructionsUseCaseImpl() {
      return new IdentificationLoadInstructionsUseCaseImpl(identificationInstructionRepositoryImpl());
    }

    private RegistrationBottomSheetPresenter registrationBottomSheetPresenter() {
      // The presenter takes the disposable followed by five use cases in constructor order:
      // company rules, company agreement, the two Cupis documents, and identification
      // instructions.
      return new RegistrationBottomSheetPresenter(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), registrationLoadCompanyRulesUseCaseImpl(), registrationLoadCompanyAgreementUseCaseImpl(), registrationLoadCupisAgreementUseCaseImpl(), registrationLoadCupicOfferUseCaseImpl(), identificationLoadInstructionsUseCaseImpl());
    }
  }

  /**
   * This component keeps the service module instance it was given, so the promo code service comes
   * from that caller-supplied module rather than a fixed provider.
   *
   * Builds only the presenter for PromoCodesFragment on each inject call; no instance is cached
   * between calls.
   */
  private static final class PromoCodesScreenComponentImpl implements PromoCodesScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final PromoCodesServiceModule promoCodesServiceModule;

    private final PromoCodesScreenComponentImpl promoCodesScreenComponentImpl = this;

    private PromoCodesScreenComponentImpl(AppComponentImpl appComponentImpl,
        PromoCodesServiceModule promoCodesServiceModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.promoCodesServiceModule = promoCodesServiceModuleParam;
    }

    private PromoCodesModelImplementation promoCodesModelImplementation() {
      // A new model and service are created on every call through the stored module.
      return new PromoCodesModelImplementation(PromoCodesServiceModule_CreatePromoCodesServiceFactory.createPromoCodesService(promoCodesServiceModule));
    }

    private PromoCodeEventTrackerImpl promoCodeEventTrackerImpl() {
      return new PromoCodeEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private PromoCodesPresenterImplementation promoCodesPresenterImplementation() {
      // The error parser is built fresh with an inferred type argument. The presenter gets a new
      // model, disposable and tracker each time this method runs.
      return new PromoCodesPresenterImplementation(promoCodesModelImplementation(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), new JsonElementErrorParserWithType<>(), promoCodeEventTrackerImpl());
    }

    @Override
    public void inject(PromoCodesFragment fragment) {
      injectPromoCodesFragment(fragment);
    }

    private PromoCodesFragment injectPromoCodesFragment(PromoCodesFragment instance) {
      // A fresh presenter is created per injection, so two inject calls on different fragments
      // never share presenter state.
      PromoCodesFragment_MembersInjector.injectPresenter(instance, promoCodesPresenterImplementation());
      return instance;
    }
  }

  /**
   * Hands out a new PromoCodesScreenComponentImpl per create call, each with its own
   * PromoCodesServiceModule instance.
   */
  private static final class PromoCodesScreenComponentFactory implements PromoCodesScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoCodesScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PromoCodesScreenComponent create() {
      return new PromoCodesScreenComponentImpl(appComponentImpl, new PromoCodesServiceModule());
    }
  }

  /**
   * Per-screen graph for PopularFragment. Only the widget tutorial chain is held in Provider
   * fields; everything else is rebuilt by the private factory methods on every call.
   */
  private static final class PopularScreenComponentImpl implements PopularScreenComponent {
    private final PopularScreenModule popularScreenModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self-reference kept alongside the parent references, matching the other nested components.
     */
    private final PopularScreenComponentImpl popularScreenComponentImpl = this;

    private Provider<NavController> navControllerProvider;

    private Provider<SettingsTutorialDataProvider> settingsTutorialDataProvider;

    private Provider<WidgetTutorialModel> widgetTutorialModelProvider;

    private Provider<IWidgetTutorialModel> provideIWidgetTutorialModelProvider;

    private Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider;

    private Provider<IWidgetTutorialPresenter> provideIWidgetTutorialPresenterProvider;

    private Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> provideTutorialAdapterProvider;

    private Provider<WidgetTutorial> widgetTutorialProvider;

    private Provider<IWidgetTutorialView> provideIWidgetTutorialViewProvider;

    /**
     * Fields must be assigned before initialize runs, because the methods it wires read
     * appComponentImpl and navigationDrawerActivityComponentImpl.
     */
    private PopularScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        PopularScreenModule popularScreenModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        WidgetTutorialModule widgetTutorialModule,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam, NavController navController) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.popularScreenModule = popularScreenModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
      initialize(popularScreenModuleParam, swipeToRefreshControllerModuleParam, widgetTutorialModule, refreshableScreenParam, navController);

    }

    /**
     * Every call constructs a new LineEventsModel, which creates its own REST services and database
     * manager.
     */
    private LineEventsModel lineEventsModel() {
      return new LineEventsModel();
    }

    private ILineEventsModel iLineEventsModel() {
      return PopularScreenModule_ProvideLineEventsModelFactory.provideLineEventsModel(popularScreenModule, lineEventsModel());
    }

    /**
     * Builds a new model, which creates its own services, managers and inner models, so nothing is
     * shared with any other caller.
     */
    private PopularFragmentModel popularFragmentModel() {
      return new PopularFragmentModel();
    }

    private ILiveBetEventsModel iLiveBetEventsModel() {
      return PopularScreenModule_ProvideModelFactory.provideModel(popularScreenModule, popularFragmentModel());
    }

    /**
     * Each presenter builds its own model and CompositeDisposable, so disposing one presenter does
     * not clear subscriptions of another.
     */
    private PopularFragmentPresenter popularFragmentPresenter() {
      return new PopularFragmentPresenter();
    }

    private ILiveBetEventsPresenter iLiveBetEventsPresenter() {
      return PopularScreenModule_ProvidePresenterFactory.providePresenter(popularScreenModule, popularFragmentPresenter());
    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(SwipeToRefreshControllerModule_ProvideServiceFactory.provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory.provideSwipeToRefreshModel(swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(iSwipeToRefreshModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory.providesISwipeToRefreshActionListener(swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    /**
     * The controller is bound to the refreshableScreen passed to the factory, so each screen
     * component serves exactly one screen.
     */
    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    private PopularEventTrackerImpl popularEventTrackerImpl() {
      return new PopularEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    // Wires the widget tutorial providers; presenter and view providers are scoped via DoubleCheck.
    private void initialize(final PopularScreenModule popularScreenModuleParam,
        final SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        final WidgetTutorialModule widgetTutorialModule,
        final IRefreshableScreenWithSwipeToRefresh refreshableScreenParam,
        final NavController navController) {
      // The data provider depends on the activity context from the navigation drawer component,
      // tying this graph to that activity.
      this.settingsTutorialDataProvider = SettingsTutorialDataProvider_Factory.create(navigationDrawerActivityComponentImpl.provideActivityContextProvider);
      // The raw javax.inject.Provider cast only adapts the factory type to the expected parameter;
      // the state controller is created unscoped.
      this.widgetTutorialModelProvider = WidgetTutorialModel_Factory.create((javax.inject.Provider) settingsTutorialDataProvider, (javax.inject.Provider) SettingsTutorialStateController_Factory.create());
      this.provideIWidgetTutorialModelProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialModelFactory.create(widgetTutorialModule, widgetTutorialModelProvider));
      this.widgetTutorialPresenterProvider = WidgetTutorialPresenter_Factory.create(provideIWidgetTutorialModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      this.provideIWidgetTutorialPresenterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory.create(widgetTutorialModule, widgetTutorialPresenterProvider));
      // Wraps the NavController passed to create; every get returns that same instance.
      this.navControllerProvider = InstanceFactory.create(navController);
      this.provideTutorialAdapterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideTutorialAdapterFactory.create(widgetTutorialModule));
      this.widgetTutorialProvider = WidgetTutorial_Factory.create(provideIWidgetTutorialPresenterProvider, navControllerProvider, provideTutorialAdapterProvider);
      this.provideIWidgetTutorialViewProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialViewFactory.create(widgetTutorialModule, widgetTutorialProvider));
    }

    @Override
    public void inject(PopularFragment popularFragment) {
      injectPopularFragment(popularFragment);
    }

    /**
     * Injection order follows the fragment's member injectors: base LiveBetEventsFragment members
     * first, then PopularFragment's own members.
     */
    private PopularFragment injectPopularFragment(PopularFragment instance) {
      // The presenter here and the one at the popularPresenter injection are two separate
      // PopularFragmentPresenter instances, each with its own model chain.
      LiveBetEventsFragment_MembersInjector.injectPresenter(instance, iLiveBetEventsPresenter());
      PopularFragment_MembersInjector.injectPopularPresenter(instance, popularFragmentPresenter());
      PopularFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      // Goes through the scoped provider, so the same tutorial view is returned for every fragment
      // injected by this component.
      PopularFragment_MembersInjector.injectTutorialWidget(instance, provideIWidgetTutorialViewProvider.get());
      // Another call to lineAnalyticsManagerImpl; whether it matches the instance injected above
      // depends on the app component.
      PopularFragment_MembersInjector.injectLineAnalyticManagerForPopular(instance, appComponentImpl.lineAnalyticsManagerImpl());
      PopularFragment_MembersInjector.injectPopularEventTracker(instance, popularEventTrackerImpl());
      return instance;
    }
  }

  /**
   * Creates a new PopularScreenComponentImpl per create call with fresh module instances, so
   * scoped tutorial objects are not shared across screens.
   */
  private static final class PopularScreenComponentFactory implements PopularScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PopularScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PopularScreenComponent create(IRefreshableScreenWithSwipeToRefresh refreshableScreen,
        NavController navController) {
      // Both arguments are checked before construction because the component stores them and later
      // builds the controller and navController provider from them.
      Preconditions.checkNotNull(refreshableScreen);
      Preconditions.checkNotNull(navController);
      return new PopularScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new PopularScreenModule(), new SwipeToRefreshControllerModule(), new WidgetTutorialModule(), refreshableScreen, navController);
    }
  }

  /**
   * Graph for the redesigned popular screen. It uses the popularRedesign PopularScreenModule,
   * which has the same simple name as the other screen's module, so the fully qualified name is
   * needed here.
   */
  private static final class PopularRedesignScreenComponentImpl implements PopularRedesignScreenComponent {
    private final com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModule;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self-reference kept to mirror the other screen component.
     */
    private final PopularRedesignScreenComponentImpl popularRedesignScreenComponentImpl = this;

    private Provider<NavController> navControllerProvider;

    private Provider<SettingsTutorialDataProvider> settingsTutorialDataProvider;

    private Provider<WidgetTutorialModel> widgetTutorialModelProvider;

    private Provider<IWidgetTutorialModel> provideIWidgetTutorialModelProvider;

    private Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider;

    private Provider<IWidgetTutorialPresenter> provideIWidgetTutorialPresenterProvider;

    private Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> provideTutorialAdapterProvider;

    private Provider<WidgetTutorial> widgetTutorialProvider;

    private Provider<IWidgetTutorialView> provideIWidgetTutorialViewProvider;

    /**
     * One instance per PopularRedesignFragment scope; it holds the parent app and activity
     * components and a fresh module pair supplied by the factory.
     *
     * This component takes no refreshable screen, so it has no swipe-to-refresh wiring, unlike
     * PopularScreenComponentImpl.
     */
    private PopularRedesignScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModuleParam,
        WidgetTutorialModule widgetTutorialModuleParam, NavController navControllerParam) {
      // Fields must be set before initialize runs, because initialize reads the activity
      // component's context provider and the app component's disposable provider.
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.popularScreenModule = popularScreenModuleParam;
      initialize(popularScreenModuleParam, widgetTutorialModuleParam, navControllerParam);
    }

    /**
     * Built anew each time it is requested; it combines the app-wide line analytics manager with
     * the bet click analytics manager bound from the app component's module.
     */
    private Line2AnalyticsManagerImpl line2AnalyticsManagerImpl() {
      return new Line2AnalyticsManagerImpl(appComponentImpl.lineAnalyticsManagerImpl(), BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory.bindBetClickAnalyticaManager(appComponentImpl.betClickAnalyticsProvideModule));
    }

    private ILine2AnalyticsManager iLine2AnalyticsManager() {
      // The module decides which ILine2AnalyticsManager to expose; a fresh
      // Line2AnalyticsManagerImpl is passed on every call, so nothing is cached between
      // injections.
      return PopularScreenModule_ProvideLineAnalyticsManagerFactory.provideLineAnalyticsManager(popularScreenModule, line2AnalyticsManagerImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModuleParam,
        final WidgetTutorialModule widgetTutorialModuleParam, final NavController navControllerParam) {
      // Each provider is built before the providers that depend on it.
      this.settingsTutorialDataProvider = SettingsTutorialDataProvider_Factory.create(navigationDrawerActivityComponentImpl.provideActivityContextProvider);
      // The raw javax.inject.Provider cast lets the state controller factory fit the parameter
      // type this factory expects; the unchecked warning it raises is what the annotation on
      // initialize hides.
      this.widgetTutorialModelProvider = WidgetTutorialModel_Factory.create((javax.inject.Provider) settingsTutorialDataProvider, (javax.inject.Provider) SettingsTutorialStateController_Factory.create());
      // Wrapping in DoubleCheck makes this one model instance per component, so the presenter and
      // anything else asking for IWidgetTutorialModel share it; removing the wrapper gives each
      // get() a fresh model.
      this.provideIWidgetTutorialModelProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialModelFactory.create(widgetTutorialModuleParam, widgetTutorialModelProvider));
      this.widgetTutorialPresenterProvider = WidgetTutorialPresenter_Factory.create(provideIWidgetTutorialModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      // Scoped per component, so the tutorial view built below and any later get() see the same
      // presenter instance for the lifetime of this screen component.
      this.provideIWidgetTutorialPresenterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory.create(widgetTutorialModuleParam, widgetTutorialPresenterProvider));
      // InstanceFactory hands back the exact NavController passed to the factory on every get();
      // it never creates one, so the controller's lifetime is owned by the caller.
      this.navControllerProvider = InstanceFactory.create(navControllerParam);
      // The adapter depends only on the module, so it can be created at any point in this
      // sequence; it is scoped so the tutorial view keeps one adapter.
      this.provideTutorialAdapterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideTutorialAdapterFactory.create(widgetTutorialModuleParam));
      // Needs the presenter, NavController and adapter providers assigned above; moving this line
      // earlier would capture null providers and fail on the first get().
      this.widgetTutorialProvider = WidgetTutorial_Factory.create(provideIWidgetTutorialPresenterProvider, navControllerProvider, provideTutorialAdapterProvider);
      // The view is cached per component, so repeated injections through the same component
      // receive the same tutorial widget rather than a new one each time.
      this.provideIWidgetTutorialViewProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialViewFactory.create(widgetTutorialModuleParam, widgetTutorialProvider));
    }

    @Override
    public void inject(PopularRedesignFragment popularFragment) {
      injectPopularRedesignFragment(popularFragment);
    }

    private PopularRedesignFragment injectPopularRedesignFragment(PopularRedesignFragment instance) {
      PopularRedesignFragment_MembersInjector.injectPresenter(instance, iBannersPresenter());
      // This is the only member taken from a scoped provider of this component; the other members
      // are built anew or fetched from the app component on each inject call.
      PopularRedesignFragment_MembersInjector.injectTutorialWidget(instance, provideIWidgetTutorialViewProvider.get());
      PopularRedesignFragment_MembersInjector.injectLineAnalyticManagerForPopular(instance, appComponentImpl.lineAnalyticsManagerImpl());
      // The router is fetched twice, here and for injectRouter below; each call asks the
      // navigation dependencies again and fails immediately if they return null.
      PopularRedesignFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      // A new mapper is created per injection; it has no constructor dependencies.
      PopularRedesignFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      PopularRedesignFragment_MembersInjector.injectPopularAnalyticsManager(instance, iPopularAnalyticsManager());
      PopularRedesignFragment_MembersInjector.injectLineAnalyticsManager(instance, iLine2AnalyticsManager());
      // checkNotNullFromComponent throws at injection time if the core dependencies return null,
      // so a missing network checker shows up here instead of later inside the fragment.
      PopularRedesignFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      PopularRedesignFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      PopularRedesignFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
      PopularRedesignFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      PopularRedesignFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }

    /**
     * New model per call, built on the main screen service from the redesign module.
     */
    private BannersModel bannersModel() {
      return new BannersModel(com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideMainScreenServiceFactory.provideMainScreenService(popularScreenModule));
    }

    private IBannersModel iBannersModel() {
      return PopularScreenModule_ProvideBannersModelFactory.provideBannersModel(popularScreenModule, bannersModel());
    }

    /**
     * Each banners presenter gets its own CompositeDisposable from the app component's Rx
     * utilities module.
     */
    private BannersPresenter bannersPresenter() {
      return new BannersPresenter(iBannersModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private IBannersPresenter iBannersPresenter() {
      return PopularScreenModule_ProvideBannersPresenterFactory.provideBannersPresenter(popularScreenModule, bannersPresenter());
    }

    /**
     * Combines the app-wide analytics logger with the bottom menu analytics manager from the
     * activity component.
     */
    private PopularAnalyticsManagerImpl popularAnalyticsManagerImpl() {
      return new PopularAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
    }

    private IPopularAnalyticsManager iPopularAnalyticsManager() {
      return PopularScreenModule_ProvidePopularAnalyticsManagerFactory.providePopularAnalyticsManager(popularScreenModule, popularAnalyticsManagerImpl());
    }
  }

  private static final class PopularRedesignScreenComponentFactory implements PopularRedesignScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PopularRedesignScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PopularRedesignScreenComponent create(NavController navController) {
      // Rejects a null NavController up front; InstanceFactory would otherwise be created with
      // null and the tutorial widget would fail later.
      Preconditions.checkNotNull(navController);
      // Each create call builds new modules, so scoped providers are never shared between two
      // screen components.
      return new PopularRedesignScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule(), new WidgetTutorialModule(), navController);
    }
  }

  private static final class PinAndBioAuthorizationFragmentComponentImpl implements PinAndBioAuthorizationFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept as a field; it is not read anywhere in this class.
     */
    private final PinAndBioAuthorizationFragmentComponentImpl pinAndBioAuthorizationFragmentComponentImpl = this;

    private PinAndBioAuthorizationFragmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private PinAndBioFragmentEventsTrackerImpl pinAndBioFragmentEventsTrackerImpl() {
      // The event logger is produced from the app's analytics module on each call, so each tracker
      // receives whatever that provider method returns at that moment.
      return new PinAndBioFragmentEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(PinAndBioAuthorizationFragment fragment) {
      injectPinAndBioAuthorizationFragment(fragment);
    }

    private PinAndBioAuthorizationFragment injectPinAndBioAuthorizationFragment(
        PinAndBioAuthorizationFragment instance) {
      // PinCodeManagerImplementation has no dependencies and is created new for every injection,
      // so no pin state is shared between fragments through this component.
      PinAndBioAuthorizationFragment_MembersInjector.injectPinCodeManagerImplementation(instance, new PinCodeManagerImplementation());
      PinAndBioAuthorizationFragment_MembersInjector.injectEventsTracker(instance, pinAndBioFragmentEventsTrackerImpl());
      PinAndBioAuthorizationFragment_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      return instance;
    }
  }

  private static final class PinAndBioAuthorizationFragmentComponentFactory implements PinAndBioAuthorizationFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PinAndBioAuthorizationFragmentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PinAndBioAuthorizationFragmentComponent create() {
      return new PinAndBioAuthorizationFragmentComponentImpl(appComponentImpl);
    }
  }

  private static final class PersonalDataComponentImpl implements PersonalDataComponent {
    private final AppComponentImpl appComponentImpl;

    private final AppHistoryDependenciesModule appHistoryDependenciesModule;

    private final PersonalDataComponentImpl personalDataComponentImpl = this;

    private PersonalDataComponentImpl(AppComponentImpl appComponentImpl,
        AppHistoryDependenciesModule appHistoryDependenciesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.appHistoryDependenciesModule = appHistoryDependenciesModuleParam;
    }

    /**
     * A new mapper with its own JsonElementErrorParser is built on every call; nothing here is
     * scoped.
     */
    private LoginSessionMapper loginSessionMapper() {
      return new LoginSessionMapper(new JsonElementErrorParser<>(), appComponentImpl.applicationContextContext());
    }

    private PersonalDataModelImpl personalDataModelImpl() {
      // Network and server error checkers are checked for null when the model is built; a null
      // from core dependencies throws here.
      return new PersonalDataModelImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory.provideEmailEditConfirmationService(appHistoryDependenciesModule), loginSessionMapper());
    }

    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private Clipboard clipboard() {
      // Clipboard gets its own AppInfo instance; both use the application context, not an activity
      // context.
      return new Clipboard(appComponentImpl.applicationContextContext(), appInfo());
    }

    private PersonalDataItemsManagerImpl personalDataItemsManagerImpl() {
      return new PersonalDataItemsManagerImpl(appComponentImpl.applicationContextContext(), clipboard());
    }

    private PersonalDataPresenterImpl personalDataPresenterImpl() {
      // Every injection builds a whole new presenter graph (model, disposable, items managers,
      // converters), so presenter state never carries over to another fragment.
      return new PersonalDataPresenterImpl(personalDataModelImpl(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), personalDataItemsManagerImpl(), new PersonalDataItemsFillManagerImpl(), new MenuItemsConverterImpl());
    }

    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(PersonalDataFragment fragment) {
      injectPersonalDataFragment(fragment);
    }

    private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
      PersonalDataFragment_MembersInjector.injectPresenter(instance, personalDataPresenterImpl());
      PersonalDataFragment_MembersInjector.injectEventsTracker(instance, registrationStep4EventsTracker());
      return instance;
    }
  }

  private static final class PersonalDataComponentFactory implements PersonalDataComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PersonalDataComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PersonalDataComponent create() {
      // A new AppHistoryDependenciesModule per component supplies the email edit confirmation
      // service used by the model.
      return new PersonalDataComponentImpl(appComponentImpl, new AppHistoryDependenciesModule());
    }
  }

  private static final class PaymentsScreenComponentImpl implements PaymentsScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsScreenComponentImpl paymentsScreenComponentImpl = this;

    private Provider<IPaymentFragmentModel> provideModelProvider;

    private Provider<PaymentsFragmentPresenter> paymentsFragmentPresenterProvider;

    private Provider<IPaymentsFragmentPresenter> providePresenterProvider;

    private PaymentsScreenComponentImpl(AppComponentImpl appComponentImpl,
        PaymentsScreenModule paymentsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(paymentsScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsScreenModule paymentsScreenModuleParam) {
      // The model is scoped to this component, and PaymentFragmentModel_Factory takes no inputs.
      this.provideModelProvider = DoubleCheck.provider(PaymentsScreenModule_ProvideModelFactory.create(paymentsScreenModuleParam, PaymentFragmentModel_Factory.create()));
      // Depends on provideModelProvider assigned on the previous line; the order matters because
      // the factory captures the provider reference.
      this.paymentsFragmentPresenterProvider = PaymentsFragmentPresenter_Factory.create();
      // Scoped presenter: injecting several PaymentsFragments through one component gives them the
      // same presenter instance.
      this.providePresenterProvider = DoubleCheck.provider(PaymentsScreenModule_ProvidePresenterFactory.create(paymentsScreenModuleParam, paymentsFragmentPresenterProvider));
    }

    @Override
    public void inject(PaymentsFragments paymentsFragments) {
      injectPaymentsFragments(paymentsFragments);
    }

    private PaymentsFragments injectPaymentsFragments(PaymentsFragments instance) {
      PaymentsFragments_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class PaymentsScreenComponentFactory implements PaymentsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PaymentsScreenComponent create() {
      // Each create call starts a fresh module and therefore a fresh scoped model and presenter.
      return new PaymentsScreenComponentImpl(appComponentImpl, new PaymentsScreenModule());
    }
  }

  private static final class PaymentWebViewComponentImpl implements PaymentWebViewComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final PaymentWebViewComponentImpl paymentWebViewComponentImpl = this;

    private PaymentWebViewComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(PaymentWebViewFragment fragment) {
      injectPaymentWebViewFragment(fragment);
    }

    private PaymentWebViewFragment injectPaymentWebViewFragment(PaymentWebViewFragment instance) {
      // The navigation controller comes from the activity component, so this component must be
      // created from the activity-level factory that holds it.
      PaymentWebViewFragment_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
      return instance;
    }
  }

  private static final class PaymentWebViewComponentFactory implements PaymentWebViewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PaymentWebViewComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PaymentWebViewComponent create() {
      // Both parent components are passed through unchanged; no state of its own is created here.
      return new PaymentWebViewComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for the step 3 identification screen. Every chain below, from data source to
   * repository to use case, is rebuilt for each injection, and nothing is shared between two
   * inject calls.
   */
  private static final class RegistrationStep3IApiComponentImpl implements RegistrationStep3IApiComponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationStep3IApiComponentImpl registrationStep3IApiComponentImpl = this;

    private RegistrationStep3IApiComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private IdentificationStatusRemoteDataSourceImpl identificationStatusRemoteDataSourceImpl() {
      // checkNotNullFromComponent throws if the core dependencies return null for the connection
      // checker or the server error checker, so a missing core binding fails here at injection
      // time and not later during a request.
      return new IdentificationStatusRemoteDataSourceImpl(IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory.provideIdentificationStatusService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationStatusResponseMapper.Base());
    }

    /**
     * Each repository gets its own new data source. The status and set-type chains share no
     * instance.
     */
    private IdentificationStatusRepositoryImpl identificationStatusRepositoryImpl() {
      return new IdentificationStatusRepositoryImpl(identificationStatusRemoteDataSourceImpl());
    }

    private IdentificationMethodsUseCaseImpl identificationMethodsUseCaseImpl() {
      return new IdentificationMethodsUseCaseImpl(identificationStatusRepositoryImpl());
    }

    private IdentificationSetTypeRemoteDataSourceImpl identificationSetTypeRemoteDataSourceImpl() {
      // The same construction as in the SNILS component. If you change the arguments here, change
      // both places, or the two screens will talk to the set-type service differently.
      return new IdentificationSetTypeRemoteDataSourceImpl(IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(), IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory.provideUpgradeIdentificationStatus(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    private IdentificationSetTypeRepositoryImpl identificationSetTypeRepositoryImpl() {
      return new IdentificationSetTypeRepositoryImpl(identificationSetTypeRemoteDataSourceImpl());
    }

    private IdentificationSetTypeUseCaseImpl identificationSetTypeUseCaseImpl() {
      return new IdentificationSetTypeUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private RegistrationStep3IApiEventsTrackerImpl registrationStep3IApiEventsTrackerImpl() {
      return new RegistrationStep3IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private IdentificationErrorEventsTrackerImpl identificationErrorEventsTrackerImpl() {
      return new IdentificationErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    /**
     * The presenter receives its own tracker instance. The fragment is given a separate one in
     * injectRegistrationFragmentStep3IApi, so any state kept inside a tracker is not shared
     * between the presenter and the view.
     */
    private RegistrationStep3FragmentPresenterIApi registrationStep3FragmentPresenterIApi() {
      // Also receives a new CompositeDisposable from the Rx utils module. The presenter is
      // expected to own and clear it.
      return new RegistrationStep3FragmentPresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), identificationMethodsUseCaseImpl(), identificationSetTypeUseCaseImpl(), registrationStep3IApiEventsTrackerImpl(), identificationErrorEventsTrackerImpl());
    }

    @Override
    public void inject(RegistrationFragmentStep3IApi fragment) {
      injectRegistrationFragmentStep3IApi(fragment);
    }

    /**
     * The presenter is injected before the tracker. Neither injection depends on the other, so
     * reordering them changes nothing visible here.
     */
    private RegistrationFragmentStep3IApi injectRegistrationFragmentStep3IApi(
        RegistrationFragmentStep3IApi instance) {
      RegistrationFragmentStep3IApi_MembersInjector.injectPresenter(instance, registrationStep3FragmentPresenterIApi());
      RegistrationFragmentStep3IApi_MembersInjector.injectTracker(instance, registrationStep3IApiEventsTrackerImpl());
      return instance;
    }
  }

  /**
   * Needs no arguments, because every dependency comes from the app component.
   */
  private static final class RegistrationStep3IApiComponentFactory implements RegistrationStep3IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep3IApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep3IApiComponent create() {
      return new RegistrationStep3IApiComponentImpl(appComponentImpl);
    }
  }

  /**
   * Subcomponent for the SNILS variant of step 3. Unlike the plain step 3 component, it needs a
   * Context for form validation and a module for the online form service.
   */
  private static final class RegistrationStep3SnilsIApiComponentImpl implements RegistrationStep3SnilsIApiComponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationStep3SnilsIApiComponentImpl registrationStep3SnilsIApiComponentImpl = this;

    private final RegistrationStep3OnlineFormServiceModule registrationStep3OnlineFormServiceModule;

    /**
     * Held for as long as this component lives. Passing an Activity context here ties this
     * component's lifetime to that screen.
     */
    private final Context context;

    private RegistrationStep3SnilsIApiComponentImpl(AppComponentImpl appComponentImpl,
        RegistrationStep3OnlineFormServiceModule registrationStep3OnlineFormServiceModule,
        Context contextParam) {
      this.appComponentImpl = appComponentImpl;
      this.registrationStep3OnlineFormServiceModule = registrationStep3OnlineFormServiceModule;
      this.context = contextParam;
    }

    private IdentificationSetTypeRemoteDataSourceImpl identificationSetTypeRemoteDataSourceImpl() {
      return new IdentificationSetTypeRemoteDataSourceImpl(IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(), IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory.provideUpgradeIdentificationStatus(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    /**
     * Called separately by the set-type use case and the send-passport use case, so each use case
     * gets its own repository and data source.
     */
    private IdentificationSetTypeRepositoryImpl identificationSetTypeRepositoryImpl() {
      return new IdentificationSetTypeRepositoryImpl(identificationSetTypeRemoteDataSourceImpl());
    }

    private IdentificationSetTypeUseCaseImpl identificationSetTypeUseCaseImpl() {
      return new IdentificationSetTypeUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private IdentificationSendPassportDataUseCaseImpl identificationSendPassportDataUseCaseImpl() {
      return new IdentificationSendPassportDataUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private RegistrationStep3SnilsIApiEventsTrackerImpl registrationStep3SnilsIApiEventsTrackerImpl(
        ) {
      return new RegistrationStep3SnilsIApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private IdentificationErrorEventsTrackerImpl identificationErrorEventsTrackerImpl() {
      return new IdentificationErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private RegistrationFragmentSaveToCacheModelImpl registrationFragmentSaveToCacheModelImpl() {
      // The argument order is connection checker, online form service, then server error checker.
      // This differs from the data sources above, where the service comes first.
      return new RegistrationFragmentSaveToCacheModelImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory.provideIdentOnlineFormService(registrationStep3OnlineFormServiceModule), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    private IRegistrationFragmentSnilsPresenterImpl iRegistrationFragmentSnilsPresenterImpl() {
      // The argument order must match the presenter's constructor. Two use cases, two trackers, a
      // cache model and a new CompositeDisposable are all built fresh for this one presenter.
      return new IRegistrationFragmentSnilsPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), identificationSetTypeUseCaseImpl(), identificationSendPassportDataUseCaseImpl(), registrationStep3SnilsIApiEventsTrackerImpl(), identificationErrorEventsTrackerImpl(), registrationFragmentSaveToCacheModelImpl());
    }

    /**
     * A new validator on every injection, built on the Context that was given to the factory.
     */
    private FormValidator formValidator() {
      return new FormValidator(context);
    }

    @Override
    public void inject(RegistrationFragmentStep3IApiSnils fragment) {
      injectRegistrationFragmentStep3IApiSnils(fragment);
    }

    private RegistrationFragmentStep3IApiSnils injectRegistrationFragmentStep3IApiSnils(
        RegistrationFragmentStep3IApiSnils instance) {
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectPresenter(instance, iRegistrationFragmentSnilsPresenterImpl());
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectTraker(instance, registrationStep3SnilsIApiEventsTrackerImpl());
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectFormValidator(instance, formValidator());
      // The input filter takes no dependencies and is built inline. Every fragment instance gets
      // its own filter.
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectFormFilter(instance, new FormInputFilter());
      return instance;
    }
  }

  private static final class RegistrationStep3SnilsIApiComponentFactory implements RegistrationStep3SnilsIApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep3SnilsIApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep3SnilsIApiComponent create(Context context) {
      // Rejects a null Context before the component is built, so formValidator() never receives
      // null.
      Preconditions.checkNotNull(context);
      // A new service module for every component, so the online form service is not shared across
      // component instances.
      return new RegistrationStep3SnilsIApiComponentImpl(appComponentImpl, new RegistrationStep3OnlineFormServiceModule(), context);
    }
  }

  /**
   * Subcomponent for the step 4 online form. It builds its model directly from services and does
   * not use the repository or use case layers.
   */
  private static final class RegistrationStep4OnlineFormComponentImpl implements RegistrationStep4OnlineFormComponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationStep4OnlineFormServiceModule registrationStep4OnlineFormServiceModule;

    private final Context context;

    private final RegistrationStep4OnlineFormComponentImpl registrationStep4OnlineFormComponentImpl = this;

    private RegistrationStep4OnlineFormComponentImpl(AppComponentImpl appComponentImpl,
        RegistrationStep4OnlineFormServiceModule registrationStep4OnlineFormServiceModule,
        Context contextParam) {
      this.appComponentImpl = appComponentImpl;
      this.registrationStep4OnlineFormServiceModule = registrationStep4OnlineFormServiceModule;
      this.context = contextParam;
    }

    private RegistrationStep4OnlineFormModelImpl registrationStep4OnlineFormModelImpl() {
      // Both services come from this component's own module instance. The mapper is the same Base
      // type that the set-type data sources use.
      return new RegistrationStep4OnlineFormModelImpl(RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(registrationStep4OnlineFormServiceModule), RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory.provideIdentificationOnlineFormService(registrationStep4OnlineFormServiceModule), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    private RegistrationStep4OnlineFormPresenterImpl registrationStep4OnlineFormPresenterImpl() {
      // Here the model comes before the CompositeDisposable, which is the reverse of the order
      // used by the step 3 presenters.
      return new RegistrationStep4OnlineFormPresenterImpl(registrationStep4OnlineFormModelImpl(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private FormValidator formValidator() {
      return new FormValidator(context);
    }

    @Override
    public void inject(RegistrationStep4OnlineFormFragment fragment) {
      injectRegistrationStep4OnlineFormFragment(fragment);
    }

    /**
     * Injects the presenter, the validator and a new filter. Each one is new for every fragment.
     */
    private RegistrationStep4OnlineFormFragment injectRegistrationStep4OnlineFormFragment(
        RegistrationStep4OnlineFormFragment instance) {
      RegistrationStep4OnlineFormFragment_MembersInjector.injectPresenter(instance, registrationStep4OnlineFormPresenterImpl());
      RegistrationStep4OnlineFormFragment_MembersInjector.injectFormValidator(instance, formValidator());
      RegistrationStep4OnlineFormFragment_MembersInjector.injectFormFilter(instance, new FormInputFilter());
      return instance;
    }
  }

  private static final class RegistrationStep4OnlineFormComponentFactory implements RegistrationStep4OnlineFormComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep4OnlineFormComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep4OnlineFormComponent create(Context context) {
      // Like the SNILS factory, this fails fast on a null Context, because the validator depends
      // on it.
      Preconditions.checkNotNull(context);
      return new RegistrationStep4OnlineFormComponentImpl(appComponentImpl, new RegistrationStep4OnlineFormServiceModule(), context);
    }
  }

  // Creates PaymentPasswordComponentImpl instances. It keeps no state except the two parent
  // components, so every create() gives a fresh child with new, unshared dependencies.
  private static final class PaymentPasswordComponentFactory implements PaymentPasswordComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PaymentPasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PaymentPasswordComponent create() {
      return new PaymentPasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Child component for the payment password dialog. It has no cached providers, so each method
  // below builds a new object graph on every call.
  private static final class PaymentPasswordComponentImpl implements PaymentPasswordComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final PaymentPasswordComponentImpl paymentPasswordComponentImpl = this;

    private PaymentPasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private PaymentPasswordAnalytics paymentPasswordAnalytics() {
      return new PaymentPasswordAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private Clipboard clipboard() {
      // Calls appInfo() again, so every Clipboard gets its own AppInfo instance and shares none.
      return new Clipboard(appComponentImpl.applicationContextContext(), appInfo());
    }

    private PaymentPasswordPresenter paymentPasswordPresenter() {
      // The model is created with new and the presenter is unscoped, so each injected dialog gets
      // its own presenter, model, analytics and clipboard.
      return new PaymentPasswordPresenter(new PaymentPasswordModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), paymentPasswordAnalytics(), clipboard());
    }

    @Override
    public void inject(PaymentPasswordDialogFragment fragment) {
      injectPaymentPasswordDialogFragment(fragment);
    }

    private PaymentPasswordDialogFragment injectPaymentPasswordDialogFragment(
        PaymentPasswordDialogFragment instance) {
      // A new presenter is built for every inject() call, even on the same fragment instance.
      PaymentPasswordDialogFragment_MembersInjector.injectPresenter(instance, paymentPasswordPresenter());
      return instance;
    }
  }

  private static final class OtpConfirmationComponentFactory implements OtpConfirmationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private OtpConfirmationComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public OtpConfirmationComponent create() {
      return new OtpConfirmationComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Child component for OTP confirmation. All bindings are unscoped, so each injection builds a
  // new presenter graph.
  private static final class OtpConfirmationComponentImpl implements OtpConfirmationComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final OtpConfirmationComponentImpl otpConfirmationComponentImpl = this;

    private OtpConfirmationComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private EmailEditConfirmationModel emailEditConfirmationModel() {
      // Both services come from static companion factories that take no module instance, so this
      // model does not depend on any app-level state.
      return new EmailEditConfirmationModel(SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory.provideEmailEditConfirmationService(), SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory.provideEmailEditService());
    }

    private OtpConfirmationModel otpConfirmationModel() {
      // A new JsonElementErrorParser is created per model, so no parser state is shared between
      // screens.
      return new OtpConfirmationModel(emailEditConfirmationModel(), new JsonElementErrorParser<>());
    }

    private EmailEditConfirmationEventsTrackerImpl emailEditConfirmationEventsTrackerImpl() {
      return new EmailEditConfirmationEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private OtpConfirmationAnalytics otpConfirmationAnalytics() {
      return new OtpConfirmationAnalytics(emailEditConfirmationEventsTrackerImpl());
    }

    private OtpConfirmationPresenter otpConfirmationPresenter() {
      // The navigation manager comes from the activity-level component, so OTP navigation goes
      // through the hosting activity's manager. The network checker is null-checked, so a null
      // from coreComponentDependencies throws here instead of inside the presenter.
      return new OtpConfirmationPresenter(otpConfirmationModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), otpConfirmationAnalytics(), new OtpCustomSuccessScreenProvider());
    }

    @Override
    public void inject(OtpConfirmationFragment fragment) {
      injectOtpConfirmationFragment(fragment);
    }

    private OtpConfirmationFragment injectOtpConfirmationFragment(OtpConfirmationFragment instance) {
      OtpConfirmationFragment_MembersInjector.injectPresenter(instance, otpConfirmationPresenter());
      return instance;
    }
  }

  // The only factory here that takes an argument. navController is checked for null before any
  // provider is wired, so a null controller fails at create().
  private static final class NewLiveBetScreenComponentFactory implements NewLiveBetScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private NewLiveBetScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public NewLiveBetScreenComponent create(NavController navController) {
      Preconditions.checkNotNull(navController);
      // Fresh module instances for each component, so the DoubleCheck caches in
      // NewLiveBetScreenComponentImpl are per screen and not shared across creations.
      return new NewLiveBetScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new NewLiveBetScreenModule(), new DialogWithBannerManagerModule(), navController);
    }
  }

  // Child component for the live bet screen. Unlike the sibling components, it keeps scoped
  // providers, so the REST service, manager, model and presenter stay alive as long as this
  // component instance.
  private static final class NewLiveBetScreenComponentImpl implements NewLiveBetScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final NewLiveBetScreenComponentImpl newLiveBetScreenComponentImpl = this;

    /**
     * Kept as a field because injectNewLiveBetFragment reads it after construction. initialize()
     * only receives it as a parameter.
     */
    private final DialogWithBannerManagerModule dialogWithBannerManagerModule;

    private Provider<NewLiveBetEventsPresenter> newLiveBetEventsPresenterProvider;

    private Provider<NewLiveBetEventsModel> newLiveBetEventsModelProvider;

    private Provider<NewLiveBetRestApiManager> newLiveBetRestApiManagerProvider;

    private Provider<NewLiveBetRestApiService> getRestApiServiceProvider;

    private Provider<INewLiveBetRestApiManager> getRestApiManagerProvider;

    private Provider<INewsLiveBetEventsModel> provideModelProvider;

    private Provider<INewLiveBetEventsPresenter> providePresenterProvider;

    private NewLiveBetScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        NewLiveBetScreenModule newLiveBetScreenModule,
        DialogWithBannerManagerModule dialogWithBannerManagerModule, NavController navController) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.dialogWithBannerManagerModule = dialogWithBannerManagerModule;
      // Has to run after the fields above are set. initialize() reads appComponentImpl to reach
      // app-level providers.
      initialize(newLiveBetScreenModule, dialogWithBannerManagerModule, navController);
    }

    private SearchAnalyticsManagerImpl searchAnalyticsManagerImpl() {
      // Built fresh on every call with a new mapper. Not cached.
      return new SearchAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SearchAnalyticsMapperImpl());
    }

    // Providers are built bottom-up so that each factory gets an already created dependency.
    @SuppressWarnings("unchecked")
    private void initialize(final NewLiveBetScreenModule newLiveBetScreenModule,
        final DialogWithBannerManagerModule dialogWithBannerManagerModule,
        final NavController navController) {
      // Wrapped in DoubleCheck, so each NewLiveBetScreenComponentImpl holds one REST service,
      // created lazily on first get() and shared by everything below it. A second component gets
      // its own.
      this.getRestApiServiceProvider = DoubleCheck.provider(NewLiveBetScreenModule_GetRestApiServiceFactory.create(newLiveBetScreenModule));
      // Left unscoped on purpose: this factory is only read through getRestApiManagerProvider,
      // whose DoubleCheck caches the result, so the manager is still built once per component.
      this.newLiveBetRestApiManagerProvider = NewLiveBetRestApiManager_Factory.create(getRestApiServiceProvider);
      // The interface binding is memoised here, so the model, and every later get(), receives the
      // same INewLiveBetRestApiManager instance. Removing DoubleCheck would give each consumer a
      // fresh manager.
      this.getRestApiManagerProvider = DoubleCheck.provider(NewLiveBetScreenModule_GetRestApiManagerFactory.create(newLiveBetScreenModule, newLiveBetRestApiManagerProvider));
      // Must be created after getRestApiManagerProvider is assigned. Passing a null field here
      // would fail only later, when the provider is first queried.
      this.newLiveBetEventsModelProvider = NewLiveBetEventsModel_Factory.create(getRestApiManagerProvider, appComponentImpl.provideNewLiveBetSocketManagerProvider);
      // Combines the screen-local model with the socket manager from AppComponentImpl, so the
      // socket manager's lifetime follows the app component, not this screen.
      this.provideModelProvider = DoubleCheck.provider(NewLiveBetScreenModule_ProvideModelFactory.create(newLiveBetScreenModule, newLiveBetEventsModelProvider));
      // Depends on provideModelProvider, so the presenter and anyone else asking for
      // INewsLiveBetEventsModel share one cached model.
      this.newLiveBetEventsPresenterProvider = NewLiveBetEventsPresenter_Factory.create(provideModelProvider);
      // The presenter is scoped to this component: repeated inject() calls on the same component
      // hand the same presenter to each fragment. The composite disposable comes from the app
      // component's provider, so its sharing is decided there.
      this.providePresenterProvider = DoubleCheck.provider(NewLiveBetScreenModule_ProvidePresenterFactory.create(newLiveBetScreenModule, newLiveBetEventsPresenterProvider));
    }

    @Override
    public void inject(NewLiveBetFragment liveBetFragment) {
      injectNewLiveBetFragment(liveBetFragment);
    }

    private NewLiveBetFragment injectNewLiveBetFragment(NewLiveBetFragment instance) {
      // The banner dialog manager is requested anew on every injection straight from the module
      // method, not through a cached provider.
      NewLiveBetFragment_MembersInjector.injectBannerDialogManager(instance, DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory.provideDialogWithBannerManager(dialogWithBannerManagerModule));
      // providePresenterProvider is DoubleCheck, so this is the same presenter for every fragment
      // injected by this component instance.
      NewLiveBetFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      NewLiveBetFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      NewLiveBetFragment_MembersInjector.injectSearchAnalyticsManager(instance, searchAnalyticsManagerImpl());
      NewLiveBetFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      // checkNotNullFromComponent throws if the router dependency returns null, so a missing
      // router fails at injection time, not at first navigation.
      NewLiveBetFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      NewLiveBetFragment_MembersInjector.injectBottomMenuAnalyticsManager(instance, navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class NewFavoritesLiveFragmentComponentFactory implements NewFavoritesLiveFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private NewFavoritesLiveFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public NewFavoritesLiveFragmentComponent create() {
      return new NewFavoritesLiveFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Child component for live favorites. It owns no providers. Repository and store come from
  // app-level providers, so their sharing is decided by AppComponentImpl.
  private static final class NewFavoritesLiveFragmentComponentImpl implements NewFavoritesLiveFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final NewFavoritesLiveFragmentComponentImpl newFavoritesLiveFragmentComponentImpl = this;

    private NewFavoritesLiveFragmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(NewFavoritesLiveFragment fragment) {
      injectNewFavoritesLiveFragment(fragment);
    }

    private NewFavoritesLiveFragment injectNewFavoritesLiveFragment(
        NewFavoritesLiveFragment instance) {
      NewFavoritesLiveFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      NewFavoritesLiveFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
      // The mapper is created with new for each injection, so it holds no state shared between
      // fragments.
      NewFavoritesLiveFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      // Throws if the navigation dependency returns a null router, so injection fails right away.
      NewFavoritesLiveFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      NewFavoritesLiveFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      NewFavoritesLiveFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }

  private static final class NewFavoritesLineFragmentComponentFactory implements NewFavoritesLineFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private NewFavoritesLineFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public NewFavoritesLineFragmentComponent create() {
      return new NewFavoritesLineFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Mirrors NewFavoritesLiveFragmentComponentImpl member for member. A change to one injection
  // list usually needs the same change in the other to keep both favorites tabs consistent.
  private static final class NewFavoritesLineFragmentComponentImpl implements NewFavoritesLineFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final NewFavoritesLineFragmentComponentImpl newFavoritesLineFragmentComponentImpl = this;

    private NewFavoritesLineFragmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(NewFavoritesLineFragment fragment) {
      injectNewFavoritesLineFragment(fragment);
    }

    private NewFavoritesLineFragment injectNewFavoritesLineFragment(
        NewFavoritesLineFragment instance) {
      NewFavoritesLineFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      NewFavoritesLineFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
      // A new mapper per injection, the same as in the live favorites component.
      NewFavoritesLineFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      NewFavoritesLineFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      NewFavoritesLineFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      NewFavoritesLineFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }

  /**
   * Graph for a single NavigationDrawerActivity. It keeps the activity and its module for its
   * whole life, so an instance must not outlive that activity.
   *
   * Activity-scoped subcomponent. One instance exists per builder build, and every screen factory
   * it hands out captures this instance, so those screens see the same activity-level providers
   * and the same time repository and activity bound in the builder.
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

    /**
     * Activity-level bindings are held as providers so that any scoping on them is applied once
     * per component; calling get() on a scoped provider returns the same instance for the life of
     * this component.
     */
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
      this.timeCheckFragmentPresenterProvider = TimeCheckFragmentPresenter_Factory.create();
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
      this.betslipUnifyingControllerProvider = DoubleCheck.provider(BetslipUnifyingController_Factory.create((Provider) betslipPresenterImplProvider, activityProvider, provideNavigationDrawerActivityBindingProvider));
    }

    private Provider<NavigationBalanceControllerImpl> navigationBalanceControllerImplProvider;

    private Provider<AppCompatActivity> provideActivityProvider;

    private Provider<NavController> provideNavControllerProvider;

    private Provider<SegmentedAppNavigator.Factory> factoryProvider;

    private Provider<AppNavigator.Factory> factoryProvider2;

    /**
     * Self reference that lets nested factories and providers reach this component's bindings.
     *
     * Self reference passed to child factories so that the children reach this component's
     * providers rather than building a second activity graph.
     */
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl = this;

    /**
     * Parent application graph; application-wide bindings such as the error logger and core
     * dependencies are read through it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each factory method returns a new factory object on every call; the factory itself holds no
     * state beyond the two parent references, so repeated calls are cheap and interchangeable.
     */
    @Override
    public IAccountReplenishmentComponent.Factory provideIAccountReplenishmentComponentFactory(
        ) {
      return new IAccountReplenishmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public KmmLiveResultsScreenComponent.Factory provideKmmLiveResultsScreenComponentFactory(
        ) {
      return new KmmLiveResultsScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewLiveBetScreenComponent.Factory provideNewLiveBetScreenComponentFactory() {
      return new NewLiveBetScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineSportsFragmentComponent.Factory provideLineSportsFragmentComponentFactory() {
      return new LineSportsFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineChampsFragmentComponent.Factory provideLineChampsFragmentComponentFactory() {
      return new LineChampsFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PopularScreenComponent.Factory providePopularScreenComponentFactory() {
      return new PopularScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PopularRedesignScreenComponent.Factory providePopularRedesignScreenComponentFactory(
        ) {
      return new PopularRedesignScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LiveListEventsKmmScreenComponent.Factory provideLiveListEventsKmmScreenComponentFactory(
        ) {
      return new LiveListEventsKmmScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LiveBetFavoritesFragmentComponent.Factory provideLiveBetFavoritesFragmentComponentFactory(
        ) {
      return new LiveBetFavoritesFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public ICurrentBet2ScreenComponent.Factory provideICurrentBet2ScreenComponentFactory() {
      return new ICurrentBet2ScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public ISummaryBet2ScreenComponent.Factory provideISummaryBet2ScreenComponentFactory() {
      return new ISummaryBet2ScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public InteractiveBetComponent.Factory provideInteractiveBetComponentFactory() {
      return new InteractiveBetComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public AccountPaymentsComponent.Factory provideAccountPaymentsComponentFactory() {
      return new AccountPaymentsComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    /**
     * This one returns a Builder rather than a Factory, so callers must set its inputs through
     * builder methods before building, unlike the other screens.
     */
    @Override
    public VipCustomWidgetComponent.Builder provideVipCustomWidgetComponentFactory() {
      return new VipCustomWidgetComponentBuilder(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SearchScreenComponent.Factory provideSearchComponentFactory() {
      return new SearchScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SportsScreenComponent.Factory provideSportScreenComponentFactory() {
      return new SportsScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineScreenComponent.Factory provideLineScreenComponentFactory() {
      return new LineScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public OtpConfirmationComponent.Factory provideOtpConfirmationFactory() {
      return new OtpConfirmationComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public DocumentsUploadV2Component.Factory provideDocumentsUploadV2Factory() {
      return new DocumentsUploadV2ComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SettingsV2ScreenComponent.Factory provideSettingV2ScreenComponentFactory() {
      return new SettingsV2ScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public AuthHistoryComponent.Factory provideAuthHistoryComponentFactory() {
      return new AuthHistoryComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public WebLiveHelpComponent.Factory provideWebLiveHelpComponentFactory() {
      return new WebLiveHelpComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PaymentPasswordComponent.Factory providePaymentPasswordComponentFactory() {
      return new PaymentPasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SubscriptionsComponent.Factory provideSubscriptionsComponentFactory() {
      return new SubscriptionsComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public BetslipFreebetsComponent.Factory provideBetslipFreebetsComponentFactory() {
      return new BetslipFreebetsComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public FreebetsCardListComponent.Factory provideFreebetsCardListComponentFactory() {
      return new FreebetsCardListComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public FreebetsCardListSortComponent.Factory provideFreebetsCardListSortComponentFactory() {
      return new FreebetsCardListSortComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SupportComponent.Factory provideSupportComponentFactory() {
      return new SupportComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public ContactInfoEditComponent.Factory provideContactInfoEditComponentFactory() {
      return new ContactInfoEditComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public AuthPasswordComponent.Factory provideAuthPasswordComponentFactory() {
      return new AuthPasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineScoreboardComponent.Factory provideLineScoreboardComponentFactory() {
      return new LineScoreboardComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewFavoritesFragmentComponent.Factory provideNewFavoritesFragmentComponentFactory() {
      return new NewFavoritesFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewFavoritesLineFragmentComponent.Factory provideNewFavoritesLineFragmentComponentFactory(
        ) {
      return new NewFavoritesLineFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewFavoritesLiveFragmentComponent.Factory provideNewFavoritesLiveFragmentComponentFactory(
        ) {
      return new NewFavoritesLiveFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public BetslipViewComponent.Factory provideBetslipViewComponentFactory() {
      return new BetslipViewComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    /**
     * Field injection entry point for the activity. The activity must call it before it uses any
     * injected field, since nothing is set until then.
     */
    @Override
    public void inject(NavigationDrawerActivity activity) {
      injectNavigationDrawerActivity(activity);
    }

    @Override
    public BonusesListComponent.Factory provideBonusesListScreenComponentFactory() {
      return new BonusesListComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public BonusDetailComponent.Factory provideBonusDetailScreenComponentFactory() {
      return new BonusDetailComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public EmailEditComponent.Factory provideEmailEditComponentFactory() {
      return new EmailEditComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public EmailEditConformationComponent.Factory provideEmailEditConformationComponentFactory() {
      return new EmailEditConformationComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public IRestorePasswordComponent.Factory provideRestorePasswordComponentFactory() {
      return new IRestorePasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public IEnterNewPasswordComponent.Factory provideEnterNewPasswordComponentFactory() {
      return new IEnterNewPasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LoyaltyProgramMainScreenComponent.Factory provideLoyaltyProgramMainScreenComponentFactory(
        ) {
      return new LoyaltyProgramMainScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LoyaltyRulesComponent.Factory provideLoyaltyRulesScreenComponentFactory() {
      return new LoyaltyRulesComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public FastGamesComponent.Factory provideFastGamesComponentFactory() {
      return new FastGamesComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PaymentWebViewComponent.Factory providePaymentWebViewComponentFactory() {
      return new PaymentWebViewComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public RegistrationStep1IApiComponent.Factory provideRegistrationStep1IApiComponentFactory(
        ) {
      return new RegistrationStep1IApiComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public RegistrationBottomSheetComponent.Factory provideRegistrationBottomSheetFactory() {
      return new RegistrationBottomSheetComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    /**
     * Sets every injected field in one pass. Fields taken from a provider's get() share whatever
     * scope that binding has in this component, while the calls to the private helper methods and
     * the direct constructor calls build a new object for this activity on each injection.
     */
    private NavigationDrawerActivity injectNavigationDrawerActivity(
        NavigationDrawerActivity instance) {
      // The presenter is built first, but every dependency here is resolved before being handed
      // over, so the order of these calls does not create a dependency between fields.
      NavigationDrawerActivity_MembersInjector.injectPresenter(instance, navigationDrawerActivityPresenter());
      // The view binding comes from an activity-level provider, so the controllers below that take
      // the same binding through this component receive the same instance the activity holds.
      NavigationDrawerActivity_MembersInjector.injectBinding(instance, provideNavigationDrawerActivityBindingProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationViewsClickController(instance, navigationViewsClickControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectNavigationViewVisibilityController(instance, bindsNavigationViewVisibilityControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationUtilController(instance, navigationUtilControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectNavigationFillDataController(instance, bindsNavigationFillDataControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationNotificationController(instance, bindsNavigationNotificationControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationBottomMenuController(instance, navigationBottomMenuControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectNavigationLoginViewController(instance, bindsNavigationLoginViewControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationTimeCheckViewController(instance, bindsNavigationTimeCheckViewControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationUpdateViewController(instance, bindsNavigationUpdateViewControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigateOpenScreenController(instance, bindsNavigationOpenScreenControllerProvider.get());
      // Taken from the application graph, so it outlives this activity and is shared with other
      // screens.
      NavigationDrawerActivity_MembersInjector.injectGibManager(instance, appComponentImpl.bindGibManagerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectBetslipUnifyingController(instance, betslipUnifyingControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectPinAndBioAuthorizationBlockController(instance, pinAndBioAuthorizationControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      NavigationDrawerActivity_MembersInjector.injectUserIdentificationPresenter(instance, appComponentImpl.userIdentificationPresenterImpl());
      // Core dependencies come from an external component, so the result is checked at runtime; a
      // null return throws here instead of leaving the field null.
      NavigationDrawerActivity_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      // Created directly with no graph dependencies, so each injection gets a fresh instance that
      // is not shared with other parts of the app.
      NavigationDrawerActivity_MembersInjector.injectPushTokenUpdater(instance, new PushTokenUpdater());
      NavigationDrawerActivity_MembersInjector.injectPushService(instance, new PushNotificationModel());
      NavigationDrawerActivity_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, appComponentImpl.requestBetslipActiveFreebetsUpdateUseCase());
      NavigationDrawerActivity_MembersInjector.injectBetslipActiveFreebetsUpdatingUseCase(instance, appComponentImpl.betslipActiveFreebetsUpdatingUseCase());
      // Same runtime null check as the network checker, because this value also crosses the core
      // component boundary.
      NavigationDrawerActivity_MembersInjector.injectObserveCudUseCase(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getObserveCudUseCase()));
      NavigationDrawerActivity_MembersInjector.injectGlobalErrorHandler(instance, globalErrorHandler());
      // Returns the same instance it was given, filled in, so the caller can chain on it.
      return instance;
    }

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
   * Collects the runtime inputs of the activity component. Both inputs are bound instances, so the
   * built component hands out exactly these objects wherever they are requested.
   *
   * Collects the activity and time repository before building the activity-level component; both
   * must be set first.
   */
  private static final class NavigationDrawerActivityComponentBuilder implements NavigationDrawerActivityComponent.Builder {
    /**
     * Set through bindTimeRepository; screens that ask for the current time repository in this
     * scope receive this exact instance.
     */
    private CurrentTimeRepository bindTimeRepository;

    private NavigationDrawerActivity activity;

    private final AppComponentImpl appComponentImpl;

    @Override
    public NavigationDrawerActivityComponent build() {
      // Throws IllegalStateException if the activity setter was never called, so build()
      // must come after both bindings are set.
      Preconditions.checkBuilderRequirement(activity, NavigationDrawerActivity.class);
      Preconditions.checkBuilderRequirement(bindTimeRepository, CurrentTimeRepository.class);
      // A fresh NavigationDrawerActivityModule is made on each build, so module state is
      // never shared between activity components.
      return new NavigationDrawerActivityComponentImpl(appComponentImpl, new NavigationDrawerActivityModule(),
          activity, bindTimeRepository);
    }

    /**
     * Private, so the only way to get a builder is through the application component, which
     * supplies the parent graph.
     */
    private NavigationDrawerActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null at the moment of binding rather than at first use, so a missing repository
     * fails where the caller passed it.
     */
    @Override
    public NavigationDrawerActivityComponentBuilder bindTimeRepository(
        CurrentTimeRepository timeRepository) {
      // Calling this again replaces the earlier value; only the last one set is bound.
      this.bindTimeRepository = Preconditions.checkNotNull(timeRepository);
      return this;
    }

    /**
     * Binds the activity instance itself into the graph, so activity-scoped objects can depend on
     * it. Null is refused immediately.
     */
    @Override
    public NavigationDrawerActivityComponentBuilder activity(NavigationDrawerActivity activity) {
      // As with the time repository, a later call overwrites the earlier activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Messages screen graph; one instance keeps one presenter and one model for every fragment it
   * injects.
   */
  private static final class MessagesScreenComponentImpl implements MessagesScreenComponent {
    private Provider<MessagesFragmentPresenter> messagesFragmentPresenterProvider;

    private Provider<IMessagesFragmentModel> provideModelProvider;

    private Provider<IMessagesFragmentPresenter> providePresenterProvider;

    /**
     * Self-reference kept for nested lookups; nothing in the shown methods reads it.
     */
    private final MessagesScreenComponentImpl messagesScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MessagesScreenComponentImpl(AppComponentImpl appComponentImpl,
        MessagesScreenModule messagesScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(messagesScreenModuleParam);
    }

    /**
     * Runs once from the constructor, and the providers must exist before inject() is called.
     */
    private void initialize(final MessagesScreenModule messagesScreenModuleParam) {
      // The chain is built inside out: the model provider is assigned first, then the
      // presenter factory that reads it, then the cached presenter. Only the outer presenter
      // and the model are wrapped in DoubleCheck, so every providePresenterProvider.get() on
      // this component returns the same presenter. The composite disposable comes from the
      // app graph's provider.
      providePresenterProvider = DoubleCheck.provider(MessagesScreenModule_ProvidePresenterFactory.create(messagesScreenModuleParam,
        messagesFragmentPresenterProvider = MessagesFragmentPresenter_Factory.create()));
      provideModelProvider = DoubleCheck.provider(MessagesScreenModule_ProvideModelFactory.create(messagesScreenModuleParam, MessagesFragmentModel_Factory.create()));
    }

    @Override
    public void inject(MessagesFragment fragment) {
      injectMessagesFragment(fragment);
    }

    /**
     * Injecting two fragments through one component gives both the same presenter instance.
     */
    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Each create() returns a new component with its own module and cached presenter, so separate
   * calls never share state.
   */
  private static final class MessagesScreenComponentFactory implements MessagesScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessagesScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MessagesScreenComponent create() {
      return new MessagesScreenComponentImpl(appComponentImpl, new MessagesScreenModule());
    }
  }

  /**
   * Needs the activity component because the navigation controller comes from there, not from
   * the app graph.
   */
  private static final class LoyaltyRulesComponentImpl implements LoyaltyRulesComponent {
    private final LoyaltyRulesComponentImpl loyaltyRulesComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LoyaltyRulesComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(LoyaltyRulesFragment fragment) {
      injectLoyaltyRulesFragment(fragment);
    }

    private LoyaltyRulesFragment injectLoyaltyRulesFragment(LoyaltyRulesFragment instance) {
      // navigationUtilControllerImpl() is called on every injection; whether it returns a
      // new object depends on the activity component.
      LoyaltyRulesFragment_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
      return instance;
    }
  }

  private static final class LoyaltyRulesComponentFactory implements LoyaltyRulesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LoyaltyRulesComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LoyaltyRulesComponent create() {
      return new LoyaltyRulesComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Loyalty main screen graph; nothing here is cached, so each injection builds a new presenter
   * and model chain.
   */
  private static final class LoyaltyProgramMainScreenComponentImpl implements LoyaltyProgramMainScreenComponent {
    private final LoyaltyProgramMainScreenComponentImpl loyaltyProgramMainScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final LoyaltyProgramMainScreenModule loyaltyProgramMainScreenModule;

    private LoyaltyProgramMainScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        LoyaltyProgramMainScreenModule loyaltyProgramMainScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      // The module is kept in a field because every provision method below reads it again on
      // each call.
      loyaltyProgramMainScreenModule = loyaltyProgramMainScreenModuleParam;
    }

    private ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> authorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem() {
      // A new LoyaltyAuthorizedMapper is passed in on each call, and the module method
      // decides what is returned.
      return LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory.provideAuthorizedLoyaltyProgramMapper(loyaltyProgramMainScreenModule, new LoyaltyAuthorizedMapper());
    }

    private ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> unauthorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem() {
      // Same as the authorized mapper: a new LoyaltyUnauthorizedMapper is made per call.
      return LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory.provideUnauthorizedLoyaltyProgramMapper(loyaltyProgramMainScreenModule, new LoyaltyUnauthorizedMapper());
    }

    /**
     * Builds a fresh model each time with a newly provided service, both mappers and a new FAQ
     * converter. The argument order must match the LoyaltyMainModelImpl constructor: service,
     * authorized mapper, unauthorized mapper, converter.
     */
    private LoyaltyMainModelImpl loyaltyMainModelImpl() {
      return new LoyaltyMainModelImpl(LoyaltyProgramMainScreenModule_ProvideServiceFactory.provideService(loyaltyProgramMainScreenModule), authorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem(), unauthorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem(), new FAQResponseConverterImpl());
    }

    private LoyaltyMainPresenterImpl loyaltyMainPresenterImpl() {
      // The composite disposable is obtained straight from the module per presenter, so each
      // presenter owns its own. The navigation manager comes from the activity's provider
      // and may be shared across screens of that activity.
      return new LoyaltyMainPresenterImpl(loyaltyMainModelImpl(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get());
    }

    @Override
    public void inject(LoyaltyProgramMainFragment fragment) {
      injectLoyaltyProgramMainFragment(fragment);
    }

    private LoyaltyProgramMainFragment injectLoyaltyProgramMainFragment(LoyaltyProgramMainFragment instance) {
      // One new presenter per injected fragment; re-injecting the same fragment replaces it
      // with a different instance.
      LoyaltyProgramMainFragment_MembersInjector.injectPresenter(instance, loyaltyMainPresenterImpl());
      return instance;
    }
  }

  private static final class LoyaltyProgramMainScreenComponentFactory implements LoyaltyProgramMainScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LoyaltyProgramMainScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LoyaltyProgramMainScreenComponent create() {
      return new LoyaltyProgramMainScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new LoyaltyProgramMainScreenModule());
    }
  }

  /**
   * Live events list graph; every dependency is pulled on injection rather than held by this
   * component.
   */
  private static final class LiveListEventsKmmScreenComponentImpl implements LiveListEventsKmmScreenComponent {
    private final LiveListEventsKmmScreenComponentImpl liveListEventsKmmScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * navControllerParam is accepted but not stored, so nothing in this component can read it
     * afterwards.
     */
    private LiveListEventsKmmScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        NavController navControllerParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(LiveListEventsKmmFragment fragment) {
      injectLiveListEventsKmmFragment(fragment);
    }

    private LiveListEventsKmmFragment injectLiveListEventsKmmFragment(LiveListEventsKmmFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the core dependencies
      // return null, failing at injection time rather than later in the fragment.
      LiveListEventsKmmFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      // The router is fetched twice from the same source, here and for injectRouter below;
      // each fragment field gets whatever getRouter() returns on its own call.
      LiveListEventsKmmFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      // A new mapper per injection; nothing is shared between fragments.
      LiveListEventsKmmFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      LiveListEventsKmmFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      LiveListEventsKmmFragment_MembersInjector.injectBottomMenuAnalyticsManager(instance, navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
      // Comes from an app-level provider, so instances may be shared with other screens
      // depending on that provider's scope.
      LiveListEventsKmmFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
      LiveListEventsKmmFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      LiveListEventsKmmFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      LiveListEventsKmmFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }

  private static final class LiveListEventsKmmScreenComponentFactory implements LiveListEventsKmmScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LiveListEventsKmmScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LiveListEventsKmmScreenComponent create(NavController navController) {
      // Rejects a null NavController with NullPointerException before the component is
      // built.
      Preconditions.checkNotNull(navController);
      return new LiveListEventsKmmScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, navController);
    }
  }

  /**
   * Live help graph; both LiveHelpFragment and LiveHelpMessagesFragment injected through one
   * instance receive the same presenter.
   */
  private static final class LiveHelpComponentImpl implements LiveHelpComponent {
    private Provider<Boolean> isSpecificSupportUrlProvider;

    private Provider<LiveHelpModel> liveHelpModelProvider;

    private Provider<LiveHelpPresenter> liveHelpPresenterProvider;

    private Provider<ILiveHelpModel> provideModelProvider;

    private Provider<ILiveHelpPresenter> providePresenterProvider;

    private Provider<LiveHelpService> provideServiceProvider;

    private final LiveHelpComponentImpl liveHelpComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LiveHelpComponentImpl(AppComponentImpl appComponentImpl, LiveHelpModule liveHelpModuleParam,
        Boolean isSpecificSupportUrlParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(liveHelpModuleParam, isSpecificSupportUrlParam);
    }

    private void initialize(final LiveHelpModule liveHelpModuleParam,
        final Boolean isSpecificSupportUrlParam) {
      // Built inside out: the flag is wrapped as a constant provider, fed to the service
      // provider, then the model and then the presenter. The model and presenter providers
      // are cached with DoubleCheck. The service provider is not, but because the model is
      // cached it is asked for a service only once per component.
      providePresenterProvider = DoubleCheck.provider(LiveHelpModule_ProvidePresenterFactory.create(liveHelpModuleParam,
        liveHelpPresenterProvider = LiveHelpPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(LiveHelpModule_ProvideModelFactory.create(liveHelpModuleParam,
        liveHelpModelProvider = LiveHelpModel_Factory.create(provideServiceProvider = LiveHelpModule_ProvideServiceFactory.create(liveHelpModuleParam, isSpecificSupportUrlProvider = InstanceFactory.create(isSpecificSupportUrlParam))))))));
    }

    @Override
    public void inject(LiveHelpFragment liveHelpFragment) {
      injectLiveHelpFragment(liveHelpFragment);
    }

    @Override
    public void inject(LiveHelpMessagesFragment liveHelpMessagesFragment) {
      injectLiveHelpMessagesFragment(liveHelpMessagesFragment);
    }

    private LiveHelpFragment injectLiveHelpFragment(LiveHelpFragment instance) {
      // Returns the cached presenter, the same one given to the messages fragment.
      LiveHelpFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    private LiveHelpMessagesFragment injectLiveHelpMessagesFragment(LiveHelpMessagesFragment instance) {
      LiveHelpMessagesFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // The error logger comes from the app graph; only the messages fragment receives it.
      LiveHelpMessagesFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }
  }

  private static final class LiveHelpComponentFactory implements LiveHelpComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveHelpComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LiveHelpComponent create(boolean isSpecificSupportUrl) {
      // The argument is a primitive boolean that is boxed for this check, so it can never be
      // null and the check never throws.
      Preconditions.checkNotNull(isSpecificSupportUrl);
      // A new LiveHelpModule per component, so the support-URL choice is never shared
      // between help sessions.
      return new LiveHelpComponentImpl(appComponentImpl, new LiveHelpModule(), isSpecificSupportUrl);
    }
  }

  /**
   * Full event screen graph holding its three modules; only the fields are shown here.
   *
   * Subcomponent for the redesigned full-event fragment. No binding here is scoped, so every
   * accessor builds a fresh object graph on each call. The only shared state is what the app
   * component's providers return.
   */
  private static final class LiveBetFullEventsV2ComponentImpl implements LiveBetFullEventsV2Component {
    private final LiveBetFullEventsV2ComponentImpl liveBetFullEventsV2ComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModule;

    /**
     * The three modules come from the factory, one new instance per create() call. Any state a
     * module keeps lives only as long as this subcomponent.
     */
    private LiveBetFullEventsV2ComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.liveBetFullEventModelMappersModule = liveBetFullEventModelMappersModuleParam;
    }

    /**
     * Uses the event service as its fourth dependency. The union variant below takes the V2
     * service instead; the other three services are the same.
     */
    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager();
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    /**
     * Both REST managers are built on every call, even though only one is returned. The module's
     * method picks between them, so both constructors must stay free of side effects that matter
     * if the instance is discarded.
     */
    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetFullEventSocketManager liveBetFullEventSocketManager() {
      // The manager takes its socket manager from a component of its own, so nothing is passed
      // in here.
      return new LiveBetFullEventSocketManager();
    }

    private ILiveBetFullEventSocketManager iLiveBetFullEventSocketManager() {
      return LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory.getLiveBetSocketManager(liveBetFullEventModelModule, liveBetFullEventSocketManager());
    }

    private IEventResponseToLineResultsEventsDataObjectMapper iEventResponseToLineResultsEventsDataObjectMapper(
        ) {
      // Each call creates a new event mapper implementation. The sport mappers and the markdown
      // mapper below each receive their own instance, not a shared one.
      return LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory.provideIEventResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, new EventResponseToLineResultsEventsDataObjectMapperImpl());
    }

    private SportResponseToLineResultsEventsDataObjectMapperImpl sportResponseToLineResultsEventsDataObjectMapperImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperImpl(iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private SportResponseToLineResultsEventsDataObjectMapperUnionImpl sportResponseToLineResultsEventsDataObjectMapperUnionImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperUnionImpl(iEventResponseToLineResultsEventsDataObjectMapper(), new UnionHelper());
    }

    /**
     * Builds both the plain and the union sport mapper, which means two separate event mapper
     * instances. The module returns only one of them.
     */
    private ISportResponseToLineResultsEventsDataObjectMapper iSportResponseToLineResultsEventsDataObjectMapper(
        ) {
      return LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory.providesISportResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, sportResponseToLineResultsEventsDataObjectMapperImpl(), sportResponseToLineResultsEventsDataObjectMapperUnionImpl());
    }

    private LiveBetFullEventsModel liveBetFullEventsModel() {
      // The model builds its REST and socket managers from a component of its own, so nothing is
      // passed in here.
      return new LiveBetFullEventsModel();
    }

    private ISportResponseMdMapperImpl iSportResponseMdMapperImpl() {
      return new ISportResponseMdMapperImpl(new UnionHelper(), iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapper iSportResponseMdMapper() {
      return LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory.provideISportResponseMdMapper(liveBetFullEventModelModule, iSportResponseMdMapperImpl());
    }

    private ILiveDepsDataMergerImpl iLiveDepsDataMergerImpl() {
      // Each merger gets its own updater. The union model below gets a different updater instance,
      // so the two do not share updater state.
      return new ILiveDepsDataMergerImpl(new FullBetsKFDataUpdater());
    }

    private ILiveDepsDataMerger iLiveDepsDataMerger() {
      return LiveBetFullEventModelModule_ProvideILiveDataMergerFactory.provideILiveDataMerger(liveBetFullEventModelModule, iLiveDepsDataMergerImpl());
    }

    /**
     * Assembling the union model calls the REST manager, socket manager and mapper accessors
     * again. It therefore creates a second complete set of these objects, separate from the ones
     * given to the plain model.
     */
    private LiveBetFullEventsUnionModel liveBetFullEventsUnionModel() {
      return new LiveBetFullEventsUnionModel(iLiveBetFullEventRestApiManager(), iLiveBetFullEventSocketManager(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), iSportResponseToLineResultsEventsDataObjectMapper(), iSportResponseMdMapper(), iLiveDepsDataMerger(), new FullBetsKFDataUpdater());
    }

    private ILiveBetFullEventsModel iLiveBetFullEventsModel() {
      // Both model variants, with all their dependencies, are built before the module picks one.
      // With the presenter selection below, one inject call builds four models in total.
      return LiveBetFullEventModelModule_ProvideModelFactory.provideModel(liveBetFullEventModelModule, liveBetFullEventsModel(), liveBetFullEventsUnionModel());
    }

    private FullScreenVideoRepository fullScreenVideoRepository() {
      // Goes straight to the core dependencies each time. Nothing is cached here, so any caching
      // is the module's job.
      return FullScreenVideoTmpModule_ProvideRepositoryFactory.provideRepository(appComponentImpl.coreComponentDependencies);
    }

    private LiveBetFullEventsPresenter liveBetFullEventsPresenter() {
      // The plain presenter builds its model and subscriptions itself; the union presenter takes
      // the ones chosen by the module.
      return new LiveBetFullEventsPresenter();
    }

    private LiveBetFullEventsUnionEventsPresenter liveBetFullEventsUnionEventsPresenter() {
      return new LiveBetFullEventsUnionEventsPresenter(iLiveBetFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), fullScreenVideoRepository(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private ILiveBetFullEventsPresenter iLiveBetFullEventsPresenter() {
      // Both presenters are constructed first, then the module returns one. The other presenter is
      // dropped without any teardown, so presenter constructors should not subscribe to or start
      // anything.
      return LiveBetFullEventResultsScreenModule_ProvidePresenterFactory.providePresenter(liveBetFullEventResultsScreenModule, liveBetFullEventsPresenter(), liveBetFullEventsUnionEventsPresenter());
    }

    @Override
    public void inject(LiveBetFullEventsV2Fragment fragment) {
      // The only entry point into this subcomponent. The fragment is filled by field injection, so
      // it must call this before it touches the presenter, router or analytics manager.
      injectLiveBetFullEventsV2Fragment(fragment);
    }

    private LiveBetFullEventsV2Fragment injectLiveBetFullEventsV2Fragment(
        LiveBetFullEventsV2Fragment instance) {
      // Injection order is presenter, then router, then analytics manager. If the router check
      // below throws, the presenter has already been set on the fragment.
      LiveBetFullEventsV2Fragment_MembersInjector.injectPresenter(instance, iLiveBetFullEventsPresenter());
      // A null router from the navigation dependencies fails here with a NullPointerException,
      // rather than failing later when navigation is first used.
      LiveBetFullEventsV2Fragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      LiveBetFullEventsV2Fragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      return instance;
    }
  }

  /**
   * Factory with no arguments. Each create() returns an independent subcomponent with fresh
   * modules, so two fragments never share presenters or models.
   */
  private static final class LiveBetFullEventsV2ComponentFactory implements LiveBetFullEventsV2Component.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveBetFullEventsV2ComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LiveBetFullEventsV2Component create() {
      // Module instances are built here instead of being passed in, so they cannot be swapped per
      // screen through this factory.
      return new LiveBetFullEventsV2ComponentImpl(appComponentImpl, new LiveBetFullEventResultsScreenModule(), new LiveBetFullEventModelModule(), new LiveBetFullEventModelMappersModule());
    }
  }

  /**
   * Older full-event subcomponent. It has the same model and mapper graph as the V2 one, plus
   * swipe-to-refresh support tied to a given screen.
   *
   * Subcomponent for the full live-event screen. No binding here is cached: every private provider
   * method builds a fresh object graph on each call, so two calls give two separate presenters,
   * models and disposables.
   */
  private static final class LiveBetFullEventsComponentImpl implements LiveBetFullEventsComponent {
    /**
     * Self-reference kept so nested bindings can reach this instance.
     */
    private final LiveBetFullEventsComponentImpl liveBetFullEventsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    /**
     * The screen is a bound instance given at creation. Its lifetime ties this subcomponent to
     * that screen, so keeping the subcomponent keeps the screen reachable.
     */
    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    /**
     * The swipe-to-refresh module and the screen are supplied by the caller. Unlike the V2
     * factory, they are not created here.
     *
     * The mappers module is accepted but not stored. None of the provider methods shown read it.
     */
    private LiveBetFullEventsComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.liveBetFullEventModelMappersModule = liveBetFullEventModelMappersModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    /**
     * Builds a new merger on every call. Each union model therefore gets its own merger, with no
     * merge state shared between models.
     */
    private ILiveDepsDataMerger iLiveDepsDataMerger() {
      return LiveBetFullEventModelModule_ProvideILiveDataMergerFactory.provideILiveDataMerger(
          liveBetFullEventModelModule, iLiveDepsDataMergerImpl());
    }

    /**
     * Each call builds a new FullBetsKFDataUpdater and a new composite disposable from the base Rx
     * module. Disposing one model's subscriptions leaves every other model's subscriptions
     * running.
     */
    private LiveBetFullEventsUnionModel liveBetFullEventsUnionModel() {
      return new LiveBetFullEventsUnionModel(
          iLiveBetFullEventRestApiManager(),
          iLiveBetFullEventSocketManager(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          iSportResponseToLineResultsEventsDataObjectMapper(),
          iSportResponseMdMapper(),
          iLiveDepsDataMerger(),
          new FullBetsKFDataUpdater());
    }

    /**
     * The module gets both the plain model and the union model and returns one of them as
     * ILiveBetFullEventsModel. Both are built eagerly even though only the returned one is kept.
     */
    private ILiveBetFullEventsModel iLiveBetFullEventsModel() {
      return LiveBetFullEventModelModule_ProvideModelFactory.provideModel(
          liveBetFullEventModelModule, liveBetFullEventsModel(), liveBetFullEventsUnionModel());
    }

    /**
     * Reads the repository through the core dependencies held by the parent component. A null from
     * those dependencies is not checked here.
     */
    private FullScreenVideoRepository fullScreenVideoRepository() {
      return FullScreenVideoTmpModule_ProvideRepositoryFactory
          .provideRepository(appComponentImpl.coreComponentDependencies);
    }

    /**
     * This presenter builds its own model; the union presenter below calls
     * iLiveBetFullEventsModel(), so each has an independent model graph.
     */
    private LiveBetFullEventsPresenter liveBetFullEventsPresenter() {
      return new LiveBetFullEventsPresenter();
    }

    /**
     * Takes the same argument list as the plain presenter. Only the concrete presenter class
     * differs, so the module can swap one for the other behind ILiveBetFullEventsPresenter.
     */
    private LiveBetFullEventsUnionEventsPresenter liveBetFullEventsUnionEventsPresenter() {
      return new LiveBetFullEventsUnionEventsPresenter(
          iLiveBetFullEventsModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          fullScreenVideoRepository(),
          AnalyticsModule_ProvideAnalyticsEventLoggerFactory
              .provideAnalyticsEventLogger(appComponentImpl.analyticsModule),
          appComponentImpl.provideErrorLoggerProvider.get());
    }

    /**
     * Both presenters, and with them two full model graphs, are built before the module picks one.
     * Any side effect in a presenter or model constructor runs for the presenter that is thrown
     * away as well.
     */
    private ILiveBetFullEventsPresenter iLiveBetFullEventsPresenter() {
      return LiveBetFullEventResultsScreenModule_ProvidePresenterFactory.providePresenter(
          liveBetFullEventResultsScreenModule,
          liveBetFullEventsPresenter(),
          liveBetFullEventsUnionEventsPresenter());
    }

    /**
     * The service comes from this component's own SwipeToRefreshControllerModule instance. The
     * factory creates a new module per component, so every screen gets its own module.
     */
    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(
          SwipeToRefreshControllerModule_ProvideServiceFactory
              .provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory
          .provideSwipeToRefreshModel(
              swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    /**
     * Gives the listener its own composite disposable, separate from the presenter's. Refresh
     * subscriptions are disposed independently of the screen's data subscriptions.
     */
    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(
          iSwipeToRefreshModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory
          .providesISwipeToRefreshActionListener(
              swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    /**
     * Ties the controller to the screen passed into the factory. The factory rejects null, so
     * refreshableScreen is never null here.
     */
    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory
          .provideSwipeToRefreshController(
              swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LiveBetFullEventsFragment liveBetFullEventsFragment) {
      injectLiveBetFullEventsFragment(liveBetFullEventsFragment);
    }

    /**
     * Injection order is presenter, swipe-to-refresh controller, analytics manager, router. Each
     * value is built freshly at its own step, so the fragment never shares instances with another
     * injection.
     */
    private LiveBetFullEventsFragment injectLiveBetFullEventsFragment(
        LiveBetFullEventsFragment instance) {
      LiveBetFullEventsFragment_MembersInjector.injectPresenter(
          instance, iLiveBetFullEventsPresenter());
      LiveBetFullEventsFragment_MembersInjector.injectSwipeToRefreshController(
          instance, swipeToRefreshController());
      LiveBetFullEventsFragment_MembersInjector.injectLineAnalyticsManager(
          instance, appComponentImpl.lineAnalyticsManagerImpl());
      // checkNotNullFromComponent turns a null router from the navigation dependencies into an
      // immediate failure during injection. Without it, the failure would show up later at the
      // first navigation call.
      LiveBetFullEventsFragment_MembersInjector.injectRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }

    /**
     * Same as the V2 graph. The event service goes to this manager and the V2 service to the union
     * manager.
     */
    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager();
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    /**
     * Builds both REST managers and lets the model module choose one. The unused one is discarded.
     */
    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetFullEventSocketManager liveBetFullEventSocketManager() {
      return new LiveBetFullEventSocketManager();
    }

    private ILiveBetFullEventSocketManager iLiveBetFullEventSocketManager() {
      return LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory.getLiveBetSocketManager(liveBetFullEventModelModule, liveBetFullEventSocketManager());
    }

    private IEventResponseToLineResultsEventsDataObjectMapper iEventResponseToLineResultsEventsDataObjectMapper(
        ) {
      // A fresh event mapper on every call. Callers do not share a single instance.
      return LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory.provideIEventResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, new EventResponseToLineResultsEventsDataObjectMapperImpl());
    }

    private SportResponseToLineResultsEventsDataObjectMapperImpl sportResponseToLineResultsEventsDataObjectMapperImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperImpl(iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private SportResponseToLineResultsEventsDataObjectMapperUnionImpl sportResponseToLineResultsEventsDataObjectMapperUnionImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperUnionImpl(iEventResponseToLineResultsEventsDataObjectMapper(), new UnionHelper());
    }

    private ISportResponseToLineResultsEventsDataObjectMapper iSportResponseToLineResultsEventsDataObjectMapper(
        ) {
      // Builds the plain and the union mapper, each with its own event mapper, before the module
      // picks one.
      return LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory.providesISportResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, sportResponseToLineResultsEventsDataObjectMapperImpl(), sportResponseToLineResultsEventsDataObjectMapperUnionImpl());
    }

    private LiveBetFullEventsModel liveBetFullEventsModel() {
      // Every model accessor creates new managers and mappers. Nothing is reused between calls
      // within this subcomponent.
      return new LiveBetFullEventsModel();
    }

    private ISportResponseMdMapperImpl iSportResponseMdMapperImpl() {
      return new ISportResponseMdMapperImpl(new UnionHelper(), iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapper iSportResponseMdMapper() {
      return LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory.provideISportResponseMdMapper(liveBetFullEventModelModule, iSportResponseMdMapperImpl());
    }

    private ILiveDepsDataMergerImpl iLiveDepsDataMergerImpl() {
      // The merger owns a dedicated updater instance created for this call.
      return new ILiveDepsDataMergerImpl(new FullBetsKFDataUpdater());
    }
  }

  /**
   * Factory for the full-event subcomponent. Every create call makes new module instances, so no
   * module state is shared between screens.
   */
  private static final class LiveBetFullEventsComponentFactory implements LiveBetFullEventsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveBetFullEventsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LiveBetFullEventsComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // Fails fast on a null screen. Otherwise the null would surface only when the
      // swipe-to-refresh controller is first built.
      Preconditions.checkNotNull(refreshableScreen);
      return new LiveBetFullEventsComponentImpl(
          appComponentImpl,
          new LiveBetFullEventResultsScreenModule(),
          new LiveBetFullEventModelModule(),
          new LiveBetFullEventModelMappersModule(),
          new SwipeToRefreshControllerModule(),
          refreshableScreen);
    }
  }

  /**
   * Favorites subcomponent. It exposes only the swipe-to-refresh controller. The drawer activity
   * component and the self reference are stored but not read by the methods shown, and the
   * NavController is checked by the factory but never stored.
   */
  private static final class LiveBetFavoritesFragmentComponentImpl implements LiveBetFavoritesFragmentComponent {
    private final LiveBetFavoritesFragmentComponentImpl liveBetFavoritesFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private LiveBetFavoritesFragmentComponentImpl(
        AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam,
        NavController navControllerParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(
          SwipeToRefreshControllerModule_ProvideServiceFactory
              .provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory
          .provideSwipeToRefreshModel(
              swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(
          iSwipeToRefreshModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory
          .providesISwipeToRefreshActionListener(
              swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    /**
     * Returns a new controller chain on every call. Callers that need one controller for the life
     * of the screen must keep the result themselves.
     */
    @Override
    public SwipeToRefreshController getSwipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory
          .provideSwipeToRefreshController(
              swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }
  }

  /**
   * Factory for the favorites subcomponent. It is bound to one drawer activity component, so all
   * favorites screens it creates belong to that activity's graph.
   */
  private static final class LiveBetFavoritesFragmentComponentFactory implements LiveBetFavoritesFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LiveBetFavoritesFragmentComponentFactory(
        AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LiveBetFavoritesFragmentComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen, NavController navController) {
      Preconditions.checkNotNull(refreshableScreen);
      Preconditions.checkNotNull(navController);
      return new LiveBetFavoritesFragmentComponentImpl(
          appComponentImpl,
          navigationDrawerActivityComponentImpl,
          new SwipeToRefreshControllerModule(),
          refreshableScreen,
          navController);
    }
  }

  /**
   * Subcomponent for the live events list. It needs no runtime arguments, so its factory create
   * takes no parameters.
   */
  private static final class LiveBetEventsComponentImpl implements LiveBetEventsComponent {
    private final LiveBetEventsComponentImpl liveBetEventsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetResultsScreenModule liveBetResultsScreenModule;

    private LiveBetEventsComponentImpl(
        AppComponentImpl appComponentImpl,
        LiveBetResultsScreenModule liveBetResultsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetResultsScreenModule = liveBetResultsScreenModuleParam;
    }

    /**
     * The model builds its REST and socket managers itself, so each model has managers of its
     * own.
     */
    private LiveBetEventsModel liveBetEventsModel() {
      return new LiveBetEventsModel();
    }

    private ILiveBetEventsModel iLiveBetEventsModel() {
      return LiveBetResultsScreenModule_ProvideModelFactory.provideModel(
          liveBetResultsScreenModule, liveBetEventsModel());
    }

    /**
     * The presenter builds its model and composite disposable itself. Each presenter disposes its
     * own subscriptions.
     */
    private LiveBetEventsPresenter liveBetEventsPresenter() {
      return new LiveBetEventsPresenter();
    }

    private ILiveBetEventsPresenter iLiveBetEventsPresenter() {
      return LiveBetResultsScreenModule_ProvidePresenterFactory.providePresenter(
          liveBetResultsScreenModule, liveBetEventsPresenter());
    }

    @Override
    public void inject(LiveBetEventsFragment liveBetFragment) {
      injectLiveBetEventsFragment(liveBetFragment);
    }

    /**
     * Sets the presenter only; the fragment holds no analytics manager or router to inject, and
     * it builds its own presenter again when its view is created.
     */
    private LiveBetEventsFragment injectLiveBetEventsFragment(LiveBetEventsFragment instance) {
      LiveBetEventsFragment_MembersInjector.injectPresenter(instance, iLiveBetEventsPresenter());
      return instance;
    }
  }

  private static final class LiveBetEventsComponentFactory implements LiveBetEventsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveBetEventsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LiveBetEventsComponent create() {
      return new LiveBetEventsComponentImpl(appComponentImpl, new LiveBetResultsScreenModule());
    }
  }

  /**
   * Line sports subcomponent. It builds its own swipe-to-refresh chain and a line sports REST
   * manager, but none of its methods shown here expose them.
   */
  private static final class LineSportsFragmentComponentImpl implements LineSportsFragmentComponent {
    private final LineSportsFragmentComponentImpl lineSportsFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(LineSportsFragment fragment) {
      injectLineSportsFragment(fragment);
    }

    /**
     * Fields are set in the order the member injectors are called, and all of them are set before
     * the fragment gets the instance back. The analytics manager comes from the SportsFragment
     * injector, which means that field is declared on that parent type, not on LineSportsFragment
     * itself.
     */
    private LineSportsFragment injectLineSportsFragment(LineSportsFragment instance) {
      SportsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      // The title resource comes from a per-component module instance created in the factory, so
      // each screen gets the module's value and not a shared one.
      LineSportsFragment_MembersInjector.injectScreenTitleRes(instance, LineSportsFragmentModule_ProvideTitleFactory.provideTitle(lineSportsFragmentModule));
      LineSportsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineSportsFragment_MembersInjector.injectPresenter(instance, iSportsFragmentPresenter());
      // The error logger is read through an app-level Provider, so its scoping is decided by
      // AppComponentImpl and not by this subcomponent.
      LineSportsFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final LineSportsFragmentModule lineSportsFragmentModule;

    private LineFragmentPresenter lineFragmentPresenter() {
      // Each presenter builds its own model and CompositeDisposable, so disposing one screen's
      // subscriptions does not touch another's.
      return new LineFragmentPresenter();
    }

    private ISportsFragmentPresenter iSportsFragmentPresenter() {
      return LineSportsFragmentModule_ProvidePresenterFactory.providePresenter(lineSportsFragmentModule, lineFragmentPresenter());
    }

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private LineSportsFragmentComponentImpl(
        AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        LineSportsFragmentModule lineSportsFragmentModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.lineSportsFragmentModule = lineSportsFragmentModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(
          SwipeToRefreshControllerModule_ProvideServiceFactory
              .provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory
          .provideSwipeToRefreshModel(
              swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(
          iSwipeToRefreshModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory
          .providesISwipeToRefreshActionListener(
              swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory
          .provideSwipeToRefreshController(
              swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }
  }

  private static final class LineSportsFragmentComponentFactory implements LineSportsFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineSportsFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * The refreshable screen is required. A null argument throws here, before any part of the
     * graph is built, instead of failing later inside SwipeToRefreshControllerImpl.
     */
    @Override
    public LineSportsFragmentComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      Preconditions.checkNotNull(refreshableScreen);
      // A fresh LineSportsFragmentModule and SwipeToRefreshControllerModule are created for each
      // create call. Each screen instance therefore owns its own module state.
      return new LineSportsFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new LineSportsFragmentModule(), new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  private static final class LineScreenComponentImpl implements LineScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self-reference for the nested provider pattern. Nothing in the shown code reads it.
     */
    private final LineScreenComponentImpl lineScreenComponentImpl = this;

    /**
     * The NavController parameter is null-checked by the factory but never stored. No binding
     * shown here uses it.
     */
    private LineScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        NavController navControllerParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(LineFragment fragment) {
      injectLineFragment(fragment);
    }

    @Override
    public void inject(LineSettingsBottomSheet fragment) {
      injectLineSettingsBottomSheet(fragment);
    }

    private LineFragment injectLineFragment(LineFragment instance) {
      LineFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      // checkNotNullFromComponent fails fast with an error if the dependency component returns
      // null for a non-nullable binding. A missing checker therefore stops injection instead of
      // leaving a null field.
      LineFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      LineFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      // The mapper has no dependencies and is created anew for each injected fragment. It is not
      // shared between LineFragment and LineFullEventsMVIFragment.
      LineFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      // The bottom menu analytics manager comes from the parent activity component. This
      // subcomponent is only valid while that activity component exists.
      LineFragment_MembersInjector.injectBottomMenuAnalyticsManager(instance, navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
      LineFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      LineFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }

    /**
     * The bottom sheet needs only the line2 analytics manager. It takes none of the navigation or
     * favorites bindings that LineFragment receives.
     */
    private LineSettingsBottomSheet injectLineSettingsBottomSheet(LineSettingsBottomSheet instance) {
      LineSettingsBottomSheet_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class LineScreenComponentFactory implements LineScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LineScreenComponent create(NavController navController) {
      Preconditions.checkNotNull(navController);
      return new LineScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, navController);
    }
  }

  /**
   * Scoreboard subcomponent for the MVI full-event screen. Its factory takes no arguments, so each
   * create call yields an independent graph tied to the current activity component.
   */
  private static final class LineScoreboardComponentImpl implements LineScoreboardComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final LineScoreboardComponentImpl lineScoreboardComponentImpl = this;

    private LineScoreboardComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * The scoreboard analytics wrapper is built over the legacy line analytics manager. The
     * fragment itself gets the line2 manager, so the two injected analytics objects are of
     * different kinds.
     */
    private LineScoreboardAnalyticsManagerImpl lineScoreboardAnalyticsManagerImpl() {
      return new LineScoreboardAnalyticsManagerImpl(appComponentImpl.lineAnalyticsManagerImpl());
    }

    @Override
    public void inject(LineFullEventsMVIFragment fragment) {
      injectLineFullEventsMVIFragment(fragment);
    }

    private LineFullEventsMVIFragment injectLineFullEventsMVIFragment(
        LineFullEventsMVIFragment instance) {
      LineFullEventsMVIFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      // This field is named lineAnalyticsManager but receives the line2 implementation, unlike the
      // V2 and legacy full-event fragments.
      LineFullEventsMVIFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      LineFullEventsMVIFragment_MembersInjector.injectLineScoreboardAnalyticsManager(instance, lineScoreboardAnalyticsManagerImpl());
      LineFullEventsMVIFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      LineFullEventsMVIFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      LineFullEventsMVIFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      LineFullEventsMVIFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }

  private static final class LineScoreboardComponentFactory implements LineScoreboardComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineScoreboardComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LineScoreboardComponent create() {
      return new LineScoreboardComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * V2 full-event screen: it gets a presenter, analytics and a router, but no swipe-to-refresh
   * controller, so the factory needs no refreshable screen.
   */
  private static final class LineFullEventsScreenComponentV2Impl implements LineFullEventsScreenComponentV2 {
    private final AppComponentImpl appComponentImpl;

    private final LineFullEventsScreenComponentV2Impl lineFullEventsScreenComponentV2Impl = this;

    private LineFullEventsScreenComponentV2Impl(AppComponentImpl appComponentImpl,
        LineFullEventsScreenModule lineFullEventsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineFullEventsScreenModule = lineFullEventsScreenModuleParam;
    }

    private final LineFullEventsScreenModule lineFullEventsScreenModule;

    private LineFullEventsModel lineFullEventsModel() {
      // The model creates its own line REST API service, so each call gets a new one.
      return new LineFullEventsModel();
    }

    private ILineFullEventsModel iLineFullEventsModel() {
      return LineFullEventsScreenModule_GetModelFactory.getModel(lineFullEventsScreenModule, lineFullEventsModel());
    }

    private LineFullEventsPresenter lineFullEventsPresenter() {
      return new LineFullEventsPresenter();
    }

    private ILineFullEventsPresenter iLineFullEventsPresenter() {
      return LineFullEventsScreenModule_GetPresenterFactory.getPresenter(lineFullEventsScreenModule, lineFullEventsPresenter());
    }

    @Override
    public void inject(LineFullEventsFragmentV2 screen) {
      injectLineFullEventsFragmentV2(screen);
    }

    private LineFullEventsFragmentV2 injectLineFullEventsFragmentV2(
        LineFullEventsFragmentV2 instance) {
      LineFullEventsFragmentV2_MembersInjector.injectPresenter(instance, iLineFullEventsPresenter());
      LineFullEventsFragmentV2_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      LineFullEventsFragmentV2_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  private static final class LineFullEventsScreenComponentV2Factory implements LineFullEventsScreenComponentV2.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineFullEventsScreenComponentV2Factory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineFullEventsScreenComponentV2 create() {
      // A new LineFullEventsScreenModule is created per component, so module state does not carry
      // over between V2 screen instances.
      return new LineFullEventsScreenComponentV2Impl(appComponentImpl, new LineFullEventsScreenModule());
    }
  }

  /**
   * Legacy full-event screen. Unlike V2, it also builds a swipe-to-refresh controller bound to the
   * screen passed in when the component was created.
   */
  private static final class LineFullEventsScreenComponentImpl implements LineFullEventsScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final LineFullEventsScreenModule lineFullEventsScreenModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private final LineFullEventsScreenComponentImpl lineFullEventsScreenComponentImpl = this;

    private LineFullEventsScreenComponentImpl(
        AppComponentImpl appComponentImpl,
        LineFullEventsScreenModule lineFullEventsScreenModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineFullEventsScreenModule = lineFullEventsScreenModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    private LineFullEventsModel lineFullEventsModel() {
      return new LineFullEventsModel();
    }

    private ILineFullEventsModel iLineFullEventsModel() {
      return LineFullEventsScreenModule_GetModelFactory.getModel(lineFullEventsScreenModule, lineFullEventsModel());
    }

    private LineFullEventsPresenter lineFullEventsPresenter() {
      return new LineFullEventsPresenter();
    }

    private ILineFullEventsPresenter iLineFullEventsPresenter() {
      return LineFullEventsScreenModule_GetPresenterFactory.getPresenter(lineFullEventsScreenModule, lineFullEventsPresenter());
    }

    /**
     * Swipe-to-refresh chain, inner to outer: service, then model, then action listener with its
     * own CompositeDisposable, then controller bound to refreshableScreen. Each layer passes
     * through the module, which may replace it.
     */
    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(SwipeToRefreshControllerModule_ProvideServiceFactory.provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory.provideSwipeToRefreshModel(swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(iSwipeToRefreshModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory.providesISwipeToRefreshActionListener(swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      // The controller keeps the refreshable screen given at component creation. Injecting a
      // different fragment instance into this component would tie the controller to the original
      // screen.
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LineFullEventsFragment screen) {
      injectLineFullEventsFragment(screen);
    }

    private LineFullEventsFragment injectLineFullEventsFragment(LineFullEventsFragment instance) {
      // Presenter and controller each build their own CompositeDisposable. Disposing one leaves
      // the other's subscriptions active.
      LineFullEventsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineFullEventsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      LineFullEventsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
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

  private static final class LineFullEventsScreenComponentFactory implements LineFullEventsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineFullEventsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineFullEventsScreenComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // Same non-null contract as the other factories; the screen is the only runtime input to the
      // component.
      Preconditions.checkNotNull(refreshableScreen);
      // LineFullEventsScreenModule and SwipeToRefreshControllerModule are created anew per screen
      // component.
      return new LineFullEventsScreenComponentImpl(appComponentImpl, new LineFullEventsScreenModule(), new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  /**
   * Per-screen component for the line events list. Every accessor builds new objects, so two
   * inject calls give two independent presenters and swipe controllers.
   */
  private static final class LineEventsComponentImpl implements LineEventsComponent {
    private final LineEventsScreenModule lineEventsScreenModule;

    private final LineEventsComponentImpl lineEventsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    /**
     * The screen and module are stored for later, when inject builds the objects; the constructor
     * creates nothing itself.
     */
    private LineEventsComponentImpl(AppComponentImpl appComponentImpl,
        LineEventsScreenModule lineEventsScreenModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineEventsScreenModule = lineEventsScreenModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;


    }

    private LineEventsModel lineEventsModel() {
      // The model creates its own two REST services and event DB manager.
      return new LineEventsModel();
    }

    private ILineEventsModel iLineEventsModel() {
      return LineEventsScreenModule_GetModelFactory.getModel(lineEventsScreenModule, lineEventsModel());
    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(SwipeToRefreshControllerModule_ProvideServiceFactory.provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory.provideSwipeToRefreshModel(swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      // Each listener gets its own composite disposable, provided per call by the app-level Rx
      // module.
      return new SwipeToRefreshActionListenerImpl(iSwipeToRefreshModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory.providesISwipeToRefreshActionListener(swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    /**
     * Builds the whole swipe chain anew per call, sharing only this component's module and
     * refreshable screen.
     */
    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LineEventsFragment screen) {
      injectLineEventsFragment(screen);
    }

    /**
     * Order follows the generated members injector. The router is checked for null because it
     * comes from an external dependency interface; a null there throws here instead of inside the
     * fragment.
     */
    private LineEventsFragment injectLineEventsFragment(LineEventsFragment instance) {
      LineEventsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineEventsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      LineEventsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  private static final class LineEventsComponentFactory implements LineEventsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineEventsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineEventsComponent create(IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // A null screen is rejected here rather than later, when injection first uses it.
      Preconditions.checkNotNull(refreshableScreen);
      // Fresh modules per create mean components made for different screens never share state.
      return new LineEventsComponentImpl(appComponentImpl, new LineEventsScreenModule(), new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  /**
   * Screen component that builds its presenter chain on each request; it holds no cached
   * instances.
   */
  private static final class LineChampsScreenComponentImpl implements LineChampsScreenComponent {
    private final LineChampsScreenModule lineChampsScreenModule;

    private final LineChampsScreenComponentImpl lineChampsScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LineChampsScreenComponentImpl(AppComponentImpl appComponentImpl,
        LineChampsScreenModule lineChampsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineChampsScreenModule = lineChampsScreenModuleParam;


    }

    private LineChampsFragmentModel lineChampsFragmentModel() {
      // The model creates its own REST API and DB managers.
      return new LineChampsFragmentModel();
    }

    private IChampionshipsFragmentModel iChampionshipsFragmentModel() {
      return LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory.provideChampionshipsFragmentModel(lineChampsScreenModule, lineChampsFragmentModel());
    }

    private LineChampsFragmentPresenter lineChampsFragmentPresenter() {
      return new LineChampsFragmentPresenter();
    }

    @Override
    public IChampionshipsFragmentPresenter getPresenter() {
      return LineChampsScreenModule_ProvidePresenterFactory.providePresenter(lineChampsScreenModule, lineChampsFragmentPresenter());
    }

    @Override
    public IFilterFragment getFilter() {
      return LineChampsScreenModule_GetFilterFactory.getFilter(lineChampsScreenModule);
    }

    @Override
    public int getTitle() {
      return lineChampsScreenModule.getTitle();
    }

    @Override
    public ChampionshipType getChampionshipType() {
      // Despite the factory name, this returns a ChampionshipType, not a boolean.
      return LineChampsScreenModule_IsLiveFactory.isLive(lineChampsScreenModule);
    }

    @Override
    public IChampionshipsFragmentModel getModel() {
      return iChampionshipsFragmentModel();
    }
  }

  private static final class LineChampsScreenComponentFactory implements LineChampsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineChampsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineChampsScreenComponent create() {
      // Every create makes a new LineChampsScreenModule, so title, filter and championship type
      // come from a fresh module.
      return new LineChampsScreenComponentImpl(appComponentImpl, new LineChampsScreenModule());
    }
  }

  /**
   * Fragment-level component built per refreshable screen; nothing here is memoized, so each
   * injection gets new instances.
   */
  private static final class LineChampsFragmentComponentImpl implements LineChampsFragmentComponent {
    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private final LineChampsFragmentComponentImpl lineChampsFragmentComponentImpl = this;

    /**
     * The navigation drawer activity component is stored but not read by any method shown in this
     * class.
     */
    private LineChampsFragmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;


    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(SwipeToRefreshControllerModule_ProvideServiceFactory.provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory.provideSwipeToRefreshModel(swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(iSwipeToRefreshModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory.providesISwipeToRefreshActionListener(swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    /**
     * Each call assembles a new controller chain: model, listener and controller, plus a fresh
     * composite disposable. Call it once per injection so the fragment holds exactly one chain.
     */
    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LineChampsFragment fragment) {
      injectLineChampsFragment(fragment);
    }

    /**
     * Only the swipe controller and the analytics manager are injected here; the championship
     * presenter for this screen comes from LineChampsScreenComponent.getPresenter, not from this
     * component.
     */
    private LineChampsFragment injectLineChampsFragment(LineChampsFragment instance) {
      LineChampsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineChampsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class LineChampsFragmentComponentFactory implements LineChampsFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineChampsFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LineChampsFragmentComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // A null screen fails fast here rather than later inside SwipeToRefreshControllerImpl.
      Preconditions.checkNotNull(refreshableScreen);
      // A new SwipeToRefreshControllerModule per create keeps the swipe state of separate screens
      // apart.
      return new LineChampsFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  /**
   * Screen-scoped graph for live results. Unlike the other components in this file, it keeps
   * memoized providers, so the presenter and expanded-state listener stay single per component
   * instance rather than per request.
   *
   * Screen-level subcomponent for live results; it depends on both the app graph and the
   * navigation drawer activity graph.
   */
  private static final class KmmLiveResultsScreenComponentImpl implements KmmLiveResultsScreenComponent {
    private final KmmLiveResultsProvideModule kmmLiveResultsProvideModule;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final KmmLiveResultsScreenComponentImpl kmmLiveResultsScreenComponentImpl = this;

    private Provider<ChampionshipsExpandedListener<Long>> provideItemsExpandedProvider;

    private Provider<KmmLiveResultsFragmentPresenter> providePresenterProvider;

    /**
     * The navigation drawer activity component is kept as a reference so the repository and
     * betslip controller resolve against the same activity graph that owns this screen.
     */
    private KmmLiveResultsScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        KmmLiveResultsProvideModule kmmLiveResultsProvideModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.kmmLiveResultsProvideModule = kmmLiveResultsProvideModuleParam;
      // initialize must run after the field assignments above, since it reads appComponentImpl for
      // the shared disposable and cookie use-case providers.
      initialize(kmmLiveResultsProvideModuleParam);

    }

    private KmmLiveResultsChampionshipsDelegate kmmLiveResultsChampionshipsDelegate() {
      return new KmmLiveResultsChampionshipsDelegate(providePresenterProvider.get());
    }

    /**
     * The events delegate gets the same presenter instance as the championships delegate because
     * providePresenterProvider is memoized.
     */
    private KmmLiveResultsEventsDelegate kmmLiveResultsEventsDelegate() {
      return new KmmLiveResultsEventsDelegate(providePresenterProvider.get(), provideItemsExpandedProvider.get());
    }

    /**
     * Builds a new adapter on each call, but both delegates draw from the memoized providers, so
     * repeated adapters still share one presenter and one expanded-state listener. Delegate order
     * is championships, events, then empty, as passed to provideAdapter.
     */
    private BaseAdapter<Object, RecyclerView.ViewHolder> baseAdapterOfObjectAndViewHolder() {
      return KmmLiveResultsProvideModule_ProvideAdapterFactory.provideAdapter(kmmLiveResultsProvideModule, new KmmLiveResultsDiffUtilItemCallback(), kmmLiveResultsChampionshipsDelegate(), kmmLiveResultsEventsDelegate(), new EmptyDelegate());
    }

    /**
     * Order matters: provideItemsExpandedProvider must be assigned before
     * providePresenterProvider, because the presenter factory captures that field's current value;
     * swapping the two lines would pass null into the presenter factory.
     */
    private void initialize(final KmmLiveResultsProvideModule kmmLiveResultsProvideModuleParam) {
      // DoubleCheck memoizes the factory, so every get() on this provider returns one listener for
      // the lifetime of this component; a plain factory here would hand each consumer its own
      // expanded-state object.
      this.provideItemsExpandedProvider = DoubleCheck.provider(KmmLiveResultsProvideModule_ProvideItemsExpandedFactory.create(kmmLiveResultsProvideModuleParam));
      // The presenter provider receives the same memoized expanded-state provider the events
      // delegate reads, so the presenter and the adapter share one ChampionshipsExpandedListener
      // per component instance.
      this.providePresenterProvider = DoubleCheck.provider(KmmLiveResultsProvideModule_ProvidePresenterFactory.create(kmmLiveResultsProvideModuleParam, appComponentImpl.provideCompositeDisposableProvider, (javax.inject.Provider) KmmLiveResultsFragmentModel_Factory.create(), (javax.inject.Provider) provideItemsExpandedProvider, appComponentImpl.getGetCudCookieUseCaseProvider));
    }

    @Override
  public void inject(KmmLiveResultsFragment kmmLiveResultsFragmentParam) {
      injectKmmLiveResultsFragment(kmmLiveResultsFragmentParam);
    }

    private KmmLiveResultsFragment injectKmmLiveResultsFragment(KmmLiveResultsFragment instance) {
      // Presenter comes from the scoped provider and is shared across inject calls on this
      // component, while adapter, filter and decorator below are fresh objects for each injection.
      KmmLiveResultsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      KmmLiveResultsFragment_MembersInjector.injectAdapter(instance, baseAdapterOfObjectAndViewHolder());
      KmmLiveResultsFragment_MembersInjector.injectFilter(instance, new KmmFilterLiveResultsFragment());
      KmmLiveResultsFragment_MembersInjector.injectLiveResultsDecorator(instance, new KmmLiveResultsDecorator());
      // The betslip controller is read from the activity component's provider, so its lifetime
      // follows that component's scoping rather than this screen component.
      KmmLiveResultsFragment_MembersInjector.injectBetslipUnifyingController(instance, navigationDrawerActivityComponentImpl.betslipUnifyingControllerProvider.get());
      return instance;
    }
  }

  private static final class KmmLiveResultsScreenComponentFactory implements KmmLiveResultsScreenComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private KmmLiveResultsScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public KmmLiveResultsScreenComponent create() {
      // Each create call builds a new module and a new component, so presenter sharing holds only
      // within one component instance, never across calls.
      return new KmmLiveResultsScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new KmmLiveResultsProvideModule());
    }
  }

  /**
   * Per-screen component for interactive bets where every injected object is built fresh on each
   * inject call.
   */
  private static final class InteractiveBetComponentImpl implements InteractiveBetComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final InteractiveBetComponentImpl interactiveBetComponentImpl = this;

    private final InteractiveBetModule interactiveBetModule;

    private InteractiveBetComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        InteractiveBetModule interactiveBetModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.interactiveBetModule = interactiveBetModuleParam;

    }

    private IInteractiveBetModel iInteractiveBetModel() {
      // Model and presenter here are unscoped: each injection builds a new model, presenter and
      // composite disposable, so two fragments never share state through this component.
      return InteractiveBetModule_ProvideModelFactory.provideModel(interactiveBetModule, new InteractiveBetModel());
    }

    private InteractiveBetPresenter interactiveBetPresenter() {
      // The composite disposable is obtained directly from the module factory rather than a cached
      // provider, so each presenter gets its own disposable container.
      return new InteractiveBetPresenter();
    }

    private IInteractiveBetPresenter iInteractiveBetPresenter() {
      // The module's provider method receives the concrete presenter and returns the interface
      // type the fragment field expects.
      return InteractiveBetModule_ProvidePresenterFactory.providePresenter(interactiveBetModule, interactiveBetPresenter());
    }

    @Override
  public void inject(InteractiveBetFragment interactiveBetFragmentParam) {
      injectInteractiveBetFragment(interactiveBetFragmentParam);
    }

    private InteractiveBetFragment injectInteractiveBetFragment(InteractiveBetFragment instance) {
      InteractiveBetFragment_MembersInjector.injectPresenter(instance, iInteractiveBetPresenter());
      return instance;
    }
  }

  private static final class InteractiveBetComponentFactory implements InteractiveBetComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private InteractiveBetComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public InteractiveBetComponent create() {
      // A fresh module is created per component; the module carries no arguments, so every
      // component built by this factory is configured identically.
      return new InteractiveBetComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new InteractiveBetModule());
    }
  }

  /**
   * Widget subscription component rooted only in the app graph, used to inject subscription views.
   */
  private static final class IWidgetSubscriptionComponentImpl implements IWidgetSubscriptionComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final WidgetSubscriptionModule widgetSubscriptionModule;

    private final IWidgetSubscriptionComponentImpl iWidgetSubscriptionComponentImpl = this;

    private IWidgetSubscriptionComponentImpl(AppComponentImpl appComponentImpl,
        WidgetSubscriptionModule widgetSubscriptionModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.widgetSubscriptionModule = widgetSubscriptionModuleParam;

    }

    @Override
    public com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionModel getModel() {
      // No scope: each call builds a new model over a new subscription service.
      return com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionModule_ProvideModelFactory.provideModel(widgetSubscriptionModule, WidgetSubscriptionModule_ProvideSubscriptionServiceFactory.provideSubscriptionService(widgetSubscriptionModule));
    }

    @Override
    public com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter getPresenter() {
      // A new presenter per call; the presenter builds its own model.
      return com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionModule_ProvidePresenterFactory.providePresenter(widgetSubscriptionModule);
    }
  }

  private static final class IWidgetSubscriptionComponentFactory implements IWidgetSubscriptionComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private IWidgetSubscriptionComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
  public IWidgetSubscriptionComponent create() {
      // This component depends only on the application component, so it can be created without any
      // activity graph.
      return new IWidgetSubscriptionComponentImpl(appComponentImpl, new WidgetSubscriptionModule());
    }
  }

  private static final class ISummaryBet2ScreenComponentImpl implements ISummaryBet2ScreenComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final ISummaryBet2ScreenComponentImpl iSummaryBet2ScreenComponentImpl = this;

    private ISummaryBet2ScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private SummaryBet2FragmentPresenter summaryBet2FragmentPresenter() {
      // Navigation manager and activity context are read from the activity component, so this
      // presenter must only be built while that activity component is alive.
      return new SummaryBet2FragmentPresenter(new SummaryBet2FragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), navigationDrawerActivityComponentImpl.bindsActivityContextProvider.get());
    }

    private SummaryBetAnalyticsManagerImpl summaryBetAnalyticsManagerImpl() {
      // The analytics logger is resolved from the app-level analytics module on each call, and a
      // new mapper is created for each manager.
      return new SummaryBetAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SummaryBetAnalyticsMapperImpl());
    }

    @Override
  public void inject(SummaryBet2Fragment summaryBet2FragmentParam) {
      injectSummaryBet2Fragment(summaryBet2FragmentParam);
    }

    private SummaryBet2Fragment injectSummaryBet2Fragment(SummaryBet2Fragment instance) {
      // Presenter and analytics manager are both created anew per injection, so state is never
      // carried over between fragments.
      SummaryBet2Fragment_MembersInjector.injectPresenter(instance, summaryBet2FragmentPresenter());
      SummaryBet2Fragment_MembersInjector.injectAnalyticsManager(instance, summaryBetAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class ISummaryBet2ScreenComponentFactory implements ISummaryBet2ScreenComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private ISummaryBet2ScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public ISummaryBet2ScreenComponent create() {
      return new ISummaryBet2ScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class IResultSportsScreenComponentImpl implements IResultSportsScreenComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final IResultSportsScreenComponentImpl iResultSportsScreenComponentImpl = this;

    private IResultSportsScreenComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private ResultSportsFragmentPresenter resultSportsFragmentPresenter() {
      // The presenter builds its own model.
      return new ResultSportsFragmentPresenter();
    }

    @Override
    public IResultSportsFragmentModel getModel() {
      return new ResultSportsFragmentModel();
    }

    @Override
    public IResultSportsFragmentPresenter getPresenter() {
      return resultSportsFragmentPresenter();
    }

  public void inject(ResultSportsFragment resultSportsFragmentParam) {
      injectResultSportsFragment(resultSportsFragmentParam);
    }

    private ResultSportsFragment injectResultSportsFragment(ResultSportsFragment instance) {
      ResultSportsFragment_MembersInjector.injectResultSportsPresenter(instance, resultSportsFragmentPresenter());
      return instance;
    }
  }

  private static final class IResultSportsScreenComponentFactory implements IResultSportsScreenComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private IResultSportsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
  public IResultSportsScreenComponent create() {
      return new IResultSportsScreenComponentImpl(appComponentImpl);
    }
  }

  private static final class IRestorePasswordComponentImpl implements IRestorePasswordComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final IRestorePasswordComponentImpl iRestorePasswordComponentImpl = this;

    private IRestorePasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private RestorePasswordFragmentPresenter restorePasswordFragmentPresenter() {
      // The presenter builds its own model and disposables; each call returns a new presenter.
      return new RestorePasswordFragmentPresenter();
    }

    @Override
  public void inject(RestorePasswordFragment restorePasswordFragmentParam) {
      injectRestorePasswordFragment(restorePasswordFragmentParam);
    }

    /**
     * Both fragment versions are served by the same component and receive independently built
     * presenters of the same type.
     */
    @Override
  public void inject(RestorePasswordFragmentV2 restorePasswordFragmentV2Param) {
      injectRestorePasswordFragmentV2(restorePasswordFragmentV2Param);
    }

    private RestorePasswordFragment injectRestorePasswordFragment(RestorePasswordFragment instance) {
      RestorePasswordFragment_MembersInjector.injectPresenter(instance, restorePasswordFragmentPresenter());
      return instance;
    }

    private RestorePasswordFragmentV2 injectRestorePasswordFragmentV2(RestorePasswordFragmentV2 instance) {
      // Each call builds its own presenter, so the old and new fragments never share a presenter
      // instance even if injected together.
      RestorePasswordFragmentV2_MembersInjector.injectPresenter(instance, restorePasswordFragmentPresenter());
      return instance;
    }
  }

  private static final class IRestorePasswordComponentFactory implements IRestorePasswordComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private IRestorePasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public IRestorePasswordComponent create() {
      // Creates a component bound to the given activity graph; presenters built from it reference
      // that activity's navigation manager.
      return new IRestorePasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Registration step four component exposing remote sources for identification documents; each
   * accessor returns a newly built source.
   *
   * Creates every object in the step-4 graph fresh on each call, with no DoubleCheck caching, so
   * each inject gets its own presenter, use cases and repositories.
   */
  private static final class IRegistrationFragmentStep4IApiComponentImpl implements IRegistrationFragmentStep4IApiComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final IRegistrationFragmentStep4IApiComponentImpl iRegistrationFragmentStep4IApiComponentImpl = this;

    /**
     * The document manager module is held but not read by any method in this component.
     */
    private final DocumentManagerModule documentManagerModule;

    private IRegistrationFragmentStep4IApiComponentImpl(AppComponentImpl appComponentImpl,
        DocumentManagerModule documentManagerModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.documentManagerModule = documentManagerModuleParam;

    }

    /**
     * Each call builds a new repository, so the docs use case, upload use case, SNILS use case and
     * INN use case each get their own repository instance rather than a shared one.
     */
    private IdentificationDocsRepositoryImpl identificationDocsRepositoryImpl() {
      return new IdentificationDocsRepositoryImpl(identificationDocsRemoteDataSourceImpl(), identificationSetDocsRemoteSourceImpl(), identificationUploadDocsRemoteSourceImpl());
    }

    private IdentificationDocsUseCaseImpl identificationDocsUseCaseImpl() {
      return new IdentificationDocsUseCaseImpl(identificationDocsRepositoryImpl(), new IdentificationDocumentsModelMapper.Base());
    }

    private CompressImageUseCaseImpl compressImageUseCaseImpl() {
      return new CompressImageUseCaseImpl(appComponentImpl.applicationContextContext());
    }

    private IdentificationUploadDocsUseCaseImpl identificationUploadDocsUseCaseImpl() {
      return new IdentificationUploadDocsUseCaseImpl(identificationDocsRepositoryImpl());
    }

    private IdentificationSendSnilsUseCaseImpl identificationSendSnilsUseCaseImpl() {
      return new IdentificationSendSnilsUseCaseImpl(identificationDocsRepositoryImpl());
    }

    private IdentificationSendINNUseCaseImpl identificationSendINNUseCaseImpl() {
      return new IdentificationSendINNUseCaseImpl(identificationDocsRepositoryImpl());
    }

    private IdentificationSetTypeRemoteDataSourceImpl identificationSetTypeRemoteDataSourceImpl() {
      // The network connection checker and the server error checker come from
      // coreComponentDependencies; checkNotNullFromComponent throws at this point if that
      // dependency returns null, so a missing checker fails during injection rather than later
      // inside the data source.
      return new IdentificationSetTypeRemoteDataSourceImpl(IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(), IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory.provideUpgradeIdentificationStatus(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    private IdentificationSetTypeRepositoryImpl identificationSetTypeRepositoryImpl() {
      return new IdentificationSetTypeRepositoryImpl(identificationSetTypeRemoteDataSourceImpl());
    }

    private IdentificationSetTypeUseCaseImpl identificationSetTypeUseCaseImpl() {
      return new IdentificationSetTypeUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private RegistrationStep4IApiEventsTrackerImpl registrationStep4IApiEventsTrackerImpl() {
      // The analytics logger is requested from analyticsModule on every call; this tracker and the
      // error tracker below each get their own provided logger.
      return new RegistrationStep4IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private IdentificationErrorEventsTrackerImpl identificationErrorEventsTrackerImpl() {
      return new IdentificationErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private RegistrationFragmentStep4PresenterIApi registrationFragmentStep4PresenterIApi() {
      // The argument order must match the presenter constructor: composite disposable, docs,
      // compress, upload, SNILS, INN, set-type use cases, then the two trackers. Swapping two
      // arguments of the same type would compile but wire them wrongly.
      return new RegistrationFragmentStep4PresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), identificationDocsUseCaseImpl(), compressImageUseCaseImpl(), identificationUploadDocsUseCaseImpl(), identificationSendSnilsUseCaseImpl(), identificationSendINNUseCaseImpl(), identificationSetTypeUseCaseImpl(), registrationStep4IApiEventsTrackerImpl(), identificationErrorEventsTrackerImpl());
    }

    private CameraGalleryBottomSheetDocumentManager cameraGalleryBottomSheetDocumentManager() {
      // The permission manager is provided from the DocumentManagerModule instance given to this
      // component; each factory create() call supplies a new module, so nothing from that module
      // is shared between components.
      return new CameraGalleryBottomSheetDocumentManager(DocumentManagerModule_ProvidePermissionManagerFactory.providePermissionManager(documentManagerModule), RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory.provideBottomSheetContentPicker(), RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory.provideFullScreenContentPicker());
    }

    private RegistrationDocumentsManager registrationDocumentsManager() {
      return new RegistrationDocumentsManager(cameraGalleryBottomSheetDocumentManager());
    }

    @Override
    public void inject(RegistrationFragmentStep4IApi fragment) {
      injectRegistrationFragmentStep4IApi(fragment);
    }

    /**
     * The presenter, documents manager and tracker are set in this order, and each value is built
     * anew. The tracker set here is a different instance from the one passed into the presenter.
     */
    private RegistrationFragmentStep4IApi injectRegistrationFragmentStep4IApi(
        RegistrationFragmentStep4IApi instance) {
      RegistrationFragmentStep4IApi_MembersInjector.injectPresenter(instance, registrationFragmentStep4PresenterIApi());
      RegistrationFragmentStep4IApi_MembersInjector.injectDocumentsManager(instance, registrationDocumentsManager());
      RegistrationFragmentStep4IApi_MembersInjector.injectTracker(instance, registrationStep4IApiEventsTrackerImpl());
      return instance;
    }

    /**
     * Builds a new remote source on each call with its own service, both core checkers and a new
     * response mapper; the checkers must be non-null or checkNotNullFromComponent throws.
     */
    private IdentificationDocsRemoteDataSourceImpl identificationDocsRemoteDataSourceImpl() {
      return new IdentificationDocsRemoteDataSourceImpl(IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory.providesIdentificationDocsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationDocsResponseMapper.Base());
    }

    private IdentificationSetDocsRemoteSourceImpl identificationSetDocsRemoteSourceImpl() {
      // Each call creates a separate service instance from the companion factory, which takes no
      // module argument.
      return new IdentificationSetDocsRemoteSourceImpl(IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory.provideIdentificationSetDocsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    private IdentificationUploadDocsRemoteSourceImpl identificationUploadDocsRemoteSourceImpl() {
      // Image upload uses its own service from the same data module companion as the set-docs
      // source, with the same null checks on both checkers.
      return new IdentificationUploadDocsRemoteSourceImpl(IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory.provideIdentificationUploadDocsImagesService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }
  }

  private static final class IRegistrationFragmentStep4IApiComponentFactory implements IRegistrationFragmentStep4IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IRegistrationFragmentStep4IApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IRegistrationFragmentStep4IApiComponent create() {
      // Needs no arguments from the caller; a fresh DocumentManagerModule is made for every
      // component that is created.
      return new IRegistrationFragmentStep4IApiComponentImpl(appComponentImpl, new DocumentManagerModule());
    }
  }

  /**
   * Unlike the step-4 component, this one builds its provider chain once in initialize, and the
   * DoubleCheck wrappers make the service, the model and the presenter single instances for the
   * lifetime of this component.
   */
  private static final class IRegistrationComponentImpl implements IRegistrationComponent {
    private final IRegistrationComponentImpl iRegistrationComponentImpl = this;

    private Provider<AuthRestApiService> provideServiceProvider;

    private Provider<RegistrationFragmentModel> registrationFragmentModelProvider;

    private Provider<IRegistrationFragmentModel> provideModelProvider;

    private Provider<RegistrationFragmentPresenter> registrationFragmentPresenterProvider;

    private Provider<IRegistrationFragmentPresenter> providePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private IRegistrationComponentImpl(AppComponentImpl appComponentImpl,
        RegistrationModule registrationModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(registrationModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam) {
      // RegistrationModule hands out its one presenter, which builds its own model and disposables.
      this.providePresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePresenterFactory.create(registrationModuleParam));
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      // Because providePresenterProvider is cached, injecting several RegistrationFragment
      // instances through the same component gives all of them one shared presenter.
      RegistrationFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class IRegistrationComponentFactory implements IRegistrationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IRegistrationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IRegistrationComponent create(RegistrationModule module) {
      // Rejects a null module here, at create(), so the failure shows up at the call site instead
      // of inside initialize.
      Preconditions.checkNotNull(module);
      return new IRegistrationComponentImpl(appComponentImpl,module);
    }
  }

  /**
   * Builds its presenter through getPresenter instead of member injection; each call to
   * getPresenter returns a new presenter with a new model and managers.
   */
  private static final class ILiveCalendarScreenComponentImpl implements ILiveCalendarScreenComponent {
    private final ILiveCalendarScreenComponentImpl iLiveCalendarScreenComponentImpl = this;

    private final LiveCalendarScreenModule liveCalendarScreenModule;

    private final AppComponentImpl appComponentImpl;

    private ILiveCalendarScreenComponentImpl(AppComponentImpl appComponentImpl,
        LiveCalendarScreenModule liveCalendarScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveCalendarScreenModule = liveCalendarScreenModuleParam;

    }

    private LiveCalendarFragmentPresenter liveCalendarFragmentPresenter() {
      // The presenter builds its own model, and the model its REST and socket managers.
      return new LiveCalendarFragmentPresenter();
    }

    @Override
    public IChampionshipsFragmentPresenter getPresenter() {
      return liveCalendarFragmentPresenter();
    }

    @Override
    public IChampionshipsFragmentModel getModel() {
      return LiveCalendarScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(liveCalendarScreenModule);
    }

    @Override
    public ISocketManager getSocketManager() {
      return LiveCalendarScreenModule_ProvideSocketManager$app_prodRuReleaseFactory.provideSocketManager$app_prodRuRelease(liveCalendarScreenModule);
    }

    @Override
    public ILiveCalendarSocketManager getLiveResultsSocketManager() {
      return LiveCalendarScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory.getLiveResultsSocketManager$app_prodRuRelease(liveCalendarScreenModule);
    }

    @Override
    public ILiveCalendarRestApiManager getRestApiManager() {
      return LiveCalendarScreenModule_GetRestApiManager$app_prodRuReleaseFactory.getRestApiManager$app_prodRuRelease(liveCalendarScreenModule);
    }

    @Override
    public IFilterFragment getFilter() {
      return LiveCalendarScreenModule_GetFilter$app_prodRuReleaseFactory.getFilter$app_prodRuRelease(liveCalendarScreenModule);
    }

    @Override
    public int getTitle() {
      // Reads the title straight from the module, with no factory involved; the returned int is
      // whatever the module holds.
      return liveCalendarScreenModule.getTitle$app_prodRuRelease();
    }

    @Override
    public ChampionshipType getChampionshipType() {
      // Despite the factory name isLive, the value returned is a ChampionshipType taken from the
      // module.
      return LiveCalendarScreenModule_IsLive$app_prodRuReleaseFactory.isLive$app_prodRuRelease(liveCalendarScreenModule);
    }
  }

  private static final class ILiveCalendarScreenComponentFactory implements ILiveCalendarScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ILiveCalendarScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ILiveCalendarScreenComponent create() {
      return new ILiveCalendarScreenComponentImpl(appComponentImpl, new LiveCalendarScreenModule());
    }
  }

  /**
   * Same scoped chain as the registration component: the API manager, the model and the presenter
   * are each created once per component through DoubleCheck.
   */
  private static final class IInfoComponentImpl implements IInfoComponent {
    private final IInfoComponentImpl iInfoComponentImpl = this;

    private Provider<IInfoRestApiManager> provideApiManagerProvider;

    private Provider<InfoModel> infoModelProvider;

    private Provider<IInfoModel> provideModelProvider;

    private Provider<InfoPresenter> infoPresenterProvider;

    private Provider<IInfoPresenter> providePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private IInfoComponentImpl(AppComponentImpl appComponentImpl, InfoModule infoModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(infoModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InfoModule infoModuleParam) {
      // The unscoped InfoRestApiManager factory is passed into the module's provide method, and
      // the result is then cached by DoubleCheck.
      this.provideApiManagerProvider = DoubleCheck.provider(InfoModule_ProvideApiManagerFactory.create(infoModuleParam, InfoRestApiManager_Factory.create()));
      this.infoModelProvider = InfoModel_Factory.create();
      this.provideModelProvider = DoubleCheck.provider(InfoModule_ProvideModelFactory.create(infoModuleParam, infoModelProvider));
      // The model provider passed in here is the scoped one, so all presenters built from this
      // factory share one model.
      this.infoPresenterProvider = InfoPresenter_Factory.create();
      this.providePresenterProvider = DoubleCheck.provider(InfoModule_ProvidePresenterFactory.create(infoModuleParam, infoPresenterProvider));
    }

    @Override
    public InfoModel getModel() {
      return infoModelProvider.get();
    }

    @Override
    public InfoPresenter getPresenter() {
      return infoPresenterProvider.get();
    }

    @Override
    public com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.InfoRestApiManager getRestApiManager() {
      return InfoRestApiManager_Factory.newInstance();
    }
  }

  private static final class IInfoComponentFactory implements IInfoComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IInfoComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IInfoComponent create() {
      // A new InfoModule is made for every component, so cached instances are never shared between
      // IInfoComponent instances.
      return new IInfoComponentImpl(appComponentImpl,new InfoModule());
    }
  }

  /**
   * A subcomponent of the navigation drawer activity component, which is held alongside the app
   * component.
   */
  private static final class IEnterNewPasswordComponentImpl implements IEnterNewPasswordComponent {
    private final IEnterNewPasswordComponentImpl iEnterNewPasswordComponentImpl = this;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private IEnterNewPasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;

    }

    private EnterNewPasswordFragmentPresenter enterNewPasswordFragmentPresenter() {
      // The presenter builds its own model and disposables; each call returns a new presenter.
      return new EnterNewPasswordFragmentPresenter();
    }

    /**
     * Both fragment versions go through their own private inject methods, so each version can
     * receive its own set of members.
     */
    @Override
    public void inject(EnterNewPasswordFragment fragment) {
      // Both fragment versions are injected the same way. Each injection gets a presenter from a
      // separate call, not a shared one.
      injectEnterNewPasswordFragment(fragment);
    }

    @Override
    public void inject(EnterNewPasswordFragmentV2 fragment) {
      injectEnterNewPasswordFragmentV2(fragment);
    }

    private EnterNewPasswordFragment injectEnterNewPasswordFragment(EnterNewPasswordFragment instance) {
      EnterNewPasswordFragment_MembersInjector.injectPresenter(instance, enterNewPasswordFragmentPresenter());
      return instance;
    }

    private EnterNewPasswordFragmentV2 injectEnterNewPasswordFragmentV2(
        EnterNewPasswordFragmentV2 instance) {
      EnterNewPasswordFragmentV2_MembersInjector.injectPresenter(instance, enterNewPasswordFragmentPresenter());
      return instance;
    }
  }

  private static final class ICurrentBet2ScreenComponentFactory implements ICurrentBet2ScreenComponent.Factory {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private ICurrentBet2ScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ICurrentBet2ScreenComponent create(CoroutineScope lifecycleScope) {
      // A null scope fails here with a NullPointerException, at creation rather than later inside
      // the presenter.
      Preconditions.checkNotNull(lifecycleScope);
      // Each call builds new module instances, so no module state is shared between current-bet
      // screens. Only the app-level and activity-level graphs are shared.
      return new ICurrentBet2ScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new CurrentBet2ProvideModule(), new UnionLiveServiceTemplatesRepositoryModule(), new UnionLiveServiceSettingsRepositoryModule(), new UnionLiveServiceClockRepositoryModule(), lifecycleScope);
    }
  }

  private static final class ICurrentBet2ScreenComponentImpl implements ICurrentBet2ScreenComponent {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final ICurrentBet2ScreenComponentImpl iCurrentBet2ScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Given to the presenter as is, so the presenter's coroutine work is bound to the scope the
     * fragment supplied.
     */
    private final CoroutineScope lifecycleScope;

    private final CurrentBet2ProvideModule currentBet2ProvideModule;

    private final UnionLiveServiceClockRepositoryModule unionLiveServiceClockRepositoryModule;

    private final UnionLiveServiceSettingsRepositoryModule unionLiveServiceSettingsRepositoryModule;

    private final UnionLiveServiceTemplatesRepositoryModule unionLiveServiceTemplatesRepositoryModule;

    private Provider<ServerErrorChecker> provideServerErrorCheckerProvider;

    private Provider<RestService> provideBaseRestServiceProvider;

    private ICurrentBet2ScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        CurrentBet2ProvideModule currentBet2ProvideModuleParam,
        UnionLiveServiceTemplatesRepositoryModule unionLiveServiceTemplatesRepositoryModuleParam,
        UnionLiveServiceSettingsRepositoryModule unionLiveServiceSettingsRepositoryModuleParam,
        UnionLiveServiceClockRepositoryModule unionLiveServiceClockRepositoryModuleParam,
        CoroutineScope lifecycleScopeParam) {
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.lifecycleScope = lifecycleScopeParam;
      this.currentBet2ProvideModule = currentBet2ProvideModuleParam;
      this.unionLiveServiceClockRepositoryModule = unionLiveServiceClockRepositoryModuleParam;
      this.unionLiveServiceSettingsRepositoryModule = unionLiveServiceSettingsRepositoryModuleParam;
      this.unionLiveServiceTemplatesRepositoryModule = unionLiveServiceTemplatesRepositoryModuleParam;
      // This call is left until every field above is set. Moving it earlier would be harmless only
      // while initialize() reads just its parameters.
      initialize(currentBet2ProvideModuleParam, unionLiveServiceTemplatesRepositoryModuleParam, unionLiveServiceSettingsRepositoryModuleParam, unionLiveServiceClockRepositoryModuleParam, lifecycleScopeParam);

    }

    private TemplatesService templatesService() {
      return UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesServiceFactory.provideTemplatesService(unionLiveServiceTemplatesRepositoryModule, provideBaseRestServiceProvider.get());
    }

    private TemplatesDataSource templatesDataSource() {
      return UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesDataSourceFactory.provideTemplatesDataSource(unionLiveServiceTemplatesRepositoryModule, templatesService(), provideServerErrorCheckerProvider.get());
    }

    private TemplatesRepository templatesRepository() {
      return UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesRepositoryFactory.provideTemplatesRepository(unionLiveServiceTemplatesRepositoryModule, templatesDataSource());
    }

    private AppSettingsRepository appSettingsRepository() {
      // The settings repository is given five values, each taken from this component's own
      // settings module. Nothing here comes from the app component, so settings read on this
      // screen depend only on that module.
      return UnionLiveServiceSettingsRepositoryModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(unionLiveServiceSettingsRepositoryModule, UnionLiveServiceSettingsRepositoryModule_ProvideIsBetNumberProviderFactory.provideIsBetNumberProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideAppTimeZoneProviderFactory.provideAppTimeZoneProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideKfDisplayTypeProviderFactory.provideKfDisplayTypeProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideEventsDisplayingTypeProviderFactory.provideEventsDisplayingTypeProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideAppThemeProviderFactory.provideAppThemeProvider(unionLiveServiceSettingsRepositoryModule));
    }

    private AppClockRepository appClockRepository() {
      // The clock repository's "now" callback comes from the same per-screen clock module.
      // Replacing that module changes the time seen by the live mapper on this screen only.
      return UnionLiveServiceClockRepositoryModule_ProvideClickRepositoryFactory.provideClickRepository(unionLiveServiceClockRepositoryModule, UnionLiveServiceClockRepositoryModule_ProvideGetNowCallbackFactory.provideGetNowCallback(unionLiveServiceClockRepositoryModule));
    }

    /**
     * Each call builds a complete new mapper: templates repository, settings repository,
     * video-types use case and clock repository. Only the cached RestService and
     * ServerErrorChecker are reused.
     */
    private IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> iDtoSportsToDomainMapperOfLiveSportsMapDTOAndLiveSportsDomain(
        ) {
      return CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory.provideLiveDtoSportsToDomainMapper(currentBet2ProvideModule, templatesRepository(), appSettingsRepository(), CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory.providePrepareVideoTypesUseCase(currentBet2ProvideModule), appClockRepository());
    }

    /**
     * Both use cases below call the mapper method separately, so the two of them never share one
     * mapper instance.
     */
    private SimpleGetLiveBySectionNameUseCase simpleGetLiveBySectionNameUseCase() {
      return CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory.provideGetAllLiveUseCase(currentBet2ProvideModule, provideServerErrorCheckerProvider.get(), iDtoSportsToDomainMapperOfLiveSportsMapDTOAndLiveSportsDomain());
    }

    private GetItemsListDomainByEventIdsUseCase getItemsListDomainByEventIdsUseCase() {
      return CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory.provideGetLiveByEventIdsUseCase(currentBet2ProvideModule, provideServerErrorCheckerProvider.get(), iDtoSportsToDomainMapperOfLiveSportsMapDTOAndLiveSportsDomain());
    }

    /**
     * A new presenter and model are made per injection. The navigation manager, context, error
     * logger and time ticker come from cached providers in the outer components. The lifecycle
     * scope is the one passed to create().
     */
    private CurrentBet2FragmentPresenter currentBet2FragmentPresenter() {
      return new CurrentBet2FragmentPresenter(new CurrentBet2FragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), appComponentImpl.provideErrorLoggerProvider.get(), navigationDrawerActivityComponentImpl.bindsActivityContextProvider.get(), appComponentImpl.globalAppTimeTickerImplProvider.get(), simpleGetLiveBySectionNameUseCase(), getItemsListDomainByEventIdsUseCase(), lifecycleScope);
    }

    /**
     * A new analytics manager and mapper are made on each call. The event logger comes from the
     * app-level analytics module.
     */
    private CurrentBetAnalyticsManagerImpl currentBetAnalyticsManagerImpl() {
      return new CurrentBetAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new CurrentBetAnalyticsMapperImpl());
    }

    /**
     * Must run before any of the provider methods below, since they all call get() on these two
     * fields. The constructor calls it last, after the module fields are assigned.
     */
    private void initialize(final CurrentBet2ProvideModule currentBet2ProvideModuleParam,
        final UnionLiveServiceTemplatesRepositoryModule unionLiveServiceTemplatesRepositoryModuleParam,
        final UnionLiveServiceSettingsRepositoryModule unionLiveServiceSettingsRepositoryModuleParam,
        final UnionLiveServiceClockRepositoryModule unionLiveServiceClockRepositoryModuleParam,
        final CoroutineScope lifecycleScopeParam) {
      // DoubleCheck caches the first instance with thread-safe lazy initialisation. The result is
      // one ServerErrorChecker and one RestService per component instance, shared by every
      // templates chain and use case built here.
      this.provideServerErrorCheckerProvider = DoubleCheck.provider(UnionLiveServiceTemplatesRepositoryModule_ProvideServerErrorCheckerFactory.create(unionLiveServiceTemplatesRepositoryModuleParam));
      // Only this provider and the one above are cached. Everything else in this class, such as
      // the templates service, data source, repositories and mappers, is built fresh on each call.
      this.provideBaseRestServiceProvider = DoubleCheck.provider(UnionLiveServiceTemplatesRepositoryModule_ProvideBaseRestServiceFactory.create(unionLiveServiceTemplatesRepositoryModuleParam));
    }

    @Override
    public void inject(CurrentBet2Fragment currentBet2Fragment) {
      injectCurrentBet2Fragment(currentBet2Fragment);
    }

    /**
     * Injection order follows the calls below: presenter, then betslip presenter, then analytics
     * manager. The betslip presenter is the activity component's instance, not one made for this
     * screen.
     */
    private CurrentBet2Fragment injectCurrentBet2Fragment(CurrentBet2Fragment instance) {
      CurrentBet2Fragment_MembersInjector.injectPresenter(instance, currentBet2FragmentPresenter());
      CurrentBet2Fragment_MembersInjector.injectVipBetslipPresenter(instance, navigationDrawerActivityComponentImpl.betslipPresenterImplProvider.get());
      CurrentBet2Fragment_MembersInjector.injectAnalyticsManager(instance, currentBetAnalyticsManagerImpl());
      return instance;
    }
  }

  /**
   * Unlike the current-bet factory, this one needs only the app component. Cash box list
   * components therefore never see activity-level bindings.
   */
  private static final class ICashBoxListComponentFactory implements ICashBoxListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ICashBoxListComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ICashBoxListComponent create(CashBoxListModule module) {
      Preconditions.checkNotNull(module);
      return new ICashBoxListComponentImpl(appComponentImpl, module);
    }
  }

  private static final class ICashBoxListComponentImpl implements ICashBoxListComponent {
    private final ICashBoxListComponentImpl iCashBoxListComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ICashBoxListRestApiManager> provideRestApiManagerProvider;

    private Provider<CashBoxListModel> cashBoxListModelProvider;

    private Provider<ICashBoxListModel> provideModelProvider;

    private Provider<CashBoxListPresenter> cashBoxListPresenterProvider;

    private Provider<ICashBoxListPresenter> providePresenterProvider;

    private ICashBoxListComponentImpl(AppComponentImpl appComponentImpl,
        CashBoxListModule cashBoxListModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(cashBoxListModuleParam);

    }

    /**
     * The order of these lines matters. Each provider is built from the one assigned just before
     * it, so moving a line up would pass a null field into a factory.
     */
    private void initialize(final CashBoxListModule cashBoxListModuleParam) {
      // The rest API manager is cached, so the model gets the same manager for the life of this
      // component.
      this.provideRestApiManagerProvider = DoubleCheck.provider(CashBoxListModule_ProvideRestApiManagerFactory.create(cashBoxListModuleParam, CashBoxListRestApiManager_Factory.create()));
      // The plain factory would make a new model on each get(). It is only reached through the
      // cached module provider on the next line, so one model exists per component.
      this.cashBoxListModelProvider = CashBoxListModel_Factory.create();
      this.provideModelProvider = DoubleCheck.provider(CashBoxListModule_ProvideModelFactory.create(cashBoxListModuleParam, cashBoxListModelProvider));
      this.cashBoxListPresenterProvider = CashBoxListPresenter_Factory.create();
      // The presenter is cached in the same way as the model. Every fragment injected by this
      // component receives the same presenter, holding the same model. The composite disposable
      // comes from the app component's provider.
      this.providePresenterProvider = DoubleCheck.provider(CashBoxListModule_ProvidePresenterFactory.create(cashBoxListModuleParam, cashBoxListPresenterProvider));
    }

    @Override
    public void inject(CashBoxListFragment cashBoxListFragment) {
      injectCashBoxListFragment(cashBoxListFragment);
    }

    private CashBoxListFragment injectCashBoxListFragment(CashBoxListFragment instance) {
      // Repeated inject calls hand out the same presenter instance, because the provider is cached
      // by DoubleCheck.
      CashBoxListFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class IBoughtBetScreenComponentFactory implements IBoughtBetScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IBoughtBetScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IBoughtBetScreenComponent create() {
      return new IBoughtBetScreenComponentImpl(appComponentImpl);
    }
  }

  private static final class IBoughtBetScreenComponentImpl implements IBoughtBetScreenComponent {
    private final IBoughtBetScreenComponentImpl iBoughtBetScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IBoughtBetScreenComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentPresenter getPresenter() {
      return new com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentPresenter();
    }

    @Override
    public com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentModel getModel() {
      return new com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentModel();
    }
  }

  private static final class IAccountVerificationComponentImpl implements IAccountVerificationComponent {
    private final IAccountVerificationComponentImpl iAccountVerificationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IAccountVerificationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RegistrationFragmentStep4 fragment) {
      injectRegistrationFragmentStep4(fragment);
    }

    /**
     * A new presenter is made per call; it builds its own model and disposables.
     */
    private AccountVerificationFragmentPresenter accountVerificationFragmentPresenter() {
      return new AccountVerificationFragmentPresenter();
    }

    /**
     * A new tracker is made per call, built on the app-level analytics event logger.
     */
    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private RegistrationFragmentStep4 injectRegistrationFragmentStep4(RegistrationFragmentStep4 instance) {
      RegistrationFragmentStep4_MembersInjector.injectPresenter(instance, accountVerificationFragmentPresenter());
      // The presenter is set before the events tracker; both are set on the fragment instance that
      // is passed in, and that same instance is returned.
      RegistrationFragmentStep4_MembersInjector.injectEventsTracker(instance, registrationStep4EventsTracker());
      return instance;
    }
  }

  private static final class IAccountVerificationComponentFactory implements IAccountVerificationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IAccountVerificationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IAccountVerificationComponent create() {
      // The verification component takes only the app component, so it can be created outside any
      // activity-scoped component.
      return new IAccountVerificationComponentImpl(appComponentImpl);
    }
  }

  private static final class IAccountReplenishmentComponentImpl implements IAccountReplenishmentComponent {
    /**
     * Self-reference kept for uniformity with the other subcomponent implementations; nothing in
     * this class reads it.
     */
    private final IAccountReplenishmentComponentImpl iAccountReplenishmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * The activity component is captured as well as the app component because the presenter needs
     * bindings that exist only at activity scope.
     */
    private IAccountReplenishmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private PackageManagerProviderImpl packageManagerProviderImpl() {
      return new PackageManagerProviderImpl(appComponentImpl.applicationContextContext());
    }

    private AppPackageManagerImpl appPackageManagerImpl() {
      return new AppPackageManagerImpl(packageManagerProviderImpl());
    }

    private SBOLPayImpl sBOLPayImpl() {
      return new SBOLPayImpl(appPackageManagerImpl());
    }

    private MirPayImpl mirPayImpl() {
      return new MirPayImpl(appPackageManagerImpl());
    }

    private PaymentSystemRepositoryImpl paymentSystemRepositoryImpl() {
      // SBOLPayImpl and MirPayImpl each get their own AppPackageManagerImpl and
      // PackageManagerProviderImpl, all built over the application context held by the app
      // component; no instance is reused between the two payment systems.
      return new PaymentSystemRepositoryImpl(sBOLPayImpl(), mirPayImpl());
    }

    private AccountReplenishmentModel accountReplenishmentModel() {
      // Both core dependencies are null-checked here, at model construction, rather than when the
      // component is created, so a missing binding in coreComponentDependencies surfaces only when
      // a replenishment screen is injected.
      return new AccountReplenishmentModel();
    }

    private AccountReplenishmentPresenter accountReplenishmentPresenter() {
      // The navigation manager and login view controller come from the
      // NavigationDrawerActivityComponentImpl providers, so this component must be created from
      // inside that activity component; a fresh CompositeDisposable is made per presenter, which
      // keeps one screen's disposal from cancelling another's work.
      return new AccountReplenishmentPresenter(new com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemVerificationImpl(new com.norlenor.android.norlenor.ui.information.accountReplenishment.SBOLPayImpl(appPackageManagerImpl(), navigationDrawerActivityComponentImpl.urlManagerImplProvider.get())), accountReplenishmentModel());
    }

    private AccountInOutCashFragment injectAccountInOutCashFragment(AccountInOutCashFragment instance) {
      AccountInOutCashFragment_MembersInjector.injectPresenter(instance, accountReplenishmentPresenter());
      // Each inject call builds a fresh AccountReplenishmentPresenter graph, so two fragments
      // injected by the same component never share a presenter, model or payment repository;
      // anything meant to be shared across both screens must come from the parent provider fields,
      // not from these factory methods.
      return instance;
    }

    private AccountReplenishmentSystemFragment injectAccountReplenishmentSystemFragment(AccountReplenishmentSystemFragment instance) {
      AccountReplenishmentSystemFragment_MembersInjector.injectPresenter(instance, accountReplenishmentPresenter());
      AccountReplenishmentSystemFragment_MembersInjector.injectRemoveButtonValidateChecker(instance, new CustomButtonFieldRemoveButtonValidateChecker());
      AccountReplenishmentSystemFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountInOutCashFragment accountInOutCashFragment) {
      injectAccountInOutCashFragment(accountInOutCashFragment);
    }

    @Override
    public void inject(AccountReplenishmentSystemFragment accountReplenishmentSystemFragment) {
      injectAccountReplenishmentSystemFragment(accountReplenishmentSystemFragment);
    }
  }

  private static final class IAccountReplenishmentComponentFactory implements IAccountReplenishmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private IAccountReplenishmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public IAccountReplenishmentComponent create() {
      // Each create() call returns a new component bound to the same app and activity components;
      // nothing is cached between calls.
      return new IAccountReplenishmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class FullscreenVideoComponentImpl implements FullscreenVideoComponent {
    private final FullscreenVideoComponentImpl fullscreenVideoComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModule;

    /**
     * The three modules are kept as fields because their provider methods take the module instance
     * as the first argument and may depend on its state.
     */
    private FullscreenVideoComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.liveBetFullEventModelMappersModule = liveBetFullEventModelMappersModuleParam;
    }

    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager();
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      // Differs from the plain manager only in its fourth service, the V2 live REST service in
      // place of the event service.
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      // Both the plain and the union REST managers are fully built before the module picks one, so
      // every call constructs both even though only one is returned; their constructors must stay
      // free of side effects such as opening connections.
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetFullEventSocketManager liveBetFullEventSocketManager() {
      // The socket manager takes its ISocketManager from a component of its own, so each
      // full-event screen gets its own socket manager.
      return new LiveBetFullEventSocketManager();
    }

    private ILiveBetFullEventSocketManager iLiveBetFullEventSocketManager() {
      return LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory.getLiveBetSocketManager(liveBetFullEventModelModule, liveBetFullEventSocketManager());
    }

    private IEventResponseToLineResultsEventsDataObjectMapper iEventResponseToLineResultsEventsDataObjectMapper(
        ) {
      // Every call makes a new event mapper; the plain and union sport mappers below, and the Md
      // mapper, each hold their own copy rather than a shared one.
      return LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory.provideIEventResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, new EventResponseToLineResultsEventsDataObjectMapperImpl());
    }

    private SportResponseToLineResultsEventsDataObjectMapperImpl sportResponseToLineResultsEventsDataObjectMapperImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperImpl(iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private SportResponseToLineResultsEventsDataObjectMapperUnionImpl sportResponseToLineResultsEventsDataObjectMapperUnionImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperUnionImpl(iEventResponseToLineResultsEventsDataObjectMapper(), new UnionHelper());
    }

    private ISportResponseToLineResultsEventsDataObjectMapper iSportResponseToLineResultsEventsDataObjectMapper(
        ) {
      // As with the REST manager, both mapper variants are constructed and the mappers module
      // chooses between them; the choice is made in the module, not here.
      return LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory.providesISportResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, sportResponseToLineResultsEventsDataObjectMapperImpl(), sportResponseToLineResultsEventsDataObjectMapperUnionImpl());
    }

    private LiveBetFullEventsModel liveBetFullEventsModel() {
      return new LiveBetFullEventsModel();
    }

    private ISportResponseMdMapperImpl iSportResponseMdMapperImpl() {
      return new ISportResponseMdMapperImpl(new UnionHelper(), iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapper iSportResponseMdMapper() {
      return LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory.provideISportResponseMdMapper(liveBetFullEventModelModule, iSportResponseMdMapperImpl());
    }

    private ILiveDepsDataMergerImpl iLiveDepsDataMergerImpl() {
      return new ILiveDepsDataMergerImpl(new FullBetsKFDataUpdater());
    }

    private ILiveDepsDataMerger iLiveDepsDataMerger() {
      return LiveBetFullEventModelModule_ProvideILiveDataMergerFactory.provideILiveDataMerger(liveBetFullEventModelModule, iLiveDepsDataMergerImpl());
    }

    private LiveBetFullEventsUnionModel liveBetFullEventsUnionModel() {
      // The union model gets its own FullBetsKFDataUpdater in addition to the one inside the data
      // merger, so the two hold separate updater state.
      return new LiveBetFullEventsUnionModel(iLiveBetFullEventRestApiManager(), iLiveBetFullEventSocketManager(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), iSportResponseToLineResultsEventsDataObjectMapper(), iSportResponseMdMapper(), iLiveDepsDataMerger(), new FullBetsKFDataUpdater());
    }

    private ILiveBetFullEventsModel iLiveBetFullEventsModel() {
      // Building the model selector constructs both the plain and the union model graphs,
      // including two REST manager pairs and two socket manager wrappers, on every call.
      return LiveBetFullEventModelModule_ProvideModelFactory.provideModel(liveBetFullEventModelModule, liveBetFullEventsModel(), liveBetFullEventsUnionModel());
    }

    private FullScreenVideoRepository fullScreenVideoRepository() {
      // The repository is resolved through the core dependencies on every call, so each presenter
      // built above receives its own lookup result.
      return FullScreenVideoTmpModule_ProvideRepositoryFactory.provideRepository(appComponentImpl.coreComponentDependencies);
    }

    private LiveBetFullEventsPresenter liveBetFullEventsPresenter() {
      return new LiveBetFullEventsPresenter();
    }

    private LiveBetFullEventsUnionEventsPresenter liveBetFullEventsUnionEventsPresenter() {
      return new LiveBetFullEventsUnionEventsPresenter(iLiveBetFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), fullScreenVideoRepository(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private ILiveBetFullEventsPresenter iLiveBetFullEventsPresenter() {
      // Both presenters are built, and each calls iLiveBetFullEventsModel() on its own, so one
      // presenter injection creates two complete model graphs, each with its own
      // CompositeDisposable; the results-screen module returns one of the two presenters.
      return LiveBetFullEventResultsScreenModule_ProvidePresenterFactory.providePresenter(liveBetFullEventResultsScreenModule, liveBetFullEventsPresenter(), liveBetFullEventsUnionEventsPresenter());
    }

    private FullscreenVideoFragment injectFullscreenVideoFragment(
        FullscreenVideoFragment instance) {
      // The presenter is injected before the router; the router is null-checked when it is
      // fetched, so a missing router binding fails after the presenter graph has already been
      // built.
      FullscreenVideoFragment_MembersInjector.injectPresenter(instance, iLiveBetFullEventsPresenter());
      FullscreenVideoFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }

    @Override
    public void inject(FullscreenVideoFragment fullscreenVideoFragment) {
      injectFullscreenVideoFragment(fullscreenVideoFragment);
    }
  }

  private static final class FullscreenVideoComponentFactory implements FullscreenVideoComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FullscreenVideoComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FullscreenVideoComponent create() {
      // Each create() supplies fresh module instances, so module-level choices such as which REST
      // manager, model or presenter is used are made per component and not fixed for the life of
      // the app.
      return new FullscreenVideoComponentImpl(appComponentImpl, new LiveBetFullEventResultsScreenModule(), new LiveBetFullEventModelModule(), new LiveBetFullEventModelMappersModule());
    }
  }

  /**
   * Subcomponent for the sort bottom sheet; it needs only the sort repository plus coroutine
   * utilities from the app scope.
   */
  private static final class FreebetsCardListSortComponentImpl implements FreebetsCardListSortComponent {
    /**
     * The provider field is declared but never assigned in this class, so reading it before
     * something sets it would give null.
     */
    private Provider<FreebetsCardListSortRepository> provideSortRepositoryProvider;

    private FreebetsCardListSortComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;

      initialize();

    }

    private void initialize() {
      // This scope's provider is separate from the one in FreebetsCardListComponentImpl, so the
      // bottom sheet and the card list each memoize their own sort repository. Changes reach the
      // list only through whatever the key-value storage persists, not through a shared object.
      this.provideSortRepositoryProvider = DoubleCheck.provider(FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory.create(appComponentImpl.getKeyValueStorageFactoryProvider));
    }

    @Override
    public void inject(FreebetsCardListSortBottomSheet fragment) {
      injectFreebetsCardListSortBottomSheet(fragment);
    }

    private FreebetsCardListSortBottomSheet injectFreebetsCardListSortBottomSheet(FreebetsCardListSortBottomSheet instance) {
      // The coroutine utilities are handed over directly as an app-level instance rather than
      // through a provider, so they are shared app-wide.
      FreebetsCardListSortBottomSheet_MembersInjector.injectCoroutineUtilsDependencies(instance, appComponentImpl.coroutineUtilsDependencies);
      // The sheet gets only the write-only view, so the repository is still created for it on
      // first injection.
      FreebetsCardListSortBottomSheet_MembersInjector.injectFreebetsCardListSortRepositoryWriteOnly(instance, provideSortRepositoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final FreebetsCardListSortComponentImpl freebetsCardListSortComponentImpl = this;
  }

  private static final class IEnterNewPasswordComponentFactory implements IEnterNewPasswordComponent.Factory {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private IEnterNewPasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IEnterNewPasswordComponent create() {
      // A new component is made per call, tied to this activity component and the app component.
      return new IEnterNewPasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Fields only; construction of FreebetsCardListComponentImpl from these references happens
   * elsewhere.
   *
   * Factory for the freebets card list subcomponent; it holds the app and drawer activity
   * components so the created subcomponent can reach their bindings.
   */
  private static final class FreebetsCardListComponentFactory implements FreebetsCardListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private FreebetsCardListComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public FreebetsCardListComponent create() {
      return new FreebetsCardListComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for the favorites screen; it needs only the app component, since the router it
   * injects comes from app-level navigation dependencies.
   */
  private static final class FavoritesComponentImpl implements FavoritesComponent {
    private final FavoritesComponentImpl favoritesComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FavoritesComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FavoritesFragment screen) {
      injectFavoritesFragment(screen);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // The router comes from the app-level navigation dependencies and is null-checked at
      // injection time, so a missing binding fails here with an exception instead of later inside
      // the fragment.
      FavoritesFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  private static final class FavoritesComponentFactory implements FavoritesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FavoritesComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FavoritesComponent create() {
      return new FavoritesComponentImpl(appComponentImpl);
    }
  }

  /**
   * Subcomponent for the fast games screen; it combines app-level bindings, the drawer activity's
   * navigation objects and its own provides module.
   */
  private static final class FastGamesComponentImpl implements FastGamesComponent {
    private final FastGamesComponentImpl fastGamesComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final FastGamesProvidesModule fastGamesProvidesModule;

    private FastGamesComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        FastGamesProvidesModule fastGamesProvidesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.fastGamesProvidesModule = fastGamesProvidesModuleParam;
    }

    private FastGamesModel fastGamesModel() {
      // A fresh model is built for every call, paired with the network connection checker from the
      // core dependencies; the checker is null-checked before use.
      return new FastGamesModel(FastGamesProvidesModule_ProvideFastGamesServiceFactory.provideFastGamesService(fastGamesProvidesModule), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
    }

    private FastGamesPresenter fastGamesPresenter() {
      // The disposable container comes from the app-wide Rx module, but each call to this method
      // asks the provider method again, so the presenter is not handed a cached field.
      return new FastGamesPresenter(fastGamesModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bundleNavigationManager());
    }

    @Override
    public void inject(FastGamesFragment fragment) {
      injectFastGamesFragment(fragment);
    }

    private FastGamesFragment injectFastGamesFragment(FastGamesFragment instance) {
      // The navigation controller is injected before the presenter; both are plain field sets, so
      // swapping the order changes nothing unless the fragment reads one while the other is set.
      FastGamesFragment_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
      // Each injection builds a new presenter and model, so injecting the same fragment twice
      // replaces its presenter with a second, unrelated instance.
      FastGamesFragment_MembersInjector.injectPresenter(instance, fastGamesPresenter());
      return instance;
    }
  }

  private static final class FastGamesComponentFactory implements FastGamesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private FastGamesComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public FastGamesComponent create() {
      // A new module is passed each time, so the service it provides is not shared between fast
      // games components.
      return new FastGamesComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new FastGamesProvidesModule());
    }
  }

  /**
   * Subcomponent for the email edit confirmation screen; the service module is owned by this
   * component and passed in by its factory.
   */
  private static final class EmailEditConformationComponentImpl implements EmailEditConformationComponent {
    private final EmailEditConformationComponentImpl emailEditConformationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final EmailEditConfirmationServiceModule emailEditConfirmationServiceModule;

    private EmailEditConformationComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        EmailEditConfirmationServiceModule emailEditConfirmationServiceModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.emailEditConfirmationServiceModule = emailEditConfirmationServiceModuleParam;
    }

    private EmailEditConfirmationModel emailEditConfirmationModel() {
      // Both services are obtained from the same module instance, which is created once per
      // component in the factory below.
      return new EmailEditConfirmationModel(EmailEditConfirmationServiceModule_ProvideServiceFactory.provideService(emailEditConfirmationServiceModule), EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory.provideEmailEditService(emailEditConfirmationServiceModule));
    }

    private EmailEditConfirmationPresenter emailEditConfirmationPresenter() {
      // The navigation manager is taken through the drawer activity's provider rather than built
      // here, so this screen shares whatever scoping that provider applies; a new error parser is
      // created per presenter.
      return new EmailEditConfirmationPresenter(emailEditConfirmationModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), new JsonElementErrorParser<>(), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get());
    }

    private EmailEditConfirmationEventsTrackerImpl emailEditConfirmationEventsTrackerImpl() {
      return new EmailEditConfirmationEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(EmailEditConfirmationFragment fragment) {
      injectEmailEditConfirmationFragment(fragment);
    }

    private EmailEditConfirmationFragment injectEmailEditConfirmationFragment(
        EmailEditConfirmationFragment instance) {
      // Presenter and events tracker are new objects on every injection; nothing in this component
      // keeps them between calls.
      EmailEditConfirmationFragment_MembersInjector.injectPresenter(instance, emailEditConfirmationPresenter());
      EmailEditConfirmationFragment_MembersInjector.injectEventsTracker(instance, emailEditConfirmationEventsTrackerImpl());
      return instance;
    }
  }

  private static final class EmailEditConformationComponentFactory implements EmailEditConformationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private EmailEditConformationComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public EmailEditConformationComponent create() {
      return new EmailEditConformationComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new EmailEditConfirmationServiceModule());
    }
  }

  /**
   * Subcomponent for the email edit screen, wired like the confirmation screen but with a single
   * service.
   */
  private static final class EmailEditComponentImpl implements EmailEditComponent {
    private final EmailEditComponentImpl emailEditComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final EmailEditServiceModule emailEditServiceModule;

    private EmailEditComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        EmailEditServiceModule emailEditServiceModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.emailEditServiceModule = emailEditServiceModuleParam;
    }

    private EmailEditModel emailEditModel() {
      return new EmailEditModel(EmailEditServiceModule_ProvideServiceFactory.provideService(emailEditServiceModule));
    }

    private EmailEditPresenter emailEditPresenter() {
      // Same wiring as the confirmation screen: shared navigation manager from the activity
      // provider, new error parser and a disposable container from the app-wide Rx module.
      return new EmailEditPresenter(emailEditModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), new JsonElementErrorParser<>(), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get());
    }

    private EmailEditEventsTrackerImpl emailEditEventsTrackerImpl() {
      // The tracker wraps the app-wide analytics event logger; only the wrapper is created per
      // injection.
      return new EmailEditEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(EmailEditFragment fragment) {
      injectEmailEditFragment(fragment);
    }

    private EmailEditFragment injectEmailEditFragment(EmailEditFragment instance) {
      EmailEditFragment_MembersInjector.injectPresenter(instance, emailEditPresenter());
      EmailEditFragment_MembersInjector.injectEventsTracker(instance, emailEditEventsTrackerImpl());
      return instance;
    }
  }

  private static final class EmailEditComponentFactory implements EmailEditComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private EmailEditComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public EmailEditComponent create() {
      return new EmailEditComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new EmailEditServiceModule());
    }
  }

  /**
   * Subcomponent for the document upload screen; it owns two modules, one for the content picker
   * and one for the permission manager.
   */
  private static final class DocumentsUploadV2ComponentImpl implements DocumentsUploadV2Component {
    private final DocumentsUploadV2ComponentImpl documentsUploadV2ComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final DocumentsUploadV2DependenciesModule documentsUploadV2DependenciesModule;

    private final DocumentManagerModule documentManagerModule;

    private DocumentsUploadV2ComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        DocumentsUploadV2DependenciesModule documentsUploadV2DependenciesModuleParam,
        DocumentManagerModule documentManagerModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.documentsUploadV2DependenciesModule = documentsUploadV2DependenciesModuleParam;
      this.documentManagerModule = documentManagerModuleParam;
    }

    private DocumentsUploadAnalytics documentsUploadAnalytics() {
      return new DocumentsUploadAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private DocumentsUploadPresenter documentsUploadPresenter() {
      // The model is constructed directly with no dependencies, while the error logger comes from
      // an app-level provider, so its lifetime is decided by the app component, not by this
      // screen.
      return new DocumentsUploadPresenter(new DocumentsUploadModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), documentsUploadAnalytics(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    @Override
    public void inject(DocumentsUploadV2Fragment fragment) {
      injectDocumentsUploadV2Fragment(fragment);
    }

    private DocumentsUploadV2Fragment injectDocumentsUploadV2Fragment(
        DocumentsUploadV2Fragment instance) {
      // The camera picker, presenter and permission manager are set in this order; each comes from
      // its own source, so the order matters only if the fragment's setters depend on each other.
      DocumentsUploadV2Fragment_MembersInjector.injectCameraPhotoPicker(instance, DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory.provideFullScreenContentPicker(documentsUploadV2DependenciesModule));
      DocumentsUploadV2Fragment_MembersInjector.injectPresenter(instance, documentsUploadPresenter());
      // The permission manager comes from a document manager module that is created per component,
      // so every component built by the factory gets its own.
      DocumentsUploadV2Fragment_MembersInjector.injectPermissionManager(instance, DocumentManagerModule_ProvidePermissionManagerFactory.providePermissionManager(documentManagerModule));
      return instance;
    }
  }

  private static final class DocumentsUploadV2ComponentFactory implements DocumentsUploadV2Component.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private DocumentsUploadV2ComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public DocumentsUploadV2Component create() {
      // Both modules are created here with no arguments, so every call to create yields a
      // component with its own module instances.
      return new DocumentsUploadV2ComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new DocumentsUploadV2DependenciesModule(), new DocumentManagerModule());
    }
  }

  /**
   * Subcomponent for the contact info edit screen; it keeps a reference to the drawer activity
   * component although only app-level bindings are used here.
   */
  private static final class ContactInfoEditComponentImpl implements ContactInfoEditComponent {
    private final ContactInfoEditComponentImpl contactInfoEditComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private ContactInfoEditComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private ContactInfoEditAnalytics contactInfoEditAnalytics() {
      return new ContactInfoEditAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private ContactInfoEditPresenter contactInfoEditPresenter() {
      // The model has no dependencies and is built inline; analytics wraps the app-wide event
      // logger.
      return new ContactInfoEditPresenter(new ContactInfoEditModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), contactInfoEditAnalytics());
    }

    @Override
    public void inject(ContactInfoEditFragment fragment) {
      injectContactInfoEditFragment(fragment);
    }

    private ContactInfoEditFragment injectContactInfoEditFragment(ContactInfoEditFragment instance) {
      ContactInfoEditFragment_MembersInjector.injectPresenter(instance, contactInfoEditPresenter());
      return instance;
    }
  }

  private static final class ContactInfoEditComponentFactory implements ContactInfoEditComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private ContactInfoEditComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public ContactInfoEditComponent create() {
      return new ContactInfoEditComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for a company news item; its bindings are held in provider fields rather than
   * built on each call like the other screens.
   */
  private static final class CompanyNewsItemComponentImpl implements CompanyNewsItemComponent {
    private final CompanyNewsItemComponentImpl companyNewsItemComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These providers are non-final and not set by any code in this class, so reading them before
     * they are assigned yields null.
     */
    private Provider<CompanyNewsItemPresenter> companyNewsItemPresenterProvider;

    private Provider<ICompanyNewsItemModel> provideModelProvider;

    private Provider<ICompanyNewsItemPresenter> providePresenterProvider;

    private CompanyNewsItemComponentImpl(AppComponentImpl appComponentImpl,
        CompanyNewsItemModule companyNewsItemModuleParam) {
      this.appComponentImpl = appComponentImpl;


      initialize(companyNewsItemModuleParam);

    }

    private void initialize(final CompanyNewsItemModule companyNewsItemModuleParam) {
      // The model provider is wrapped in DoubleCheck, so one component instance builds its model
      // at most once, even when presenters are requested repeatedly. The assignment inside the
      // argument list stores that same wrapped provider in the field, so the field and the
      // presenter factory always share one instance.
      this.companyNewsItemPresenterProvider = CompanyNewsItemPresenter_Factory.create();
      this.provideModelProvider = DoubleCheck.provider(CompanyNewsItemModule_ProvideModelFactory.create(companyNewsItemModuleParam, CompanyNewsItemModel_Factory.create()));
      // The presenter is wrapped in DoubleCheck as well, so every fragment injected through the
      // same component instance gets the same presenter. Each create() on the factory starts a new
      // component and therefore a new presenter and model.
      this.providePresenterProvider = DoubleCheck.provider(CompanyNewsItemModule_ProvidePresenterFactory.create(companyNewsItemModuleParam, companyNewsItemPresenterProvider));
    }

    @Override
    public void inject(CompanyNewsItemFragment fragment) {
      injectCompanyNewsItemFragment(fragment);
    }

    private CompanyNewsItemFragment injectCompanyNewsItemFragment(
        CompanyNewsItemFragment instance) {
      // The presenter is taken from the component-scoped provider, so injecting the fragment a
      // second time hands back the presenter it already had instead of a new one.
      CompanyNewsItemFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class CompanyNewsComponentFactory implements CompanyNewsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompanyNewsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CompanyNewsComponent create() {
      return new CompanyNewsComponentImpl(appComponentImpl, new CompanyNewsModule());
    }
  }

  private static final class CompanyNewsComponentImpl implements CompanyNewsComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self-reference field is never read by the code shown in this class.
     */
    private final CompanyNewsComponentImpl companyNewsComponentImpl = this;

    private Provider<CompanyNewsPresenter> companyNewsPresenterProvider;

    private Provider<ICompanyNewsModel> provideModelProvider;

    private Provider<ICompanyNewsPresenter> providePresenterProvider;

    private CompanyNewsComponentImpl(AppComponentImpl appComponentImpl,
        CompanyNewsModule companyNewsModuleParam) {
      this.appComponentImpl = appComponentImpl;


      initialize(companyNewsModuleParam);

    }

    private void initialize(final CompanyNewsModule companyNewsModuleParam) {
      // This is wired the same way as the news item component: the model is held once per
      // component, and the composite-disposable provider comes from the application component, not
      // from this one.
      this.companyNewsPresenterProvider = CompanyNewsPresenter_Factory.create();
      this.provideModelProvider = DoubleCheck.provider(CompanyNewsModule_ProvideModelFactory.create(companyNewsModuleParam, CompanyNewsModel_Factory.create()));
      // One presenter per component instance. A new component from
      // CompanyNewsComponentFactory.create() yields a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(CompanyNewsModule_ProvidePresenterFactory.create(companyNewsModuleParam, companyNewsPresenterProvider));
    }

    @Override
    public void inject(CompanyNewsFragment fragment) {
      injectCompanyNewsFragment(fragment);
    }

    private CompanyNewsFragment injectCompanyNewsFragment(CompanyNewsFragment instance) {
      CompanyNewsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class ChangePasswordComponentFactory implements ChangePasswordComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChangePasswordComponent create() {
      return new ChangePasswordComponentImpl(appComponentImpl);
    }
  }

  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private ChangePasswordComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    /**
     * This builds an unscoped model, so each call creates a fresh instance.
     * checkNotNullFromComponent throws if the core dependencies return null for either checker,
     * naming the component as the source of the null.
     */
    private ChangePasswordModelImpl changePasswordModelImpl() {
      return new ChangePasswordModelImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    /**
     * This presenter is created anew on every injection, and it gets its own composite disposable
     * straight from the module instead of a shared provider. Two fragments injected by one
     * component therefore never share presenter state.
     */
    private ChangePasswordPresenterImpl changePasswordPresenterImpl() {
      return new ChangePasswordPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), changePasswordModelImpl());
    }

    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      // The tracker is built on every injection around the analytics logger that the application
      // component's analytics module supplies.
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // Presenter and tracker are injected in this order on each call. Both are new objects, so
      // injecting the fragment again replaces what it held before.
      ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenterImpl());
      ChangePasswordFragment_MembersInjector.injectEventsTracker(instance, registrationStep4EventsTracker());
      return instance;
    }
  }

  private static final class BetslipViewComponentFactory implements BetslipViewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Keeps both the app and the drawer activity component so each created view component can
     * reach bindings from either level.
     */
    private BetslipViewComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BetslipViewComponent create() {
      // The subcomponent keeps a reference to the navigation drawer activity component that
      // created this factory. It reads the betslip presenter from that parent, so its lifetime is
      // tied to that activity graph.
      return new BetslipViewComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class BetslipFreebetsComponentImpl implements BetslipFreebetsComponent {
    private final BetslipFreebetsComponentImpl betslipFreebetsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Created per call to the factory; it keeps no state beyond references to its parent
     * components.
     */
    private BetslipFreebetsComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


    }

    @Override
    public void inject(FreebetsSelectionListBottomSheet freebetsSelectionListBottomSheet) {
      injectFreebetsSelectionListBottomSheet(freebetsSelectionListBottomSheet);
    }

    /**
     * The nine use cases are fetched from the app component one by one, in this order, and each is
     * set on the bottom sheet before it is returned.
     */
    private FreebetsSelectionListBottomSheet injectFreebetsSelectionListBottomSheet(FreebetsSelectionListBottomSheet instance) {
      FreebetsSelectionListBottomSheet_MembersInjector.injectSubscribeOnShortBetslipDataForFreebetsUseCase(instance, appComponentImpl.subscribeOnShortBetslipDataForFreebetsUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectSubscribeOnActiveBetslipFreebetsUseCase(instance, appComponentImpl.subscribeOnActiveBetslipFreebetsUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectSubscribeOnCheckedBetslipFreebetsUseCase(instance, appComponentImpl.subscribeOnCheckedBetslipFreebetsUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectCheckSingleFreebetUseCase(instance, appComponentImpl.checkSingleFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectCheckExpressFreebetUseCase(instance, appComponentImpl.checkExpressFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectCheckSystemFreebetUseCase(instance, appComponentImpl.checkSystemFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectUnCheckSingleFreebetUseCase(instance, appComponentImpl.unCheckSingleFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectUnCheckExpressFreebetUseCase(instance, appComponentImpl.unCheckExpressFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectUnCheckSystemFreebetUseCase(instance, appComponentImpl.unCheckSystemFreebetUseCase());
      return instance;
    }
  }

  private static final class BetslipFreebetsComponentFactory implements BetslipFreebetsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Holds the parent components so each created freebets component resolves its use cases from
     * the app component.
     */
    private BetslipFreebetsComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BetslipFreebetsComponent create() {
      return new BetslipFreebetsComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class AuthPasswordComponentImpl implements AuthPasswordComponent {
    private final AuthPasswordComponentImpl authPasswordComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AuthPasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


    }

    private AuthPasswordModel authPasswordModel() {
      // The connection and server error checkers come from the core dependencies and are
      // null-checked, so a null from either getter fails with an exception here rather than later
      // inside the model.
      return new AuthPasswordModel(SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory.provideAuthRestApiService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new JsonElementErrorParser<>());
    }

    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private AuthPasswordAnalytics authPasswordAnalytics() {
      // Both the analytics object and its step-4 tracker get an event logger from the same
      // analytics module.
      return new AuthPasswordAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), registrationStep4EventsTracker());
    }

    private AccountPasswordValidator accountPasswordValidator() {
      // The validator gets its password restrictions from the module's companion each time it is
      // built.
      return new AccountPasswordValidator(AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory.providePasswordRestrictions());
    }

    /**
     * Builds a new presenter with its own model, analytics, validator and disposable container on
     * each call; nothing here is cached.
     */
    private AuthPasswordPresenter authPasswordPresenter() {
      return new AuthPasswordPresenter(authPasswordModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), authPasswordAnalytics(), appComponentImpl.provideErrorLoggerProvider.get(), accountPasswordValidator());
    }

    @Override
    public void inject(AuthPasswordFragment authPasswordFragment) {
      injectAuthPasswordFragment(authPasswordFragment);
    }

    /**
     * Every call sets a freshly built presenter, so two injections of the same fragment never
     * share a presenter or its model.
     */
    private AuthPasswordFragment injectAuthPasswordFragment(AuthPasswordFragment instance) {
      AuthPasswordFragment_MembersInjector.injectPresenter(instance, authPasswordPresenter());
      return instance;
    }
  }

  private static final class AuthPasswordComponentFactory implements AuthPasswordComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AuthPasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public AuthPasswordComponent create() {
      return new AuthPasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class AuthHistoryComponentImpl implements AuthHistoryComponent {
    private final AuthHistoryComponentImpl authHistoryComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppHistoryDependenciesModule appHistoryDependenciesModule;

    private AuthHistoryComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        AppHistoryDependenciesModule appHistoryDependenciesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appHistoryDependenciesModule = appHistoryDependenciesModuleParam;


    }

    private AuthHistoryModel authHistoryModel() {
      // The email confirmation service comes from the module instance this component was created
      // with.
      return new AuthHistoryModel(AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory.provideEmailEditConfirmationService(appHistoryDependenciesModule));
    }

    private LoginSessionMapper loginSessionMapper() {
      // The mapper is given the application context, not an activity context, so it does not keep
      // a screen alive.
      return new LoginSessionMapper(new JsonElementErrorParser<>(), appComponentImpl.applicationContextContext());
    }

    private AuthHistoryAnalytics authHistoryAnalytics() {
      return new AuthHistoryAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private AuthHistoryPresenter authHistoryPresenter() {
      // The navigation manager comes from the activity-level component, so this presenter needs
      // the drawer activity component to be built first.
      return new AuthHistoryPresenter(authHistoryModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), loginSessionMapper(), authHistoryAnalytics(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    @Override
    public void inject(AuthHistoryFragment authHistoryFragment) {
      injectAuthHistoryFragment(authHistoryFragment);
    }

    /**
     * Only the presenter is injected; it is rebuilt on every injection.
     */
    private AuthHistoryFragment injectAuthHistoryFragment(AuthHistoryFragment instance) {
      AuthHistoryFragment_MembersInjector.injectPresenter(instance, authHistoryPresenter());
      return instance;
    }
  }

  private static final class AuthHistoryComponentFactory implements AuthHistoryComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AuthHistoryComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public AuthHistoryComponent create() {
      // Each create() passes a new AppHistoryDependenciesModule, so every history component has
      // its own module instance.
      return new AuthHistoryComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new AppHistoryDependenciesModule());
    }
  }

  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Needs only the app component; unlike the other subcomponents here it has no activity-level
     * parent.
     */
    private AuthComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public IAuthFragmentPresenter providePresenter() {
      // Returns whatever the app component produces for the auth presenter; this component adds no
      // scoping of its own.
      return appComponentImpl.authFragmentPresenter();
    }

    @Override
    public void inject(AuthFragmentV2 authFragmentV2) {
      injectAuthFragmentV2(authFragmentV2);
    }

    /**
     * The presenter is set through the base-class injector first, then the fields declared on
     * AuthFragmentV2 itself.
     */
    private AuthFragmentV2 injectAuthFragmentV2(AuthFragmentV2 instance) {
      BaseAuthFragmentV2_MembersInjector.injectPresenter(instance, appComponentImpl.authFragmentPresenter());
      // The bet click analytics manager is taken from the module held by the app component.
      AuthFragmentV2_MembersInjector.injectBetClickAnalyticsManager(instance, BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory.bindBetClickAnalyticaManager(appComponentImpl.betClickAnalyticsProvideModule));
      AuthFragmentV2_MembersInjector.injectAuthEventsTracker(instance, appComponentImpl.authEventTrackerImpl());
      return instance;
    }
  }

  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent create() {
      return new AuthComponentImpl(appComponentImpl);
    }
  }

  /**
   * App-wide component that holds the bindings the subcomponents above reach through their
   * appComponentImpl reference.
   *
   * Holds one field per module and external dependency passed to the constructor, plus the
   * Provider fields that initialize fills. Objects built by the private factory methods below
   * are not cached, so every call returns a new instance; only what sits behind a Provider field
   * can be shared, depending on how initialize wires it.
   *
   * Only part of the component is shown here. It holds the module instances and the stored
   * providers that the private factory methods below read from. Each method builds a new object
   * graph on every call, except where a value comes from a stored Provider.
   *
   * Every field must be assigned before any provider that captures it is created. Factories take
   * the provider reference at create() time, so a field still null at that point stays null inside
   * the factory.
   *
   * Supplies component factories and builders, and forwards dependency getters
   * to the core, KYC and identification dependencies.
   *
   * App-level component. It holds the external dependency bundles (core, navigation, coroutine
   * utils) and the Providers that child components reach through the appComponentImpl reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final and stay null until assigned, so any use before then
     * fails.
     */
    private Provider<TortaVanApp> applicationProvider;

    private Provider<BetslipRemoteSourceImpl> betslipRemoteSourceImplProvider;

    private Provider<AuthFragmentPresenter> authFragmentPresenterProvider;

    private Provider<BasketService> provideBasketServiceProvider;

    private Provider<BetslipLocalSourceImpl> betslipLocalSourceImplProvider;

    private Provider<IGibManager> bindGibManagerProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<ISocketManager> provideNewLiveSocketManagerProvider;

    private Provider<SocketRequests> provideNewLiveSocketRequestsProvider;

    private Provider<ILiveBetSocketManager> provideNewLiveBetSocketManagerProvider;

    private Provider<SubscribeOnCheckedBetslipFreebetsUseCase> provideSubscribeOnCheckedBetslipFreebetsUseCaseProvider;

    private Provider<SubscribeOnActiveBetslipFreebetsUseCase> provideSubscribeOnActiveBetslipFreebetsUseCaseProvider;

    private Provider<IErrorLogger> provideErrorLoggerProvider;

    private Provider<FreebetsCardListGlobalMdRepository> provideGlobalMdRepositoryProvider;

    private Provider<FreebetsMdAllRepository> provideFreebetsMdAllRepositoryProvider;

    private Provider<ClearAllFreebetsFromRepositoryUsecase> provideClearAllFreebetsFromRepositoryUsecaseProvider;

    private Provider<FreebetsCardListRepository> provideFreebetsCardListRepositoryProvider;

    private Provider<SetGlobalMdUsecase> provideSetGlobalMdUsecaseProvider;

    /**
     * The freebets and translation providers are fields, not per-call factories. That way every
     * use case built below shares whatever instance each provider hands out. These fields must be
     * assigned before any method that reads them is called, or the get() call throws a
     * NullPointerException.
     */
    private Provider<ActiveBetslipFreebetsService> provideActiveBetslipFreebetsServiceProvider;

    private Provider<BasketModel> basketModelProvider;

    private Provider<BalanceLocaleSourceImpl> balanceLocaleSourceImplProvider;

    /**
     * Interface-typed providers sit next to their implementation providers; callers should depend
     * on the interface one so the binding can change in one place.
     */
    private Provider<BalanceLocaleSource> bindBalanceLocaleSourceImplToBalanceLocaleSourceProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<IBasketModel> provideBasketModelProvider;

    private Provider<BetslipCheckedSystemFreebetsRepository> provideBetslipCheckedSystemFreebetsRepositoryProvider;

    private UserIdentificationPresenterImpl userIdentificationPresenterImpl() {
      // Each presenter gets a new composite disposable from the Rx utils module, together with a
      // freshly built identification status use case.
      return new UserIdentificationPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(baseRxUtilsModule), identificationStatusUseCaseImpl());
    }

    private UpdateBetslipActiveFreebetsUseCase updateBetslipActiveFreebetsUseCase() {
      // The active freebets service is taken from its stored provider at the moment this method is
      // called, not at construction time.
      return BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory.provideUpdateBetslipActiveFreebetsUseCase(betslipFreebetsDataModule, provideActiveBetslipFreebetsServiceProvider.get());
    }

    private BetslipActiveFreebetsUpdatingUseCase betslipActiveFreebetsUpdatingUseCase() {
      // This call takes repositories from the stored providers. It also builds a fresh
      // UpdateBetslipActiveFreebetsUseCase through the method above. Arguments are evaluated left
      // to right, so every provider get() runs before the use case is built.
      return BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory.provideBetslipActiveFreebetsUpdatingUseCase(betslipFreebetsDataModule, provideFreebetsMdAllRepositoryProvider.get(), provideBetslipActiveFreebetsHashRepositoryProvider.get(), provideBetslipActiveFreebetsRepositoryProvider.get(), provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider.get(), updateBetslipActiveFreebetsUseCase(), provideAggFreeBetsRepositoryProvider.get());
    }

    private LineAnalyticsManagerImpl lineAnalyticsManagerImpl() {
      // A new mapper is created for each line analytics manager.
      return new LineAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule), new LineAnalyticsMapperImpl());
    }

    private Line2AnalyticsManagerImpl line2AnalyticsManagerImpl() {
      // This builds a new LineAnalyticsManagerImpl along with it. Each Line2AnalyticsManagerImpl
      // therefore gets its own line analytics manager and mapper, while both take their event
      // logger from the analytics module.
      return new Line2AnalyticsManagerImpl(lineAnalyticsManagerImpl(), BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory.bindBetClickAnalyticaManager(betClickAnalyticsProvideModule));
    }

    private FavoritesAnalyticsLabelHandler favoritesAnalyticsLabelHandler() {
      // The favorites label handler is created by delegating to a fresh line2 analytics manager.
      return FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory.provideFavoritesAnalyticsLabelHandler(favoritesModule, line2AnalyticsManagerImpl());
    }

    private SubscribeOnShortBetslipDataForFreebetsUseCase subscribeOnShortBetslipDataForFreebetsUseCase() {
      return BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory.provideSubscribeOnShortBetslipDataForFreebetsUseCase(betslipFreebetsDataModule, provideShortBetslipDataForFreebetsRepositoryProvider.get());
    }

    private SubscribeOnActiveBetslipFreebetsUseCase subscribeOnActiveBetslipFreebetsUseCase() {
      return BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory.provideSubscribeOnActiveBetslipFreebetsUseCase(betslipFreebetsDataModule, provideBetslipActiveFreebetsRepositoryProvider.get());
    }

    private SubscribeOnCheckedBetslipFreebetsUseCase subscribeOnCheckedBetslipFreebetsUseCase() {
      return BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory.provideSubscribeOnCheckedBetslipFreebetsUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get(), provideBetslipCheckedExpressFreebetsRepositoryProvider.get(), provideBetslipCheckedSystemFreebetsRepositoryProvider.get());
    }

    private CheckSingleFreebetUseCase checkSingleFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory.provideCheckSingleFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
    }

    private CheckExpressFreebetUseCase checkExpressFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory.provideCheckExpressFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedExpressFreebetsRepositoryProvider.get());
    }

    private CheckSystemFreebetUseCase checkSystemFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory.provideCheckSystemFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSystemFreebetsRepositoryProvider.get());
    }

    private UnCheckSingleFreebetUseCase unCheckSingleFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory.provideUnCheckSingleFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
    }

    private ISocketManager liveResultsSocketManagerISocketManager() {
      // The live results socket manager is built from the application context alone, without a
      // socket requests object.
      return SocketModule_ProvideLiveResultsSocketManagerFactory.provideLiveResultsSocketManager(socketModule, applicationContextContext());
    }

    private TranslatesManagerImpl translatesManagerImpl() {
      // The remote source is wrapped in DoubleCheck.lazy, so it is not created until the
      // translates manager first asks for it. After that, the same instance is returned on every
      // later get(). The translator, by contrast, is resolved right away, when the manager is
      // built.
      return new TranslatesManagerImpl(DoubleCheck.lazy(provideTranslatesRemoteSourceProvider), bindsTranslatorProvider.get());
    }

    private Provider<CheckSystemFreebetUseCase> provideCheckSystemFreebetUseCaseProvider;

    private Provider<UnCheckExpressFreebetUseCase> provideUnCheckExpressFreebetUseCaseProvider;

    private Provider<UnCheckFreebetsUseCase> provideUnCheckFreebetUseCaseProvider;

    private Provider<ShortBetslipDataForFreebetsRepository> provideShortBetslipDataForFreebetsRepositoryProvider;

    private Provider<UnCheckSingleFreebetUseCase> provideUnCheckSingleFreebetUseCaseProvider;

    private Provider<UpdateBetsilpActiveFreebetsCommandRepository> provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider;

    /**
     * Same rule as the translator provider: getFavouriteStore calls get() on every request, so any
     * single-instance behaviour comes from the provider, not from this class.
     */
    private Provider<FavoritesStore> provideFavoritesStoreProvider;

    @Override
    public RegistrationStep2IApiComponent.Factory provideRegistrationStep2IApiComponentFactory(
        ) {
      // Each call returns a new factory object. Factories hold no state beyond the parent
      // reference, so callers may either keep one or ask again.
      return new RegistrationStep2IApiComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep2ScreenIApiErrorComponent.Factory provideRegistrationStep2IApiErrorComponentFactory(
        ) {
      return new RegistrationStep2ScreenIApiErrorComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep3IApiComponent.Factory provideRegistrationStep3IApiComponentFactory() {
      return new RegistrationStep3IApiComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep3SnilsIApiComponent.Factory provideRegistrationStep3SnilsIApiComponentFactory(
        ) {
      return new RegistrationStep3SnilsIApiComponentFactory(appComponentImpl);
    }

    @Override
    public IRegistrationFragmentStep4IApiComponent.Factory provideRegistrationStep4IApiComponentFactory(
        ) {
      return new IRegistrationFragmentStep4IApiComponentFactory(appComponentImpl);
    }

    @Override
    public IRegistrationComponent.Factory provideIRegistrationComponentFactory() {
      return new IRegistrationComponentFactory(appComponentImpl);
    }

    @Override
    public ICashBoxListComponent.Factory provideICashBoxListComponentFactory() {
      return new ICashBoxListComponentFactory(appComponentImpl);
    }

    @Override
    public IAccountVerificationComponent.Factory provideIAccountVerificationComponentFactory() {
      return new IAccountVerificationComponentFactory(appComponentImpl);
    }

    @Override
    public PromoCodesScreenComponent.Factory providePromoCodesScreenComponentFactory() {
      return new PromoCodesScreenComponentFactory(appComponentImpl);
    }

    @Override
    public PersonalDataComponent.Factory providePersonalDataComponent() {
      return new PersonalDataComponentFactory(appComponentImpl);
    }

    @Override
    public ChangePasswordComponent.Factory provideChangePasswordComponent() {
      return new ChangePasswordComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep4OnlineFormComponent.Factory provideRegistrationStep4OnlineFormComponent(
        ) {
      return new RegistrationStep4OnlineFormComponentFactory(appComponentImpl);
    }

    /**
     * The getter name differs from the returned type; it mirrors the name on
     * CoreComponentDependencies, so renaming one side without the other breaks the forwarding.
     */
    @Override
    public EventToCommandMapper getActionToModelMapper() {
      // checkNotNullFromComponent throws if the dependency hands back null, so a null binding
      // shows up at this call with the component named in the message.
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getActionToModelMapper());
    }

    @Override
    public NetworkConnectionChecker getNetworkConnectionChecker() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getNetworkConnectionChecker());
    }

    @Override
    public com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker getServerErrorChecker() {
      // Fully qualified because another ServerErrorChecker from a different package is imported,
      // and the two types would otherwise clash.
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorChecker());
    }

    @Override
    public ServiceGenerator getServiceGenerator() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServiceGenerator());
    }

    @Override
    public ApiInfoProvider getApiInfoProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getApiInfoProvider());
    }

    @Override
    public IServerErrorCheckerV2 getServerErrorCheckerV2() {
      // Forwarded separately from getServerErrorChecker; the two are distinct bindings and callers
      // may ask for either.
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorCheckerV2());
    }

    @Override
    public GetCudCookieUseCase getGetCudCookieUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetCudCookieUseCase());
    }

    @Override
    public GetSavedCudUseCase getGetSavedCudUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetSavedCudUseCase());
    }

    @Override
    public ObserveCudUseCase getObserveCudUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getObserveCudUseCase());
    }

    @Override
    public KeyValueStorage getKeyValueStorage() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorage());
    }

    @Override
    public KeyValueStorageFactory getKeyValueStorageFactory() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorageFactory());
    }

    @Override
    public Logger getLogger() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getLogger());
    }

    @Override
    public UserInfoRepository getUserInfoRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getUserInfoRepository());
    }

    @Override
    public Colors getColors() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getColors());
    }

    @Override
    public Strings getStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getStrings());
    }

    @Override
    public Drawables getDrawables() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getDrawables());
    }

    @Override
    public FastBetSettingsStrings getFastBetSettingsStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getFastBetSettingsStrings());
    }

    @Override
    public WebViewStrings getWebViewStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getWebViewStrings());
    }

    @Override
    public MakeFastBetStrings getMakeFastBetStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getMakeFastBetStrings());
    }

    @Override
    public RateUtils getRateUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getRateUtils());
    }

    @Override
    public LocaleNameProvider getLocaleNameProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getLocaleNameProvider());
    }

    @Override
    public ApplicationBuildConfig getBuildConfig() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getBuildConfig());
    }

    @Override
    public SegmentSettings getSegmentSettings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getSegmentSettings());
    }

    @Override
    public FeatureFlags getFeatureFlags() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getFeatureFlags());
    }

    /**
     * Named after the basket although it returns a bet use case; the name has to match the one
     * declared on CoreComponentDependencies.
     */
    @Override
    public MakeBetUseCaseCompat getMakeBasketCompat() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getMakeBasketCompat());
    }

    @Override
    public DateParser getDateParser() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getDateParser());
    }

    @Override
    public KMPDeepLinkParserManager getKMPDeepLinkParserManager() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKMPDeepLinkParserManager());
    }

    @Override
    public KycDataRepository getKycDataRepository() {
      // Only binding taken from the KYC dependencies; the same non-null check applies.
      return Preconditions.checkNotNullFromComponent(kycDataDependencies.getKycDataRepository());
    }

    @Override
    public IdentSelectionDataSource getIdentSelectionDataSource() {
      // Only binding taken from the identification dependencies.
      return Preconditions.checkNotNullFromComponent(identSelectionDependencies.getIdentSelectionDataSource());
    }

    /**
     * The string resource bindings from here down are built directly, unscoped. Every call returns
     * a new instance, so callers must not compare them by identity or expect state to carry over
     * between calls.
     */
    @Override
    public BettingOfficeListStrings getBettingOfficeListStrings() {
      return new BettingOfficeListStringsImpl();
    }

    @Override
    public PermissionManagerStringIds getPermissionManagerStrings() {
      return new PermissionManagerStringsImpl();
    }

    /**
     * The getter spelling differs from the type name and has to stay as AppComponent declares it.
     */
    @Override
    public BetslipStrings getBetsLipStrings() {
      return new BetslipStringsImpl();
    }

    @Override
    public FieldStrings getFieldsStrings() {
      return new FieldStringsImpl();
    }

    @Override
    public LineScoreboardStrings getLineScoreboardStrings() {
      return new LineScoreboardStringsImpl();
    }

    @Override
    public MiniBannersStrings getMiniBannersStrings() {
      return new MiniBannersStringsImpl();
    }

    @Override
    public IStandardGlobalErrorsStrings getStandardGlobalErrorsStrings() {
      return new StandardGlobalErrorsStringsImpl();
    }

    /**
     * Spelled "Favourite" while the type uses "Favorites"; the override must keep the name
     * AppComponent declares.
     */
    @Override
    public FavoritesStore getFavouriteStore() {
      return provideFavoritesStoreProvider.get();
    }

    @Override
    public Translator getTranslator() {
      return bindsTranslatorProvider.get();
    }

    @Override
    public void inject(TortaVanApp app) {
      // Member injection runs through injectTortaVanApp, which fills the injectable fields of the
      // application object. It must run before the app reads any of those fields.
      injectTortaVanApp(app);
    }

    @Override
    public MessagesScreenComponent.Factory provideMessagesScreenComponentFactory() {
      return new MessagesScreenComponentFactory(appComponentImpl);
    }

    @Override
    public CompanyNewsComponent.Factory provideCompanyNewsComponentFactory() {
      return new CompanyNewsComponentFactory(appComponentImpl);
    }

    @Override
    public CompanyNewsItemComponent.Factory provideCompanyNewsItemComponentFactory() {
      return new CompanyNewsItemComponentFactory(appComponentImpl);
    }

    @Override
    public LiveHelpComponent.Factory provideLiveHelpComponentFactory() {
      return new LiveHelpComponentFactory(appComponentImpl);
    }

    @Override
    public PaymentsScreenComponent.Factory providePaymentsScreenComponentFactory() {
      return new PaymentsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public IInfoComponent.Factory provideIInfoComponentFactory() {
      return new IInfoComponentFactory(appComponentImpl);
    }

    @Override
    public AuthComponent.Factory provideAuthComponentFactory() {
      return new AuthComponentFactory(appComponentImpl);
    }

    @Override
    public NavigationDrawerActivityComponent.Builder provideNavigationDrawerActivityComponentBuilder(
        ) {
      // The navigation drawer and splash activity components are created through Builders rather
      // than Factories, so callers supply their inputs step by step before building.
      return new NavigationDrawerActivityComponentBuilder(appComponentImpl);
    }

    @Override
    public SuperExpressItemComponent.Factory provideSuperExpressItemComponentFactory() {
      return new SuperExpressItemComponentFactory(appComponentImpl);
    }

    @Override
    public SettingsScreenComponent.Factory provideSettingScreenComponentFactory() {
      return new SettingsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public IBoughtBetScreenComponent.Factory provideIBoughtBetScreenComponentFactory() {
      return new IBoughtBetScreenComponentFactory(appComponentImpl);
    }

    @Override
    public LiveBetEventsComponent.Factory provideLiveBetEventsComponentProvider() {
      // Several of these methods are named "Provider" but return a Factory; the names follow
      // AppComponent and do not reflect the object created.
      return new LiveBetEventsComponentFactory(appComponentImpl);
    }

    @Override
    public LiveBetFullEventsComponent.Factory provideLiveBetFullEventsComponentProvider() {
      return new LiveBetFullEventsComponentFactory(appComponentImpl);
    }

    @Override
    public LiveBetFullEventsV2Component.Factory provideLiveFullEventsV2ScreenComponentFactory(
        ) {
      // The V2 live full-event factory sits next to the first version; each has its own
      // subcomponent, and both remain reachable.
      return new LiveBetFullEventsV2ComponentFactory(appComponentImpl);
    }

    @Override
    public FullscreenVideoComponent.Factory provideFullscreenVideoComponentProvider() {
      return new FullscreenVideoComponentFactory(appComponentImpl);
    }

    @Override
    public WebLinksParserComponent.Factory provideWebLinksParserComponentProvider() {
      return new WebLinksParserComponentFactory(appComponentImpl);
    }

    @Override
    public LineChampsScreenComponent.Factory provideLineChampsScreenComponentProvider() {
      return new LineChampsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public ILiveCalendarScreenComponent.Factory provideLiveCalendarScreenComponentFactory() {
      return new ILiveCalendarScreenComponentFactory(appComponentImpl);
    }

    @Override
    public IResultSportsScreenComponent.Factory provideResultSportsFragmentScreenComponentFactory(
        ) {
      return new IResultSportsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public LineEventsComponent.Factory provideLineEventsComponentProvider() {
      return new LineEventsComponentFactory(appComponentImpl);
    }

    @Override
    public LineFullEventsScreenComponent.Factory provideLineFullEventsScreenComponentProvider(
        ) {
      return new LineFullEventsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public LineFullEventsScreenComponentV2.Factory provideLineFullEventsScreenComponentProviderV2(
        ) {
      // Like the live screens, the first version and V2 of the line full-event component both stay
      // available, and each call creates a new factory.
      return new LineFullEventsScreenComponentV2Factory(appComponentImpl);
    }

    @Override
    public FavoritesComponent.Factory provideFavoritesComponentFactory() {
      return new FavoritesComponentFactory(appComponentImpl);
    }

    @Override
    public SplashActivityComponent.Builder provideSplashActivityComponentBuilder() {
      return new SplashActivityComponentBuilder(appComponentImpl);
    }

    @Override
    public IWidgetSubscriptionComponent.Factory provideIWidgetSubscriptionComponentFactory() {
      return new IWidgetSubscriptionComponentFactory(appComponentImpl);
    }

    @Override
    public PinAndBioAuthorizationFragmentComponent.Factory providePinAndBioAuthorizationFragmentComponent(
        ) {
      return new PinAndBioAuthorizationFragmentComponentFactory(appComponentImpl);
    }

    @Override
    public NavigationMenuComponent.Factory provideNavigationMenuComponent() {
      return new NavigationMenuComponentFactory(appComponentImpl);
    }

    @Override
    public AdditionalMenuComponent.Factory provideAdditionalMenuComponent() {
      return new AdditionalMenuComponentFactory(appComponentImpl);
    }

    private Provider<UnCheckSystemFreebetUseCase> provideUnCheckSystemFreebetUseCaseProvider;

    /**
     * Every argument is stored or forwarded as given, with no null check here. The module
     * fields must be assigned before initialize runs, because Provider wiring may read them.
     */
    private AppComponentImpl(AppModule appModuleParam, BasketUtilsModule basketUtilsModuleParam, BaseRxUtilsModule baseRxUtilsModuleParam, BaseServiceModule baseServiceModuleParam, LiveServiceModule liveServiceModuleParam, SocketModule socketModuleParam, ApiManagerModule apiManagerModuleParam, DBModule dBModuleParam, JsonUtilModule jsonUtilModuleParam, AnalyticsModule analyticsModuleParam, ErrorLoggerProvideModule errorLoggerProvideModuleParam, TranslatesProvidesModule translatesProvidesModuleParam, BetClickAnalyticsProvideModule betClickAnalyticsProvideModuleParam, GlobalLoggerModule globalLoggerModuleParam, TemplatesModule templatesModuleParam, BetslipFreebetsDataModule betslipFreebetsDataModuleParam, FavoritesModule favoritesModuleParam, AdjustServiceModule adjustServiceModuleParam, CoreComponentDependencies coreComponentDependenciesParam, KycDataDependencies kycDataDependenciesParam, IdentSelectionDependencies identSelectionDependenciesParam, CoroutineUtilsDependencies coroutineUtilsDependenciesParam, NavigationApiDependencies navigationApiDependenciesParam, GlobalErrorMessageParserDependencies globalErrorMessageParserDependenciesParam, TortaVanApp applicationParam) {

      this.baseServiceModule = baseServiceModuleParam;
      this.liveServiceModule = liveServiceModuleParam;
      this.socketModule = socketModuleParam;
      this.templatesModule = templatesModuleParam;
      this.coreComponentDependencies = coreComponentDependenciesParam;
      this.adjustServiceModule = adjustServiceModuleParam;
      this.baseRxUtilsModule = baseRxUtilsModuleParam;
      this.apiManagerModule = apiManagerModuleParam;
      this.kycDataDependencies = kycDataDependenciesParam;
      this.basketUtilsModule = basketUtilsModuleParam;
      this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      this.appModule = appModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.navigationApiDependencies = navigationApiDependenciesParam;
      this.betClickAnalyticsProvideModule = betClickAnalyticsProvideModuleParam;
      this.identSelectionDependencies = identSelectionDependenciesParam;
      this.globalLoggerModule = globalLoggerModuleParam;
      this.dBModule = dBModuleParam;
      this.application = applicationParam;
      this.betslipFreebetsDataModule = betslipFreebetsDataModuleParam;
      this.favoritesModule = favoritesModuleParam;
      this.jsonUtilModule = jsonUtilModuleParam;
      this.globalErrorMessageParserDependencies = globalErrorMessageParserDependenciesParam;
      // Runs last in the constructor so that all module and dependency fields are already
      // set. The factory methods below read Provider fields such as
      // provideBetslipCheckedSingleFreebetsRepositoryProvider and bindGibManagerProvider, so
      // none of them may be called before this returns, or they fail on a null Provider.
      initialize(appModuleParam, basketUtilsModuleParam, baseRxUtilsModuleParam, baseServiceModuleParam, liveServiceModuleParam, socketModuleParam, apiManagerModuleParam, dBModuleParam, jsonUtilModuleParam, analyticsModuleParam, errorLoggerProvideModuleParam, translatesProvidesModuleParam, betClickAnalyticsProvideModuleParam, globalLoggerModuleParam, templatesModuleParam, betslipFreebetsDataModuleParam, favoritesModuleParam, adjustServiceModuleParam, coreComponentDependenciesParam, kycDataDependenciesParam, identSelectionDependenciesParam, coroutineUtilsDependenciesParam, navigationApiDependenciesParam, globalErrorMessageParserDependenciesParam, applicationParam);

    }

    /**
     * Builds a new model on each call, from the service the adjust module provides.
     */
    private AdjustModelImplementation adjustModelImplementation() {
      return new AdjustModelImplementation(AdjustServiceModule_ProvideAdjustManagerServiceFactory.provideAdjustManagerService(adjustServiceModule));
    }

    /**
     * Asks AppModule for the context each time, passing the stored application.
     */
    private Context applicationContextContext() {
      return AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule, application);
    }

    /**
     * Each call creates a fresh model, a fresh CompositeDisposable from the Rx module and a
     * new logger lookup. Two presenters built here never share disposables, so disposing one
     * leaves the other's subscriptions alone.
     */
    private AdjustPresenterImplementation adjustPresenterImplementation() {
      // checkNotNullFromComponent throws if a component dependency returns null for the
      // observe use case or the scope factory, so a bad dependency fails here instead of
      // inside the presenter.
      return new AdjustPresenterImplementation(adjustModelImplementation(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(baseRxUtilsModule), GlobalLoggerModule_ProvideGlobalLoggerFactory.provideGlobalLogger(globalLoggerModule), applicationContextContext(), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getObserveCudUseCase()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDefaultScopeFactory()));
    }

    /**
     * Nests a whole presenter graph per call. Each manager built here owns its own presenter
     * and that presenter's own model.
     */
    private AdjustManagerImplementation adjustManagerImplementation() {
      // The cookie use case comes from the core dependencies and must not be null; the null
      // check throws at build time.
      return new AdjustManagerImplementation(adjustPresenterImplementation(), GlobalLoggerModule_ProvideGlobalLoggerFactory.provideGlobalLogger(globalLoggerModule), applicationContextContext(), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetCudCookieUseCase()));
    }

    /**
     * Only needs the application context; a new instance is made on each call.
     */
    private PushNotificationInitializerImpl pushNotificationInitializerImpl() {
      return new PushNotificationInitializerImpl(applicationContextContext());
    }

    /**
     * The four use cases below read the current value of a shared repository Provider at call
     * time. Repository lifetime, shared or new, is decided in initialize, not here.
     */
    private FilterCheckedSingleFreebetsByEventIdsUseCase filterCheckedSingleFreebetsByEventIdsUseCase() {
      return BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory.provideFilterCheckedSingleFreebetsByEventIdsUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
    }

    /**
     * Wraps the same checked-single-freebets repository Provider as the filter use case above.
     */
    private UnCheckSingleFreebetByEventIdOnlyUseCase unCheckSingleFreebetByEventIdOnlyUseCase() {
      return BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory.provideUnCheckSingleFreebetByEventIdOnlyUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
    }

    /**
     * Uses the checked-single repository as well, so it acts on the same data as the two
     * methods above whenever that Provider returns one shared instance.
     */
    private UnCheckedAllSingleFreebetsUseCase unCheckedAllSingleFreebetsUseCase() {
      return BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory.provideUnCheckedAllSingleFreebetsUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
    }

    /**
     * Reads the express repository Provider, not the single one.
     */
    private UnCheckExpressFreebetUseCase unCheckExpressFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory.provideUnCheckExpressFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedExpressFreebetsRepositoryProvider.get());
    }

    /**
     * Reads the system repository Provider; the check use case for systems is held in its own
     * Provider field instead.
     */
    private UnCheckSystemFreebetUseCase unCheckSystemFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory.provideUnCheckSystemFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSystemFreebetsRepositoryProvider.get());
    }

    /**
     * Builds the update request use case over the command repository Provider. The name
     * Betsilp is kept as it stands, because the types and Provider fields use that spelling.
     */
    private RequestBetslipActiveFreebetsUpdateUseCase requestBetslipActiveFreebetsUpdateUseCase() {
      return BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory.provideRequestBetslipActiveFreebetsUpdateUseCase(betslipFreebetsDataModule, provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider.get());
    }

    /**
     * AuthFragmentPresenter takes no constructor arguments; it builds its own model and
     * disposables through its own components, so nothing from the graph has to be set before
     * this runs.
     */
    private AuthFragmentPresenter authFragmentPresenter() {
      return new AuthFragmentPresenter();
    }

    /**
     * Needs only the analytics event logger; a new tracker is made per call.
     */
    private SettingsEventTrackerImpl settingsEventTrackerImpl() {
      return new SettingsEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
    }

    private WidgetEventTrackerImpl widgetEventTrackerImpl() {
      return new WidgetEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
    }

    /**
     * Contains its own new settings and widget trackers, so each auth tracker gets separate
     * instances of both, all logging through the analytics module's logger.
     */
    private AuthEventTrackerImpl authEventTrackerImpl() {
      return new AuthEventTrackerImpl(settingsEventTrackerImpl(), widgetEventTrackerImpl(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
    }

    private NavigationDrawerEventsTrackerImpl navigationDrawerEventsTrackerImpl() {
      return new NavigationDrawerEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
    }

    /**
     * The error logger comes from its Provider, which is set in initialize, and the global
     * logger from its module on each call.
     */
    private BioAuthorizationManagerImpl bioAuthorizationManagerImpl() {
      return new BioAuthorizationManagerImpl(provideErrorLoggerProvider.get(), GlobalLoggerModule_ProvideGlobalLoggerFactory.provideGlobalLogger(globalLoggerModule));
    }

    /**
     * The identification service comes from a companion factory that takes no module. The
     * network and server error checkers must be non-null or construction throws, and a new
     * Base mapper is created per data source.
     */
    private IdentificationStatusRemoteDataSourceImpl identificationStatusRemoteDataSourceImpl() {
      return new IdentificationStatusRemoteDataSourceImpl(IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory.provideIdentificationStatusService(), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorChecker()), new IdentificationStatusResponseMapper.Base());
    }

    /**
     * A new repository is made per call, over a new remote data source, so the chain holds no
     * shared state.
     */
    private IdentificationStatusRepositoryImpl identificationStatusRepositoryImpl() {
      return new IdentificationStatusRepositoryImpl(identificationStatusRemoteDataSourceImpl());
    }

    /**
     * Top of the identification chain. Each call builds a use case, a repository and a data
     * source, all new.
     */
    private IdentificationStatusUseCaseImpl identificationStatusUseCaseImpl() {
      return new IdentificationStatusUseCaseImpl(identificationStatusRepositoryImpl());
    }

    private Provider<BetslipRemoteSource> bindBetslipRemoteSourceImplToBetslipRemoteSourceProvider;

    private Provider<BetslipSettingsLocalSource> bindBetslipSettingsLocalSourceImplToBetslipSettingsLocalSourceProvider;

    private Provider<BetslipActiveFreebetsRepository> provideBetslipActiveFreebetsRepositoryProvider;

    private Provider<BetslipCheckedExpressFreebetsRepository> provideBetslipCheckedExpressFreebetsRepositoryProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

    private Provider<BetslipActiveFreebetsHashRepository> provideBetslipActiveFreebetsHashRepositoryProvider;

    private Provider<NewLiveBetSocketManager> newLiveBetSocketManagerProvider;

    private Provider<AnalyticsEventsLogger> provideAnalyticsEventLoggerProvider;

    private Provider<AggFreeBetsRepository> provideAggFreeBetsRepositoryProvider;

    private Provider<Router> getRouterProvider;

    private Provider<CheckSingleFreebetUseCase> provideCheckSingleFreebetUseCaseProvider;

    private Provider<BetslipLocalSource> bindBetslipLocalSourceImplToBetslipLocalSourceProvider;

    /**
     * ServerErrorChecker is written with its full package name in this field declaration.
     */
    private Provider<com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker> getServerErrorCheckerProvider;

    /**
     * The checked-single repository provider feeds three consumers: the subscribe, check and
     * uncheck single-freebet use cases. If it hands out a shared instance, checking and unchecking
     * act on the same state that subscribers observe.
     */
    private Provider<BetslipCheckedSingleFreebetsRepository> provideBetslipCheckedSingleFreebetsRepositoryProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<NetworkConnectionChecker> getNetworkConnectionCheckerProvider;

    private Provider<GetCudCookieUseCase> getGetCudCookieUseCaseProvider;

    private Provider<KeyValueStorageFactory> getKeyValueStorageFactoryProvider;

    private Provider<GibManagerImplementation> gibManagerImplementationProvider;

    private Provider<BonusesDataStoreImpl> bonusesDataStoreImplProvider;

    /**
     * Read on each getTranslator call, and must already be assigned before that first call.
     * Whether every call returns the same Translator depends on how this provider is scoped; the
     * getter adds no caching of its own.
     */
    private Provider<Translator> bindsTranslatorProvider;

    private Provider<BonusesDataStore> bindsBonusesDataStoreProvider;

    private Provider<KeyValueStorage> getKeyValueStorageProvider;

    private Provider<CheckExpressFreebetUseCase> provideCheckExpressFreebetUseCaseProvider;

    private Provider<GlobalAppTimeTickerImpl> globalAppTimeTickerImplProvider;

    private final BaseServiceModule baseServiceModule;

    private final LiveServiceModule liveServiceModule;

    private final SocketModule socketModule;

    private final TemplatesModule templatesModule;

    /**
     * Source of most getters below. Every value read from it passes a non-null check, so a null
     * returned by the core dependencies fails right when it is read, not later where it is used.
     */
    private final CoreComponentDependencies coreComponentDependencies;

    private final AdjustServiceModule adjustServiceModule;

    private final BaseRxUtilsModule baseRxUtilsModule;

    private final ApiManagerModule apiManagerModule;

    /**
     * Read only by getKycDataRepository; kept apart from the core dependencies so the KYC data
     * layer can be supplied on its own.
     */
    private final KycDataDependencies kycDataDependencies;

    private final BasketUtilsModule basketUtilsModule;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    /**
     * Fills TortaVanApp's fields in a fixed order. The Provider-backed values come from fields that
     * must be assigned before this runs, or get() is called on null. A new
     * LeakCanaryControllerImpl and new use case instances are made here, one per call.
     */
    private TortaVanApp injectTortaVanApp(TortaVanApp instance) {
      TortaVanApp_MembersInjector.injectGibManager(instance, bindGibManagerProvider.get());
      TortaVanApp_MembersInjector.injectAdjustManager(instance, adjustManagerImplementation());
      TortaVanApp_MembersInjector.injectBonusesDataStore(instance, bindsBonusesDataStoreProvider.get());
      TortaVanApp_MembersInjector.injectErrorLogger(instance, provideErrorLoggerProvider.get());
      TortaVanApp_MembersInjector.injectLeakCanaryController(instance, new LeakCanaryControllerImpl());
      TortaVanApp_MembersInjector.injectPushNotificationInitializer(instance, pushNotificationInitializerImpl());
      TortaVanApp_MembersInjector.injectFilterCheckedSingleFreebetsByEventIdsUseCase(instance, filterCheckedSingleFreebetsByEventIdsUseCase());
      TortaVanApp_MembersInjector.injectUnCheckSingleFreebetByEventIdOnlyUseCase(instance, unCheckSingleFreebetByEventIdOnlyUseCase());
      TortaVanApp_MembersInjector.injectUnCheckedAllSingleFreebetsUseCase(instance, unCheckedAllSingleFreebetsUseCase());
      TortaVanApp_MembersInjector.injectUnCheckExpressFreebetUseCase(instance, unCheckExpressFreebetUseCase());
      TortaVanApp_MembersInjector.injectUnCheckSystemFreebetUseCase(instance, unCheckSystemFreebetUseCase());
      TortaVanApp_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, requestBetslipActiveFreebetsUpdateUseCase());
      TortaVanApp_MembersInjector.injectBetslipActiveFreebetsHashRepository(instance, provideBetslipActiveFreebetsHashRepositoryProvider.get());
      TortaVanApp_MembersInjector.injectFreebetsMdAllRepository(instance, provideFreebetsMdAllRepositoryProvider.get());
      TortaVanApp_MembersInjector.injectBetslipActiveFreebetsRepository(instance, provideBetslipActiveFreebetsRepositoryProvider.get());
      TortaVanApp_MembersInjector.injectFreebetsCardListSetGlobalMdUsecase(instance, provideSetGlobalMdUsecaseProvider.get());
      return instance;
    }

    /**
     * Adapts one getter of CoreComponentDependencies to a Provider. The getter is called again on
     * every get(), so this class caches nothing. A null result fails in checkNotNullFromComponent
     * rather than being handed on.
     */
    private static final class GetGetCudCookieUseCaseProvider implements Provider<GetCudCookieUseCase> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetGetCudCookieUseCaseProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public GetCudCookieUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetCudCookieUseCase());
      }
    }

    /**
     * Same pattern as the cookie use case provider. A null factory from the dependency bundle
     * throws at get() time.
     */
    private static final class GetKeyValueStorageFactoryProvider implements Provider<KeyValueStorageFactory> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetKeyValueStorageFactoryProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public KeyValueStorageFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorageFactory());
      }
    }

    /**
     * Same pattern. A null storage from the dependency bundle throws at get() time.
     */
    private static final class GetKeyValueStorageProvider implements Provider<KeyValueStorage> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetKeyValueStorageProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public KeyValueStorage get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorage());
      }
    }

    /**
     * Same pattern. A null logger from the dependency bundle throws at get() time.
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
     * Same pattern. A null checker from the dependency bundle throws at get() time.
     */
    private static final class GetNetworkConnectionCheckerProvider implements Provider<NetworkConnectionChecker> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetNetworkConnectionCheckerProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public NetworkConnectionChecker get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getNetworkConnectionChecker());
      }
    }

    /**
     * Reads from CoroutineUtilsDependencies, not the core bundle. A null dispatcher provider
     * throws at get() time.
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
     * Uses the fully qualified celebrity.networkapi ServerErrorChecker because the imported name
     * ServerErrorChecker refers to the mteam.network type.
     */
    private static final class GetServerErrorCheckerProvider
        implements Provider<com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetServerErrorCheckerProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorChecker());
      }
    }

    /**
     * Reads the Router from the navigation bundle on every get(). A null value throws at get()
     * time.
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
     * Self-reference kept so nested wiring can point back to this component. It equals this
     * from construction on and never changes.
     *
     * A self-reference handed to every subcomponent factory and builder below, so each child
     * component gets the same parent instance and resolves its inherited bindings through this
     * object rather than through a new graph.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final AppModule appModule;

    private final AnalyticsModule analyticsModule;

    private final NavigationApiDependencies navigationApiDependencies;

    private final BetClickAnalyticsProvideModule betClickAnalyticsProvideModule;

    /**
     * Read only by getIdentSelectionDataSource.
     */
    private final IdentSelectionDependencies identSelectionDependencies;

    private final GlobalLoggerModule globalLoggerModule;

    private final DBModule dBModule;

    private final TortaVanApp application;

    private final BetslipFreebetsDataModule betslipFreebetsDataModule;

    private final FavoritesModule favoritesModule;

    private final JsonUtilModule jsonUtilModule;

    private final GlobalErrorMessageParserDependencies globalErrorMessageParserDependencies;

    private Provider<ServerTranslateService> provideServerTranslateServiceProvider;

    private Provider<ServerTranslatesRemoteSource> serverTranslatesRemoteSourceProvider;

    private Provider<WeblateTranslateService> provideWeblateTranslateServiceProvider;

    private Provider<WeblateTranslatesRemoteSource> weblateTranslatesRemoteSourceProvider;

    private Provider<TranslatesRemoteSource> provideTranslatesRemoteSourceProvider;

    private Provider<TranslatesManagerImpl> translatesManagerImplProvider;

    private Provider<StringsManager> stringsManagerProvider;

    // Wires the app-level providers: translations, gib, bonuses, freebets, betslip sources, basket, auth and sockets.
    private void initialize(final AppModule appModuleParam, final BasketUtilsModule basketUtilsModuleParam,
        final BaseRxUtilsModule baseRxUtilsModuleParam, final BaseServiceModule baseServiceModuleParam,
        final LiveServiceModule liveServiceModuleParam, final SocketModule socketModuleParam,
        final ApiManagerModule apiManagerModuleParam, final DBModule dBModuleParam,
        final JsonUtilModule jsonUtilModuleParam, final AnalyticsModule analyticsModuleParam,
        final ErrorLoggerProvideModule errorLoggerProvideModuleParam,
        final TranslatesProvidesModule translatesProvidesModuleParam,
        final BetClickAnalyticsProvideModule betClickAnalyticsProvideModuleParam,
        final GlobalLoggerModule globalLoggerModuleParam, final TemplatesModule templatesModuleParam,
        final BetslipFreebetsDataModule betslipFreebetsDataModuleParam,
        final FavoritesModule favoritesModuleParam, final AdjustServiceModule adjustServiceModuleParam,
        final CoreComponentDependencies coreComponentDependenciesParam,
        final KycDataDependencies kycDataDependenciesParam,
        final IdentSelectionDependencies identSelectionDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam,
        final GlobalErrorMessageParserDependencies globalErrorMessageParserDependenciesParam,
        final TortaVanApp applicationParam) {
      // DoubleCheck memoizes the first get(), so the favorites store is one shared instance per
      // component rather than one per injection.
      provideFavoritesStoreProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoritesStoreFactory.create(favoritesModuleParam));
      // The logger comes from the core dependencies object rather than a local module. It is
      // created here, ahead of the strings manager that captures it on the next line.
      getLoggerProvider = new GetLoggerProvider(coreComponentDependenciesParam);
      // The raw StringsManager factory is kept in stringsManagerProvider, while consumers of
      // Translator go through the DoubleCheck wrapper. Only the wrapper guarantees that one
      // translator instance is shared.
      bindsTranslatorProvider = DoubleCheck.provider((Provider) (stringsManagerProvider = StringsManager_Factory.create((javax.inject.Provider) LanguageLocalSourceImpl_Factory.create(),
          (javax.inject.Provider) TranslatesLocalSourceImpl_Factory.create(), getLoggerProvider)));
      // The gib manager implementation factory is stored unwrapped. Only the bound IGibManager is
      // memoized, so injecting IGibManager always yields the same object, while the implementation
      // provider builds a fresh one per get().
      bindGibManagerProvider = DoubleCheck.provider(GibModule_Companion_BindGibManagerFactory.create(gibManagerImplementationProvider = GibManagerImplementation_Factory.create(GibModule_Companion_ProvideGibErrorsExceptionsRecorderFactory.create(),
          (javax.inject.Provider) GibManagerStringsImpl_Factory.create())));
      // The key-value storage provider is assigned inline because the bonuses store factory needs
      // it at creation time. Splitting this line requires keeping that assignment first.
      bindsBonusesDataStoreProvider = DoubleCheck.provider((Provider) (bonusesDataStoreImplProvider = BonusesDataStoreImpl_Factory.create(getKeyValueStorageProvider = new GetKeyValueStorageProvider(coreComponentDependenciesParam))));
      // The error logger is memoized here so that the balance source created later receives the
      // same instance on every call.
      provideErrorLoggerProvider = DoubleCheck.provider(ErrorLoggerProvideModule_ProvideErrorLoggerFactory.create(errorLoggerProvideModuleParam));
      // The single, express and system checked-freebet repositories are memoized. The check,
      // uncheck and subscribe use cases built below all share them, so a freebet checked through
      // one use case is visible to the others.
      provideBetslipCheckedSingleFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      provideBetslipCheckedExpressFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      provideBetslipCheckedSystemFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // Memoized like its neighbours, so every holder of this command repository sees one
      // instance.
      provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The hash repository and the md-all repository are single shared instances per component.
      provideBetslipActiveFreebetsHashRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory.create(betslipFreebetsDataModuleParam));
      provideFreebetsMdAllRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The active-freebets repository must exist before the subscribe-on-active use case at 292,
      // which captures it.
      provideBetslipActiveFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The global md repository is memoized and then handed to the set-global-md use case, which
      // is memoized too. Both outer and inner instances are therefore shared.
      provideSetGlobalMdUsecaseProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory.create(provideGlobalMdRepositoryProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory.create())));
      // No DoubleCheck here, so every injection site gets a new CompositeDisposable. Disposing one
      // holder's disposables does not affect another's.
      provideCompositeDisposableProvider = BaseRxUtilsModule_ProvideCompositeDisposableFactory.create(baseRxUtilsModuleParam);
      // The router is read from the navigation dependencies passed into the component.
      getRouterProvider = new GetRouterProvider(navigationApiDependenciesParam);
      // Unscoped: the basket service factory is asked again on each get().
      provideBasketServiceProvider = BaseServiceModule_ProvideBasketServiceFactory.create(baseServiceModuleParam);
      // The local typed variable avoids recasting the field when it is passed to the basket model
      // factory. Both names refer to the same provider object.
      GetDispatcherProviderProvider dispatcherProviderProvider = (GetDispatcherProviderProvider) (getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam));
      // The basket model is unscoped, so each IBasketModel injection builds a new BasketModel, which
      // creates its own basket service.
      provideBasketModelProvider = BasketUtilsModule_ProvideBasketModelFactory.create(basketUtilsModuleParam,
          basketModelProvider = BasketModel_Factory.create());
      // The presenter is unscoped: every request creates a new presenter, which builds its own model
      // and disposable container.
      authFragmentPresenterProvider = AuthFragmentPresenter_Factory.create();
      // The uncheck use cases are not memoized. Each get() creates a new use case, but all of them
      // wrap the shared checked repositories from 258–260.
      provideUnCheckSingleFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSingleFreebetsRepositoryProvider);
      provideUnCheckExpressFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedExpressFreebetsRepositoryProvider);
      // The cast keeps a typed handle to the system uncheck factory for the betslip local source
      // below. It is the same object stored in the field.
      BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory unCheckSystemFreebetUseCaseFactory = (BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory) (provideUnCheckSystemFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSystemFreebetsRepositoryProvider));
      // The betslip local source is memoized through the interface binding. It receives the three
      // uncheck use-case providers and the three checked repositories, in single, express, system
      // order, and that order must match the factory's parameter order.
      bindBetslipLocalSourceImplToBetslipLocalSourceProvider = DoubleCheck.provider((Provider) (betslipLocalSourceImplProvider = BetslipLocalSourceImpl_Factory.create(provideUnCheckSingleFreebetUseCaseProvider,
          provideUnCheckExpressFreebetUseCaseProvider, unCheckSystemFreebetUseCaseFactory,
          (javax.inject.Provider) provideBetslipCheckedSingleFreebetsRepositoryProvider,
          (javax.inject.Provider) provideBetslipCheckedExpressFreebetsRepositoryProvider,
          (javax.inject.Provider) provideBetslipCheckedSystemFreebetsRepositoryProvider)));
      // The remote betslip source is shared per component. Its services and IO scheduler come from
      // static factories that need no module instance.
      bindBetslipRemoteSourceImplToBetslipRemoteSourceProvider = DoubleCheck.provider((Provider) (betslipRemoteSourceImplProvider = BetslipRemoteSourceImpl_Factory.create(BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory.create(),
          BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory.create(),
          SchedulersModule_ProvideIOSchedulerFactory.create())));
      // The settings source has no dependencies and is memoized, so all settings readers share one
      // instance.
      bindBetslipSettingsLocalSourceImplToBetslipSettingsLocalSourceProvider = DoubleCheck.provider((Provider) BetslipSettingsLocalSourceImpl_Factory.create());
      // The balance source depends only on the memoized error logger assigned at 257.
      bindBalanceLocaleSourceImplToBalanceLocaleSourceProvider = DoubleCheck.provider((Provider) (balanceLocaleSourceImplProvider = BalanceLocaleSourceImpl_Factory.create(provideErrorLoggerProvider)));
      // The global time ticker is one instance for the whole component, so all subscribers observe
      // the same ticker.
      globalAppTimeTickerImplProvider = DoubleCheck.provider(GlobalAppTimeTickerImpl_Factory.create());
      // Unscoped use case over the shared active-freebets repository.
      provideSubscribeOnActiveBetslipFreebetsUseCaseProvider = BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipActiveFreebetsRepositoryProvider);
      // Unscoped use case that observes all three checked repositories at once.
      provideSubscribeOnCheckedBetslipFreebetsUseCaseProvider = BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSingleFreebetsRepositoryProvider,
          provideBetslipCheckedExpressFreebetsRepositoryProvider,
          provideBetslipCheckedSystemFreebetsRepositoryProvider);
      // Here the express repository is passed first, then single, then system. This order differs
      // from the local-source call above and must match this factory's own parameter order.
      provideUnCheckFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedExpressFreebetsRepositoryProvider,
          provideBetslipCheckedSingleFreebetsRepositoryProvider,
          provideBetslipCheckedSystemFreebetsRepositoryProvider);
      // Unscoped: the analytics module factory is called for every injection.
      provideAnalyticsEventLoggerProvider = AnalyticsModule_ProvideAnalyticsEventLoggerFactory.create(analyticsModuleParam);
      // The short betslip data repository is memoized so freebet logic reads one shared copy.
      provideShortBetslipDataForFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The check use cases are unscoped, each bound to the matching shared checked repository.
      provideCheckExpressFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedExpressFreebetsRepositoryProvider);
      provideCheckSystemFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSystemFreebetsRepositoryProvider);
      provideCheckSingleFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSingleFreebetsRepositoryProvider);
      // The server error checker and network checker come from the core dependencies. They are
      // assigned before the freebets service at 312 captures them.
      getServerErrorCheckerProvider = new GetServerErrorCheckerProvider(coreComponentDependenciesParam);
      // The typed local is the same provider object as the field, and it is reused in the next
      // statement.
      GetNetworkConnectionCheckerProvider networkConnectionCheckerProvider = (GetNetworkConnectionCheckerProvider) (getNetworkConnectionCheckerProvider = new GetNetworkConnectionCheckerProvider(coreComponentDependenciesParam));
      // The active-freebets service is memoized, so all callers share one service built with the
      // error and connection checkers.
      provideActiveBetslipFreebetsServiceProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory.create(betslipFreebetsDataModuleParam,
          getServerErrorCheckerProvider, networkConnectionCheckerProvider));
      provideAggFreeBetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The cookie use case is exposed from the core dependencies without memoization at this
      // level.
      getGetCudCookieUseCaseProvider = new GetGetCudCookieUseCaseProvider(coreComponentDependenciesParam);
      // Socket requests are unscoped, so each socket manager built below gets its own requests
      // object.
      provideNewLiveSocketRequestsProvider = SocketModule_ProvideNewLiveSocketRequestsFactory.create(socketModuleParam);
      // InstanceFactory wraps the already-built application, so every get() returns that same
      // object. The application context provider is built from it and kept in a typed local for
      // the socket manager.
      AppModule_ProvideApplicationContextFactory applicationContextFactory = (AppModule_ProvideApplicationContextFactory) (provideApplicationContextProvider = AppModule_ProvideApplicationContextFactory.create(appModuleParam,
          applicationProvider = InstanceFactory.create(applicationParam)));
      // This nested chain must stay in order: requests and context feed the socket manager, which
      // feeds NewLiveBetSocketManager, which feeds the ILiveBetSocketManager binding. None of
      // these are memoized, so each injection builds a new chain.
      provideNewLiveBetSocketManagerProvider = SocketModule_ProvideNewLiveBetSocketManagerFactory.create(socketModuleParam,
          newLiveBetSocketManagerProvider = NewLiveBetSocketManager_Factory.create(provideNewLiveSocketManagerProvider = SocketModule_ProvideNewLiveSocketManagerFactory.create(socketModuleParam,
          provideNewLiveSocketRequestsProvider, applicationContextFactory)));
      // The server translate service and the network checker from 311 are captured here. The
      // checker field must already be set.
      serverTranslatesRemoteSourceProvider = ServerTranslatesRemoteSource_Factory.create(provideServerTranslateServiceProvider = TranslatesProvidesModule_ProvideServerTranslateServiceFactory.create(translatesProvidesModuleParam),
          getNetworkConnectionCheckerProvider);
      // The typed local for the weblate source is reused as an argument of the
      // translates-remote-source factory two lines down.
      WeblateTranslatesRemoteSource_Factory weblateTranslatesRemoteSourceFactory = (WeblateTranslatesRemoteSource_Factory) (weblateTranslatesRemoteSourceProvider = WeblateTranslatesRemoteSource_Factory.create(provideWeblateTranslateServiceProvider = TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory.create(translatesProvidesModuleParam),
          getNetworkConnectionCheckerProvider));
      // The translates manager combines the server and weblate remote sources through the module's
      // selector provider. It also takes the shared translator from 252, so translations it
      // applies reach the same translator every consumer holds.
      translatesManagerImplProvider = TranslatesManagerImpl_Factory.create(provideTranslatesRemoteSourceProvider = TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory.create(translatesProvidesModuleParam,
          serverTranslatesRemoteSourceProvider, weblateTranslatesRemoteSourceFactory), bindsTranslatorProvider);
      // The card-list repository is memoized and passed to the clear-all use case, which is
      // memoized as well. Clearing therefore acts on the one shared repository.
      provideClearAllFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory.create(provideFreebetsCardListRepositoryProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory.create())));
      // The coroutine dependencies object is exposed as a provider that always returns the
      // instance passed in.
      coroutineUtilsDependenciesProvider = InstanceFactory.create(coroutineUtilsDependenciesParam);
      // The key-value storage factory is read from the core dependencies. Nothing earlier in this
      // method captures it.
      getKeyValueStorageFactoryProvider = new GetKeyValueStorageFactoryProvider(coreComponentDependenciesParam);
    }
  }

  /**
   * Creates a fresh AdditionalMenuComponentImpl per create() call, all sharing the one app
   * component.
   */
  private static final class AdditionalMenuComponentFactory implements AdditionalMenuComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdditionalMenuComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AdditionalMenuComponent create() {
      return new AdditionalMenuComponentImpl(appComponentImpl);
    }
  }

  /**
   * Subcomponent for the additional menu screen. It has no state of its own beyond the parent
   * reference, so every injection builds a new presenter graph.
   */
  private static final class AdditionalMenuComponentImpl implements AdditionalMenuComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference kept alongside the parent reference. Nothing in the shown methods reads it.
     */
    private final AdditionalMenuComponentImpl additionalMenuComponentImpl = this;

    private AdditionalMenuComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Takes the events tracker from the app component's factory method.
     */
    private AdditionalMenuItemsManagerImpl additionalMenuItemsManagerImpl() {
      return new AdditionalMenuItemsManagerImpl(
          appComponentImpl.navigationDrawerEventsTrackerImpl()
      );
    }

    /**
     * The presenter gets its own new items manager, converter and menu managers. None of them are
     * shared with other presenters or between injections.
     */
    private AdditionalMenuPresenterImpl additionalMenuPresenterImpl() {
      return new AdditionalMenuPresenterImpl(
          additionalMenuItemsManagerImpl(),
          new MenuItemsConverterImpl(),
          new MatchCenterMenuManager(),
          new InformationMenuManager(),
          new AccountHistoryFillManager()
      );
    }

    @Override
    public void inject(AdditionalMenuFragment fragment) {
      injectAdditionalMenuFragment(fragment);
    }

    /**
     * Here the Router comes straight from navigationApiDependencies, not through
     * GetRouterProvider. A null Router throws during injection.
     */
    private AdditionalMenuFragment injectAdditionalMenuFragment(
        AdditionalMenuFragment instance) {
      AdditionalMenuFragment_MembersInjector.injectPresenter(instance, additionalMenuPresenterImpl());
      AdditionalMenuFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  /**
   * Takes both the app component and the navigation drawer activity component, because payment
   * presenters need activity-scoped navigation objects.
   */
  private static final class AccountPaymentsComponentFactory implements AccountPaymentsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AccountPaymentsComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public AccountPaymentsComponent create(RequiredAmount amount) {
      Preconditions.checkNotNull(amount);
      return new AccountPaymentsComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new InteractiveBetModule(), amount);
    }
  }

  /**
   * Subcomponent for the account payments screen, bound to one RequiredAmount. Only the payment
   * tab controller receives the amount.
   */
  private static final class AccountPaymentsComponentImpl implements AccountPaymentsComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self reference kept alongside the parent references. Nothing in the shown methods reads it.
     */
    private final AccountPaymentsComponentImpl accountPaymentsComponentImpl = this;

    private final InteractiveBetModule interactiveBetModule;

    private final RequiredAmount amount;

    private AccountPaymentsComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        InteractiveBetModule interactiveBetModuleParam, RequiredAmount amountParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.amount = amountParam;
      this.interactiveBetModule = interactiveBetModuleParam;
    }

    private PackageManagerProviderImpl packageManagerProviderImpl() {
      return new PackageManagerProviderImpl(
          appComponentImpl.applicationContextContext()
      );
    }

    /**
     * Each call wraps a new PackageManagerProviderImpl. So sBOLPayImpl and mirPayImpl each get
     * their own AppPackageManagerImpl instance.
     */
    private AppPackageManagerImpl appPackageManagerImpl() {
      return new AppPackageManagerImpl(
          packageManagerProviderImpl()
      );
    }

    private SBOLPayImpl sBOLPayImpl() {
      return new SBOLPayImpl(
          appPackageManagerImpl()
      );
    }

    private MirPayImpl mirPayImpl() {
      return new MirPayImpl(
          appPackageManagerImpl()
      );
    }

    private PaymentSystemRepositoryImpl paymentSystemRepositoryImpl() {
      return new PaymentSystemRepositoryImpl(
          sBOLPayImpl(),
          mirPayImpl()
      );
    }

    /**
     * Pulls the V2 server error checker, not the one GetServerErrorCheckerProvider exposes. Either
     * dependency being null throws here.
     */
    private AccountReplenishmentModel accountReplenishmentModel() {
      return new AccountReplenishmentModel();
    }

    /**
     * Gets a new CompositeDisposable from the app module. The navigation manager and login view
     * controller come from the activity component's Providers, so their lifetime follows that
     * component.
     */
    private AccountReplenishmentPresenter accountReplenishmentPresenter() {
      return new AccountReplenishmentPresenter(
          new com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemVerificationImpl(new com.norlenor.android.norlenor.ui.information.accountReplenishment.SBOLPayImpl(appPackageManagerImpl(), navigationDrawerActivityComponentImpl.urlManagerImplProvider.get())),
          accountReplenishmentModel()
      );
    }

    /**
     * The global error message parser is read from globalErrorMessageParserDependencies on each
     * call. A null value throws during injection.
     */
    private PaymentTabUIControllerImpl paymentTabUIControllerImpl() {
      return new PaymentTabUIControllerImpl(
          accountReplenishmentPresenter(),
          new CustomButtonFieldRemoveButtonValidateChecker(),
          new JsonElementErrorParserWithType<>(),
          Preconditions.checkNotNullFromComponent(appComponentImpl.globalErrorMessageParserDependencies.getGlobalErrorMessageParser()),
          amount
      );
    }

    /**
     * The module method receives a new InteractiveBetModel each call and decides what to return as
     * the IInteractiveBetModel.
     */
    private IInteractiveBetModel iInteractiveBetModel() {
      return InteractiveBetModule_ProvideModelFactory.provideModel(interactiveBetModule, new InteractiveBetModel());
    }

    /**
     * Receives its own CompositeDisposable, separate from the one handed to the replenishment
     * presenter and the fragment.
     */
    private HistoryTabPresenterImpl historyTabPresenterImpl() {
      return new HistoryTabPresenterImpl(
          iInteractiveBetModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get()
      );
    }

    private HistoryTabUIControllerRedesignImpl historyTabUIControllerRedesignImpl() {
      return new HistoryTabUIControllerRedesignImpl(historyTabPresenterImpl());
    }

    @Override
    public void inject(AccountPaymentsFragment fragment) {
      injectAccountPaymentsFragment(fragment);
    }

    /**
     * Order matters only in that the payment tab is built first. Each of the three injected values
     * is a newly built object, including a third, separate CompositeDisposable for the fragment's
     * subscriptions.
     */
    private AccountPaymentsFragment injectAccountPaymentsFragment(
        AccountPaymentsFragment instance) {
      AccountPaymentsFragment_MembersInjector.injectPaymentTabUIController(instance, paymentTabUIControllerImpl());
      AccountPaymentsFragment_MembersInjector.injectHistoryTabUIController(instance, historyTabUIControllerRedesignImpl());
      AccountPaymentsFragment_MembersInjector.injectSubscriptions(instance, BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
      return instance;
    }
  }

  private static final class BetslipViewComponentImpl implements BetslipViewComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final BetslipViewComponentImpl betslipViewComponentImpl = this;

    private BetslipViewComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


    }

    @Override
    public void inject(BigBetslipView fragment) {
      injectBigBetslipView(fragment);
    }

    private BigBetslipView injectBigBetslipView(BigBetslipView instance) {
      // The presenter comes from the activity component's provider, not from this view component,
      // so any sharing of the presenter between views is decided by how that parent provider is
      // scoped.
      BigBetslipView_MembersInjector.injectPresenter(instance, navigationDrawerActivityComponentImpl.betslipPresenterImplProvider.get());
      return instance;
    }
  }

  private static final class BonusesListComponentFactory implements BonusesListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private BonusesListComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BonusesListComponent create() {
      // A new BonusesListModuleProvide is made for each component. The bonuses service is asked
      // for on each model build, through the module instance held by this component.
      return new BonusesListComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new BonusesListModuleProvide());
    }
  }

  private static final class BonusesListComponentImpl implements BonusesListComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final BonusesListModuleProvide bonusesListModuleProvide;

    private final BonusesListComponentImpl bonusesListComponentImpl = this;

    private BonusesListComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        BonusesListModuleProvide bonusesListModuleProvideParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.bonusesListModuleProvide = bonusesListModuleProvideParam;


    }

    @Override
    public void inject(BonusesListFragment fragment) {
      injectBonusesListFragment(fragment);
    }

    private BonusesListModel bonusesListModel() {
      // The model and the presenter below each call get() on the same bonuses data store provider
      // from the application component. Whether they receive one store or two depends on that
      // provider's scope.
      return new BonusesListModel();
    }

    private BonusesListPresenter bonusesListPresenter() {
      // This presenter is unscoped, as is the model it builds, so every injection makes a new
      // presenter and model. The navigation manager comes from the parent activity component.
      BonusesListPresenter instance = new BonusesListPresenter();
      com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter_MembersInjector.injectModel(instance, bonusesListModel());
      return instance;
    }

    private BonusesListFragment injectBonusesListFragment(BonusesListFragment instance) {
      BonusesListFragment_MembersInjector.injectPresenter(instance, bonusesListPresenter());
      return instance;
    }
  }

  private static final class BonusDetailComponentFactory implements BonusDetailComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private BonusDetailComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BonusDetailComponent create() {
      return new BonusDetailComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new BonusDetailModule());
    }
  }

  private static final class BonusDetailComponentImpl implements BonusDetailComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final BonusDetailComponentImpl bonusDetailComponentImpl = this;

    private Provider<BonusDetailsPresenter> bonusDetailsPresenterProvider;

    private Provider<IBonusDetailsModel> provideModelProvider;

    private Provider<IBonusDetailsPresenter> providePresenterProvider;

    private BonusDetailComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        BonusDetailModule bonusDetailModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


      initialize(bonusDetailModuleParam);

    }

    private void initialize(final BonusDetailModule bonusDetailModuleParam) {
      // The bonus detail presenter also needs the activity's navigation manager provider. This is
      // passed as a provider, not an instance, so it is resolved only when the presenter is built.
      this.bonusDetailsPresenterProvider = BonusDetailsPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(BonusDetailModule_ProvideModelFactory.create(bonusDetailModuleParam, BonusDetailsModel_Factory.create())));
      // The presenter is held once per BonusDetailComponentImpl. Reusing one component for several
      // detail fragments would give them the same presenter.
      this.providePresenterProvider = DoubleCheck.provider(BonusDetailModule_ProvidePresenterFactory.create(bonusDetailModuleParam, bonusDetailsPresenterProvider));
    }

    @Override
    public void inject(BonusDetailsFragment fragment) {
      injectBonusDetailsFragment(fragment);
    }

    private BonusDetailsFragment injectBonusDetailsFragment(BonusDetailsFragment instance) {
      BonusDetailsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the freebet card list screen: it holds app and activity parents and memoizes
   * every binding it creates for the lifetime of this instance.
   */
  private static final class FreebetsCardListComponentImpl implements FreebetsCardListComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self reference kept in the generated pattern for nested scopes; the code shown never reads
     * it.
     */
    private final FreebetsCardListComponentImpl freebetsCardListComponentImpl = this;

    private Provider<CoroutineDispatcher> provideSortDispatcherProvider;

    private Provider<GetAvailableFreebetsFromRepositoryUsecase> provideGetAvailableFreebetsFromRepositoryUsecaseProvider;

    private Provider<SetAvailableFreebetsToRepositoryUsecase> provideSetAvailableFreebetsToRepositoryUsecaseProvider;

    private Provider<GetPotentialFreebetsFromRepositoryUsecase> provideGetPotentialFreebetsFromRepositoryUsecaseProvider;

    private Provider<SetPotentialFreebetsToRepositoryUsecase> provideSetPotentialFreebetsToRepositoryUsecaseProvider;

    private Provider<GetArchiveFreebetsFromRepositoryUsecase> provideGetArchiveFreebetsFromRepositoryUsecaseProvider;

    private Provider<SetArchiveFreebetsToRepositoryUsecase> provideSetArchiveFreebetsToRepositoryUsecaseProvider;

    private Provider<GetCurrentGlobalMdUsecase> provideGetCurrentGlobalMdUsecaseProvider;

    private Provider<GetGlobalMdStreamUsecase> provideGetGlobalMdStreamUsecaseProvider;

    private Provider<IPresenter<Unit, IModel>> provideEmptyIPresenterImplProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<AvailableFreebetsCardListService> provideAvailableFreebetsCardListServiceProvider;

    private Provider<AvailableFreebetsRemoteSource> provideAvailableFreebetsRemoteSourceProvider;

    private Provider<GetAvailableFreebetsFromServerUsecase> provideGetAvailableFreebetsFromServerUsecaseProvider;

    private Provider<PotentialFreebetsCardListService> providePotentialFreebetsCardListServiceProvider;

    private Provider<PotentialFreebetsRemoteSource> providePotentialFreebetsRemoteSourceProvider;

    private Provider<GetPotentialFreebetsFromServerUsecase> provideGetPotentialFreebetsFromServerUsecaseProvider;

    private Provider<ArchiveFreebetsCardListService> provideArchiveFreebetsCardListServiceProvider;

    private Provider<ArchiveFreebetsRemoteSource> provideArchiveFreebetsRemoteSourceProvider;

    private Provider<GetArchiveFreebetsFromServerUsecase> provideGetArchiveFreebetsFromServerUsecaseProvider;

    private Provider<AddArchiveFreebetsToRepositoryUsecase> provideAddArchiveFreebetsToRepositoryUsecaseProvider;

    private Provider<FreebetsCardListSortRepository> provideSortRepositoryProvider;

    /**
     * initialize() must run after both parent fields are set, since every provider it builds reads
     * appComponentImpl.
     */
    private FreebetsCardListComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;

      initialize();

    }

    private void initialize() {
      // DoubleCheck memoizes per component instance: every provider set here yields one object per
      // FreebetsCardListComponentImpl, and a new component builds new objects.
      this.provideSortDispatcherProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory.create(appComponentImpl.coroutineUtilsDependenciesProvider));
      // The repository comes from the app scope and is shared across components, while the sort
      // dispatcher is scoped here; the available and potential getters take both, but the archive
      // getter takes only the repository.
      this.provideGetAvailableFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider, provideSortDispatcherProvider));
      this.provideSetAvailableFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      this.provideGetPotentialFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider, provideSortDispatcherProvider));
      this.provideSetPotentialFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      this.provideGetArchiveFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      this.provideSetArchiveFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      // The raw javax.inject.Provider cast adapts the app-level provider to the factory's
      // parameter type without a generic check, so a type mismatch would surface only when get()
      // runs.
      this.provideGetCurrentGlobalMdUsecaseProvider = DoubleCheck.provider(FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory.create((javax.inject.Provider) appComponentImpl.provideGlobalMdRepositoryProvider));
      this.provideGetGlobalMdStreamUsecaseProvider = DoubleCheck.provider(FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory.create((javax.inject.Provider) appComponentImpl.provideGlobalMdRepositoryProvider));
      // The empty presenter, Json and Gson are each memoized once and shared by all three card
      // list services built below.
      this.provideEmptyIPresenterImplProvider = DoubleCheck.provider(FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory.create());
      this.provideJsonProvider = DoubleCheck.provider(FreebetsCardListRemoteDataModule_ProvideJsonFactory.create());
      this.provideGsonProvider = DoubleCheck.provider(FreebetsCardListRemoteDataModule_ProvideGsonFactory.create());
      // Order matters within each chain: service, then remote source, then server usecase. Each
      // create() reads the field assigned just before it, and using a field before its assignment
      // would pass null into the factory.
      this.provideAvailableFreebetsCardListServiceProvider = DoubleCheck.provider(FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsCardListServiceFactory.create(appComponentImpl.getServerErrorCheckerProvider, appComponentImpl.getNetworkConnectionCheckerProvider, provideEmptyIPresenterImplProvider, provideJsonProvider, provideGsonProvider));
      // The remote source wraps the memoized service, so every remote source in this component
      // talks through the same service object.
      this.provideAvailableFreebetsRemoteSourceProvider = DoubleCheck.provider(FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory.create(provideAvailableFreebetsCardListServiceProvider, appComponentImpl.coroutineUtilsDependenciesProvider));
      this.provideGetAvailableFreebetsFromServerUsecaseProvider = DoubleCheck.provider(FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory.create(provideAvailableFreebetsRemoteSourceProvider));
      // Potential freebets repeat the available-freebets wiring with their own module, giving
      // three independent service and source instances.
      this.providePotentialFreebetsCardListServiceProvider = DoubleCheck.provider(FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory.create(appComponentImpl.getServerErrorCheckerProvider, appComponentImpl.getNetworkConnectionCheckerProvider, provideEmptyIPresenterImplProvider, provideJsonProvider, provideGsonProvider));
      this.providePotentialFreebetsRemoteSourceProvider = DoubleCheck.provider(FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory.create(providePotentialFreebetsCardListServiceProvider, appComponentImpl.coroutineUtilsDependenciesProvider));
      this.provideGetPotentialFreebetsFromServerUsecaseProvider = DoubleCheck.provider(FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory.create(providePotentialFreebetsRemoteSourceProvider));
      // The archive chain follows the same pattern; its add usecase below writes to the same
      // app-scoped repository that the archive getters and setters read.
      this.provideArchiveFreebetsCardListServiceProvider = DoubleCheck.provider(FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsCardListServiceFactory.create(appComponentImpl.getServerErrorCheckerProvider, appComponentImpl.getNetworkConnectionCheckerProvider, provideEmptyIPresenterImplProvider, provideJsonProvider, provideGsonProvider));
      this.provideArchiveFreebetsRemoteSourceProvider = DoubleCheck.provider(FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory.create(provideArchiveFreebetsCardListServiceProvider, appComponentImpl.coroutineUtilsDependenciesProvider));
      this.provideGetArchiveFreebetsFromServerUsecaseProvider = DoubleCheck.provider(FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory.create(provideArchiveFreebetsRemoteSourceProvider));
      this.provideAddArchiveFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      // This is the sort repository for the card list scope, backed by the app-level key-value
      // storage factory.
      this.provideSortRepositoryProvider = DoubleCheck.provider(FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory.create(appComponentImpl.getKeyValueStorageFactoryProvider));
    }

    @Override
    public void inject(FreebetsCardListFragment fragment) {
      injectFreebetsCardListFragment(fragment);
    }

    /**
     * Each get() returns this component's single memoized instance, so injecting a second fragment
     * through the same component shares every usecase with the first one.
     */
    private FreebetsCardListFragment injectFreebetsCardListFragment(FreebetsCardListFragment instance) {
      FreebetsCardListFragment_MembersInjector.injectGetAvailableFreebetsFromRepositoryUsecase(instance, provideGetAvailableFreebetsFromRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectSetAvailableFreebetsToRepositoryUsecase(instance, provideSetAvailableFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetPotentialFreebetsFromRepositoryUsecase(instance, provideGetPotentialFreebetsFromRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectSetPotentialFreebetsToRepositoryUsecase(instance, provideSetPotentialFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetArchiveFreebetsFromRepositoryUsecase(instance, provideGetArchiveFreebetsFromRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectSetArchiveFreebetsToRepositoryUsecase(instance, provideSetArchiveFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetCurrentGlobalMdUsecases(instance, provideGetCurrentGlobalMdUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetGlobalMdStreamUsecase(instance, provideGetGlobalMdStreamUsecaseProvider.get());
      // The router is fetched fresh on each injection, not memoized; checkNotNullFromComponent
      // fails injection immediately if the dependency returns null instead of leaving a null
      // field.
      FreebetsCardListFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      FreebetsCardListFragment_MembersInjector.injectGetAvailableFreebetsFromServerUsecase(instance, provideGetAvailableFreebetsFromServerUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetPotentialFreebetsFromServerUsecase(instance, provideGetPotentialFreebetsFromServerUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetArchiveFreebetsFromServerUsecase(instance, provideGetArchiveFreebetsFromServerUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectAddArchiveFreebetsToRepositoryUsecase(instance, provideAddArchiveFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectFreebetsCardListSortRepositoryWriteOnly(instance, provideSortRepositoryProvider.get());
      // Same provider as the line above, so the write-only and read-only fields receive one shared
      // FreebetsCardListSortRepository instance; splitting them would let sort writes go unseen by
      // reads within this fragment.
      FreebetsCardListFragment_MembersInjector.injectFreebetsCardListSortRepositoryReadOnly(instance, provideSortRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create() builds a new FreebetsCardListSortComponentImpl, so every call starts with an
   * empty memoized scope.
   */
  private static final class FreebetsCardListSortComponentFactory implements FreebetsCardListSortComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private FreebetsCardListSortComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public FreebetsCardListSortComponent create() {
      return new FreebetsCardListSortComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private TortaVanApp application;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private KycDataDependencies kycDataDependencies;

    private CoreComponentDependencies coreComponentDependencies;

    private IdentSelectionDependencies identSelectionDependencies;

    private NavigationApiDependencies navigationApiDependencies;

    private GlobalErrorMessageParserDependencies globalErrorMessageParserDependencies;

    @Override
    public Builder application(TortaVanApp application) {
      // Null is rejected at the moment it is set, so a caller that passes null fails at this call
      // and not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Five overloads share the name dependencies and are told apart only by parameter type, so an
     * argument whose static type fits more than one would not compile. The error-parser dependency
     * has its own method name instead.
     */
    @Override
    public Builder dependencies(IdentSelectionDependencies dependencies) {
      this.identSelectionDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(KycDataDependencies dependencies) {
      this.kycDataDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(CoreComponentDependencies dependencies) {
      this.coreComponentDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(CoroutineUtilsDependencies dependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(NavigationApiDependencies dependencies) {
      this.navigationApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder globalErrorMessageParserDependencies(
        GlobalErrorMessageParserDependencies globalErrorMessageParserDependencies) {
      this.globalErrorMessageParserDependencies = Preconditions.checkNotNull(globalErrorMessageParserDependencies);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() fails fast on any setter that was never called, so a missing dependency shows up
      // here rather than as a null deep inside a later injection. The setters already reject null,
      // so only an omitted call can reach these checks.
      Preconditions.checkBuilderRequirement(application, TortaVanApp.class);
      Preconditions.checkBuilderRequirement(identSelectionDependencies, IdentSelectionDependencies.class);
      Preconditions.checkBuilderRequirement(kycDataDependencies, KycDataDependencies.class);
      Preconditions.checkBuilderRequirement(coreComponentDependencies, CoreComponentDependencies.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(navigationApiDependencies, NavigationApiDependencies.class);
      Preconditions.checkBuilderRequirement(globalErrorMessageParserDependencies, GlobalErrorMessageParserDependencies.class);
      // Every module except the application and the six dependency interfaces is created fresh
      // with its no-argument constructor, so none of those modules can be configured from outside
      // the builder.
      return new AppComponentImpl(new AppModule(), new BasketUtilsModule(), new BaseRxUtilsModule(), new BaseServiceModule(), new LiveServiceModule(), new SocketModule(), new ApiManagerModule(), new DBModule(), new JsonUtilModule(), new AnalyticsModule(), new ErrorLoggerProvideModule(), new TranslatesProvidesModule(), new BetClickAnalyticsProvideModule(), new GlobalLoggerModule(), new TemplatesModule(), new BetslipFreebetsDataModule(), new FavoritesModule(), new AdjustServiceModule(), coreComponentDependencies, kycDataDependencies, identSelectionDependencies, coroutineUtilsDependencies, navigationApiDependencies, globalErrorMessageParserDependencies, application);
    }
  }

  private static final class CompanyNewsItemComponentFactory implements CompanyNewsItemComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompanyNewsItemComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CompanyNewsItemComponent create() {
      return new CompanyNewsItemComponentImpl(appComponentImpl, new CompanyNewsItemModule());
    }
  }
}
