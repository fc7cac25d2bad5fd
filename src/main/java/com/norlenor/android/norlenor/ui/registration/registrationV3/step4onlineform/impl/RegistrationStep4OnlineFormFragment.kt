/*
 * Drives the online identification step of registration. It shows a personal-data form with names,
 * birth date, passport series and number, and either an INN or a SNILS value chosen by tab. It
 * prefills the form from a pre-request, checks fields as the user types and when a field loses
 * focus, and submits the data through the injected presenter. onViewCreated attaches the
 * presenter, wires tabs, listeners and texts, and only then calls formDataPreRequest; the
 * presenter replies through the view callbacks here. Each blur caches the whole form through the
 * presenter, and the submit button's enabled state is recomputed from formValidator after accepted
 * edits, tab switches and timer ends, while isExitConfirmed and isFatalError decide what back
 * navigation does.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.tortavan.mylibrary.customView.edittext.redesign.BEditText
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step4OnlineFormBinding
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.DefaultAction
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.IRegistrationStep4OnlineFormPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.IRegistrationStep4OnlineFormView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormComponentProvider
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import redesign.input.outline.base.IOutlineInputFocusChangeListener
import redesign.input.outline.base.InputState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.noTitle.BNoTitleTextChangeListener
import redesign.input.outline.title.BOutlineTitleState

/**
 * Implements the presenter's view contract. Almost every view update goes through binding?., so
 * callbacks that arrive after onDestroyView touch no views.
 */
class RegistrationStep4OnlineFormFragment :
    BaseRegistrationFragment(),
    IRegistrationStep4OnlineFormView {

    /**
     * Set in onCreateView and nulled in onDestroyView; every access uses ?. so calls made outside
     * that window do nothing.
     */
    private var binding: FragmentRegistrationV3Step4OnlineFormBinding? = null

    /**
     * When true, onBackNavigation returns false instead of showing the cancel dialog. It is set by
     * the dialog's confirm action and by showError, and reset by onPreRequestSuccess.
     */
    internal var isExitConfirmed: Boolean = false
    /**
     * When true, back navigation goes to the popular screen. Set by showErrorBlock and cleared by
     * both pre-request outcomes.
     */
    private var isFatalError: Boolean = false

    /**
     * Filled in onAttach; onViewCreated reads it right away, so a failed injection makes that
     * first access throw for an uninitialized lateinit.
     */
    @Inject
    override lateinit var presenter: IRegistrationStep4OnlineFormPresenter

    /**
     * Supplies the whole-form check behind the submit button and is handed to each per-field
     * change reference.
     */
    @Inject
    internal lateinit var formValidator: FormValidator

    /**
     * Cleans typed name text; if its output differs from the input, the field is rewritten instead
     * of validated.
     */
    @Inject
    internal lateinit var formFilter: FormInputFilter

    /**
     * Built on the first back press that needs it and reused afterward. If
     * createExitConfirmationDialog yields null, onBackNavigation shows nothing but still consumes
     * the press.
     */
    private val cancelAlertDialog: AlertDialog? by lazy {
        createExitConfirmationDialog(
            R.string.registration_step_2_cancel_dialog_title,
            R.string.registration_step_2_cancel_dialog_btn_interrupt,
            R.string.common_cancel,
            {
                // Set before onBackPressed so that onBackNavigation, if consulted for this press,
                // returns false and the press goes through instead of reopening this dialog.
                isExitConfirmed = true
                activity?.onBackPressed()
            }
        )
    }

    /**
     * One countdown per fragment, started by showSendOnlineFormDataTimeout and stopped in
     * onDestroyView.
     */
    private var sendOnlineFormDataTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()

    /**
     * Injection only happens if the application implements the component provider; otherwise the
     * lateinit fields stay unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? RegistrationStep4OnlineFormComponentProvider)
            ?.provideRegistrationStep4OnlineFormComponent(context)
            ?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentRegistrationV3Step4OnlineFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getTranslatableText(R.string.common_identification)

        // Attached before any setup so that presenter calls made from listeners or from the
        // pre-request have a view to report to.
        presenter.attachView(this)

        // Selects tab 0 and hides SNILS first, so the submit check that follows validates against
        // INN.
        setupTabLayout()
        updateSubmitButtonEnabledState()
        setupButtonSendFormData()
        // Registered before the pre-request starts, since onPreRequestSuccess writes into these
        // same fields.
        setupEditTextsOnChangeListenersFields()
        setupTitles()
        setOnFocusChangeListeners()
        setupInnGetDescription()
        // Starts loading saved data; the presenter answers with onPreRequestSuccess or
        // onPreRequestError.
        presenter.formDataPreRequest()
    }

    override fun onPreRequestSuccess(
        userData: IdentificationOnlineFormData
    ) {
        // Both flags are reset, so a back press again asks for confirmation unless a later error
        // sets them.
        isExitConfirmed = false
        isFatalError = false

        // Any missing value, including a null userData, becomes an empty string, which clears the
        // field.
        binding?.etLastName?.setText(userData.userData?.lastName ?: "")
        binding?.etName?.setText(userData.userData?.firstName ?: "")
        binding?.etPatronymic?.setText(userData.userData?.paternalName ?: "")
        binding?.dateField?.setText(userData.userData?.birthDate ?: "")

        binding?.etSeries?.setText(userData.userData?.passportSeries ?: "")
        binding?.etNumber?.setText(userData.userData?.passportNumber ?: "")

        // The outline inputs take their value through updateStateAndNotify instead of setText.
        binding?.etINN?.updateStateAndNotify(userData.userData?.innValue ?: "")
        binding?.etSNILS?.updateStateAndNotify(userData.userData?.snilsValue ?: "")

        // INN wins when both values are present, and with neither the INN tab is used. Example: an
        // empty inn and a non-empty snils select tab 1, which shows the SNILS input.
        when {
            (userData.userData?.innValue?.isNotEmpty() == true) -> selectSecondDocumentsTab(0)
            (userData.userData?.snilsValue?.isNotEmpty() == true) -> selectSecondDocumentsTab(1)
            else -> selectSecondDocumentsTab(0)
        }
    }

    override fun onPreRequestError() {
        // Clears the fatal flag so back is not forced to the popular screen. showError sets
        // isExitConfirmed, so back leaves without the dialog, and the retry button reruns the
        // pre-request.
        isFatalError = false

        showError(
            getTranslatableText(R.string.common_error_message),
            getTranslatableText(R.string.common_retry_request)
        ) {
            presenter.formDataPreRequest()
        }
    }

    /**
     * The message argument is ignored. Loading is shown inline by hiding the content and the error
     * block and animating pbLoader.
     */
    override fun showLoadingDialog(message: String?) {
        binding?.errorBlock?.errorContainer?.visibility = View.GONE
        binding?.nsMainContent?.visibility = View.GONE
        binding?.pbLoader?.visibility = View.VISIBLE
        binding?.pbLoader?.startAnimation()
    }

    override fun dismissLoadingDialog() {
        // The reverse of showLoadingDialog: it stops the loader and brings the form back, and it
        // also keeps the error block hidden.
        binding?.pbLoader?.stopAnimation()
        binding?.errorBlock?.errorContainer?.visibility = View.GONE
        binding?.pbLoader?.visibility = View.GONE
        binding?.nsMainContent?.visibility = View.VISIBLE
    }

    /**
     * Ends the spinner but leaves the button disabled. It is enabled again only when
     * updateSubmitButtonEnabledState runs after an edit, a tab change or a finished timer.
     */
    override fun stopSendButtonLoading() {
        binding?.btnSendFormData?.stopProgressAnimation()
        binding?.btnSendFormData?.isEnabled = false
    }

    override fun showErrorBlock(message: String?, defaultAction: DefaultAction) {
        // Set before branching, so even a DefaultAction outside the two handled ones, which shows
        // nothing, makes back go to the popular screen. A null message falls back to the generic
        // registration error text.
        isFatalError = true

        when (defaultAction) {
            DefaultAction.OPEN_MAIN_SCREEN -> {
                showError(
                    message ?: getTranslatableText(R.string.registration_global_error_text),
                    getTranslatableText(R.string.common_to_main_page)
                ) {
                    openPopularScreen()
                }
            }
            DefaultAction.OPEN_SUPPORT -> {
                showError(
                    message ?: getTranslatableText(R.string.registration_global_error_text),
                    getTranslatableText(R.string.common_support_service)
                ) {
                    openSupportScreen()
                }
            }
            else -> return
        }
    }

    /**
     * Each field-error callback shows the presenter's message on its input, or the generic
     * registration error text when the message is null.
     */
    override fun showFirstNameError(message: String?) {
        binding?.etName?.showError(
            message ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }


    override fun showLastNameError(message: String?) {
        binding?.etLastName?.showError(
            message ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }


    override fun showPatronymicError(message: String?) {
        binding?.etPatronymic?.showError(
            message ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    override fun showBirthdayError(message: String?) {
        binding?.dateField?.showError(
            message ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    override fun showPassportSeriesError(message: String?) {
        binding?.etSeries?.showError(
            message ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    override fun showPassportNumberError(message: String?) {
        binding?.etNumber?.showError(
            message ?: getTranslatableText(R.string.registration_global_error_text)
        )
    }

    /**
     * One error line shared by the INN and SNILS inputs. While it is visible, selecting tab 0
     * keeps tvInnDescription hidden.
     */
    override fun showHasNoInnOrSnilsError(message: String?) {
        binding?.tvSnilsAndInnError?.text =
            message
                ?: getTranslatableText(R.string.registration_v3_online_form_no_inn_and_snils)
        binding?.tvSnilsAndInnError?.visibility = View.VISIBLE
    }

    override fun showInnFieldError(message: String?) {
        // Swaps in an error subtitle and error state. If the input or its state is null, the elvis
        // return leaves the field untouched.
        binding?.etINN?.localState = binding?.etINN?.localState?.copy(
            subtitleState = BOutlineTitleState(
                title = message ?: getTranslatableText(R.string.registration_global_error_text)
            ),
            inputState = InputState.Error
        ) ?: return
    }


    override fun showCupisFieldError(message: String?) {
        // Same as showInnFieldError, applied to the SNILS input.
        binding?.etSNILS?.localState = binding?.etSNILS?.localState?.copy(
            subtitleState = BOutlineTitleState(
                title = message ?: getTranslatableText(R.string.registration_global_error_text)
            ),
            inputState = InputState.Error
        ) ?: return
    }

    /**
     * Replaces the submit button with a countdown. Each tick writes the formatted message, and on
     * finish the button returns and its enabled state is recomputed, because stopSendButtonLoading
     * left it disabled.
     */
    override fun showSendOnlineFormDataTimeout(message: String?, timer: Int) {
        sendOnlineFormDataTimer.start(
            message
                ?: getTranslatableText(R.string.registration_step_1_data_check_timer_text),
            timer,
            object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    binding?.tvBlockTimeout?.text = message
                    binding?.btnSendFormData?.visibility = View.GONE
                    binding?.tvBlockTimeout?.visibility = View.VISIBLE
                }

                override fun onFinish() {
                    binding?.tvBlockTimeout?.text = ""
                    binding?.tvBlockTimeout?.visibility = View.GONE
                    binding?.btnSendFormData?.visibility = View.VISIBLE

                    updateSubmitButtonEnabledState()
                }
            }
        )
    }

    override fun openLink(link: String, needsToNavigateToPopular: Boolean) {
        // A link that Uri.parse rejects is dropped without any message.
        runCatching { Uri.parse(link) }.getOrNull()?.let { uri ->
            val webpage: Uri = uri
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            // If checkSecure yields null, nothing else happens. Otherwise the popular screen is
            // opened first when requested, and then the link is started.
            intent.checkSecure(context, false)?.also { safeIntent ->
                if (needsToNavigateToPopular) {
                    openPopularScreen()
                }

                context?.startActivity(safeIntent)
            }
        }
    }

    /**
     * Returns true when the back press is handled here. The order matters: showError sets
     * isExitConfirmed as well, so a fatal error must be tested first to go to the popular screen;
     * a confirmed exit returns false so normal back proceeds; anything else shows the confirmation
     * dialog.
     */
    override fun onBackNavigation(): Boolean =
        if (isFatalError) {
            openPopularScreen()
            true
        } else if (isExitConfirmed) {
            false
        } else {
            cancelAlertDialog?.show()
            true
        }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onDestroyView() {
        // The presenter is told first, then the countdown stops and binding is cleared before
        // super, so later ticks and callbacks find no views.
        presenter.onDestroyView()
        sendOnlineFormDataTimer.stop()
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns no loading view, because loading is shown by showLoadingDialog through pbLoader.
     */
    override fun getLoadingView(): View? = null

    private fun setupTitles() {
        binding?.tvTitle?.typeface = Typeface.DEFAULT_BOLD
        binding?.tvPassportTitle?.typeface = Typeface.DEFAULT_BOLD
        binding?.tvSecondDocumentTitle?.typeface = Typeface.DEFAULT_BOLD
    }

    private fun setDocTypesVisibility(tabPosition: Int?) {
        // Uses INVISIBLE rather than GONE so both inputs keep their space and switching tabs does
        // not shift the layout. A null or other position hides both.
        binding?.etINN?.visibility = if (tabPosition == 0) View.VISIBLE else View.INVISIBLE
        binding?.etSNILS?.visibility = if (tabPosition == 1) View.VISIBLE else View.INVISIBLE
    }

    private fun setupButtonSendFormData() {
        binding?.btnSendFormData?.setOnClickListener {

            // Only the selected tab's document is sent and the other is null; an unknown index is
            // treated as INN.
            val selectedTabIndex = binding?.tabLayoutDocTypes?.selectedTabPosition
            var sNils: String? = null
            var sInn: String? = null

            when (selectedTabIndex) {
                0 -> sInn = binding?.etINN?.localState?.editTextState?.text
                1 -> sNils = binding?.etSNILS?.localState?.editTextState?.text
                else -> sInn = binding?.etINN?.localState?.editTextState?.text
            }

            // Disabled before sending so further taps do nothing until the presenter calls
            // stopSendButtonLoading and the state is recomputed later.
            binding?.btnSendFormData?.isEnabled = false
            binding?.btnSendFormData?.startProgressAnimation()

            // identMethod uses the same constant that sendDataToCache sends.
            presenter.sendFromData(
                OnlineFormTransferDataContainer(
                    identMethod = 6,
                    snils = sNils,
                    firstName = binding?.etName?.getText(),
                    lastName = binding?.etLastName?.getText(),
                    patronymic = binding?.etPatronymic?.getText(),
                    birthDate = binding?.dateField?.getText(),
                    innValue = sInn,
                    passportSeries = binding?.etSeries?.getText(),
                    passportNumber = binding?.etNumber?.getText()
                )
            )
        }
    }

    private fun updateSubmitButtonEnabledState() {
        // Any tab other than 1, including none selected, is checked as INN.
        binding?.btnSendFormData?.isEnabled = formValidator.isFullyValid(
            when (binding?.tabLayoutDocTypes?.selectedTabPosition) {
                1 -> FormValidator.AdditionalDocument.SNILS
                else -> FormValidator.AdditionalDocument.INN
            }
        )
    }

    private fun showError(
        title: String,
        buttonText: String,
        buttonClickCallback: () -> Unit
    ) {
        // Marks the exit as confirmed so back leaves without the dialog. The error button's
        // listener is replaced on each call, so only the latest callback runs.
        isExitConfirmed = true
        binding?.nsMainContent?.visibility = View.GONE
        binding?.pbLoader?.visibility = View.GONE
        binding?.pbLoader?.stopAnimation()
        binding?.errorBlock?.btnError?.setOnClickListener {
            buttonClickCallback()
        }
        binding?.errorBlock?.btnError?.text = buttonText
        binding?.errorBlock?.errorTitle?.text = title
        binding?.errorBlock?.errorContainer?.visibility = View.VISIBLE
    }

    private fun setupTabLayout() {
        binding?.etPatronymic?.showInfoText(
            getTranslatableText(R.string.registration_v3_online_form_no_second_name_desc)
        )

        // Cleared first so that a recreated view does not stack a second listener on the tab
        // layout.
        binding?.tabLayoutDocTypes?.clearOnTabSelectedListeners()
        binding?.tabLayoutDocTypes?.addOnTabSelectedListener(object :
            SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setDocTypesVisibility(tab?.position)

                // The INN help text shows only on tab 0, and only while the shared INN/SNILS error
                // is hidden.
                binding?.tvInnDescription?.visibility =
                    if (tab?.position == 0 && binding?.tvSnilsAndInnError?.visibility != View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                updateSubmitButtonEnabledState()
            }
        })

        // selectTab on a tab that is already selected does not fire onTabSelected, so visibility
        // is also set directly for the first layout.
        binding?.tabLayoutDocTypes?.selectTab(binding?.tabLayoutDocTypes?.getTabAt(0))
        setDocTypesVisibility(0)
    }

    // Validation functions
    private fun validate(
        editText: BEditText?,
        validator: (String?) -> String?
    ): Unit = run {
        // The validator returns an error message or null. A message is shown on the field, and
        // null clears any earlier error.
        if (editText == null) return

        validator(editText.getText())?.also {
            editText.showError(it)
        } ?: editText.hideError()
    }

    /**
     * Overload for the INN/SNILS inputs; the validator also receives isFieldValid(). A message
     * sets an error subtitle and shows errorField, and null restores the base state with an empty
     * subtitle. Both inputs pass tvSnilsAndInnError, so the last check of either decides whether
     * it is visible.
     */
    private fun validate(
        input: BNoTitleOutlineInput?,
        errorField: TextView?,
        validator: (String?, Boolean?) -> String?
    ): Unit = run {

        validator(input?.localState?.editTextState?.text, input?.isFieldValid())
            ?.also {
                errorField?.visibility = View.VISIBLE
                input?.localState?.let { localState ->
                    input.localState = localState.copy(
                        subtitleState = BOutlineTitleState(
                            title = it,
                            inputState = InputState.Error
                        ),
                        inputState = InputState.Error
                    )
                }
            } ?: run {
            errorField?.visibility = View.GONE
            input?.localState?.let { localState ->
                input.localState = localState.copy(
                    subtitleState = BOutlineTitleState(),
                    inputState = InputState.Base
                )
            }
        }
    }

    /**
     * Name fields go through formFilter first. When filtering changes the text, the field is
     * rewritten and validation waits for a later callback whose text already matches; only
     * unchanged input is validated and refreshes the submit state.
     */
    private fun setupEditTextsOnChangeListenersFields() {

        binding?.etName?.onTextChanged {
            val filteredInput = formFilter.filterFirstName(it)
            if (filteredInput == it) {
                validate(binding?.etName, FirstNameChangeReference(formValidator))
                updateSubmitButtonEnabledState()
            } else {
                binding?.etName?.setText(filteredInput.orEmpty())
            }
        }

        binding?.etLastName?.onTextChanged {
            val filteredInput = formFilter.filterLastName(it)
            if (filteredInput == it) {
                validate(binding?.etLastName, LastNameChangeReference(formValidator))
                updateSubmitButtonEnabledState()
            } else {
                binding?.etLastName?.setText(filteredInput.orEmpty())
            }
        }

        binding?.etPatronymic?.onTextChanged {
            val filteredInput = formFilter.filterMiddleName(it)
            if (filteredInput == it) {
                validate(binding?.etPatronymic, MiddleNameChangeReference(formValidator))
                updateSubmitButtonEnabledState()
            } else {
                binding?.etPatronymic?.setText(filteredInput.orEmpty())
            }
        }

        // The date and passport fields have no filter and are validated on every change.
        binding?.dateField?.onTextChanged {
            validate(binding?.dateField, BirthdateChangeReference(formValidator))
            updateSubmitButtonEnabledState()
        }

        binding?.etSeries?.onTextChanged {
            validate(binding?.etSeries, PassportSerialChangeReference(formValidator))
            updateSubmitButtonEnabledState()
        }

        binding?.etNumber?.onTextChanged {
            validate(binding?.etNumber, PassportNumberChangeReference(formValidator))
            updateSubmitButtonEnabledState()
        }

        // The binding is re-read inside the callback, so nothing runs once it has been cleared.
        binding?.etINN?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                binding?.etINN?.let {
                    validate(it, binding?.tvSnilsAndInnError, InnChangeReference(formValidator))
                }
                updateSubmitButtonEnabledState()
            }
        })

        binding?.etSNILS?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                binding?.etSNILS?.let {
                    validate(it, binding?.tvSnilsAndInnError, SnilsChangeReference(formValidator))
                }
                updateSubmitButtonEnabledState()
            }
        })
    }

    /**
     * When a field loses focus, the whole form is cached first, and then that field is checked by
     * its focus validator, which receives this fragment.
     */
    private fun setOnFocusChangeListeners() {
        binding?.etName?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                validate(binding?.etName, FirstNameFocusValidator(this@RegistrationStep4OnlineFormFragment))
            }
        }

        binding?.etLastName?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                validate(binding?.etLastName, LastNameFocusValidator(this@RegistrationStep4OnlineFormFragment))
            }
        }

        binding?.etPatronymic?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                validate(binding?.etPatronymic, MiddleNameFocusValidator(this@RegistrationStep4OnlineFormFragment))
            }
        }

        binding?.dateField?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                validate(binding?.dateField, BirthdateFocusValidator(this@RegistrationStep4OnlineFormFragment))
            }
        }
        binding?.etSeries?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                validate(binding?.etSeries, PassportSerialFocusValidator(this@RegistrationStep4OnlineFormFragment))
            }
        }
        binding?.etNumber?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                sendDataToCache()
                validate(binding?.etNumber, PassportNumberFocusValidator(this@RegistrationStep4OnlineFormFragment))
            }
        }

        // Same order as the plain fields: cache, then a check that also drives the shared error
        // line.
        binding?.etINN?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (!hasFocus) {
                    sendDataToCache()

                    binding?.etINN?.let {
                        validate(
                            it,
                            binding?.tvSnilsAndInnError,
                            InnFocusValidator(this@RegistrationStep4OnlineFormFragment)
                        )
                    }
                }
            }
        })

        binding?.etSNILS?.setFocusChangeListener(object : IOutlineInputFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (!hasFocus) {
                    sendDataToCache()
                    binding?.etSNILS?.let {
                        validate(
                            it,
                            binding?.tvSnilsAndInnError,
                            SnilsFocusValidator(this@RegistrationStep4OnlineFormFragment)
                        )
                    }
                }
            }
        })
    }

    /**
     * Unlike submit, this caches both the INN and SNILS values whatever tab is selected.
     */
    private fun sendDataToCache() {
        presenter.sendFormDataToCache(
            OnlineFormTransferDataContainer(
                identMethod = 6,
                snils = binding?.etSNILS?.localState?.editTextState?.text,
                firstName = binding?.etName?.getText(),
                lastName = binding?.etLastName?.getText(),
                patronymic = binding?.etPatronymic?.getText(),
                birthDate = binding?.dateField?.getText(),
                innValue = binding?.etINN?.localState?.editTextState?.text,
                passportSeries = binding?.etSeries?.getText(),
                passportNumber = binding?.etNumber?.getText()
            )
        )
    }

    private fun selectSecondDocumentsTab(tubNumber: Int) {
        // A change of tab fires onTabSelected, which updates input visibility, the INN help text
        // and the submit state.
        binding?.tabLayoutDocTypes?.selectTab(binding?.tabLayoutDocTypes?.getTabAt(tubNumber))
    }

    private fun setupInnGetDescription() {
        // Joins three translated parts with single spaces; only the middle part is colored, and
        // the whole text is clickable.
        val fullText = buildString {
            append(getTranslatableText(R.string.registration_v3_online_form_get_inn_1))
            append(" ")
            append(getTranslatableText(R.string.registration_v3_online_form_get_inn_2_blue))
            append(" ")
            append(getTranslatableText(R.string.registration_v3_online_form_get_inn_3))
        }
        val spannableString = SpannableString(fullText)

        // Offsets are measured on the parts, not searched in the text. Example: a 3-char first
        // part and a 4-char middle give start 3 (the space) and end 3+4+1=8, so the span covers
        // the space plus the middle text.
        val startIndex =
            getTranslatableText(R.string.registration_v3_online_form_get_inn_1).length
        val endIndex =
            startIndex + getTranslatableText(R.string.registration_v3_online_form_get_inn_2_blue).length + 1

        spannableString.setSpan(
            ForegroundColorSpan(
                requireContext().getColor(com.pelrora.new_ui_core_base_res.R.color.blue_700)
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.tvInnDescription?.text = spannableString

        // A tap anywhere on the text opens the tax service address without navigating to the
        // popular screen.
        binding?.tvInnDescription?.setOnClickListener {
            openLink(
                getTranslatableText(R.string.registration_v3_online_form_service_nalog_address),
                false
            )
        }
    }
}
