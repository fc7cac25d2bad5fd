/*
 * Declares the activity-level component contract. It exposes parameterless accessors that hand out
 * the factories screens, fragments, bottom sheets and widgets use to create their own child
 * components. A caller holding an ActivityComponent picks the accessor for its screen and creates
 * that screen's component from the returned Factory. The one exception is the VIP widget, which
 * gets a Builder instead. The interface declares no state and adds these accessors on top of
 * whatever SegmentedActivityComponent already declares, so one implementation must satisfy both.
 */
package com.norlenor.android.norlenor.di.activity

import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di.VipCustomWidgetComponent
import com.norlenor.android.norlenor.ui.auth.history.di.AuthHistoryComponent
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordComponent
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BetslipViewComponent
import com.norlenor.android.norlenor.ui.currentBet2.ICurrentBet2ScreenComponent
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragmentComponent
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsComponent
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponent
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponent
import com.norlenor.android.norlenor.ui.information.accountPayments.mvp.AccountPaymentsComponent
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponent
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetComponent
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpComponent
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsScreenComponent
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragmentComponent
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di.LineScoreboardComponent
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentComponent
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponent
import com.norlenor.android.norlenor.ui.liveKmm.di.LiveListEventsKmmScreenComponent
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenComponent
import com.norlenor.android.norlenor.ui.newfavorites.di.NewFavoritesFragmentComponent
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di.NewFavoritesLineFragmentComponent
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di.NewFavoritesLiveFragmentComponent
import com.norlenor.android.norlenor.ui.otp.di.OtpConfirmationComponent
import com.norlenor.android.norlenor.ui.otp.edit.di.ContactInfoEditComponent
import com.norlenor.android.norlenor.ui.payment.password.di.PaymentPasswordComponent
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenComponent
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponent
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2Component
import com.norlenor.android.norlenor.ui.search.mvp.SearchScreenComponent
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenComponent
import com.norlenor.android.norlenor.ui.sports.mvp.SportsScreenComponent
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponent
import com.norlenor.android.norlenor.ui.summaryBet2.ISummaryBet2ScreenComponent
import com.norlenor.android.norlenor.ui.support.di.SupportComponent

/**
 * Every accessor takes no arguments. Any input a screen needs, such as arguments or a view, must
 * go to the returned factory or builder rather than through this interface.
 */
interface ActivityComponent : SegmentedActivityComponent {

    /**
     * A new screen component is exposed by adding an accessor of this shape. Any class
     * implementing ActivityComponent must then also provide it, because interface members without
     * a body have to be implemented.
     */
    fun provideSportScreenComponentFactory(): SportsScreenComponent.Factory

    fun provideSupportComponentFactory(): SupportComponent.Factory

    /**
     * The sports list and championships list of the line section get separate factories. Each
     * fragment therefore creates its component independently of the other.
     */
    fun provideLineSportsFragmentComponentFactory(): LineSportsFragmentComponent.Factory
    fun provideLineChampsFragmentComponentFactory(): LineChampsFragmentComponent.Factory

    /**
     * This line screen factory is separate from the two line fragment factories above. Callers
     * must choose the accessor that matches the screen they are building.
     */
    fun provideLineScreenComponentFactory(): LineScreenComponent.Factory

    fun provideICurrentBet2ScreenComponentFactory() : ICurrentBet2ScreenComponent.Factory
    fun provideISummaryBet2ScreenComponentFactory(): ISummaryBet2ScreenComponent.Factory

    /**
     * The redesigned and the older popular screens both have accessors here. Either screen can be
     * created from the same activity component, and removing one accessor only affects the screen
     * that uses it.
     */
    fun providePopularRedesignScreenComponentFactory(): PopularRedesignScreenComponent.Factory
    fun providePopularScreenComponentFactory(): PopularScreenComponent.Factory

    fun provideWebLiveHelpComponentFactory(): WebLiveHelpComponent.Factory

    fun provideDocumentsUploadV2Factory(): DocumentsUploadV2Component.Factory

    fun provideOtpConfirmationFactory(): OtpConfirmationComponent.Factory

    fun provideContactInfoEditComponentFactory(): ContactInfoEditComponent.Factory

    fun providePaymentPasswordComponentFactory(): PaymentPasswordComponent.Factory

    fun provideAuthPasswordComponentFactory(): AuthPasswordComponent.Factory

    /**
     * Account payments and account replenishment have separate factories. A change to one screen's
     * component does not alter the other's creation path.
     */
    fun provideAccountPaymentsComponentFactory(): AccountPaymentsComponent.Factory

    fun provideIAccountReplenishmentComponentFactory(): IAccountReplenishmentComponent.Factory

    fun provideAuthHistoryComponentFactory(): AuthHistoryComponent.Factory

    fun provideSubscriptionsComponentFactory(): SubscriptionsComponent.Factory

    fun provideSearchComponentFactory(): SearchScreenComponent.Factory

    fun provideInteractiveBetComponentFactory(): InteractiveBetComponent.Factory

    /**
     * The freebets card list and its sort control each get a factory. The list and the sort
     * control can be created separately.
     */
    fun provideFreebetsCardListComponentFactory(): FreebetsCardListComponent.Factory

    fun provideFreebetsCardListSortComponentFactory(): FreebetsCardListSortComponent.Factory

    /**
     * This is the only accessor here that returns a Builder rather than a Factory. Callers use the
     * API of VipCustomWidgetComponent.Builder instead of a factory method to obtain the widget
     * component.
     */
    fun provideVipCustomWidgetComponentFactory(): VipCustomWidgetComponent.Builder

    fun provideSettingV2ScreenComponentFactory(): SettingsV2ScreenComponent.Factory

    fun provideNewLiveBetScreenComponentFactory(): NewLiveBetScreenComponent.Factory

    fun provideKmmLiveResultsScreenComponentFactory(): KmmLiveResultsScreenComponent.Factory

    /**
     * BetslipViewComponent lives under the betslip bottom-sheets package. Bottom-sheet UI
     * therefore also obtains its component from this activity-level interface rather than from a
     * screen.
     */
    fun provideBetslipViewComponentFactory(): BetslipViewComponent.Factory

    fun provideLineScoreboardComponentFactory(): LineScoreboardComponent.Factory

    fun provideLiveListEventsKmmScreenComponentFactory(): LiveListEventsKmmScreenComponent.Factory

    fun provideLiveBetFavoritesFragmentComponentFactory(): LiveBetFavoritesFragmentComponent.Factory

    fun provideBetslipFreebetsComponentFactory(): BetslipFreebetsComponent.Factory

    /**
     * The favorites container and its line and live tabs each get their own factory. All three can
     * create their components separately, whether or not the container exists yet.
     */
    fun provideNewFavoritesFragmentComponentFactory(): NewFavoritesFragmentComponent.Factory
    fun provideNewFavoritesLineFragmentComponentFactory(): NewFavoritesLineFragmentComponent.Factory
    fun provideNewFavoritesLiveFragmentComponentFactory(): NewFavoritesLiveFragmentComponent.Factory
}
