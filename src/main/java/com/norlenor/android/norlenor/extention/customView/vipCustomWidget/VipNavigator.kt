/*
 * Chooses where a tapped VIP popup leads, and does nothing unless LoginController reports an
 * authorized user, or when navController is null. Cancelled, approved and sent statuses open the
 * bet history screen with the response as arguments. Partial approval opens the basket screen; if
 * the basket is already the current destination, it instead hands the response to the live basket
 * fragment rather than navigating there again. Other statuses do nothing.
 */
package com.norlenor.android.norlenor.extention.customView.vipCustomWidget

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.network.response.VipSocketStatus
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.basket.BasketFragment
import com.norlenor.android.norlenor.ui.currentBet.CurrentBetFragment

class VipNavigator(
    private val vipSocketResponse: VipSocketResponse,
    private val navController: NavController?,
) : IVipNavigator {

    override fun navigateToScreen() {
        if (LoginController.isAuthorized()) {
            val status = vipSocketResponse.status
            if (status == VipSocketStatus.CANCEL.status ||
                status == VipSocketStatus.APPROVE.status ||
                status == VipSocketStatus.SENT.status) {
                navController?.navigate(R.id.BET_HISTORY_SCREEN,
                    CurrentBetFragment.putDataToFragment(vipSocketResponse))
            } else if (status == VipSocketStatus.PARTIAL_APPROVAL.status) {
                val id = navController?.currentBackStackEntry?.destination?.id
                if (id != R.id.BASKET_SCREEN) {
                    navController?.navigate(R.id.BASKET_SCREEN,
                        BasketFragment.putDataToFragment(vipSocketResponse))
                } else {
                    // The fragment is held weakly, so if it has already been collected nothing
                    // happens.
                    val fragment = BasketFragment.weakReferenceOnFragment?.get()
                    fragment?.let {
                        fragment.navigateFromVipNotificationOrCurrentBet(vipSocketResponse)
                    }
                }
            }
        }
    }
}
