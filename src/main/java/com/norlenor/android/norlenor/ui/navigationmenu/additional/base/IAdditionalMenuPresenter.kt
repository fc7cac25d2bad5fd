/*
 * The fragment uses this contract to get a ready-to-show stroke list for each menu type, and to
 * register itself between attach and detach.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.base

import android.content.Context
import androidx.navigation.NavController
import redesign.listItems.IStrokeData

interface IAdditionalMenuPresenter {
    fun provideMatchCenterItems(context: Context): List<IStrokeData>
    fun provideInfoItems(context: Context): List<IStrokeData>
    fun provideAccountHistoryItems(context: Context): List<IStrokeData>
    val navController: NavController?
    fun attachView(view: IAdditionalMenu)
    fun detachView(view: IAdditionalMenu)
}
