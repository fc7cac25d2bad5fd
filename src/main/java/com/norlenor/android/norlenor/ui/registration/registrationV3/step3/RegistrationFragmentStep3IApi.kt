/*
 * Runs the identification-method step of registration as the view half of an MVP pair. Injection
 * happens in onAttach. onViewCreated attaches the view, passes the new-registration flag and asks
 * for the method list. The presenter then pushes IdentificationMethodPageUIState values into
 * showUI, and most states show one of four blocks (content, progress bar, error block, retry
 * block) and wire their buttons back to the presenter, tracker or navigation. Per-method countdown
 * timers live in a map keyed by type id and are stopped when the view is destroyed. The
 * isExitConfirmed flag is reset on every state and set by error states or the cancel dialog, and
 * it decides whether back navigation is intercepted.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step3IapiBinding
import com.norlenor.android.norlenor.databinding.LayoutIdentificationMethodIapiBinding
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.toIdentTypeID
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.LoadingDocType
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenterIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentViewIApi
import com.norlenor.android.norlenor.ui.support.getSupportScreenId
import com.bumptech.glide.Glide
import javax.inject.Inject

class RegistrationFragmentStep3IApi : BaseRegistrationFragment(), IRegistrationStep3FragmentViewIApi {

    /**
     * Set in onCreateView and cleared in onDestroyView; every rendering method goes through
     * binding?.apply, so a state that arrives after the view is gone changes nothing.
     */
    private var binding: FragmentRegistrationV3Step3IapiBinding? = null

    @Inject
    lateinit var tracker: RegistrationStep3IApiEventsTracker

    /**
     * Holds at most one instructions sheet; hideBottomDialog dismisses and clears it before a new
     * one is shown and on pause and stop.
     */
    private var bottomSheetDialog: RegistrationRulesBottomSheetDialog? = null

    /**
     * While false, and while identification is not complete, back navigation opens the cancel
     * dialog instead of leaving. showUI resets it to false, then the global error, retry and
     * timeout screens set it to true so back leaves freely from them.
     */
    private var isExitConfirmed = false

    /**
     * Read from arguments under IS_NEW_REGISTRATION_KEY in onAttach, false when arguments or the
     * key are absent, and forwarded to the presenter in onViewCreated.
     */
    private var isJustRegistered = false

    /**
     * One countdown per method row, keyed by toIdentTypeID() of its type; an entry is stopped
     * before it is replaced or removed, so two timers never write into the same row.
     */
    private val timersHashMap = HashMap<Int, IRegistrationTimeoutTimer>()

    @Inject
    override lateinit var presenter: IRegistrationStep3FragmentPresenterIApi

    /**
     * Built lazily, so the dialog is created on the first intercepted back press. Confirming sets
     * isExitConfirmed before opening the populars page, so a later back press is not intercepted
     * again.
     */
    private val cancelAlertDialog by lazy {
        createExitConfirmationDialog(
            R.string.registration_step_3_cancel_dialog_title,
            R.string.registration_step_3_cancel_dialog_btn_interrupt,
            R.string.registration_step_3_cancel_dialog_btn_dialog_cancel
        ) {
            isExitConfirmed = true
            presenter.openPopularsPage()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? RegistrationStep3IApiComponentProvider)?.provideRegistrationStep3IApiComponent()?.inject(this)
        isJustRegistered = arguments?.getBoolean(IS_NEW_REGISTRATION_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentRegistrationV3Step3IapiBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title = getTranslatableText(R.string.common_identification)

        // The view is attached before the flag and the load request, so the presenter has a view
        // to push the resulting states to.
        presenter.attachView(this)
        presenter.isUserJustRegistered(isJustRegistered)
        presenter.getIdentificationMethods()
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun showUI(state: IdentificationMethodPageUIState) {
        // Reset before dispatch: loading, results, no-results and tech-support states leave it
        // false, so back prompts; the other error states set it back to true.
        isExitConfirmed = false

        when (state) {
            is IdentificationMethodPageUIState.GLOBAL_ERROR_STATE -> {
                showGlobalErrorUI(state.message)
            }
            IdentificationMethodPageUIState.LOADING_STATE -> {
                showLoadingUI()
            }
            is IdentificationMethodPageUIState.RESULTS_STATE -> {
                showIdentificationMethodsUI(state)
            }
            is IdentificationMethodPageUIState.IDENT_STATUS_TIMEOUT_STATE -> {
                showIdentStatusTimeout(state)
            }
            is IdentificationMethodPageUIState.NO_RESULTS_STATE -> {
                showNoResultsUI(state.isLoading)
            }
            is IdentificationMethodPageUIState.RETRY_ERROR_STATE -> {
                showGlobalErrorRetryUI(state.isLoading, state.message)
            }
            // This state leaves the step by popping the back stack instead of drawing a screen.
            IdentificationMethodPageUIState.NO_CUPIS_IDENTIFICATION_STATE -> {
                findNavController().popBackStack()
            }
            is IdentificationMethodPageUIState.TECH_SUPPORT_ERROR_STATE -> {
                showTechSupportErrorUI(state.message)
            }
        }
    }

    private fun showLoadingUI() {
        binding?.apply {
            clContentBlock.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            clErrorBlock.visibility = View.GONE
            errorRetryBlock.root.visibility = View.GONE
        }
    }

    private fun showIdentificationMethodsUI(state: IdentificationMethodPageUIState.RESULTS_STATE) {
        binding?.apply {
            clContentBlock.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            clErrorBlock.visibility = View.GONE
            errorRetryBlock.root.visibility = View.GONE

            // Hidden first, so it stays hidden when neither a timeout text nor a description
            // resource supplies text.
            tvIdentificationInfo.visibility = View.GONE
            // Показываем время ожидания в описании
            state.timeoutValue?.let {
                tvIdentificationInfo.text = it
                tvIdentificationInfo.visibility = View.VISIBLE
            } ?: run { // Если таймер не задан, то показываем обычное описание
                tvTitleInfo.text = getTranslatableText(state.titleResID)
                state.descriptionResID?.let {
                    tvIdentificationInfo.text = getTranslatableText(it)
                }
                tvIdentificationInfo.visibility = state.descriptionResID?.run { View.VISIBLE } ?: View.GONE
            }

            // Each row is visible only when its state is non-null; see showIdentificationMethodUI.
            showIdentificationMethodUI(uslugi, state.gosUslugi)
            showIdentificationMethodUI(tinkoff, state.tinkof)
            showIdentificationMethodUI(docs, state.loadDocs)
            showIdentificationMethodUI(olineForm, state.onlineForm)
            showIdentificationMethodUI(pps, state.pps)
            showIdentificationMethodUI(sberID, state.sberID)

            // Кнопка с инструкцией
            btnOpenInstructionsDialog.visibility = if (!state.isShowInstructionsButton) {
                View.GONE
            } else {
                View.VISIBLE
            }
            btnOpenInstructionsDialog.setOnClickListener {
                showInstructionsDialog()
            }
        }
    }

    private fun showInstructionsDialog() {
        // Dismisses any earlier sheet first, so only the newest one is tracked and shown.
        hideBottomDialog()
        bottomSheetDialog = RegistrationRulesBottomSheetDialog(LoadingDocType.IdentificationInstructions)
            .apply { show(childFragmentManager, "bottomDialog") }
    }

    private fun hideBottomDialog() {
        // dismissAllowingStateLoss lets this run from onPause or onStop after state may already be
        // saved, without throwing IllegalStateException.
        bottomSheetDialog?.dismissAllowingStateLoss()
        bottomSheetDialog = null
    }

    private fun showGlobalErrorUI(message: String?) {
        isExitConfirmed = true
        binding?.apply {
            clContentBlock.visibility = View.GONE
            progressBar.visibility = View.GONE
            clErrorBlock.visibility = View.GONE
            errorRetryBlock.root.visibility = View.VISIBLE
            errorRetryBlock.btnError.apply {
                visibility = View.VISIBLE
                isEnabled = true
                // The retry-block button is shared across states, so a spinner left running by an
                // earlier loading state is stopped here.
                stopProgressAnimation()
                text = getTranslatableText(R.string.common_to_main_page)
                setOnClickListener {
                    presenter.sendOnButtonClickEvent()
                    openPopularScreen()
                }
            }
            // A null message falls back to the generic global error text.
            errorRetryBlock.errorTitle.text = message ?: getTranslatableText(R.string.registration_global_error_text)
        }
    }

    private fun showGlobalErrorRetryUI(isLoading: Boolean, message: String?) {
        isExitConfirmed = true
        binding?.apply {
            clContentBlock.visibility = View.GONE
            progressBar.visibility = View.GONE
            clErrorBlock.visibility = View.GONE
            errorRetryBlock.root.visibility = View.VISIBLE
            errorRetryBlock.btnError.apply {
                // While loading, the button is disabled, blank and spinning. Only the non-loading
                // branch installs the retry listener, so any listener from an earlier state stays
                // attached but cannot fire while disabled.
                isEnabled = !isLoading
                if (isLoading) {
                    text = ""
                    startProgressAnimation()
                } else {
                    text = getTranslatableText(R.string.common_retry_request)
                    setOnClickListener {
                        presenter.sendOnButtonClickEvent()
                        presenter.retryRequest()
                    }
                    stopProgressAnimation()
                }
            }
            errorRetryBlock.errorTitle.text = message ?: getTranslatableText(R.string.common_network_error_text)
        }
    }

    private fun showNoResultsUI(isLoading: Boolean) {
        binding?.apply {
            clContentBlock.visibility = View.GONE
            progressBar.visibility = View.GONE
            clErrorBlock.visibility = View.VISIBLE
            errorRetryBlock.root.visibility = View.GONE

            tvErrorBlockTitle.text = getTranslatableText(R.string.registration_v3_upload_error_title)
            tvErrorBlockDescription.text = getTranslatableText(R.string.registration_v3_upload_error_description)

            // The listener is set whatever the loading flag, but the button is disabled while
            // loading, so it cannot fire then.
            btnRefresh.apply {
                isEnabled = !isLoading
                if (isLoading) {
                    text = ""
                    startProgressAnimation()
                } else {
                    stopProgressAnimation()
                    text = getTranslatableText(R.string.common_retry_request)
                }
                setOnClickListener {
                    tracker.onBtnRefreshClicked()
                    // Refresh requests the whole method list again, unlike the retry-block states,
                    // which call presenter.retryRequest.
                    presenter.getIdentificationMethods()
                }
            }

            btnTechSupport.apply {
                setOnClickListener {
                    tracker.onBtnSupportClicked()
                    findNavController().navigate(getSupportScreenId())
                }
            }
        }
    }

    private fun showIdentStatusTimeout(state: IdentificationMethodPageUIState.IDENT_STATUS_TIMEOUT_STATE) {
        isExitConfirmed = true
        binding?.apply {
            clContentBlock.visibility = View.GONE
            progressBar.visibility = View.GONE
            clErrorBlock.visibility = View.GONE
            errorRetryBlock.root.visibility = View.VISIBLE
            errorRetryBlock.btnError.apply {
                // isShowButton switches between the two children. With true, the retry button
                // shows and the title hides; with false, only the message title shows.
                visibility = if (state.isShowButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                isEnabled = !state.isLoading
                if (state.isLoading) {
                    text = ""
                    startProgressAnimation()
                } else {
                    text = getTranslatableText(R.string.common_retry_request)
                    setOnClickListener {
                        presenter.sendOnButtonClickEvent()
                        presenter.retryRequest()
                    }
                    stopProgressAnimation()
                }
            }
            errorRetryBlock.errorTitle.apply {
                visibility = if (state.isShowButton) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The text is set even when the title is hidden.
                text = state.message
            }
        }
    }

    override fun showESIASelectDialog(identType: IdentificationType) {
        // The dialog's callback reports isClient, which goes with the same type to the
        // two-argument selectIdentificationMethod; a plain row click passes only the type.
        ESIASelectTypeBottomSheetDialog { isClient ->
            presenter.selectIdentificationMethod(identType, isClient)
        }.show(
            childFragmentManager,
            "esia_select_type_bottom_dialog"
        )
    }

    override fun openLink(link: String?) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
        }.checkSecure(context, false)?.let { intent ->
            openPopularScreen()
            // The activity starts only when checkSecure returns a non-null intent. The populars
            // page is opened first; on null, neither navigation nor launch happens.
            context?.startActivity(intent)
        }
    }

    private fun showIdentificationMethodUI(methodBinding: LayoutIdentificationMethodIapiBinding?, state: IdentificationMethodState?) {
        // A row whose binding is null is skipped. A null state hides the row and skips all further
        // setup.
        methodBinding?.root?.let { root ->
            root.visibility = if (state != null) View.VISIBLE else View.GONE

            state?.let {
                root.setOnClickListener {
                    presenter.selectIdentificationMethod(state.type)
                }
                methodBinding.tvIdentTitle.text = state.title
                methodBinding.tvIdentDesc.text = state.description

                // INVISIBLE instead of GONE keeps the description's space, so the row keeps its
                // height while the spinner shows.
                methodBinding.tvIdentDesc.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
                methodBinding.progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE

                // A loading row is disabled, so its click cannot select the method again during
                // the request.
                if (state.isLoading) {
                    methodBinding.progress.startAnimation()
                    methodBinding.root.isEnabled = false
                } else {
                    methodBinding.progress.stopAnimation()
                    methodBinding.root.isEnabled = true
                }

                // An inactive row is always covered by the overlay; an active row is covered only
                // when isDisable is true. For example, isActive=false with isDisable=false still
                // shows the overlay.
                if (state.isActive) {
                    methodBinding.disableView.visibility = if (state.isDisable) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    methodBinding.disableView.visibility = View.VISIBLE
                }

                Glide.with(methodBinding.ivIdentIcon)
                    .load(state.imageUrl)
                    .into(methodBinding.ivIdentIcon)

                methodBinding.tvIdentErrorMessage.visibility = View.GONE
                // activateTimeout is text. "90" gives 90 and starts a countdown, while "" or
                // non-numeric text gives 0 and takes the message branch.
                val timeout = state.activateTimeout.toIntOrNull() ?: 0
                if (timeout > 0) {
                    methodBinding.tvIdentErrorMessage.text = ""
                    methodBinding.tvIdentErrorMessage.visibility = View.VISIBLE
                    // Stops any timer already running for this type before replacing it, so a
                    // re-render leaves no second countdown writing into the same TextView.
                    timersHashMap[state.type.toIdentTypeID()]?.stop()
                    timersHashMap[state.type.toIdentTypeID()] = RegistrationTimeoutTimerImpl()
                    timersHashMap[state.type.toIdentTypeID()]?.start(
                        getTranslatableText(R.string.registration_step_3_will_be_available_in),
                        timeout,
                        object : IRegistrationTimeoutTimerListener {
                            override fun onTick(message: String) {
                                methodBinding.tvIdentErrorMessage.text = message
                            }

                            // On finish, the message and the overlay are hidden whatever isActive
                            // and isDisable were, until the next state re-renders the row.
                            override fun onFinish() {
                                methodBinding.tvIdentErrorMessage.text = ""
                                methodBinding.tvIdentErrorMessage.visibility = View.GONE
                                methodBinding.disableView.visibility = View.GONE
                            }
                        }
                    )
                } else {
                    // Without a countdown, any timer for this type is removed and stopped, and the
                    // message line shows only when the message is non-empty.
                    timersHashMap.remove(state.type.toIdentTypeID())?.stop()
                    methodBinding.tvIdentErrorMessage.visibility = if (state.message.isNotEmpty()) View.VISIBLE else View.GONE
                    methodBinding.tvIdentErrorMessage.text = state.message
                }
            }
        }
    }

    private fun showTechSupportErrorUI(message: String?) {
        // Leaves isExitConfirmed as showUI reset it, false, so back still prompts from this
        // screen.
        binding?.apply {
            clContentBlock.visibility = View.GONE
            progressBar.visibility = View.GONE
            clErrorBlock.visibility = View.GONE
            errorRetryBlock.root.visibility = View.VISIBLE
            errorRetryBlock.btnError.apply {
                visibility = View.VISIBLE
                isEnabled = true
                stopProgressAnimation()
                text = getTranslatableText(R.string.registration_btn_tech_support)
                setOnClickListener {
                    presenter.sendOnButtonClickEvent()
                    navigateTo(getSupportScreenId())
                }
            }
            errorRetryBlock.errorTitle.visibility = View.VISIBLE
            errorRetryBlock.errorTitle.text = message ?: getTranslatableText(R.string.registration_techsupport_error_text)
        }
    }

    override fun onBackNavigation(): Boolean {
        // Shows the cancel dialog and returns true only when the exit is unconfirmed and
        // LoginController reports identification incomplete; otherwise returns false.
        return if (!isExitConfirmed && !LoginController.isUserIdentificationComplete()) {
            cancelAlertDialog?.show()
            true
        } else {
            false
        }
    }

    override fun getLoadingView(): ProgressBar? {
        // No separate loading view: loading is drawn by showLoadingUI and the button spinners.
        return null
    }

    override fun onPause() {
        // Dismissed on both pause and stop; the second call does nothing once the field is null.
        hideBottomDialog()
        super.onPause()
    }

    override fun onStop() {
        hideBottomDialog()
        super.onStop()
    }

    override fun onDestroyView() {
        // Timers are stopped before the binding is dropped because their listeners write into row
        // bindings.
        timersHashMap.forEach { it.value.stop() }
        // The presenter is notified before the binding is cleared.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Read in onAttach. newInstance sets no arguments, so fragments made by it start with
         * isJustRegistered false.
         */
        const val IS_NEW_REGISTRATION_KEY = "IS_NEW_REGISTRATION_KEY"
        fun newInstance() = RegistrationFragmentStep3IApi()
    }
}
