/*
 * Runs a registration step where the user confirms identity with either a SNILS number or passport
 * name, series and number, chosen by a tab, and hands each submission to the injected presenter.
 * The presenter answers through the view methods: updateUI switches between the form, retry,
 * fatal-error and timeout layouts, and onPreRequestSuccess fills the form with prefetched data.
 * Setup order matters: injection in onAttach, the argument read in onCreate, inflation in
 * onCreateView, then onViewCreated attaches the presenter, wires listeners and picks the tab
 * before asking for prefill data. Input is filtered and validated on every change and again when a
 * field loses focus, and leaving a field also caches the whole form through the presenter. The
 * isFatalError and isExitConfirmed flags decide what back navigation does.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step3IapiSnilsBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3SnilsIApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationFragmentSnilsPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentSnilsView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormInputFilter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormValidator
import com.norlenor.android.norlenor.ui.support.supportScreenId
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import redesign.input.outline.base.IOutlineInputFocusChangeListener
import redesign.input.outline.base.InputState
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.noTitle.BNoTitleTextChangeListener
import redesign.input.outline.title.BOutlineTitleState

class RegistrationFragmentStep3IApiSnils : BaseRegistrationFragment(),
    IRegistrationStep3FragmentSnilsView {

    companion object {
        /**
         * Boolean argument key read in onCreate; a missing argument or key leaves full
         * identification off.
         */
        const val IS_USER_DO_FULL_IDENTIFICATION = "IS_USER_DO_FULL_IDENTIFICATION"
    }

    /**
     * Set in onCreateView; every access goes through a safe call, so a handler that runs without a
     * view does nothing.
     */
    private var binding: FragmentRegistrationV3Step3IapiSnilsBinding? = null

    @Inject
    internal lateinit var formFilter: FormInputFilter

    @Inject
    internal lateinit var formValidator: FormValidator

    @Inject
    override lateinit var presenter: IRegistrationFragmentSnilsPresenter

    @Inject
    lateinit var traker: RegistrationStep3SnilsIApiEventsTracker

    /**
     * Passed unchanged to the presenter on every SNILS submission, from the send button and from
     * the retry button alike.
     */
    private var isUserFullIdentification = false
    /**
     * Fixed tab positions compared against TabLayout.selectedTabPosition; any other position, such
     * as -1 when no tab is selected, is handled like SNILS on submit and like passport for
     * visibility.
     */
    private val snilsTabNumber = 1
    private var passportTabNumber = 0

    /**
     * Injection only happens when the application implements the component provider; otherwise the
     * lateinit fields stay unset, and the first access to one throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? RegistrationStep3SnilsIApiComponentProvider)
            ?.provideRegistrationStep3SnilsIApiComponent(context)?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isUserFullIdentification = arguments?.getBoolean(IS_USER_DO_FULL_IDENTIFICATION) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step3IapiSnilsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(
            getTranslatableText(R.string.registration_complete_identification_title)
        )

        // Attached before any listener or presenter call below can reach the view; detachView is
        // paired with it in onDetach.
        presenter.attachView(this)

        showBaseUI(SetSNILSUIState.BASE_STATE())
        // Whatever showBaseUI just set, the button starts disabled until
        // updateSubmitButtonEnabledState finds valid input.
        binding?.btnSendFormData?.isEnabled = false

        setupFormDataSendButtonClick()
        setupTabLayout()

        binding?.snilsInput?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(textFieldTitle: String, currentInputState: BNoTitleOutlineInputState) {
                // Every keystroke first clears the previous error look, so an error stays only if
                // the check below reports it again.
                binding?.snilsInput?.localState = currentInputState.copy(subtitleState = BOutlineTitleState(), inputState = InputState.Base)
                // Validate only once the formatted value is fully entered
                if (textFieldTitle.length >= 14 && binding?.snilsInput?.isFieldValid() == false) {
                    showFieldError(getTranslatableText(R.string.registration_step_3_snils_not_valid))
                }
                updateSubmitButtonEnabledState()
            }
        })

        this.binding?.snilsInput?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                // Leaving the field caches the whole form before any error is shown, so the cached
                // values do not depend on whether the SNILS value is valid.
                if (!hasFocus) {
                    sendDataToCache()
                }
                val filedText = binding?.snilsInput?.localState?.editTextState?.text ?: ""
                // Only the first matching branch runs: gaining focus clears the error, while
                // losing it checks empty, then too short, then invalid. For example, the text
                // "123" has length 3, which is below 11, so the user sees the "enter SNILS"
                // message instead of the "not valid" one.
                when {
                    hasFocus -> {
                        binding?.snilsInput?.localState?.let {
                            binding?.snilsInput?.localState = it.copy(subtitleState = BOutlineTitleState(), inputState = InputState.Base)
                        }
                    }
                    filedText.isEmpty() -> {
                        showFieldError(getTranslatableText(R.string.common_required_field_text))
                    }
                    filedText.length < 11 -> {
                        showFieldError(getTranslatableText(R.string.registration_step_3_snils_enter_snils))
                    }
                    // A missing binding gives false here, so no error is shown.
                    binding?.snilsInput?.isFieldValid()?.not() ?: false -> {
                        showFieldError(getTranslatableText(R.string.registration_step_3_snils_not_valid))
                    }
                }
            }
        })
        setOnFocusChangeListeners()
        setupEditTextsOnChangeListenersFields()

        // With the passport flag off, the tabs are hidden (see showBaseUI) and only SNILS content
        // is shown, so the SNILS tab replaces the passport tab that setupTabLayout selected first.
        if (!FEATURE_FLAGS.FLAG_DISPLAY_REG_PASS.isEnabled) {
            binding?.tabLayoutContentTypes?.selectTab(
                binding?.tabLayoutContentTypes?.getTabAt(snilsTabNumber)
            )
            setContentTypeVisibility(snilsTabNumber)
        } else {
            // With the tabs visible, the separate SNILS heading is hidden.
            binding?.tvSNILSTitle?.visibility = View.GONE
        }

        // Requested last, so every listener registered above is already in place when
        // onPreRequestSuccess writes the prefetched values.
        presenter.getDataPreRequest()
    }

    /**
     * Built once, on the first back press that needs it. Confirming sets isExitConfirmed before
     * calling onBackPressed, so the repeated onBackNavigation call returns false and the
     * navigation goes through instead of showing the dialog again.
     */
    private val cancelAlertDialog: AlertDialog? by lazy {
        createExitConfirmationDialog(
                R.string.registration_step_2_cancel_dialog_title,
                R.string.registration_step_2_cancel_dialog_btn_interrupt,
                R.string.common_cancel
        ) {
            isExitConfirmed = true
            requireActivity().onBackPressed()
        }
    }

    /**
     * Maps each presenter state to one layout; BASE_STATE is the only state that restores the
     * form, the send button and the tab visibility.
     */
    override fun updateUI(state: SetSNILSUIState) {
        when (state) {
            is SetSNILSUIState.BASE_STATE -> showBaseUI(state)
            is SetSNILSUIState.RETRY_ERROR_STATE -> showRetryUI(
                state.message,
                state.isLoading
            )
            is SetSNILSUIState.TECH_SUPPORT_ERROR_STATE -> {
                showTechSupportUI(state.message)
            }
            is SetSNILSUIState.GLOBAL_ERROR_STATE -> {
                showGlobalUI(state.message)
            }
            is SetSNILSUIState.TIMEOUT_STATE -> {
                showTimeoutError(state.timeoutValue)
            }
        }
    }

    private fun showBaseUI(
        state: SetSNILSUIState.BASE_STATE
    ) {
        // Tab visibility follows the passport feature flag every time the base state is shown,
        // which also undoes the hiding done by preRequestShowLoading.
        binding?.let { _binding ->
            _binding.tabLayoutContentTypes.visibility = if (FEATURE_FLAGS.FLAG_DISPLAY_REG_PASS.isEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            _binding.pbLoader.visibility = View.GONE
            _binding.errorBlock.root.visibility = View.GONE
            _binding.tvTimeout.visibility = View.GONE
            _binding.btnSendFormData.visibility = View.VISIBLE
            // While a request runs, both the button and the SNILS input are disabled, so neither
            // the value nor the submission can change mid-request.
            _binding.btnSendFormData.isEnabled = !state.isLoading
            _binding.snilsInput.setEnabled(!state.isLoading)
            _binding.nsMainContent.visibility = View.VISIBLE

            // An empty errorText clears any field error; a non-empty one shows it under the SNILS
            // input, for example a server-side rejection passed back in the state.
            if (state.errorText.isEmpty()){
                _binding.snilsInput.localState = _binding.snilsInput.localState.copy(
                    subtitleState = BOutlineTitleState(),
                    inputState = InputState.Base
                )
            } else {
                _binding.snilsInput.localState = _binding.snilsInput.localState.copy(
                    subtitleState = BOutlineTitleState(state.errorText),
                    inputState = InputState.Error
                )
            }

            // While loading, the button label is blanked so that only the progress animation
            // shows; otherwise the send label is restored.
            when (state.isLoading) {
                true -> {
                    _binding.btnSendFormData.text = ""
                    _binding.btnSendFormData.startProgressAnimation()
                }
                false -> {
                    _binding.btnSendFormData.text = getTranslatableText(R.string.common_send)
                    _binding.btnSendFormData.stopProgressAnimation()
                }
            }
        }
    }

    /**
     * Keeps the form visible but removes the send button and shows the timeout text; only
     * showBaseUI brings the button back and hides tvTimeout.
     */
    private fun showTimeoutError(timeoutValue: String?) {
        binding?.let { _binding ->
            _binding.nsMainContent.visibility = View.VISIBLE
            _binding.errorBlock.root.visibility = View.GONE
            _binding.btnSendFormData.visibility = View.GONE
            _binding.tvTimeout.visibility = View.VISIBLE
            _binding.tvTimeout.text = timeoutValue
        }
    }

    /**
     * Used only for client-side SNILS checks: it disables sending, stops any button animation,
     * marks the input as an error and reports the message to the tracker with the "client" source.
     */
    private fun showFieldError(errorText: String) {
        binding?.let { _binding ->
            _binding.btnSendFormData.isEnabled = false
            _binding.btnSendFormData.stopProgressAnimation()
            _binding.snilsInput.localState = _binding.snilsInput.localState.copy(
                subtitleState = BOutlineTitleState(errorText),
                inputState = InputState.Error
            )
        }
        traker.onSnilsValidationError("client", errorText)
    }

    /**
     * Set by the global and tech-support error layouts and cleared only by onPreRequestSuccess;
     * while it is true, back navigation goes to the popular screen without asking.
     */
    private var isFatalError = false
    private fun showGlobalUI(errorText: String?) {
        isFatalError = true
        binding?.let { _binding ->
            _binding.nsMainContent.visibility = View.GONE
            _binding.errorBlock.root.visibility = View.VISIBLE
            _binding.errorBlock.errorTitle.text =
                errorText ?: getTranslatableText(R.string.registration_global_error_text)
            _binding.errorBlock.btnError.text =
                getTranslatableText(R.string.common_to_main_page)
            // The presenter is notified before the screen changes.
            _binding.errorBlock.btnError.setOnClickListener {
                presenter.onErrorButtonClick()
                openPopularScreen()
            }
        }
    }

    /**
     * Same layout as the global error, but its button opens the support screen.
     */
    private fun showTechSupportUI(errorText: String?) {
        isFatalError = true
        binding?.let { _binding ->
            _binding.nsMainContent.visibility = View.GONE
            _binding.errorBlock.root.visibility = View.VISIBLE
            _binding.errorBlock.errorTitle.text =
                errorText ?: getTranslatableText(R.string.registration_techsupport_error_text)
            _binding.errorBlock.btnError.text =
                getTranslatableText(R.string.registration_btn_tech_support)
            _binding.errorBlock.btnError.setOnClickListener {
                presenter.onErrorButtonClick()
                navigateTo(supportScreenId)
            }
        }
    }

    /**
     * Not a fatal state, so back navigation still asks for confirmation. The error button's click
     * handler is replaced here, overriding any handler left by an earlier global or tech-support
     * state.
     */
    private fun showRetryUI(errorText: String?, isLoading: Boolean) {
        binding?.let { _binding ->
            _binding.nsMainContent.visibility = View.GONE
            _binding.errorBlock.root.visibility = View.VISIBLE
            _binding.errorBlock.errorTitle.text =
                errorText ?: getTranslatableText(R.string.common_network_error_text)

            _binding.errorBlock.btnError.isEnabled = !isLoading
            when (isLoading) {
                true -> {
                    _binding.errorBlock.btnError.text = ""
                    _binding.errorBlock.btnError.startProgressAnimation()
                }
                false -> {
                    _binding.errorBlock.btnError.text =
                        getTranslatableText(R.string.common_retry_request)
                    _binding.errorBlock.btnError.stopProgressAnimation()
                }
            }
            setRetryButtonClick()
        }
    }

    /**
     * Set only by the exit dialog's confirm action and reset when prefill succeeds; a true value
     * lets onBackNavigation return false.
     */
    var isExitConfirmed = false

    /**
     * A null response or missing fields fill empty strings. SNILS goes through
     * updateStateAndNotify, and afterwards the base layout is restored and the button state
     * recomputed from the filled values.
     */
    override fun onPreRequestSuccess(response: IdentificationOnlineFormData?) {
        isExitConfirmed = false
        isFatalError = false
        binding?.etLastName?.setText(response?.userData?.lastName ?: "")
        binding?.etName?.setText(response?.userData?.firstName ?: "")
        binding?.etPatronymic?.setText(response?.userData?.paternalName ?: "")
        binding?.etSeries?.setText(response?.userData?.passportSeries ?: "")
        binding?.etNumber?.setText(response?.userData?.passportNumber ?: "")
        binding?.snilsInput?.updateStateAndNotify(response?.userData?.snilsValue ?: "")

        showBaseUI(SetSNILSUIState.BASE_STATE())
        updateSubmitButtonEnabledState()
    }

    /**
     * Hides the tabs, form and error block; the next showBaseUI brings back the form and the tabs
     * the flag allows.
     */
    override fun preRequestShowLoading() {
        binding?.tabLayoutContentTypes?.visibility = View.GONE
        binding?.nsMainContent?.visibility = View.GONE
        binding?.errorBlock?.errorContainer?.visibility = View.GONE
        binding?.pbLoader?.visibility = View.VISIBLE
        binding?.pbLoader?.startAnimation()
    }

    /**
     * Moves to the popular screen first, opens the URL only if one was given, and refreshes user
     * info only when hosted by NavigationDrawerActivity.
     */
    override fun openLinkInBrowser(linkToNavigate: String?) {
        openPopularScreen()
        if (linkToNavigate != null) {
            linkToNavigate.openUrl(requireContext())
        }
        (activity as? NavigationDrawerActivity)?.updateUserInfo()
    }

    /**
     * This and the next four methods show a server message on their field, or the global error
     * text when the message is null.
     */
    override fun showFirstNameError(errorMessage: String?) {
        binding?.etName?.showError(
            errorMessage ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    override fun showLastNameError(errorMessage: String?) {
        binding?.etLastName?.showError(
            errorMessage ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    override fun showPatronymicError(errorMessage: String?) {
        binding?.etPatronymic?.showError(
            errorMessage ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    override fun showPassportSeriesError(errorMessage: String?) {
        binding?.etSeries?.showError(
            errorMessage ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    override fun showPassportNumberError(errorMessage: String?) {
        binding?.etNumber?.showError(
            errorMessage ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    /**
     * No progress bar is supplied here; loading is shown through pbLoader and the button's
     * progress animation.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    /**
     * The fatal-error check comes first, then confirmed exit, then the dialog. Returning true
     * consumes the back press; false lets it proceed.
     */
    override fun onBackNavigation(): Boolean? {
        return if (isFatalError) {
            openPopularScreen()
            true
        } else if (isExitConfirmed) {
            false
        } else {
            cancelAlertDialog?.show()
            return true
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * On blur each passport field caches the form and then revalidates. For three of these fields
     * the validator gets false as its second argument, unlike the text-change checks, which use
     * the default.
     */
    private fun setOnFocusChangeListeners() {
        this.binding?.etName?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                binding?.etName?.validate { value ->
                    formValidator.validateFirstName(value, false)
                }
            }
        }

        this.binding?.etLastName?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                binding?.etLastName?.validate { value ->
                    formValidator.validateLastName(value, false)
                }
            }
        }

        this.binding?.etPatronymic?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                binding?.etPatronymic?.validate { value ->
                    formValidator.validateMiddleName(value)
                }
            }
        }

        this.binding?.etSeries?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()

                binding?.etSeries?.validate { value ->
                    formValidator.validatePassportSerial(value, false)
                }
            }
        }

        this.binding?.etNumber?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                binding?.etNumber?.validate { value ->
                    formValidator.validatePassportNumber(value, false)
                }
            }
        }
    }

    /**
     * Snapshots the current field values for the presenter; the SNILS value comes from the input's
     * local state, not from a getter on the view.
     */
    private fun sendDataToCache() {
        presenter.sendDataToCache(
            OnlineFormTransferDataContainer(
                1,
                binding?.snilsInput?.localState?.editTextState?.text,
                binding?.etName?.getText(),
                binding?.etLastName?.getText(),
                binding?.etPatronymic?.getText(),
                null,
                null,
                binding?.etSeries?.getText(),
                binding?.etNumber?.getText()
            )
        )
    }

    /**
     * A missing SNILS text is sent as an empty string; the tracker event fires before the
     * presenter call.
     */
    private fun sendSnils(isFullIdentification: Boolean) {
        traker.onSendSnilsClicked()
        val snilsValue = binding?.snilsInput?.localState?.editTextState?.text
        presenter.sendSnils(snilsValue ?: "", isFullIdentification)
    }

    override fun onDetach() {
        presenter.detachView(this)
        super.onDetach()
    }

    /**
     * The validator returns null for a valid value and an error message otherwise; the field's
     * error is shown or hidden to match.
     */
    private fun BEditText.validate(validator: (String) -> String?) {
        this.run {
            val errorText = validator(getText())
            if (errorText == null) {
                hideError()
            } else {
                showError(errorText)
            }
        }
    }

    /**
     * For the name fields, text that the filter changes is written back, and this pass skips
     * validation; validation and the button update run only when the text already equals its
     * filtered form. A null filter result becomes an empty string.
     */
    private fun setupEditTextsOnChangeListenersFields() {
        this.binding?.etName?.onTextChanged {
            val filtredValue = formFilter.filterFirstName(it)
            if (filtredValue == it) {
                this.binding?.etName?.validate { value ->
                    formValidator.validateFirstName(value)
                }
                updateSubmitButtonEnabledState()
            } else {
                this.binding?.etName?.setText(filtredValue.orEmpty())
            }
        }

        this.binding?.etLastName?.onTextChanged {
            val filtredValue = formFilter.filterLastName(it)
            if (filtredValue == it) {
                this.binding?.etLastName?.validate { value ->
                    formValidator.validateLastName(value)
                }
                updateSubmitButtonEnabledState()
            } else {
                this.binding?.etLastName?.setText(filtredValue.orEmpty())
            }
        }

        this.binding?.etPatronymic?.onTextChanged {
            val filtredValue = formFilter.filterMiddleName(it)
            if (filtredValue == it) {
                this.binding?.etPatronymic?.validate { value ->
                    formValidator.validateMiddleName(value)
                }
                updateSubmitButtonEnabledState()
            } else {
                this.binding?.etPatronymic?.setText(filtredValue.orEmpty())
            }
        }

        // Series and number have no filter, so every change is validated and updates the button.
        this.binding?.etSeries?.onTextChanged {
            this.binding?.etSeries?.validate { value ->
                formValidator.validatePassportSerial(value)
            }
            updateSubmitButtonEnabledState()
        }

        this.binding?.etNumber?.onTextChanged {
            this.binding?.etNumber?.validate { value ->
                formValidator.validatePassportNumber(value)
            }
            updateSubmitButtonEnabledState()
        }
    }

    /**
     * The passport tab relies on the form validator's combined check; any other tab uses only
     * SNILS validity. With the flag off the hidden SNILS tab is selected, so only SNILS matters.
     * The tracker is called on each check that finds a valid SNILS, not only on the first.
     */
    private fun updateSubmitButtonEnabledState() {
        if (binding?.tabLayoutContentTypes?.selectedTabPosition ==
            passportTabNumber) {

            this.binding?.btnSendFormData?.isEnabled = formValidator.isFullyValidOnGosuslugiIdent()
            return
        }
        val isValid = this.binding?.snilsInput?.isFieldValid() ?: false

        this.binding?.btnSendFormData?.isEnabled = isValid
        if (isValid){
            traker.onSendButtonEnabled()
        }
    }

    /**
     * Existing tab listeners are cleared first, so recreating the view does not stack them. The
     * passport tab is selected and shown by default; onViewCreated may switch to SNILS afterwards.
     */
    private fun setupTabLayout() {
        binding?.etPatronymic?.showInfoText(
            getTranslatableText(R.string.registration_v3_online_form_no_second_name_desc)
        )
        binding?.tabLayoutContentTypes?.clearOnTabSelectedListeners()
        binding?.tabLayoutContentTypes?.addOnTabSelectedListener(object :
            SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setContentTypeVisibility(tab?.position)
                updateSubmitButtonEnabledState()
            }
        })

        this.binding?.tabLayoutContentTypes?.selectTab(
            this.binding?.tabLayoutContentTypes?.getTabAt(passportTabNumber)
        )
        setContentTypeVisibility(passportTabNumber)
    }

    /**
     * A null or unknown position shows the passport content, the same as the passport tab.
     */
    private fun setContentTypeVisibility(tabSelected: Int?) {
        when (tabSelected) {
            passportTabNumber -> {
                binding?.llSnilsContent?.visibility = View.GONE
                binding?.llPassportContent?.visibility = View.VISIBLE
            }
            snilsTabNumber -> {
                binding?.llPassportContent?.visibility = View.GONE
                binding?.llSnilsContent?.visibility = View.VISIBLE
            }
            else -> {
                binding?.llSnilsContent?.visibility = View.GONE
                binding?.llPassportContent?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tab selected at click time picks the path: passport data goes to the presenter, and
     * every other position sends SNILS. With a null binding the position is null, so the SNILS
     * path runs.
     */
    private fun setupFormDataSendButtonClick() {
        binding?.btnSendFormData?.setOnClickListener {
            val selectedTabPosition = binding?.tabLayoutContentTypes?.selectedTabPosition
            when (selectedTabPosition) {
                passportTabNumber -> {
                    binding?.let { _binding ->
                        presenter.setPassportDataForFullIdentification(
                            _binding.etName.getText(),
                            _binding.etLastName.getText(),
                            _binding.etPatronymic.getText(),
                            _binding.etSeries.getText(),
                            _binding.etNumber.getText()
                        )
                    }
                }
                snilsTabNumber -> {
                    sendSnils(isUserFullIdentification)
                }
                else -> {
                    sendSnils(isUserFullIdentification)
                }
            }
        }
    }

    /**
     * Same routing as the send button, except that the SNILS path first notifies the presenter
     * through onErrorButtonClick and the passport path does not.
     */
    private fun setRetryButtonClick() {
        binding?.errorBlock?.btnError?.setOnClickListener {
            val selectedTabPosition = binding?.tabLayoutContentTypes?.selectedTabPosition
            when (selectedTabPosition) {
                passportTabNumber -> {
                    binding?.let { _binding ->
                        presenter.setPassportDataForFullIdentification(
                            _binding.etName.getText(),
                            _binding.etLastName.getText(),
                            _binding.etPatronymic.getText(),
                            _binding.etSeries.getText(),
                            _binding.etNumber.getText()
                        )
                    }
                }
                snilsTabNumber -> {
                    presenter.onErrorButtonClick()
                    sendSnils(isUserFullIdentification)
                }
                else -> {
                    presenter.onErrorButtonClick()
                    sendSnils(isUserFullIdentification)
                }
            }
        }
    }
}
