/*
 * Lets code outside the app drive the toolbar balance widget through this interface alone.
 */
package redesign.widgetnewbalance

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavController

/**
 * The balance widget of a toolbar menu, as the screens below the app see it; the app's
 * WidgetNewBalanceMenuItem implements it.
 */
interface IWidgetNewBalanceMenuItemView {
    val lifecycleObserver: LifecycleObserver
    fun hideBalanceView()
    fun initView(navController: NavController, callBack: (() -> Unit)? = null)
    fun clickOnView()
}
