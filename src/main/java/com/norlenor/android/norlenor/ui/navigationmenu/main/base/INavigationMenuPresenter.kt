/*
 * Presenter contract of the navigation menu. It checks authorization, freebets, bonus and
 * notification state, and pushes the results to the INavigationMenu view.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

import android.content.Context
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.ActionType
import redesign.listItems.IStrokeData

interface INavigationMenuPresenter :
    IPresenter<INavigationMenu, INavigationMenuModel> {

    fun initSubscription()
    fun checkUserNotAuthorized(): Boolean
    fun checkUserAuthorized(): Boolean
    fun checkFreebetsState(actionType: ActionType)
    fun checkBonusState(actionType: ActionType)

    fun isBalanceControllerStateChangeAvailable(): Boolean

    /**
     * Turns the menu for the given identification state into one mutable list of IStrokeData. A
     * Context is needed here, as in checkAlertNotificationIcon.
     */
    fun provideNavigationItems(isFullyIdentifiedUser: Boolean, context: Context): MutableList<IStrokeData>

    fun checkAlertNotificationIcon(context: Context)
    fun updateMessagesIcon()

}
