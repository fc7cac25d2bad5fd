/*
 * Builds the side navigation menu's rows. provideMenuItemsMap creates a fresh map from each menu
 * key to a StrokeItemData holding the row's icon, translated title, layout type and click
 * listener. Each row comes from its own private provider, which reads user and screen data from
 * LoginController and NavigationScreenItemsInfo while building, while several click listeners read
 * their screen IDs again when tapped. A click usually reports to the injected drawer tracker and
 * then calls one of three nullable callbacks, so a null callback keeps the tracking but opens
 * nothing. Values captured at build time only change when the map is built again.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.items

import android.content.Context
import android.os.Bundle
import android.text.Spanned

import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.base.utils.openUrlWithCustomAction
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.const_.SearchAnalytics
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.INavigationDrawerEventsTracker
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.IMenuItemsManager
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.CheckForUpdateCallback
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.LogOutCallback
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback
import com.norlenor.android.norlenor.ui.search.analytics.ISearchAnalyticsManager
import com.norlenor.android.norlenor.ui.search.analytics.SearchIconClickAnalyticsData
import com.pelrora.new_ui_core_base_res.R as NewDesign_R

import javax.inject.Inject

import redesign.listItems.IStrokeClickListener
import redesign.listItems.SpannedTitleState
import redesign.listItems.StrokeItemData
import redesign.listItems.StrokeRadius
import redesign.listItems.StrokeState
import redesign.listItems.StrokeType

/**
 * Holds only the two injected analytics collaborators and no other state, so each map depends only
 * on the call's arguments and on the global controllers.
 */
class MenuItemsManager @Inject constructor(
    private val navigationDrawerEventsTracker: INavigationDrawerEventsTracker,
    private val searchAnalyticsManager: ISearchAnalyticsManager
) : IMenuItemsManager {

    /**
     * Returns a new HashMap on every call. The context is used for strings and is also captured by
     * the bonuses and rules listeners, so it stays referenced for as long as those rows are held.
     */
    override fun provideMenuItemsMap(
        context: Context,
        openScreenCallback : OpenScreenCallback?,
        logOutCallback: LogOutCallback?,
        checkForUpdate : CheckForUpdateCallback?
    ): HashMap<RedesignListItem, StrokeItemData> {
        // A HashMap keeps no insertion order, so the order of these assignments does not decide
        // how entries iterate. Each key is written once here; writing a key again would replace
        // the earlier row.
        return HashMap<RedesignListItem, StrokeItemData>().apply {
            this[PageScreensItems.LoyaltyProgramItem] = provideLoyaltyProgramItem(context,openScreenCallback)
            this[PageScreensItems.AccountHistoryItem] = provideAccountHistoryItem(context,openScreenCallback)
            this[PageScreensItems.BetHistoryItem] = provideBetHistoryItem(context,openScreenCallback)
            this[PageScreensItems.PaymentsHistoryItem] = providePaymentsHistoryItem(context,openScreenCallback)
            this[PageScreensItems.PopularPageItemItem] = providePopularPageItemItem(context,openScreenCallback)
            this[PageScreensItems.SuperExpressItem] = provideSuperExpressItem(context,openScreenCallback)
            this[PageScreensItems.FastGamesItem] = provideFastGamesItem(context,openScreenCallback)
            this[PageScreensItems.MatchCenterItem] = provideMatchCenterItem(context,openScreenCallback)
            // These four providers return nullable data and also receive the tracker. A row is
            // stored only when non-null, so get() for these keys can return null. The TV games row
            // is stored under VirtualSportsTvItem.
            provideVirtualSportsSItem(context,openScreenCallback,navigationDrawerEventsTracker)?.let { this[PageScreensItems.VirtualSportsSItem] = it }
            provideVirtualSportsCItem(context,openScreenCallback,navigationDrawerEventsTracker)?.let { this[PageScreensItems.VirtualSportsCItem] = it }
            provideVirtualSportsItem(context,openScreenCallback,navigationDrawerEventsTracker)?.let { this[PageScreensItems.VirtualSportsItem] = it }
            provideTvGamesItem(context,openScreenCallback,navigationDrawerEventsTracker)?.let { this[PageScreensItems.VirtualSportsTvItem] = it }
            this[PageScreensItems.PromoCodesItem] = providePromoCodesItem(context,openScreenCallback)
            this[PageScreensItems.Freebets] = provideFreebetsItem(context,openScreenCallback)
            this[PageScreensItems.BonusesItem] = provideBonusesItem(context,openScreenCallback)
            this[PageScreensItems.LiveHelpItem] = provideLiveHelpItem(context,openScreenCallback)
            this[PageScreensItems.RulesMainMenu] = provideRulesItem(context,openScreenCallback)
            this[PageScreensItems.InformationItem] = provideInformationItem(context,openScreenCallback)
            this[PageScreensItems.SearchItem] = provideSearchItem(context,openScreenCallback)
            // The update and logout rows take their own callbacks instead of openScreenCallback.
            this[PageScreensItems.CheckUpdateItem] = provideCheckUpdateItem(context,checkForUpdate)
            this[PageScreensItems.LogOutItem] = provideLogOutItem(context,logOutCallback)
        }
    }

    /**
     * Builds a two-subtitle row whose text depends on the user's loyalty status at build time. The
     * plain title and the status lines are used in turn, never together.
     */
    private fun provideLoyaltyProgramItem(context: Context, openScreenCallback : OpenScreenCallback?) : StrokeItemData {
        var titleString = ""
        var subtitle1Spanned : Spanned? = null
        var subtitle2String = ""
        // Example: status "Gold" gives an empty title, the formatted status line and the cashback
        // line. An empty status, or a null user, loyalty block or status, gives only the
        // translated loyalty title.
        LoginController.user?.loyaltyBlock?.statusName?.let { status ->
            if (status.isNotEmpty()){
                // The title is left empty so the row shows only the HTML status line and the
                // cashback line.
                titleString = ""
                // The formatted string resource is turned into a Spanned by toHtmlText and is
                // shown through spannedTitle rather than as the plain title.
                subtitle1Spanned = context.getString(R.string.nav_drawer_loyalty_program_status,LoginController.user?.loyaltyBlock?.statusName.orEmpty()).toHtmlText()
                // A null cashback is formatted as an empty string, not as the text null.
                subtitle2String = context.getString(R.string.nav_drawer_loyalty_program_cashback,LoginController.user?.loyaltyBlock?.cashback.orEmpty())
            } else {
                titleString = context.getTranslatableText(R.string.common_loyalty_program)
            }
        } ?: kotlin.run {
            // Runs only when the user, loyalty block or status name is null. The let block ends in
            // an if/else of assignments, so it returns Unit and never falls through to here.
            titleString = context.getTranslatableText(R.string.common_loyalty_program)
        }
        // With no status, subtitle1Spanned stays null and subtitle2String stays empty, so
        // spannedTitle is null and only the plain title shows.
        return StrokeItemData(
            type = StrokeType.ARROW_TWO_SUBTITLES,
            state = StrokeState(
                leftIconResID = R.drawable.ic_vip_loyalty_crown,
                title = titleString,
                spannedTitle = subtitle1Spanned?.let { SpannedTitleState(it) },
                subtitle2 = subtitle2String,
                strokeRadius = StrokeRadius.ALL_RADIUS
            ),
            strokeClickListener = IStrokeClickListener {
                // The loyalty page ID is read on each tap. When it is null, the tap neither tracks
                // nor navigates.
                NavigationScreenItemsInfo.loyaltyPageId?.let { screenID ->
                    navigationDrawerEventsTracker.onLoyaltyProgramMenuItemClick()
                    openScreenCallback?.openScreen(screenID)
                }
            }
        )
    }

    /**
     * Opens the shared additional-menu screen. The match-centre and info rows open the same screen
     * under the same key, and only the string value given here sets this row apart.
     */
    private fun provideAccountHistoryItem(context: Context, openScreenCallback : OpenScreenCallback?) : StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ICON_ARROW,
            state = StrokeState(
                leftIconResID = R.drawable.ic_blue_wallet,
                title = context.getTranslatableText(R.string.nav_drawer_account_history),
                strokeRadius = StrokeRadius.ALL_RADIUS
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    // A new Bundle is made on every tap, so arguments never carry over between
                    // clicks.
                    val arguments = Bundle()
                    arguments.putString("ADDITIONAL_MENU_TYPE_KEY", "ADDITIONAL_MENU_VALUE_ACCOUNT_HISTORY")
                    openScreenCallback?.openScreen(IdResources.ADDITIONAL_NAVIGATION_MENU_SCREEN,arguments)
                }
            }
        )
    }

    /**
     * Opens bet history directly and logs no tracking event.
     */
    private fun provideBetHistoryItem(context: Context, openScreenCallback : OpenScreenCallback?) : StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ICON_ARROW,
            state = StrokeState(
                leftIconResID = R.drawable.ic_bet_history,
                title = context.getTranslatableText(R.string.common_my_bets),
                strokeRadius = StrokeRadius.ALL_RADIUS
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    openScreenCallback?.openScreen(IdResources.BET_HISTORY_SCREEN)
                }
            }
        )
    }

    /**
     * The alert icon is set only when pendingTransactions is exactly the string "true". Any other
     * value, or a null user, gives no icon. This is checked once, when the row is built.
     */
    private fun providePaymentsHistoryItem(context: Context, openScreenCallback : OpenScreenCallback?) : StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ARROW,
            state = StrokeState(
                leftIconResID = R.drawable.ic_wallet,
                title = context.getTranslatableText(R.string.nav_drawer_account_history),
                strokeRadius = StrokeRadius.ALL_RADIUS,
                iconResID = if (LoginController.user?.pendingTransactions == "true") R.drawable.ic_alert_notification_icon else null
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    val bundle = Bundle()
                    // Passes the value 2 under ACCOUNT_PAYMENTS_TAB_KEY, as given, to the payment
                    // history screen.
                    bundle.putInt("ACCOUNT_PAYMENTS_TAB_KEY", 2)
                    // Tracking comes before navigation, so it is recorded even when
                    // openScreenCallback is null.
                    navigationDrawerEventsTracker.onPaymentHistoryMenuItemClick()
                    openScreenCallback?.openScreen(
                        NavigationScreenItemsInfo.accountPaymentHistoryScreen,
                        bundle
                    )
                }
            }
        )
    }

    /**
     * Unlike the other rows, this one calls the three-argument openScreen, passing no arguments
     * and true as the last value.
     */
    private fun providePopularPageItemItem(context: Context, openScreenCallback : OpenScreenCallback?) : StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ARROW,
            state = StrokeState(
                leftIconResID = R.drawable.ic_popular,
                title = context.getTranslatableText(R.string.common_popular),
                strokeRadius = StrokeRadius.ALL_RADIUS
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    // The click is tracked, then the popular screen is opened.
                    navigationDrawerEventsTracker.onPopularMenuItemClick()
                    openScreenCallback?.openScreen(IdResources.POPULAR_SCREEN,null,true)
                }
            }
        )
    }

    /**
     * Opens the super express screen directly and logs no tracking event.
     */
    private fun provideSuperExpressItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_supercombo,
            title = context.getTranslatableText(R.string.nav_drawer_super_express),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object : IStrokeClickListener{
            override fun onStrokeClick() {
                openScreenCallback?.openScreen(IdResources.SUPER_EXPRESS_SCREEN)
            }
        }
    )

    private fun provideFastGamesItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_fast_game,
            title = context.getTranslatableText(R.string.nav_drawer_fast_games),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object : IStrokeClickListener{
            override fun onStrokeClick() {
                // Same guard as the loyalty row: a null screen ID at tap time skips both the
                // tracking and the navigation.
                NavigationScreenItemsInfo.fastGamesNavigationScreenID?.let { screenID ->
                    navigationDrawerEventsTracker.onFastGamesMenuItemClick()
                    openScreenCallback?.openScreen(screenID)
                }
            }
        }
    )

    private fun provideMatchCenterItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_match_center,
            title = context.getTranslatableText(R.string.nav_drawer_match_centre),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object : IStrokeClickListener{
            override fun onStrokeClick() {
                // Tracking fires before the arguments are built, so it is logged even when no
                // callback was passed.
                navigationDrawerEventsTracker.onMatchCentreMenuItemClick()
                val screenArguments = Bundle()
                screenArguments.putString("ADDITIONAL_MENU_TYPE_KEY", "ADDITIONAL_MENU_VALUE_MATCH_CENTER")
                openScreenCallback?.openScreen(IdResources.ADDITIONAL_NAVIGATION_MENU_SCREEN,screenArguments)
            }
        }
    )

    /**
     * The promo codes screen ID is looked up on each tap rather than when the row is built.
     */
    private fun providePromoCodesItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_promo_codes,
            title = context.getTranslatableText(R.string.nav_drawer_promo_codes),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object : IStrokeClickListener{
            override fun onStrokeClick() {
                // A null ID turns the tap into a full no-op, with no tracking event either.
                NavigationScreenItemsInfo.promoCodesScreen?.let { screenID ->
                    navigationDrawerEventsTracker.onPromocodeMenuItemClick()
                    openScreenCallback?.openScreen(screenID)
                }
            }
        }
    )

    /**
     * A VALUE_ARROW row whose icon comes from the new-design resource module. Its click opens the
     * freebets card list and logs no tracking event.
     */
    private fun provideFreebetsItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.VALUE_ARROW,
        state = StrokeState(
            leftIconResID = NewDesign_R.drawable.ic_freebets_menu_without_padding_18,
            title = context.getTranslatableText(R.string.freebets_common_name),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = IStrokeClickListener {
            openScreenCallback?.openScreen(IdResources.FREEBETS_CARD_LIST)
        }
    )

    private fun provideBonusesItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_events,
            title = context.getTranslatableText(R.string.nav_drawer_shares),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object : IStrokeClickListener{
            // The tap is always tracked. The shares page opens only when the context given to
            // provideMenuItemsMap is a NavigationDrawerActivity; with any other context the tap
            // only tracks, and openScreenCallback is not used.
            override fun onStrokeClick() {
                navigationDrawerEventsTracker.onBonusesMenuItemClick()
                (context as? NavigationDrawerActivity)?.let { NavigationScreenItemsInfo.openShares(it) }
            }
        }
    )

    /**
     * The title resource is taken from NavigationScreenItemsInfo when the row is built, while the
     * target screen ID is fetched on each tap.
     */
    private fun provideLiveHelpItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_live_help_navigation,
            title = context.getTranslatableText(NavigationScreenItemsInfo.liveHelpDrawerTitleResID),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object : IStrokeClickListener{
            override fun onStrokeClick() {
                navigationDrawerEventsTracker.onSupportMenuItemClick()
                // Read on every click, so a change to this ID after the menu was built still takes
                // effect.
                val screenID = NavigationScreenItemsInfo.liveHelpDrawerMenuScreenID
                openScreenCallback?.openScreen(screenID)
            }
        }
    )

    /**
     * Opens the shared additional-menu screen with the info value under the common type key.
     */
    private fun provideInformationItem(context: Context, openScreenCallback : OpenScreenCallback?) : StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ARROW,
            state = StrokeState(
                leftIconResID = R.drawable.ic_side_navigation_info,
                title = context.getTranslatableText(R.string.nav_drawer_info),
                strokeRadius = StrokeRadius.ALL_RADIUS
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    // Tracked before the arguments are built, as in the match-centre row.
                    navigationDrawerEventsTracker.onInformationMenuItemClick()
                    val screenArguments = Bundle()
                    screenArguments.putString("ADDITIONAL_MENU_TYPE_KEY", "ADDITIONAL_MENU_VALUE_INFO")
                    openScreenCallback?.openScreen(IdResources.ADDITIONAL_NAVIGATION_MENU_SCREEN,screenArguments)
                }
            }
        )
    }

    /**
     * Search uses its own analytics manager instead of the drawer events tracker.
     */
    private fun provideSearchItem(context: Context, openScreenCallback : OpenScreenCallback?) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_search,
            title = context.getTranslatableText(R.string.common_search),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object : IStrokeClickListener{
            override fun onStrokeClick() {
                // The search analytics event is logged before navigation, so it is recorded even
                // if no callback was passed.
                logSearchIconClicked()
                openScreenCallback?.openScreen(IdResources.SEARCH_SCREEN)
            }
        }
    )



    /**
     * The subtitle shows the installed versionName from getPackageInfo. It is looked up once, when
     * the row is built, not on each tap.
     */
    private fun provideCheckUpdateItem(context: Context,checkForUpdate : CheckForUpdateCallback?): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.DEFAULT_ONE_SUBTITLE,
            state = StrokeState(
                leftIconResID = R.drawable.ic_updates,
                title = context.getTranslatableText(R.string.nav_drawer_check_update),
                strokeRadius = StrokeRadius.ALL_RADIUS,
                subtitle1 = context.getString(R.string.updater_current_version,context.packageManager.getPackageInfo(context.packageName,0).versionName)
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    // The tap is tracked, then the update check is handed off. A null callback
                    // leaves only the tracking.
                    navigationDrawerEventsTracker.onCheckUpdatesMenuItemClick()
                    checkForUpdate?.checkForUpdate()
                }
            }
        )
    }

    /**
     * A VALUE row. Its click reports the exit event before asking the callback to log out.
     */
    private fun provideLogOutItem(context: Context,logOutCallback: LogOutCallback?) : StrokeItemData {
        return StrokeItemData(
            type = StrokeType.VALUE,
            state = StrokeState(
                leftIconResID = R.drawable.ic_menu_logout,
                title = context.getTranslatableText(R.string.nav_drawer_log_out),
                strokeRadius = StrokeRadius.ALL_RADIUS
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    // Tracking comes first, so the exit event is logged even when logOutCallback
                    // is null.
                    navigationDrawerEventsTracker.onExitMenuItemClick()
                    logOutCallback?.logOut()
                }
            }
        )
    }

    /**
     * Builds the search-icon event with the profile entry point and no current destination.
     * Authorization is read at the moment of the tap, not when the menu was built.
     */
    private fun logSearchIconClicked() {
        val analyticsData = SearchIconClickAnalyticsData(
            enterPoint = SearchAnalytics.SearchIconClickEvent.EnterPoint.FROM_PROFILE,
            currentDestinationId = null,
            isAuthorized = LoginController.isAuthorized()
        )
        // Hands the filled analytics data to the injected search analytics manager.
        searchAnalyticsManager.logSearchIconClickEvent(analyticsData)
    }

    private fun provideRulesItem(context: Context,openScreenCallback : OpenScreenCallback?) : StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ARROW,
            state = StrokeState(
                leftIconResID = R.drawable.ic_rules,
                title = context.getTranslatableText(R.string.common_rules),
                strokeRadius = StrokeRadius.ALL_RADIUS
            ),
            strokeClickListener = object : IStrokeClickListener{
                override fun onStrokeClick() {
                    // No external rules link is set, so the rules screen is opened
                    val link = ""
                    // The rules click is tracked before either branch is chosen.
                    navigationDrawerEventsTracker.onRulesMenuItemClick()
                    if (link.isNotEmpty()) openLink(link,context)
                    else openScreenCallback?.openScreen(IdResources.RULES_SCREEN)
                }
            }
        )
    }

    /**
     * A thin wrapper that hands the URL and context to the openUrlWithCustomAction extension.
     */
    private fun openLink(link : String, context: Context) {
        link.openUrlWithCustomAction(context)
    }


}
