/*
 * Drives the navigation drawer screen's bottom menu and auth-related views, and delegates the
 * identity layout check and the balance controller to the two injected controllers. Bottom menu
 * slots are switched by plain visibility flips: the My Bets items, the Popular/Events pair against
 * the Line/Live pair, and the whole bar. Logout runs on the UI thread of a weakly held activity.
 * It clears basket, login and gib state and cancels the app socket, then refreshes the views.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.balanceController.IBalanceControllerWithBonus
import com.norlenor.android.norlenor.base.utils.gib.IGibManager
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Provider

/**
 * The activity comes as a Provider of a WeakReference, read on each logout. Once the activity is
 * collected, get() yields null and logOut does nothing.
 */
class NavigationViewVisibilityControllerImpl @Inject constructor(
    binding: ActivityNavigationDrawerBinding,
    private val navigationIdentVisibilityController: INavigationUserIdentVisibilityController,
    private val navigationBalanceController: INavigationBalanceController,
    private var gibManager: IGibManager,
    private val weakReferenceActivity: Provider<WeakReference<AppCompatActivity>>
) : NavigationDrawerViews(binding), INavigationViewVisibilityController {

    override fun showUserNotAuthorizedState() {
        navigationIdentVisibilityController.checkVisibleAuthIdentLayout()
        showHideMyBetsMenu(false)
    }

    /**
     * Container, label and icon are switched together, so no part of the My Bets slot is left
     * visible alone.
     */
    override fun showHideMyBetsMenu(isNeedShow: Boolean) {
        bottomNavigationMyBets.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationTvMyBets.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationIvMyBets.visibility = if (isNeedShow) View.VISIBLE else View.GONE
    }

    /**
     * The two slot pairs are mutually exclusive: true shows Popular and Events and hides Line and
     * Live, and false does the reverse.
     */
    override fun setupUnionOfLineAndLiveScreensInBottomMenu(isNeedShow: Boolean) {
        bottomNavigationPopular.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationTvPopular.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationIvPopular.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationEvents.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationTvEvents.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationIvEvents.visibility = if (isNeedShow) View.VISIBLE else View.GONE

        bottomNavigationLine.visibility = if (!isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationTvLine.visibility = if (!isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationIvLine.visibility = if (!isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationLive.visibility = if (!isNeedShow) View.VISIBLE else View.GONE
        bottomNavigationTvLive.visibility = if (!isNeedShow) View.VISIBLE else View.GONE
        // Inverted form of the same rule: GONE when isNeedShow is true and VISIBLE otherwise,
        // matching its neighbours.
        bottomNavigationIvLive.visibility = if (isNeedShow) View.GONE else View.VISIBLE
    }

    /**
     * Performs no condition check: it always shows the menu item with its icon and label and sets
     * the sandwich icon to the colored back-menu drawable.
     */
    override fun checkSegmentVisibility() {
        bottomNavigationMenu.visibility = View.VISIBLE
        ivBottomNavigationMenu.visibility = View.VISIBLE
        tvBottomNavigationMenu.visibility = View.VISIBLE
        val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_back_menu_colored)
        ivSandwich.setImageDrawable(drawable)
    }

    override fun onPause() {
    }

    /**
     * All steps run together on the UI thread, so the view refresh near the end runs after
     * LoginController.logOut has already run.
     */
    override fun logOut() {
        weakReferenceActivity.get().get()?.runOnUiThread {
            BasketController.betAfterAuthItem = null
            BasketController.mIsLive = null
            LoginController.logOut()
            // Clears the gib user id for the user_id key and the gib session id before the socket
            // is cancelled.
            gibManager.setEmptyUserID("user_id")
            gibManager.setEmptyGibSessionID()
            TortaVanApp.appSocketManager.socketCancel()
            checkVisibleAuthIdentLayout()
            showHideMyBetsMenu(false)
            LoginController.isPinAndBioAuthorizationActivated = false
            LoginController.isBiometricAuthorizationActivated = false
        }
    }

    /**
     * Taken once from the binding at construction, so every VIP notification reuses the same
     * widget.
     */
    private val vipCustomWidget: VipCustomWidget = binding.vipCustomWidget

    override fun showVipNotification(vipSocketResponse: VipSocketResponse) {
        // Socket callbacks may arrive off the main thread, and views must be touched on it.
        Handler(context.mainLooper).post {
            showVipCustomWidget(vipSocketResponse)
        }
    }

    private fun showVipCustomWidget(vipSocketResponse: VipSocketResponse) {
        // The widget of the activity's layout shows the message; a tap on it navigates with the
        // activity's NavController.
        vipCustomWidget.show(vipSocketResponse, NavigationDrawerActivity.activity?.get()?.getNavigatorController())
    }

    /**
     * Hides or shows the bar's root as a whole and leaves each item's own visibility untouched.
     */
    override fun hideBottomNavigationView() {
        bottomNavigationViewBinding.root.visibility = View.GONE
    }

    override fun showBottomNavigationView() {
        bottomNavigationViewBinding.root.visibility = View.VISIBLE
    }

    /**
     * This member and the next only forward to the injected controllers.
     */
    override fun checkVisibleAuthIdentLayout() {
        navigationIdentVisibilityController.checkVisibleAuthIdentLayout()
    }

    override fun initBalanceController(): IBalanceControllerWithBonus {
        return navigationBalanceController.initBalanceController()
    }
}
