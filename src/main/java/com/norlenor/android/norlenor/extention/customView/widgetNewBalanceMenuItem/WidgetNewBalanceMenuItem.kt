/*
 * Menu-bar action view that shows the balance as text, either formatted or masked, depending on
 * the shared BalanceController.isBalanceShowing flag. Construction inflates the layout and finds
 * the text view. initView must then be called to build the balance widget, set the initial text
 * and register show, hide and update callbacks on this item's balance controller. A tap logs an
 * analytics event with the current destination label and opens the balance widget. The controller
 * is exposed as a lifecycle observer so the host can attach it to a lifecycle.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.base.utils.balanceController.IBalanceController
import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.norlenor.android.norlenor.extention.customView.widgetNewBalance.WidgetNewBalance
import com.norlenor.android.norlenor.extention.customView.widgetNewBalance.mvp.IWidgetNewBalanceView
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.mvp.IWidgetNewBalanceMenuItemView
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

@SuppressLint("ViewConstructor")
class WidgetNewBalanceMenuItem : FrameLayout, IWidgetNewBalanceMenuItemView {

    private var layoutInflater: LayoutInflater? = null
    private var navController: NavController? = null
    private val layoutRes = R.layout.menu_item_new_balance
    private var inflatedView: View? = null
    private var tvMenuItemBalance: AppCompatTextView? = null

    private var widgetNewBalance: IWidgetNewBalanceView? = null

    /**
     * Each item creates its own controller instance, but the showing flag and the balance are read
     * from BalanceController's shared members.
     */
    private val balanceController: IBalanceController = BalanceController()

    constructor(context: Context) : super(context){
        initControl(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initControl(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initControl(context)
    }

    /**
     * All three constructors run this. Inflating with this as root attaches the layout inside this
     * FrameLayout, so tvMenuItemBalance can only be non-null after it runs.
     */
    private fun initControl(context: Context){
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflatedView = layoutInflater?.inflate(layoutRes, this)
        tvMenuItemBalance = inflatedView?.findViewById(R.id.tvMenuItemBalance)
    }

    override fun initView(navController: NavController, callBack: (() -> Unit)?) {
        this.navController = navController
        // If no inflater was obtained, this whole block is skipped and the item gets no widget,
        // listeners or callbacks.
        layoutInflater?.let { inflater ->
            widgetNewBalance = WidgetNewBalance(inflater, navController)
            tvMenuItemBalance?.setOnClickListener{
                this.clickOnView()
            }
            // Sets the text at once so it is correct before the first callback fires.
            if (BalanceController.isBalanceShowing) showBalance() else hideBalance()
            balanceController.onHideBalanceCallback{
                hideBalance()
                // callBack runs after hide and after show, but not on balance updates.
                callBack?.invoke()
            }
            balanceController.onShowBalanceCallback{
                showBalance()
                callBack?.invoke()
            }
            balanceController.onUpdateBalanceCallback{
                updateBalance(it)
            }
        }
    }

    override fun clickOnView(){
        // Falls back to "any_screen" when there is no current destination or it has no label.
        val screenName = navController?.currentDestination?.label?.toString() ?: "any_screen"
        val params = hashMapOf("tool_bar_menu_item_balance" to screenName)
        NavigationDrawerActivity.mFirebaseAnalytics?.let {
            logTapContentEvent(it, params)
        }
       widgetNewBalance?.show()
    }

    override val lifecycleObserver: LifecycleObserver get() = balanceController as LifecycleObserver

    private fun updateBalance(balance: Double){
        // Updates are ignored while the balance is masked; showBalance later reads
        // BalanceController.balance instead.
        if(BalanceController.isBalanceShowing){
            tvMenuItemBalance?.text = correctFormatBalanceText(balance)
        }
    }

    private fun correctFormatBalanceText(balance: Double) = LoginController.getSumWithCurrencyIco(TextFormatUtils.balanceMenuItemFormat(balance))

    override fun hideBalanceView() { widgetNewBalance?.hide() }

    private fun hideBalance() {
        // Fills LoginController.currencyIco into the hide_balance_menu_item_text resource, with
        // "***" used when context is null.
        val text = context?.getString(R.string.hide_balance_menu_item_text, LoginController.currencyIco) ?: "***"
        tvMenuItemBalance?.text = text
    }

    private fun showBalance(){
        tvMenuItemBalance?.text = correctFormatBalanceText(BalanceController.balance)
    }

}
