/*
 * Serves as the betslip presenter's view inside the navigation drawer activity. It opens betslip
 * dialogs and bottom sheets through the activity's fragment manager, and it passes betslip
 * visibility changes on to the fragments hosted by the nav fragment. As a lifecycle observer it
 * wires everything up in onCreate and detaches from the presenter in onDestroy. The activity and
 * the binding are read through their Providers on every access rather than cached. Big bottom
 * sheets are capped to the screen area below the action bar and status bar.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.os.Build
import android.widget.ProgressBar

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.di.activity.ActivityScope
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.BetslipResultView
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.AddCombinationOutcomeErrorDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.AddToCombinationOutcomeErrorDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.AddVipErrorWithMessageDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.AddVipLoadingDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.ClearBetslipAndAddVipDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.ClearBetslipDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.CommonAddVipErrorDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.showDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.MaximumOfOutcomesCountForBetslipDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.SaveBetslipSettingsErrorDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipResultsUiState
import com.norlenor.android.norlenor.ui.betslip.presentation.view.BetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.view.betslipAvailableScreens
import com.norlenor.android.norlenor.ui.freebets.presentation.navigator.FreebetsSelectionListBottomSheetNavigator
import com.norlenor.android.norlenor.ui.freebets.presentation.navigator.ParcelableCheckedType

import javax.inject.Inject
import javax.inject.Provider

import redesign.betslip.betslipMini.IBetslipMiniOuterView

/**
 * Scoped to one activity. onCreate and onDestroy only run once this instance is added as an
 * observer to a lifecycle.
 */
@ActivityScope
class BetslipUnifyingController @Inject constructor(
    override var presenter: BetslipPresenter,
    private val navigationDrawerActivity: Provider<NavigationDrawerActivity>,
    private val binding: Provider<ActivityNavigationDrawerBinding>
) : DefaultLifecycleObserver, BetslipView {

    /**
     * Read from the binding on each access, so it points at whatever binding the Provider
     * currently returns.
     */
    override val miniBetslip: IBetslipMiniOuterView
        get() = binding.get().incAppBarNavigationDrawerId.fullBetslip

    /**
     * Looked up again on every call, so dialogs go to the activity's current support fragment
     * manager.
     */
    private val fragmentManager: FragmentManager
        get() = navigationDrawerActivity.get().supportFragmentManager

    /**
     * The order matters: initBetslipView needs the NavController and the mini betslip, and
     * onViewInitFinished runs only after attachView, so the presenter can call back into this
     * view.
     */
    override fun onCreate(owner: LifecycleOwner) {
        presenter.subscribeToNeedToHideTheBetslip()
        initBetslipView()
        presenter.attachView(this)
        presenter.onViewInitFinished()
    }

    /**
     * Pairs with attachView in onCreate, so the presenter stops calling this view after the
     * lifecycle is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        presenter.detachView(this)
    }

    /**
     * The !! throws if the activity has no navigatorController yet, so onCreate requires it to be
     * set before then.
     */
    override fun getNavigationParent(): NavController {
        return navigationDrawerActivity.get().navigatorController!!
    }

    override fun showBigBetslip() {
        // calculateBetslipMaxHeight may return null when the layout has no usable height, and the
        // null is passed on to the sheet.
        fragmentManager.showDialogFragment(
            BigBetslipView.getInstance(calculateBetslipMaxHeight()), "Betslip_View"
        )
    }

    override fun showFreebetsSelectionList(parcelableCheckedType: ParcelableCheckedType) {
        FreebetsSelectionListBottomSheetNavigator.open(fragmentManager, parcelableCheckedType)
    }

    override fun showClearBetslipDialog() {
        // This overload receives a lambda that builds the dialog, unlike the calls below that pass
        // an instance directly.
        fragmentManager.showDialogFragment({
            ClearBetslipDialogFragment().apply {
                setOnAcceptButtonOnClickCallback {
                    // The qualified this is needed because inside apply `this` is the dialog. The
                    // accept button asks the presenter to clear immediately, passing true.
                    this@BetslipUnifyingController.presenter.onImmediateClearBetslip(true)
                }
            }
        }, "Clear_Betslip_Dialog_Fragment")
    }

    override fun showSettingsErrorDialog() {
        fragmentManager.showDialogFragment(
            SaveBetslipSettingsErrorDialogFragment(),
            "Save_Betslip_Settings_Error_Dialog_Fragment"
        )
    }

    override fun showBetLimitDialog() {
        fragmentManager.showDialogFragment(
            MaximumOfOutcomesCountForBetslipDialogFragment(),
            "Maximum_Of_Outcomes_Count_For_Betslip_Dialog_Fragment"
        )
    }

    override fun showAddVipDialog(vipBetId: Long) {
        fragmentManager.showDialogFragment({
            ClearBetslipAndAddVipDialogFragment().apply {
                setOnAcceptButtonOnClickCallback {
                    // vipBetId is captured by the lambda, so the accept button adds the VIP bet
                    // the dialog was opened for.
                    this@BetslipUnifyingController.presenter.addVipBetToBetslip(vipBetId, true)
                }
            }
        }, "Clear_Betslip_And_Add_Vip_Dialog_Fragment")
    }

    override fun showAddVipDialogError(message : String) {
        fragmentManager.showDialogFragment(
            AddVipErrorWithMessageDialogFragment.getInstance(message),
            "Add_Vip_Error_With_Message_Dialog_Fragment"
        )
    }

    override fun showAddCombinationOutcomeErrorDialog(attemptReAddOutcomeToBetslip: () -> Unit, cancelCallback: () -> Unit) {
        fragmentManager.showDialogFragment({
            AddCombinationOutcomeErrorDialogFragment().apply {
                // The caller's lambdas are wired straight to the dialog buttons, so the retry and
                // cancel behaviour is decided by the presenter, not here.
                setOnAcceptButtonOnClickCallback(attemptReAddOutcomeToBetslip)
                setOnCancelButtonOnClickCallback(cancelCallback)
            }
        }, "Add_Combination_Outcome_Error_Dialog_Fragment")
    }

    override fun showAddToCombinationOutcomeErrorDialog(
        attemptReAddOutcomeToBetslip: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        fragmentManager.showDialogFragment({
            AddToCombinationOutcomeErrorDialogFragment().apply {
                setOnAcceptButtonOnClickCallback(attemptReAddOutcomeToBetslip)
                setOnCancelButtonOnClickCallback(cancelCallback)
            }
        }, "Add_To_Combination_Outcome_Error_Dialog_Fragment")
    }

    override fun showAddVipCommonDialogError() {
        fragmentManager.showDialogFragment(
            CommonAddVipErrorDialogFragment(),
            "Common_Add_Vip_Error_Dialog_Fragment"
        )
    }

    override fun showAddVipLoadingDialog() {
        // The tag must match the one hideAddVipLoadingDialog searches for, or the loading dialog
        // can never be dismissed.
        fragmentManager.showDialogFragment(AddVipLoadingDialogFragment(), "Add_Vip_Loading_Dialog_Fragment")
    }

    /**
     * Returns without error if no fragment has the tag or it isn't a DialogFragment.
     * dismissAllowingStateLoss lets the dismiss go through even after the activity has saved its
     * state.
     */
    override fun hideAddVipLoadingDialog() {
        val dialog =
            fragmentManager.findFragmentByTag("Add_Vip_Loading_Dialog_Fragment") as? DialogFragment
                ?: return
        dialog.dismissAllowingStateLoss()
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        // Any null in the chain (no nav fragment, for instance) makes this a no-op. Only child
        // fragments that implement BetslipUpdateListenerView are notified.
        navigationDrawerActivity.get().navFragment?.childFragmentManager?.fragments?.let {
            for (item in it) {
                if (item is BetslipUpdateListenerView) item.updateOutcomeViewItemsStateAfterRemoving()
            }
        }
    }

    override fun updateViewAfterBetslipShowing() {
        // Same traversal as above, but it targets fragments implementing
        // MiniBetslipVisibilityListener.
        navigationDrawerActivity.get().navFragment?.childFragmentManager?.fragments?.let {
            for (item in it) {
                if (item is MiniBetslipVisibilityListener) item.updateViewAfterBetslipShowing()
            }
        }
    }

    override fun updateViewAfterBetslipGone() {
        navigationDrawerActivity.get().navFragment?.childFragmentManager?.fragments?.let {
            for (item in it) {
                if (item is MiniBetslipVisibilityListener) item.updateViewAfterBetslipGone()
            }
        }
    }

    /**
     * Pure pass-through to the presenter. The destination listener below reaches the presenter
     * directly instead.
     */
    override fun isNeedToHideTheBetslip(isNeedToHide: Boolean) {
        presenter.isNeedToHideTheBetslip(isNeedToHide)
    }

    override fun subscribeToNeedToHideTheBetslip() {
        presenter.subscribeToNeedToHideTheBetslip()
    }

    /**
     * This controller supplies no loading view.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun showResulDialog(betslipResultsUiState: BetslipResultsUiState) {
        // Uses the same height cap as the big betslip, so the result sheet is limited to the same
        // area.
        fragmentManager.showDialogFragment(BetslipResultView.getInstance(calculateBetslipMaxHeight(), betslipResultsUiState), "Betslip_Result_View")
    }

    private fun initBetslipView() {
        initDestinationChangeBetslipActionInvoker()
        // A tap on the mini betslip opens the big sheet first and then informs the presenter.
        miniBetslip.onBetslipMiniClick {
            showBigBetslip()
            presenter.onBetslipMiniClick()
        }
    }

    private fun initDestinationChangeBetslipActionInvoker() {
        // NavController also runs the listener at once for the current destination when one
        // exists, so the betslip visibility is set right after onCreate as well as on every later
        // navigation.
        getNavigationParent().addOnDestinationChangedListener { _, destination, _ ->
            if (betslipAvailableScreens.contains(destination.id)) {
                presenter.isNeedToHideTheBetslip(false)
            } else {
                presenter.isNeedToHideTheBetslip(true)
            }
        }
    }

    // Root height minus action bar and status bar; null when the result is not positive.
    private fun calculateBetslipMaxHeight(): Int? {
        val mainConstraintLayout = navigationDrawerActivity.get().binding.root
        val actionBarHeight = navigationDrawerActivity.get().supportActionBar?.height ?: 0
        // On API 30 and above, getInsetsIgnoringVisibility counts the status bar height even while
        // the bar is hidden. Older versions fall back to stableInsetTop. A missing window or
        // insets counts as 0.
        val statusBarMeasuredHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            navigationDrawerActivity.get().window
                ?.decorView
                ?.rootWindowInsets
                ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        } else {
            navigationDrawerActivity.get().window
                ?.decorView
                ?.rootWindowInsets
                ?.stableInsetTop ?: 0
        }
        // For example, a root of 2000 px with a 150 px action bar and an 80 px status bar gives
        // 1770. A root that hasn't been laid out yet has height 0, which makes the result
        // negative.
        val resultHeight = mainConstraintLayout.height - actionBarHeight - statusBarMeasuredHeight
        return if (resultHeight > 0) resultHeight else {
            // A non-positive height is reported to the server and the caller gets null.
            ErrorLogger.recordExceptionToServer(Exception("Calculated bottom sheet height is less or equals 0"))
            null
        }
    }
}
