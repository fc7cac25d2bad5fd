/*
 * Redeclares, as overrides, members of the interface in the redesign.widgetnewbalance package,
 * adding no members of its own, so implementations of this type satisfy that interface.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.mvp

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavController

interface IWidgetNewBalanceMenuItemView : redesign.widgetnewbalance.IWidgetNewBalanceMenuItemView {
    override val lifecycleObserver: LifecycleObserver
    override fun hideBalanceView()
    override fun initView(navController: NavController, callBack: (() -> Unit)?)
    override fun clickOnView()
}
