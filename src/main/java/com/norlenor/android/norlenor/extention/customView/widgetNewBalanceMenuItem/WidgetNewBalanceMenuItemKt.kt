/*
 * When the global balance feature flag is on, finds the balance action view in a menu, initialises
 * it and ties its observer to the given lifecycle. It returns that view, or null when the flag is
 * off or the view does not implement the interface.
 */
@file:JvmName("WidgetNewBalanceMenuItemKt")

package com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem

import android.view.Menu
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.mvp.IWidgetNewBalanceMenuItemView

fun Menu.initBalanceWidgetMenuItem(
    lifecycle: Lifecycle,
    navController: NavController,
    callBack: (()->Unit)? = null
): IWidgetNewBalanceMenuItemView?{
    var widgetBalance: IWidgetNewBalanceMenuItemView? = null
    if(FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled()){
        val menuItem = findItem(R.id.menu_balance)
        val view = menuItem?.actionView as? FrameLayout
        (menuItem?.actionView as? IWidgetNewBalanceMenuItemView)?.let {
            it.initView(navController, callBack)
            it.lifecycleObserver.let(lifecycle::addObserver)
            widgetBalance = it
        }
        // The listener is set on the FrameLayout even if the view does not implement the
        // interface; widgetBalance is then null and taps do nothing.
        view?.setOnClickListener{
            widgetBalance?.clickOnView()
        }
    }
    return widgetBalance
}
