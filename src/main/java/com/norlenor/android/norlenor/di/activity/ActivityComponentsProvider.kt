/*
 * Lets each provider interface in the supertype list hand out its component by delegating to the
 * single NavigationDrawerActivityComponent held in navigationDrawerActivityComponent. Every
 * provide method reads that property, fetches the matching factory from it, and calls create, or
 * build for the VIP widget, with the runtime objects the caller passed: a NavController, a
 * refreshable screen, a coroutine scope or a RequiredAmount. That property is the only shared
 * state, and the implementing class must set it before the first provide call. Nothing is cached
 * here, so every call goes through the factory again.
 */
package com.norlenor.android.norlenor.di.activity

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di.VipCustomWidgetComponent
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di.VipCustomWidgetComponentProvider
import com.norlenor.android.norlenor.ui.auth.history.di.AuthHistoryComponent
import com.norlenor.android.norlenor.ui.auth.history.di.AuthHistoryComponentProvider
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordComponent
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordComponentProvider
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BetslipViewComponent
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BetslipViewComponentProvider
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ScreenComponentProvider
import com.norlenor.android.norlenor.ui.currentBet2.ICurrentBet2ScreenComponent
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragmentComponent
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragmentComponentProvider
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsComponent
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsComponentProvider
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponent
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponentProvider
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponent
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponentProvider
import com.norlenor.android.norlenor.ui.information.accountPayments.model.RequiredAmount
import com.norlenor.android.norlenor.ui.information.accountPayments.mvp.AccountPaymentsComponent
import com.norlenor.android.norlenor.ui.information.accountPayments.mvp.AccountPaymentsComponentProvider
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponent
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponentProvider
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetComponent
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetComponentProvider
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpComponent
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpComponentProvider
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsComponentProvider
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsScreenComponent
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragmentComponent
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragmentComponentProvider
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di.LineScoreboardComponent
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di.LineScoreboardComponentProvider
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentComponent
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentComponentProvider
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponent
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponentProvider
import com.norlenor.android.norlenor.ui.liveKmm.di.LiveListEventsKmmComponentProvider
import com.norlenor.android.norlenor.ui.liveKmm.di.LiveListEventsKmmScreenComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenComponent
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenComponentProvider
import com.norlenor.android.norlenor.ui.newfavorites.di.NewFavoritesFragmentComponent
import com.norlenor.android.norlenor.ui.newfavorites.di.NewFavoritesFragmentComponentProvider
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di.NewFavoritesLineFragmentComponent
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di.NewFavoritesLineFragmentComponentProvider
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di.NewFavoritesLiveFragmentComponent
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di.NewFavoritesLiveFragmentComponentProvider
import com.norlenor.android.norlenor.ui.otp.di.OtpConfirmationComponent
import com.norlenor.android.norlenor.ui.otp.di.OtpConfirmationComponentProvider
import com.norlenor.android.norlenor.ui.otp.edit.di.ContactInfoEditComponent
import com.norlenor.android.norlenor.ui.otp.edit.di.ContactInfoEditComponentProvider
import com.norlenor.android.norlenor.ui.payment.password.di.PaymentPasswordComponent
import com.norlenor.android.norlenor.ui.payment.password.di.PaymentPasswordComponentProvider
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenComponent
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenComponentProvider
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponent
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponentProvider
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2Component
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2ComponentProvider
import com.norlenor.android.norlenor.ui.search.mvp.SearchScreenComponent
import com.norlenor.android.norlenor.ui.search.mvp.SearchScreenComponentProvider
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenComponent
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenComponentProvider
import com.norlenor.android.norlenor.ui.sports.mvp.SportsScreenComponent
import com.norlenor.android.norlenor.ui.sports.mvp.SportsScreenComponentProvider
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponent
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponentProvider
import com.norlenor.android.norlenor.ui.summaryBet2.ISummaryBet2ScreenComponent
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2ScreenComponentProvider
import com.norlenor.android.norlenor.ui.support.di.SupportComponent
import com.norlenor.android.norlenor.ui.support.di.SupportComponentProvider

import kotlinx.coroutines.CoroutineScope

/**
 * Every override below has a body, so a class implementing this interface satisfies all of these
 * providers by supplying only navigationDrawerActivityComponent. A provider added to this list
 * without an override here leaves its method for the implementing class to write.
 */
interface ActivityComponentsProvider :
    IAccountReplenishmentComponentProvider,
    NewLiveBetScreenComponentProvider,
    LineSportsFragmentComponentProvider,
    LineChampsFragmentComponentProvider,
    PopularScreenComponentProvider,
    PopularRedesignScreenComponentProvider,
    LiveListEventsKmmComponentProvider,
    LiveBetFavoritesFragmentComponentProvider,
    CurrentBet2ScreenComponentProvider,
    SummaryBet2ScreenComponentProvider,
    KmmLiveResultsComponentProvider,
    InteractiveBetComponentProvider,
    AccountPaymentsComponentProvider,
    VipCustomWidgetComponentProvider,
    SearchScreenComponentProvider,
    SportsScreenComponentProvider,
    LineScreenComponentProvider,
    OtpConfirmationComponentProvider,
    DocumentsUploadV2ComponentProvider,
    SettingsV2ScreenComponentProvider,
    AuthHistoryComponentProvider,
    WebLiveHelpComponentProvider,
    PaymentPasswordComponentProvider,
    SubscriptionsComponentProvider,
    BetslipFreebetsComponentProvider,
    FreebetsCardListComponentProvider,
    FreebetsCardListSortComponentProvider,
    ContactInfoEditComponentProvider,
    SupportComponentProvider,
    LineScoreboardComponentProvider,
    AuthPasswordComponentProvider,
    NewFavoritesFragmentComponentProvider,
    NewFavoritesLineFragmentComponentProvider,
    NewFavoritesLiveFragmentComponentProvider,
    BetslipViewComponentProvider{

    /**
     * Declared without a body, so the implementing class owns the storage. Every provide method
     * dereferences it, so it must be assigned before any of them runs. Being a var, it can be
     * replaced, and later calls then build from whichever component it holds at that moment.
     */
    var navigationDrawerActivityComponent: NavigationDrawerActivityComponent
    /**
     * Takes no runtime input, so create() gets no arguments. A new factory call is made on every
     * request because nothing here stores the result.
     */
    override fun provideIAccountReplenishmentComponent(): IAccountReplenishmentComponent {
        return navigationDrawerActivityComponent.provideIAccountReplenishmentComponentFactory()
            .create()
    }

    /**
     * Passes the caller's NavController by parameter name, so if that factory parameter is
     * renamed, this call fails to compile.
     */
    override fun provideNewLiveBetScreenComponent(
        navController: NavController
    ): NewLiveBetScreenComponent {
        return navigationDrawerActivityComponent.provideNewLiveBetScreenComponentFactory()
            .create(navController = navController)
    }

    /**
     * Hands the factory the screen instance that owns swipe-to-refresh, so the component is built
     * around that particular screen rather than a shared one.
     */
    override fun provideLineSportsFragmentComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh
    ): LineSportsFragmentComponent {
        return navigationDrawerActivityComponent.provideLineSportsFragmentComponentFactory()
            .create(refreshableScreen)
    }

    /**
     * Same shape as the sports list above, with its own factory. The refreshable screen is passed
     * positionally as the single argument.
     */
    override fun provideLineChampsFragmentComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh
    ): LineChampsFragmentComponent {
        return navigationDrawerActivityComponent.provideLineChampsFragmentComponentFactory()
            .create(refreshableScreen)
    }

    /**
     * create receives the refreshable screen first and the NavController second, by position. The
     * two types differ, so if the factory's parameter order changes, this call stops compiling
     * rather than mixing them up.
     */
    override fun providePopularScreenComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
        navController: NavController
    ): PopularScreenComponent = navigationDrawerActivityComponent
        .providePopularScreenComponentFactory()
        .create(refreshableScreen, navController)

    /**
     * Like the new live bet screen, forwards only the NavController, by name.
     */
    override fun providePopularRedesignScreenComponent(
        navController: NavController
    ): PopularRedesignScreenComponent = navigationDrawerActivityComponent
        .providePopularRedesignScreenComponentFactory()
        .create(navController = navController)

    /**
     * The NavController is passed positionally as the factory's single argument.
     */
    override fun provideLiveListEventsKmmScreenComponent(
        navController: NavController
    ): LiveListEventsKmmScreenComponent =
        navigationDrawerActivityComponent
            .provideLiveListEventsKmmScreenComponentFactory()
            .create(navController)

    /**
     * Named arguments make this call independent of the factory's parameter order. Both the
     * refreshable screen and the NavController come from the caller.
     */
    override fun provideLiveBetFavoritesFragmentComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
        navController: NavController
    ): LiveBetFavoritesFragmentComponent =
        navigationDrawerActivityComponent.provideLiveBetFavoritesFragmentComponentFactory()
            .create(
                refreshableScreen = refreshableScreen,
                navController = navController
            )

    /**
     * The CoroutineScope comes from the caller, not from this interface, and is handed to the
     * factory unchanged. The component is given exactly the scope its caller owns.
     */
    override fun provideICurrentBet2ScreenComponent(
        lifecycleScope: CoroutineScope
    ): ICurrentBet2ScreenComponent =
        navigationDrawerActivityComponent.provideICurrentBet2ScreenComponentFactory().create(
            lifecycleScope
        )

    /**
     * The split parentheses carry no arguments on either side. This is a plain no-argument
     * provider calling a no-argument create().
     */
    override fun provideISummaryBet2ScreenComponent(
    ): ISummaryBet2ScreenComponent =
        navigationDrawerActivityComponent.provideISummaryBet2ScreenComponentFactory().create(
        )

    /**
     * No runtime input. The factory is fetched and create() is called on each request.
     */
    override fun provideKmmLiveResultsScreenComponent(
    ): KmmLiveResultsScreenComponent =
        navigationDrawerActivityComponent.provideKmmLiveResultsScreenComponentFactory().create()

    override fun provideInteractiveBetComponent(): InteractiveBetComponent =
        navigationDrawerActivityComponent.provideInteractiveBetComponentFactory().create()

    /**
     * The RequiredAmount the caller supplies is the only input and is forwarded to create
     * unchanged.
     */
    override fun provideAccountPaymentsComponent(amount: RequiredAmount): AccountPaymentsComponent =
        navigationDrawerActivityComponent.provideAccountPaymentsComponentFactory().create(amount)

    /**
     * Unlike every other provider here, this factory is finished with build() rather than
     * create().
     */
    override fun provideVipCustomWidgetComponent(): VipCustomWidgetComponent =
        navigationDrawerActivityComponent.provideVipCustomWidgetComponentFactory().build()

    /**
     * The factory accessor is provideSearchComponentFactory, without Screen, so a search for the
     * provider's own name will not find it.
     */
    override fun provideSearchScreenComponent(): SearchScreenComponent =
        navigationDrawerActivityComponent.provideSearchComponentFactory().create()

    /**
     * The accessor is provideSportScreenComponentFactory, with singular Sport, while the provider
     * and component use Sports.
     */
    override fun provideSportsScreenComponent(): SportsScreenComponent =
        navigationDrawerActivityComponent.provideSportScreenComponentFactory().create()

    /**
     * The NavController is forwarded positionally to the factory's single parameter.
     */
    override fun provideLineScreenComponent(navController: NavController): LineScreenComponent =
        navigationDrawerActivityComponent.provideLineScreenComponentFactory().create(navController)

    /**
     * The accessor name is provideOtpConfirmationFactory and drops the word Component.
     */
    override fun provideOtpConfirmationComponent(): OtpConfirmationComponent =
        navigationDrawerActivityComponent.provideOtpConfirmationFactory().create()

    /**
     * The accessor name is provideDocumentsUploadV2Factory and also drops Component.
     */
    override fun provideDocumentsUploadV2Component(): DocumentsUploadV2Component =
        navigationDrawerActivityComponent.provideDocumentsUploadV2Factory().create()

    /**
     * The accessor is provideSettingV2ScreenComponentFactory, with singular Setting, while the
     * provider says Settings.
     */
    override fun provideSettingsV2ScreenComponent(): SettingsV2ScreenComponent =
        navigationDrawerActivityComponent.provideSettingV2ScreenComponentFactory().create()

    /**
     * From here to the end, each provider takes no arguments and calls create() on the factory
     * accessor whose name matches its component.
     */
    override fun provideAuthHistoryComponent(): AuthHistoryComponent =
        navigationDrawerActivityComponent.provideAuthHistoryComponentFactory().create()

    override fun provideWebLiveHelpComponent(): WebLiveHelpComponent =
        navigationDrawerActivityComponent.provideWebLiveHelpComponentFactory().create()

    override fun providePaymentPasswordComponent(): PaymentPasswordComponent =
        navigationDrawerActivityComponent.providePaymentPasswordComponentFactory().create()

    override fun provideSubscriptionsComponent(): SubscriptionsComponent =
        navigationDrawerActivityComponent.provideSubscriptionsComponentFactory().create()

    override fun provideBetslipFreebetsComponent(): BetslipFreebetsComponent =
        navigationDrawerActivityComponent.provideBetslipFreebetsComponentFactory().create()

    override fun provideFreebetsCardListComponent(): FreebetsCardListComponent =
        navigationDrawerActivityComponent.provideFreebetsCardListComponentFactory().create()

    override fun provideFreebetsCardListSortComponent(): FreebetsCardListSortComponent =
        navigationDrawerActivityComponent.provideFreebetsCardListSortComponentFactory().create()

    override fun provideContactInfoEditComponent(): ContactInfoEditComponent =
        navigationDrawerActivityComponent.provideContactInfoEditComponentFactory().create()

    override fun provideSupportComponent(): SupportComponent =
        navigationDrawerActivityComponent.provideSupportComponentFactory().create()

    override fun provideLineScoreboardComponent(): LineScoreboardComponent =
        navigationDrawerActivityComponent.provideLineScoreboardComponentFactory().create()

    override fun provideAuthPasswordComponent(): AuthPasswordComponent =
        navigationDrawerActivityComponent.provideAuthPasswordComponentFactory().create()

    override fun provideNewFavoritesFragmentComponent(): NewFavoritesFragmentComponent =
        navigationDrawerActivityComponent.provideNewFavoritesFragmentComponentFactory().create()

    override fun provideNewFavoritesLineFragmentComponent(): NewFavoritesLineFragmentComponent =
        navigationDrawerActivityComponent.provideNewFavoritesLineFragmentComponentFactory().create()

    override fun provideNewFavoritesLiveFragmentComponent(): NewFavoritesLiveFragmentComponent =
        navigationDrawerActivityComponent.provideNewFavoritesLiveFragmentComponentFactory().create()

    /**
     * The overrides follow the supertype list in the same order, ending with this one. Putting a
     * new provider's override at the matching position keeps the two lists easy to compare.
     */
    override fun provideBetslipViewComponent(): BetslipViewComponent =
        navigationDrawerActivityComponent.provideBetslipViewComponentFactory().create()
}
