package com.norlenor.android.norlenor.ui.navigationmenu.additional.items

import android.content.Context
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.base.utils.openUrlWithCustomAction
import com.norlenor.android.norlenor.const_.BetConst
import com.norlenor.android.norlenor.const_.PaymentScreenConst
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.INavigationDrawerEventsTracker
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.IAdditionalMenuItemsManager
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback
import com.norlenor.android.norlenor.ui.support.supportScreenId
import javax.inject.Inject
import redesign.listItems.IStrokeClickListener
import redesign.listItems.StrokeItemData
import redesign.listItems.StrokeRadius
import redesign.listItems.StrokeState
import redesign.listItems.StrokeType

/**
 * Provides items of the additional navigation menu
 */
class AdditionalMenuItemsManagerImpl @Inject constructor(
    private val navigationDrawerEventsTracker: INavigationDrawerEventsTracker
) : IAdditionalMenuItemsManager {

    /**
     * Function creates match center's items
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    override fun provideMatchCenterItems(
        context: Context,
        openScreenCallback: OpenScreenCallback?,
        navController: NavController?
    ): HashMap<RedesignListItem, StrokeItemData> {
        // A HashMap keeps no insertion order, so the order of these puts does not decide display
        // order; callers must sort the items themselves. Each key maps to one entry, so putting
        // the same key twice keeps only the last item.
        val matchCenterItems = HashMap<RedesignListItem, StrokeItemData>()
        matchCenterItems[AdditionalMenuMatchCenterItems.LiveResultsItem] = provideLiveResultsItem(context, openScreenCallback)
        matchCenterItems[AdditionalMenuMatchCenterItems.LiveCalendarItem] = provideLiveCalendarItem(context, openScreenCallback)
        matchCenterItems[AdditionalMenuMatchCenterItems.ResultsItem] = provideResultsItem(context, openScreenCallback)
        matchCenterItems[AdditionalMenuMatchCenterItems.StatisticsItem] = provideStatisticsItem(context)
        return matchCenterItems
    }

    /**
     * Function creates info items
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    override fun provideInfoItems(
        context: Context,
        openScreenCallback: OpenScreenCallback?,
        navController: NavController?
    ): HashMap<RedesignListItem, StrokeItemData> {
        // Same map contract as the match center items: display order is not kept, and a repeated
        // key replaces the earlier entry. The text of every item is resolved here, at creation
        // time, so after a language change the map has to be rebuilt.
        val infoItems = HashMap<RedesignListItem, StrokeItemData>()
        infoItems[AdditionalMenuInfoItems.AboutCompanyItem] = provideAboutCompanyItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.NewsItem] = provideNewsItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.RulesItem] = provideRulesItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.VipBetsItem] = provideVipBetsItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.AccountPaymentsItem] = provideAccountPaymentsItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.ResponsibleGamingItem] = provideResponsibleGamingItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.PPSItem] = providePPSItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.AccountingItem] = provideAccountingItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.InteractiveBetsItem] = provideInteractiveBetsItem(context, openScreenCallback)
        infoItems[AdditionalMenuInfoItems.SupportServiceItem] = provideSupportServiceItem(context, openScreenCallback)
        return infoItems
    }

    /**
     * Function creates account history items
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    override fun provideAccountHistoryItems(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ): HashMap<RedesignListItem, StrokeItemData> {
        // Only two entries here, and, as in the other maps, this map gives them no order.
        val accountHistoryItems = HashMap<RedesignListItem, StrokeItemData>()
        accountHistoryItems[AccountHistoryItems.OrdersItem] = provideOrdersItem(context, openScreenCallback)
        accountHistoryItems[AccountHistoryItems.OperationsItem] = provideOperationsItem(context, openScreenCallback)
        return accountHistoryItems
    }

    /**
     * Function returns Live results item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideLiveResultsItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_live_result,
            title = context.getTranslatableText(
                R.string.nav_drawer_live_results
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // The analytics event is sent before the navigation call, so the click is counted
                // even when openScreenCallback is null and no screen opens.
                navigationDrawerEventsTracker.onLiveResultsMenuItemClick()
                openScreenCallback?.openScreen(R.id.LIVE_RESULTS_SCREEN)
            }
        }
    )

    /**
     * Function returns Live calendar item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideLiveCalendarItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_live_calendar,
            title = context.getTranslatableText(
                R.string.common_live_calendar
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // The event is sent first, as in the other items. With a null callback the click
                // is tracked but nothing opens.
                navigationDrawerEventsTracker.onLiveCalendarMenuItemClick()
                openScreenCallback?.openScreen(R.id.LIVE_CALENDAR_SCREEN)
            }
        }
    )


    /**
     * Function returns Results item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideResultsItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state =  StrokeState(
            leftIconResID = R.drawable.ic_result,
            title = context.getTranslatableText(
                R.string.nav_drawer_results
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // Tracked first, then opened. A null callback leaves only the analytics event.
                navigationDrawerEventsTracker.onResultsMenuItemClick()
                openScreenCallback?.openScreen(R.id.RESULTS_SCREEN)
            }
        }
    )

    /**
     * Function returns Statistics item
     * @param context call context
     */
    private fun provideStatisticsItem(
        context: Context
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_stat,
            title = context.getTranslatableText(
                R.string.common_statistic
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            // This item takes no openScreenCallback because it leaves the app through a URL
            // instead of a screen id. It therefore works even when the caller passes a null
            // callback.
            override fun onStrokeClick() {
                navigationDrawerEventsTracker.onStatisticMenuItemClick()
                // BetConst.getStatisticsUrl() is read on each click, not when the item is built, so a
                // later change to it takes effect without rebuilding the menu.
                openLink(BetConst.getStatisticsUrl(), context)
            }
        }
    )

    /**
     * This is a single place through which menu items open external links with the project's
     * custom URL action.
     */
    private fun openLink(
        link: String,
        context: Context
    ) {
        link.openUrlWithCustomAction(context)
    }

    /**
     * Function returns About Company item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideAboutCompanyItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state =  StrokeState(
            leftIconResID = R.drawable.ic_about,
            title = context.getTranslatableText(
                R.string.nav_drawer_about_company
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // The event is sent before navigation, so the click is tracked even if the
                // callback is null.
                navigationDrawerEventsTracker.onAboutCompanyMenuItemClick()
                openScreenCallback?.openScreen(R.id.ABOUT_COMPANY_SCREEN)
            }
        }
    )

    /**
     * Function returns News item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideNewsItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_news,
            title = context.getTranslatableText(
                R.string.common_news
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // Tracked before opening. A null callback means only the event is sent.
                navigationDrawerEventsTracker.onNewsCompanyMenuItemClick()
                openScreenCallback?.openScreen(R.id.COMPANY_NEWS_SCREEN)
            }
        }
    )

    /**
     * Function returns Rules item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideRulesItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state =  StrokeState(
            leftIconResID = R.drawable.ic_rules,
            title = context.getTranslatableText(
                R.string.common_rules
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // The rules event is sent before the choice between a link and a screen, so it is
                // recorded on either path.
                navigationDrawerEventsTracker.onRulesMenuItemClick()
                // The rules link is empty, so the rules screen is opened
                if ("".isNotEmpty()) {
                    openLink("", context)
                } else {
                    openScreenCallback?.openScreen(R.id.RULES_SCREEN)
                }
            }
        }
    )

    /**
     * Function returns VIP Bet item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideVipBetsItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_vip_loyalty_crown,
            title = context.getTranslatableText(
                R.string.nav_drawer_vip_bet
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // Tracked first. With a null callback no screen opens.
                navigationDrawerEventsTracker.onVIPBetMenuItemClick()
                openScreenCallback?.openScreen(R.id.VIP_SCREEN)
            }
        }
    )

    /**
     * Function returns Account Payments item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideAccountPaymentsItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_credit_card,
            title = context.getTranslatableText(
                R.string.common_payments
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            // This click sends no analytics event, unlike most items in this class. It opens
            // PaymentScreenConst.SCREEN rather than an R.id id.
            override fun onStrokeClick() {
                openScreenCallback?.openScreen(PaymentScreenConst.SCREEN)
            }
        }
    )

    /**
     * Function returns Responsible Gaming item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideResponsibleGamingItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_responsible_gaming,
            title = context.getTranslatableText(
                R.string.nav_drawer_responsible_gaming
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            // No analytics event is sent for this item. Only navigation happens, and only when the
            // callback is non-null.
            override fun onStrokeClick() {
                openScreenCallback?.openScreen(R.id.RESPONSIBLE_GAMING_PAGE)
            }
        }
    )

    /**
     * Function returns PPS item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun providePPSItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_map_menu,
            title = context.getTranslatableText(
                R.string.nav_drawer_get_bet_location
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            // cbListScreenNavigationEvent is read on each click, not when the item is built. While
            // it is null the click does nothing at all: it sends no analytics event and opens no
            // screen.
            override fun onStrokeClick() {
                NavigationScreenItemsInfo.cbListScreenNavigationEvent?.let {
                    // The event is sent inside the let block, so it is recorded only when there is
                    // a screen to open.
                    navigationDrawerEventsTracker.onBettingLocationMenuItemClick()
                    openScreenCallback?.openScreen(it)
                }
            }
        }
    )

    /**
     * Function returns Accounting item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideAccountingItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_credit_card,
            title = context.getTranslatableText(
                R.string.common_payments
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            // This item shares its icon and its text with the Account Payments item, but it opens
            // NavigationScreenItemsInfo.accountReplenishmentScreen and it sends an analytics event. The two
            // look identical in the list, so tell them apart by their key.
            override fun onStrokeClick() {
                navigationDrawerEventsTracker.onAccountPaymentCalculationsMenuItemClick()
                openScreenCallback?.openScreen(NavigationScreenItemsInfo.accountReplenishmentScreen)
            }
        }
    )

    /**
     * Function returns Interactive bets info item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideInteractiveBetsItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_side_navigation_info,
            title = context.getTranslatableText(
                R.string.nav_drawer_interact_info
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // Tracked first, then the interactive bets help screen opens if a callback was
                // given.
                navigationDrawerEventsTracker.onInteractiveBetsInstructions()
                openScreenCallback?.openScreen(R.id.HOW_INTERACTIVE_BETS)
            }
        }
    )

    /**
     * Function returns Support item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideSupportServiceItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_live_help_navigation,
            title = context.getTranslatableText(
                R.string.common_support_service
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            override fun onStrokeClick() {
                // supportScreenId comes from the support package rather than R.id. The
                // event is sent before navigation.
                navigationDrawerEventsTracker.onSupportMenuItemClick()
                openScreenCallback?.openScreen(supportScreenId)
            }
        }
    )

    /**
     * Function returns Orders item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideOrdersItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_orders,
            title = context.getTranslatableText(
                R.string.nav_drawer_orders
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            // No analytics event is sent. This item opens R.id.INTERACTIVE_BETS_SCREEN
            // under the orders label, so changing that id changes where Orders leads.
            override fun onStrokeClick() {
                openScreenCallback?.openScreen(R.id.INTERACTIVE_BETS_SCREEN)
            }
        }
    )

    /**
     * Function returns Operations item
     * @param context call context
     * @param openScreenCallback call back to open new screen
     */
    private fun provideOperationsItem(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ) = StrokeItemData(
        type = StrokeType.ARROW,
        state = StrokeState(
            leftIconResID = R.drawable.ic_operations,
            title = context.getTranslatableText(
                R.string.common_operations
            ),
            strokeRadius = StrokeRadius.ALL_RADIUS
        ),
        strokeClickListener = object: IStrokeClickListener {
            // No analytics event is sent for this item. A null callback makes the click do
            // nothing.
            override fun onStrokeClick() {
                openScreenCallback?.openScreen(R.id.HISTORY_SCREEN)
            }
        }
    )
}
