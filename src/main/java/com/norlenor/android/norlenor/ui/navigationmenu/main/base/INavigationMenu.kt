/*
 * View side of the navigation menu in an MVP split. It exposes the three callbacks the menu
 * entries use. Its presenter calls it to rebuild the menu and to show, hide or update the
 * freebets, bonus, alert and messages indicators.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.CheckForUpdateCallback
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.LogOutCallback
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback

interface INavigationMenu : IView<INavigationMenuPresenter> {

    val openScreenCallback: OpenScreenCallback
    val logOutCallback: LogOutCallback
    val checkForUpdateCallback: CheckForUpdateCallback

    /**
     * The flag matches the one the presenter's provideNavigationItems takes, so the menu can be
     * rebuilt for that identification state.
     */
    fun updateMenu(isFullyIdentifiedUser: Boolean)

    fun makeFreebetsVisible()
    fun makeFreebetsInvisible()
    /**
     * The freebets amount arrives as a number with a show flag, while updateBonusBalance receives
     * the bonus already as a string.
     */
    fun updateFreebetsBalance(freebetsAmount: Double, isBalanceShowing: Boolean)

    fun makeBonusVisible()
    fun makeBonusInvisible()
    fun updateBonusBalance(bonusBalance: String)
    fun showAlertNotificationIcon()

    fun hideAlertNotificationIcon()
    fun setMessagesIcon(iconValue: Int)

}
