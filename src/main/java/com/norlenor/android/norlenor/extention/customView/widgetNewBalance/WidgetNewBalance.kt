/*
 * Builds a bottom-sheet dialog with three balance actions: showing or hiding the balance, going to
 * deposit, and going to withdraw. The constructor inflates the layout, finds the child views, sets
 * the fixed icons and labels, and wires the click handlers before the view is attached to the
 * dialog. show() redraws the show/hide row from the shared BalanceController flag, so the row
 * matches changes made elsewhere. Each action logs a tap event when an analytics instance exists,
 * and the deposit and withdraw actions close the sheet before navigating.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewBalance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.norlenor.android.norlenor.extention.customView.widgetNewBalance.mvp.IWidgetNewBalanceView
import com.norlenor.android.norlenor.extention.setDrawableWithChangedColor
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * navController may be null; then deposit and withdraw taps close the sheet without navigating.
 */
class WidgetNewBalance(layoutInflater: LayoutInflater, private val navController: NavController?) :
    IWidgetNewBalanceView {

    private var ivDialogWidgetNewBalanceHideShowBalanceImage:
            AppCompatImageView? = null
    private var ivDialogWidgetNewBalanceDeposit: AppCompatImageView? = null
    private var ivDialogWidgetNewBalanceWithdraw: AppCompatImageView? = null

    private var tvDialogWidgetNewBalanceHideShowBalance: AppCompatTextView? = null
    private var tvDialogWidgetNewBalanceDeposit: AppCompatTextView? = null
    private var tvDialogWidgetNewBalanceWithdraw: AppCompatTextView? = null
    private var btnDialogWidgetNewBalanceCancelButton: AppCompatTextView? = null

    private val layout = R.layout.dialog_widget_new_balance
    private var view: View? = null
    private var context: Context? = null

    private var bottomSheetDialog: BottomSheetDialog? = null

    init {
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // against any parent here.
        view = layoutInflater.inflate(layout, null)
        context = view?.context
        // The dialog is built only when a context exists; every later dialog call is null-safe, so
        // without one show and hide do nothing.
        context?.let { bottomSheetDialog = BottomSheetDialog(it) }
        // viewMatching must run first, because the two following calls read the view fields it
        // assigns.
        viewMatching()
        initDefaultValuesInViews()
        setOnClickListenersForViews()

        // With skipCollapsed set, dragging the sheet down dismisses it instead of stopping at the
        // peek height.
        bottomSheetDialog?.behavior?.skipCollapsed = true

        view?.let { bottomSheetDialog?.setContentView(it) }
    }

    override fun show() {
        setValuesInViews()
        // Setting the state to expanded before showing makes the sheet open at full height.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog?.show()
    }

    override fun hide() {
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetDialog?.dismiss()
    }

    /**
     * The icon and label name the action a tap would take: while the balance is showing, the row
     * offers hiding it with the visibility-off icon, and the reverse when it is hidden.
     */
    private fun setValuesInViews() {
        val icon = if (BalanceController.isBalanceShowing) R.drawable.ic_visibility_off
        else R.drawable.ic_visibility
        val balanceText = if (BalanceController.isBalanceShowing)
            R.string.dialog_widget_new_balance_hide_balance_text
        else R.string.dialog_widget_new_balance_show_balance_text

        ivDialogWidgetNewBalanceHideShowBalanceImage?.setDrawableWithChangedColor(
            icon, R.color.champTitleColor
        )
        tvDialogWidgetNewBalanceHideShowBalance?.text = context?.getString(balanceText)
    }

    /**
     * These labels and icons never depend on the balance flag, so they are set once here and are
     * not refreshed on show.
     */
    private fun initDefaultValuesInViews() {
        ivDialogWidgetNewBalanceDeposit?.setDrawableWithChangedColor(
            R.drawable.ic_money_in, R.color.champTitleColor
        )
        ivDialogWidgetNewBalanceWithdraw?.setDrawableWithChangedColor(
            R.drawable.ic_money_out, R.color.champTitleColor
        )

        tvDialogWidgetNewBalanceDeposit?.text =
            context?.getString(R.string.dialog_widget_new_balance_add_balance)
        tvDialogWidgetNewBalanceWithdraw?.text =
            context?.getString(R.string.dialog_widget_new_balance_withdraw)

        btnDialogWidgetNewBalanceCancelButton?.text =
            context?.getString(R.string.dialog_widget_new_balance_text_btn)
    }

    /**
     * Each lookup leaves its field null if the id is absent, and every later use is null-safe, so
     * a missing view is skipped.
     */
    private fun viewMatching() {
        ivDialogWidgetNewBalanceHideShowBalanceImage = view?.findViewById(
            R.id.ivDialogWidgetNewBalanceHideShowBalanceImage
        )
        ivDialogWidgetNewBalanceDeposit = view?.findViewById(R.id.ivDialogWidgetNewBalanceDeposit)
        ivDialogWidgetNewBalanceWithdraw = view?.findViewById(R.id.ivDialogWidgetNewBalanceWithdraw)

        tvDialogWidgetNewBalanceHideShowBalance = view?.findViewById(
            R.id.tvDialogWidgetNewBalanceHideShowBalance
        )
        tvDialogWidgetNewBalanceDeposit = view?.findViewById(R.id.tvDialogWidgetNewBalanceDeposit)
        tvDialogWidgetNewBalanceWithdraw = view?.findViewById(R.id.tvDialogWidgetNewBalanceWithdraw)

        btnDialogWidgetNewBalanceCancelButton = view?.findViewById(
            R.id.btnDialogWidgetNewBalanceCancelButton
        )
    }

    private fun setOnClickListenersForViews() {
        tvDialogWidgetNewBalanceHideShowBalance?.setOnClickListener {
            // The logged value is the state the tap moves to: if the balance is hidden, a tap logs
            // "show_balance". It is computed before the flag flips below.
            val text = if (!BalanceController.isBalanceShowing) "show_balance" else "hide_balance"
            val params = HashMap<String, String>().apply {
                put("bottom_sheet_balance_item_hide_show", text)
            }
            NavigationDrawerActivity.mFirebaseAnalytics?.let { firebase ->
                logTapContentEvent(
                    firebase,
                    params
                )
            }
            // Flips the shared flag and redraws the row in place; the sheet stays open.
            BalanceController.isBalanceShowing = !BalanceController.isBalanceShowing
            setValuesInViews()
        }

        tvDialogWidgetNewBalanceDeposit?.setOnClickListener {
            val params = HashMap<String, String>().apply {
                put("bottom_sheet_balance_item_deposit", "count")
            }
            NavigationDrawerActivity.mFirebaseAnalytics?.let { firebase ->
                logTapContentEvent(
                    firebase,
                    params
                )
            }
            // The sheet is dismissed before navigating.
            hide()
            navigateToDeposit()
        }

        tvDialogWidgetNewBalanceWithdraw?.setOnClickListener {
            val params = HashMap<String, String>().apply {
                put("bottom_sheet_balance_item_withdraw", "count")
            }
            NavigationDrawerActivity.mFirebaseAnalytics?.let { firebase ->
                logTapContentEvent(
                    firebase,
                    params
                )
            }
            hide()
            navigateToWithdraw()
        }

        // Cancel only dismisses the sheet and logs nothing.
        btnDialogWidgetNewBalanceCancelButton?.setOnClickListener {
            hide()
        }
    }

    /**
     * Passes the deposit destination from NavigationScreenItemsInfo to the nav controller, if one
     * was given.
     */
    private fun navigateToDeposit() {
        val screen = NavigationScreenItemsInfo.accountReplenishmentScreen
        navController?.navigate(screen)
    }

    /**
     * Same as navigateToDeposit, with the withdraw destination.
     */
    private fun navigateToWithdraw() {
        val screen = NavigationScreenItemsInfo.accountReplenishmentOutScreen
        navController?.navigate(screen)
    }

}
