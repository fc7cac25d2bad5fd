/*
 * Combines the balance and identity-layout contracts with the bottom menu, logout, VIP
 * notification and pause calls, so the navigation drawer screen can drive all of them through one
 * interface.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController

import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse

interface INavigationViewVisibilityController : INavigationBalanceController, INavigationUserIdentVisibilityController {
    fun showUserNotAuthorizedState()
    fun setupUnionOfLineAndLiveScreensInBottomMenu(isNeedShow: Boolean)
    fun checkSegmentVisibility()
    fun hideBottomNavigationView()
    fun showBottomNavigationView()
    fun logOut()
    fun showHideMyBetsMenu(isNeedShow: Boolean)
    fun showVipNotification(vipSocketResponse: VipSocketResponse)
    fun onPause()
}
