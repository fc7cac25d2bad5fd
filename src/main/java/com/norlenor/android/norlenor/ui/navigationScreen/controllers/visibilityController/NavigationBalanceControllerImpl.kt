/*
 * Wraps one BalanceController and attaches hide and show callbacks to it when it is initialized.
 * Each callback logs a tap event through the activity's static analytics instance. Logging happens
 * only when the current user's reg_st equals 5. For any other value, or a null user, the callbacks
 * do nothing, and a null analytics instance also skips the log.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController

import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.base.utils.balanceController.IBalanceControllerWithBonus
import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews

import javax.inject.Inject

import java.util.HashMap

class NavigationBalanceControllerImpl @Inject constructor(
    val binding: ActivityNavigationDrawerBinding
) : NavigationDrawerViews(binding), INavigationBalanceController {

    /**
     * Created once with this object, so every call to initBalanceController returns the same
     * instance.
     */
    private val balanceController: IBalanceControllerWithBonus = BalanceController()

    override fun initBalanceController() : IBalanceControllerWithBonus {
        balanceController.onHideBalanceCallback {
            if (LoginController.user?.reg_st == 5) {
                val param = HashMap<String, String>()
                param["side_bar_menu_balance_hide_show"] = "hide_balance"
                NavigationDrawerActivity.mFirebaseAnalytics?.logTapContentEvent(param)
            }
        }
        // Same check as the hide callback; only the logged value, show_balance, differs.
        balanceController.onShowBalanceCallback {
            if (LoginController.user?.reg_st == 5) {
                val param = HashMap<String, String>()
                param["side_bar_menu_balance_hide_show"] = "show_balance"
                NavigationDrawerActivity.mFirebaseAnalytics?.logTapContentEvent(param)
            }
        }
        return balanceController
    }


}
