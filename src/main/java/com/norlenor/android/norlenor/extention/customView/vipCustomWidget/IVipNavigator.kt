/*
 * Action run when a VIP popup is tapped; VipNavigator implements it.
 */
package com.norlenor.android.norlenor.extention.customView.vipCustomWidget

interface IVipNavigator {
    fun navigateToScreen()
}
