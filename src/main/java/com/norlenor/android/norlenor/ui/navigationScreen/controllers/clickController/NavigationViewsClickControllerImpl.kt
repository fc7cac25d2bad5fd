/*
 * Connects the navigation drawer activity's views to navigation actions. Views come from the
 * binding through the base class. Screen opening goes to the open-screen controller, update checks
 * to the update-view controller, and log-out to the injected log-out controller by interface
 * delegation. Each bottom menu tap first reports an analytics item with the current destination
 * id, then opens its screen. initClickListeners must run before taps reach these handlers, while
 * the destination callback may be set at any time.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController

import android.os.Bundle
import android.view.View
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.const_.BottomMenuAnalytics
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.ui.getFavoritesScreenId
import com.norlenor.android.norlenor.ui.getLineSportScreenId
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.INavigationDrawerEventsTracker
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews
import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter
import javax.inject.Inject

class NavigationViewsClickControllerImpl @Inject constructor(
    binding: ActivityNavigationDrawerBinding,
    private val navigationOpenScreenController: INavigationOpenScreenController,
    private val navigationUpdateViewController: INavigationUpdateViewController,
    private val navigationLogOutController: INavigationLogOutController,
    private val bottomMenuAnalyticsManager: IBottomMenuAnalyticsManager,
    private val navigationDrawerEventsTracker: INavigationDrawerEventsTracker,
): NavigationDrawerViews(binding), INavigationViewsClickController, INavigationLogOutController by navigationLogOutController {

    /**
     * Set by the host through setCurrentDestinationIdCallback; until then, analytics events carry
     * a null destination id.
     */
    private var currentDestinationIdCallback: (() -> Int)? = null

    /**
     * Each view holds one click listener, so calling this again replaces the earlier listeners
     * rather than adding more.
     */
    override fun initClickListeners() {

        initBottomNavigationMenuViewsClicks()

        // The menu icon acts as a back button; if the context is not a NavigationDrawerActivity,
        // the safe cast yields null and the tap does nothing.
        ivSandwich.setOnClickListener {
            (context as? NavigationDrawerActivity)?.onBackPressed()
        }

        // Tapping the expanded title card only hides it; this class never shows it again.
        toolbarTitleExpandedCard.setOnClickListener {
            toolbarTitleExpandedCard.visibility = View.GONE
        }

    }

    override fun onSignInButtonClick() {
        // The auth screen id is read on every tap rather than cached, and only this action asks
        // the controller to pop.
        openScreen(NavigationScreenItemsInfo.currentAuthScreen(), isNeedPop = true)
    }

    override fun onRegistrationButtonClick() {
        openScreen(NavigationScreenItemsInfo.registrationScreen)
    }

    /**
     * The bottom Live tab calls this after logging its analytics item, so a direct call from
     * outside logs nothing.
     */
    override fun clickOnLiveInBottomNavigationScreen() {
        navigationOpenScreenController.openBottomNavigationScreen(getLiveEventsListScreenId())
    }

    override fun clickOnLineInBottomNavigationScreen() {
        navigationOpenScreenController.openBottomNavigationScreen(getLineSportScreenId())
    }

    override fun clickToCheckUpdates() {
        performCheckUpdate()
    }

    /**
     * Keeps only the latest callback, replacing any earlier one.
     */
    override fun setCurrentDestinationIdCallback(callback: () -> Int) {
        this.currentDestinationIdCallback = callback
    }

    private fun initBottomNavigationMenuViewsClicks() {

        // Every tab logs before navigating, so the destination callback is read while the previous
        // screen is still current.
        bottomNavigationPopular.setOnClickListener {
            logBottomMenuItemClicked(BottomMenuAnalytics.Item.POPULAR)
            navigationOpenScreenController.openBottomNavigationScreen(IdResources.POPULAR_SCREEN)
        }

        bottomNavigationEvents.setOnClickListener {
            logBottomMenuItemClicked(BottomMenuAnalytics.Item.EVENTS)
            // Both ids are computed once per tap, so the first screen and the set share the same
            // values: with ids A and B, the controller gets first = A and set {A, B}.
            val firstScreenId = getLiveEventsListScreenId()
            val secondScreenId = getLineSportScreenId()
            navigationOpenScreenController.openBottomNavigationScreenWithUnionOfScreens(
                firstScreenId,
                BottomMenuAnalytics.Item.EVENTS.value,
                setOf(
                    firstScreenId,
                    secondScreenId
                )
            )
        }

        // Live and Line reuse the public click methods, so tab taps and outside calls navigate the
        // same way.
        bottomNavigationLive.setOnClickListener {
            logBottomMenuItemClicked(BottomMenuAnalytics.Item.LIVE)
            clickOnLiveInBottomNavigationScreen()
        }

        bottomNavigationFavorite.setOnClickListener {
            logBottomMenuItemClicked(BottomMenuAnalytics.Item.FAVORITES)
            navigationOpenScreenController.openBottomNavigationScreen(getFavoritesScreenId())
        }

        bottomNavigationLine.setOnClickListener {
            logBottomMenuItemClicked(BottomMenuAnalytics.Item.LINE)
            clickOnLineInBottomNavigationScreen()
        }

        bottomNavigationMyBets.setOnClickListener {
            logBottomMenuItemClicked(BottomMenuAnalytics.Item.MY_BETS)
            // Bet history and the menu screen use fixed resource ids, while the tabs above get
            // theirs from getter functions.
            navigationOpenScreenController.openBottomNavigationScreen(IdResources.BET_HISTORY_SCREEN)
        }

        bottomNavigationMenu.setOnClickListener {
            // The menu tab reports the PROFILE analytics item.
            logBottomMenuItemClicked(BottomMenuAnalytics.Item.PROFILE)
            navigationOpenScreenController.openBottomNavigationScreen(IdResources.NAVIGATION_MENU_SCREEN)
        }

    }

    private fun performCheckUpdate(){
        // The tracker event fires first, then skipUpdate is set, then the check runs with that
        // value already in place.
        navigationDrawerEventsTracker.onCheckUpdatesMenuItemClick()
        // skipUpdate is a field on UpdaterPresenter itself, so this assignment is seen by every
        // reader of it, not just this controller.
        UpdaterPresenter.skipUpdate = "0"
        navigationUpdateViewController.checkUpdate(context, true)
    }

    /**
     * Thin wrapper whose defaults pass a null bundle and no pop to the controller unless a caller
     * sets them.
     */
    private fun openScreen(
        fragment: Int,
        bundle: Bundle? = null,
        isNeedPop: Boolean = false
    ) {
        navigationOpenScreenController.openScreen(fragment, bundle, isNeedPop)
    }

    private fun logBottomMenuItemClicked(bottomMenuAnalyticsItem: BottomMenuAnalytics.Item) {
        // The callback is invoked at tap time, so the id reflects the destination at that moment;
        // with no callback set, the id is null.
        bottomMenuAnalyticsManager.logItemClicked(
            bottomMenuAnalyticsItem,
            currentDestinationIdCallback?.invoke()
        )
    }

}
