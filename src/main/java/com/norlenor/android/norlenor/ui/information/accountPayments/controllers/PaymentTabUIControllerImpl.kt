/*
 * Drives one payments tab through its presenter. onViewCreated wires the list adapter and the
 * apply button. loadData then picks the deposit or withdrawal direction, resets any choice and
 * asks the presenter for systems. The presenter answers through accountReplenishmentUploaded,
 * accountReplenishmentUploadedFailed or accountBlocked, each of which hides the loading view
 * first. The adapter's selection callback and the apply button share chosenPaymentSystem and
 * isOut, so a click navigates with whatever the latest load and selection left there.
 * setNavController must have been called before the button is pressed, because
 * navigationController is lateinit.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.jsonparsers.JsonElementErrorParserWithType
import com.norlenor.android.norlenor.databinding.FragmentAccountPaymentsPsLayoutBinding
import com.norlenor.android.norlenor.network.response.AccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.ui.information.accountPayments.model.RequiredAmount
import com.norlenor.android.norlenor.ui.information.accountPayments.presentation.PaymentSystemsAdapter
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment
import com.norlenor.android.norlenor.ui.information.accountReplenishment.CustomButtonFieldRemoveButtonValidateChecker
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController
import com.tortavan.modules.celebrity.globalerrorimpl.base.IGlobalErrorMessageParser
import javax.inject.Inject

/**
 * Deposit and withdrawal tab: loads the payment systems for the chosen direction, shows them in a
 * list and opens the chosen system's form when the apply button is pressed.
 */
class PaymentTabUIControllerImpl @Inject constructor(
    override var presenter: IAccountReplenishmentPresenter,
    private val removeButtonValidateChecker: CustomButtonFieldRemoveButtonValidateChecker,
    private val jsonElementErrorParser: JsonElementErrorParserWithType<Any>,
    private val globalErrorMessageParser: IGlobalErrorMessageParser,
    private val amount: RequiredAmount
) : TabControllerImpl(), PaymentTabUIController {

    /**
     * Cleared in onDestroy, and every access goes through safe calls, so presenter callbacks
     * arriving after destroy touch no views.
     */
    private var binding: FragmentAccountPaymentsPsLayoutBinding? = null
    private val adapter = PaymentSystemsAdapter()
    /**
     * Written only by loadData and read by the click listener, which uses it to choose between the
     * out and in form screens.
     */
    private var isOut = false
    /**
     * Kept until the first non-empty list arrives, then cleared.
     */
    private var selectedPaymentSystemName: String? = null
    /**
     * Null means nothing is chosen, and the apply button is kept hidden in that state.
     */
    private var chosenPaymentSystem: AccountReplenishmentResponse? = null

    override fun onViewCreated(paymentsLayout: FragmentAccountPaymentsPsLayoutBinding?) {
        binding = paymentsLayout
        // Attached before any load so that the presenter's result callbacks reach this controller.
        presenter.attachView(this)
        paymentsLayout?.rvPaymentSystems?.layoutManager = LinearLayoutManager(paymentsLayout?.root?.context)
        paymentsLayout?.rvPaymentSystems?.adapter = adapter
        // A null system clears the choice, empties the name text and hides the apply button; a
        // non-null one shows the button.
        adapter.setPaymentSystemCallback { _, paymentSystem ->
            chosenPaymentSystem = paymentSystem
            binding?.tvPaymentSystemName?.text = paymentSystem?.name.orEmpty()
            binding?.btnApply?.isVisible = paymentSystem != null
        }
        // Stays hidden until the adapter reports a chosen system.
        paymentsLayout?.btnApply?.isVisible = false
        paymentsLayout?.btnApply?.setOnClickListener {
            // Does nothing when no system is chosen. The bundle carries both the system and the
            // direction to the form screen.
            chosenPaymentSystem?.let { paymentSystem ->
                navigationController.navigate(
                    if (isOut) R.id.ACCOUNT_REPLENISHMENT_SYSTEM_OUT_SCREEN
                    else R.id.ACCOUNT_REPLENISHMENT_SYSTEM_IN_SCREEN,
                    AccountReplenishmentSystemFragment.getDataBundle(paymentSystem, isOut)
                )
            }
        }
    }

    /**
     * The balance in the navigation header is refreshed, since a payment made on the form screen
     * changes it.
     */
    override fun onResume(loginViewController: INavigationLoginViewController?) {
        loginViewController?.updateUserInfo()
    }

    override fun loadData(paymentPrefix: String) {
        // Only the exact string "out" selects withdrawal; any other prefix, such as "in" or "",
        // loads deposit systems.
        isOut = paymentPrefix == "out"
        // Dropping the old choice keeps the apply button from opening a system that belongs to the
        // previous direction's list.
        chosenPaymentSystem = null
        adapter.clear()
        binding?.btnApply?.isVisible = false
        // The loading view shown here is hidden again by whichever of the three presenter results
        // comes back.
        controllerLoadingListener?.showLoadingView(R.id.paymentsContainer)
        if (isOut) presenter.getAccountOutCash() else presenter.getAccountReplenishment()
    }

    override fun setSelectedPaymentSystem(paymentSystem: String?) {
        selectedPaymentSystemName = paymentSystem
    }

    override fun hideCurrentUI() {
        adapter.clear()
        binding?.btnApply?.isVisible = false
    }

    override fun accountReplenishmentUploaded(items: List<AccountReplenishmentResponse>?) {
        controllerLoadingListener?.hideLoadingView()
        // For both null and empty lists, the no-event message is shown in the error container, and
        // the list container is neither shown nor filled.
        if (items.isNullOrEmpty()) {
            controllerErrorListener?.showErrorContainer(
                message = binding?.root?.context?.getString(R.string.replenishment_no_event)
            )
            return
        }
        controllerLoadingListener?.showControllerContainer(R.id.paymentsContainer)
        adapter.addAll(items)
        // A system named in the screen's arguments is chosen once, on the first list shown.
        selectedPaymentSystemName?.let { name ->
            adapter.selectPaymentSystem(-1, name)
            // Because the name is cleared here, later reloads, for example after switching
            // direction, do not select it again.
            selectedPaymentSystemName = null
        }
    }

    override fun accountReplenishmentUploadedFailed(message: String?) {
        controllerLoadingListener?.hideLoadingView()
        // A load failure goes to the global error display with the presenter's message as given.
        controllerErrorListener?.showGlobalError(message)
    }

    override fun accountBlocked(msg: String?, msgDescr: String?) {
        controllerLoadingListener?.hideLoadingView()
        // A blocked account is shown in the error container with a title and description, not as a
        // global error.
        controllerErrorListener?.showErrorContainer(title = msg, message = msgDescr)
    }

    override fun getLoadingView(): View? = binding?.loadPSProgressBar

    override fun getNavigationParent(): NavController = navigationController

    override fun onDestroy(owner: LifecycleOwner) {
        // The presenter is detached before the binding is dropped, and then the base class clears
        // its listeners.
        presenter.onDestroyView()
        binding = null
        // Names TabControllerImpl explicitly so that its listener cleanup is the implementation
        // that runs.
        super<TabControllerImpl>.onDestroy(owner)
    }
}

// True when the response has exactly one row and that row holds a static text item
private fun AccountReplenishmentSystemResponse.isStaticText(): Boolean =
    this.ROWS?.singleOrNull()?.ITEMS?.any { it.TYPE == "STATIC_TEXT" } == true
