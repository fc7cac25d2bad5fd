/*
 * Runs the registration step where the user enters INN and SNILS numbers and attaches passport and
 * SNILS images, as the passive view of a presenter. The presenter pushes state into the show and
 * hide methods, which switch between the main content, progress bar, error block and blocking
 * overlay, and render each document row and number field. User actions flow back the other way:
 * text edits go to setINNValue and setSnilsValue, document taps go to the injected document
 * manager, whose callback hands picked images to the presenter, and the send button calls
 * startLoadDocs. Dependencies are injected in onAttach, the document manager is wired in
 * onCreateView, and the presenter is attached in onViewCreated and detached in onDestroyView,
 * where the binding is cleared.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.documentManager.CameraGalleryBottomSheetDocumentManagerListener
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerCallback
import com.norlenor.android.norlenor.base.utils.documentManager.IDocument
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider
import com.norlenor.android.norlenor.base.utils.permissionManager.ui.PermissionExplanation
import com.norlenor.android.norlenor.databinding.FragmentRegistrationCancelProccessDialogBinding
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step4IapiBinding
import com.norlenor.android.norlenor.databinding.IdentificationDocumentItemBinding
import com.norlenor.android.norlenor.extention.contentPicker.ContentPicker
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationDocumentManager
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.INNState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.SNILSState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.UploadDocsUIState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4FragmentViewIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4PresenterIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4IApiComponentProvider
import com.norlenor.android.norlenor.ui.support.getSupportScreenId

import javax.inject.Inject

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.input.outline.base.IOutlineInputFocusChangeListener
import redesign.input.outline.base.InputState
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.noTitle.BNoTitleTextChangeListener
import redesign.input.outline.noTitle.inn.INNNoTitleOutlineInput
import redesign.input.outline.noTitle.snils.SNILSNoTitleOutlineInput
import redesign.input.outline.title.BOutlineTitleState

import unnamed.DOCUMENT_PASSPORT_MAIN
import unnamed.DOCUMENT_PASSPORT_REGISTRATION
import unnamed.DOCUMENT_PASSPORT_SELFI
import unnamed.DOCUMENT_SNILS

/**
 * Every view method reaches widgets through the nullable binding, so presenter calls that arrive
 * before onCreateView or after onDestroyView leave the screen unchanged instead of throwing.
 */
open class RegistrationFragmentStep4IApi: BaseRegistrationFragment(), IRegistrationFragmentStep4FragmentViewIApi {

    /**
     * Set during onAttach; it must be present before onViewCreated calls attachView, or the first
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: IRegistrationFragmentStep4PresenterIApi

    /**
     * Most tracking calls need the user's identification type from LoginController and are skipped
     * when the user or that type is null.
     */
    @Inject
    lateinit var tracker: RegistrationStep4IApiEventsTracker

    /**
     * Configured in two phases: listeners and callbacks in initDocumentManager during
     * onCreateView, then the file chooser in onViewCreated.
     */
    @Inject
    lateinit var documentsManager: IRegistrationDocumentManager

    /**
     * Non-null only between onCreateView and onDestroyView; every read is null-safe for that
     * reason.
     */
    protected var binding: FragmentRegistrationV3Step4IapiBinding? = null

    /**
     * Built on the first back navigation and reused on later ones; it holds null if there was no
     * context when it was first read.
     */
    private val cancelAlertDialog by lazy { createCancelRegistrationDialog() }

    /**
     * Registered with the document manager in initDocumentManager; it turns a captured or picked
     * image into a presenter request.
     */
    private val documentManagerCallback = object : DocumentManagerCallback {
        override fun onDocumentImageReady(document: IDocument, imageUri: Uri, imagePath: String) {
            // The document's previous image is deleted before compression starts, so the
            // compressed file becomes its only image.
            presenter.deleteImage(document)
            // requireContext throws IllegalStateException if the fragment is detached when the
            // manager delivers the image.
            presenter.compressImageAndCreateThumbnail(
                imageUri ?: return,
                requireContext(),
                imagePath,
                document
            )
        }

        // A failure is only reported to analytics; errorMessage is not shown to the user.
        override fun onFailed(errorMessage: String) {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "5step",
                    "eventLabel" to "pushButton"
                ),
                "reg_callback"
            )
        }
    }

    /**
     * These getters re-read the binding on each access, so after onDestroyView they return null
     * instead of a view that is no longer shown.
     */
    private val innInput: INNNoTitleOutlineInput?
        get() = binding?.innInput

    private val snilsInput: SNILSNoTitleOutlineInput?
        get() = binding?.snilsInput

    private val btnSendDocs: BPrimaryDefaultTextButton?
        get() = binding?.btnSendDocs

    /**
     * No separate loading view is provided; loading is shown through progressBar,
     * blockingLoadingView and the send button's spinner.
     */
    override fun getLoadingView(): ProgressBar? = null
    override fun getNavigationParent(): NavController = findNavController()

    override fun onAttach(context: Context) {
        // Injection happens only if the application implements the component provider; otherwise
        // the lateinit fields stay unset and the first use throws.
        super.onAttach(context)
        (activity?.application as? RegistrationFragmentStep4IApiComponentProvider)?.provideRegistrationFragmentStep4IApiComponent()?.inject(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching to container; the fragment framework attaches
        // the returned root.
        binding = FragmentRegistrationV3Step4IapiBinding.inflate(inflater, container, false)
        // Wired here, before onViewCreated, because onViewCreated calls setupFileChooser on the
        // same manager.
        initDocumentManager()
        return binding?.root
    }

    private fun initDocumentManager() {
        // With no activity nothing is registered, and document taps then depend on the manager's
        // earlier configuration.
        activity?.let { activity ->
            val permissionListener = object : PermissionListener {
                override fun getFragmentActivity(): FragmentActivity = activity
                // Read on demand, so it returns the lifecycle of the view that is current when the
                // manager asks.
                override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

                override fun showExplanationDialog(
                    permissionExplanation: PermissionExplanation,
                    permissionType: IPermissionType
                ) {
                    // Explanation dialogs go into this fragment's child fragment manager, so they
                    // belong to this screen rather than the activity.
                    permissionExplanation.show(this@RegistrationFragmentStep4IApi.childFragmentManager, permissionType)
                }
            }
            val listener = object : CameraGalleryBottomSheetDocumentManagerListener {
                // The activity's content frame is used as the root for the manager's UI.
                override fun getRootView(): ViewGroup =
                    activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup

                override fun showDialog(contentPicker: ContentPicker) {
                    contentPicker.showDialog(this@RegistrationFragmentStep4IApi.childFragmentManager)
                }

                override fun addBackButtonPressedCallback(onBackPressedCallback: OnBackPressedCallback) {
                    // The callback is added to the activity's dispatcher without a lifecycle
                    // owner, so it stays registered until the callback itself is removed or
                    // disabled.
                    activity.onBackPressedDispatcher.addCallback(onBackPressedCallback)
                }
            }
            // Both listeners and the image callback are set before initManager runs.
            documentsManager.setListener(listener)
            documentsManager.setPermissionListener(permissionListener)
            documentsManager.addDocumentManagerCallback(documentManagerCallback)
            documentsManager.initManager()
            // The gallery observer follows the fragment's own lifecycle, not the view lifecycle.
            lifecycle.addObserver(documentsManager.galleryLifecycle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any presenter call below, so state the presenter pushes back has a view
        // to reach.
        presenter.attachView(this)

        // The send button starts disabled; the presenter enables it through
        // changeButtonSendState(true).
        changeButtonSendState(false)

        // The activity is passed only if it implements ActivityPermissionsLogicProvider; otherwise
        // the manager receives null.
        documentsManager.setupFileChooser(activity as? ActivityPermissionsLogicProvider, this)

        // The window-loaded event is logged only while the stored value for this key is not 1, and
        // saveFirebaseEvent stores under the same key right after logging.
        if (LoginController.getFirebaseEvent("reg_Funnel5step_windowLoaded") != 1){
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "5step",
                    "eventLabel" to "windowLoaded"
                ),
                "reg_Funnel5step_windowLoaded"
            )
            LoginController.saveFirebaseEvent("reg_Funnel5step_windowLoaded")
        }

        (activity as AppCompatActivity?)?.supportActionBar?.title = getTranslatableText(com.norlenor.android.norlenor.R.string.common_identification)

        // Click and input listeners are installed before checkUserDocsStatuses, so states the
        // presenter pushes land on fields that already report changes.
        initSendButtonClick()
        initINNInput()
        initSNILSInput()
        presenter.checkUserDocsStatuses()
    }

    /**
     * Loading state: only the spinner is visible, with both the main content and the error block
     * hidden.
     */
    override fun onDocsStatusLoadingUI() {
        binding?.also {
            it.progressBar.visibility = View.VISIBLE
            it.progressBar.startAnimation()
            with(it) {
                nsMainContent.visibility = View.GONE
                errorBlock.root.visibility = View.GONE
            }
        }
    }

    /**
     * Loaded state: the spinner stops and the main content appears; the individual rows are filled
     * by the show*State calls.
     */
    override fun onDocsStatusLoaded() {
        binding?.also {
            it.progressBar.visibility = View.GONE
            it.progressBar.stopAnimation()
            with(it) {
                nsMainContent.visibility = View.VISIBLE
                errorBlock.root.visibility = View.GONE
            }
        }
    }

    /**
     * Shown while a status request is being retried: the error block stays visible with its button
     * disabled and spinning, so it cannot be pressed twice.
     */
    override fun showRetryLoadingUI() {
        binding?.also {
            it.progressBar.visibility = View.GONE
            it.progressBar.stopAnimation()
            it.nsMainContent.visibility = View.GONE
            with(it.errorBlock) {
                root.visibility = View.VISIBLE
                btnError.isEnabled = false
                btnError.startProgressAnimation()
            }
        }
    }

    /**
     * An empty message hides the text view, so passing an empty string clears a previous error.
     */
    override fun showCommonErrorText(message: String) {
        binding?.tvCommonErrorMessage?.apply {
            text = message
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Three cases for the SNILS input: enabled with an error shows the error subtitle, enabled
     * without one clears it, and disabled with a Selected document empties the typed text. For
     * example, a disabled field whose document is in Error keeps its text and subtitle unchanged.
     */
    override fun showSnilsFieds(state: SNILSState) {
        binding?.also {
            it.snilsContainer.visibility = if (state.isVisible) View.VISIBLE else View.GONE
            if (state.isInputFieldEnabled) {
                if (state.isInputFieldError) {
                    // The state is copied only when the input already has a localState; otherwise
                    // the error is not shown.
                    snilsInput?.localState?.let { localState ->
                        snilsInput?.localState =
                            localState.copy(
                                subtitleState = BOutlineTitleState(title = state.inputError),
                                inputState = InputState.Error
                            )
                    }
                } else {
                    snilsInput?.localState?.let { localState ->
                        snilsInput?.localState =
                            localState.copy(
                                subtitleState = BOutlineTitleState(),
                                inputState = InputState.Base
                            )
                    }
                }
            } else {
                // Once a SNILS image is selected and the field is disabled, the typed number is
                // cleared and its error removed.
                if (state.docState is UploadDocsUIState.Selected) {
                    snilsInput?.localState?.let { localState ->
                        snilsInput?.localState =
                            localState.copy(
                                editTextState = localState.editTextState.copy(text = ""),
                                subtitleState = BOutlineTitleState(),
                                inputState = InputState.Base
                            )
                    }
                }
            }
            // The enabled flag is applied after the state change, and the document row is rendered
            // in every case.
            it.snilsInput.isEnabled = state.isInputFieldEnabled
            showDocumentState(DOCUMENT_SNILS, it.snilsDocument, state.docState)
        }
    }

    /**
     * The get-INN button needs both visibility and a non-empty link; for example a visible state
     * with an empty link hides the button but shows the input.
     */
    override fun showInnInput(state: INNState) {
        binding?.also {
            it.innInput.visibility = if (state.isVisible) View.VISIBLE else View.GONE
            it.btnGetInn.visibility = if (state.isVisible && state.innButtonLink.isNotEmpty()) View.VISIBLE else View.GONE
            // The listener is replaced on every call, so it always opens the link from the most
            // recent state.
            it.btnGetInn.setOnClickListener {
                LoginController.user?.identInfo?.identificationType?.let { identificationType ->
                    tracker.onButtonGetINNCLick(identificationType)
                }
                val i =
                    Intent(Intent.ACTION_VIEW, Uri.parse(state.innButtonLink))
                // checkSecure returns a nullable intent; when it returns null, no activity is
                // started.
                checkSecure(i, context = context, showAlertDialog = false)?.also { intent ->
                    context?.startActivity(intent)
                }
            }
            // The error subtitle follows the presenter's flag whether or not the input is enabled.
            if (state.isInputFieldError) {
                innInput?.localState?.let{ localState ->
                    innInput?.localState =
                        localState.copy(
                            subtitleState = BOutlineTitleState(title = state.inputError),
                            inputState = InputState.Error
                        )
                }
            } else {
                innInput?.localState?.let{ localState ->
                    innInput?.localState =
                        localState.copy(
                            subtitleState = BOutlineTitleState(),
                            inputState = InputState.Base
                        )
                }
            }
            // Enablement comes from isEnable, separate from isVisible, so a visible field can
            // still be locked.
            innInput?.isEnabled = state.isEnable
        }
    }

    /**
     * The passport row bindings are nullable; when the inflated layout has no such row, the show
     * and hide calls for it do nothing.
     */
    override fun showPassportState(state: UploadDocsUIState) {
        binding?.also {
            if (it.passportMain != null) {
                it.passportMain.root.visibility = View.VISIBLE
                showDocumentState(DOCUMENT_PASSPORT_MAIN, it.passportMain, state)
            }
        }
    }

    override fun hidePassportDocument() {
        binding?.also {
            it.passportMain?.root?.visibility = View.GONE
        }
    }

    override fun showPassportRegistrationState(state: UploadDocsUIState) {
        binding?.also {
            if (it.passportRegistration != null) {
                it.passportRegistration.root.visibility = View.VISIBLE
                showDocumentState(DOCUMENT_PASSPORT_REGISTRATION, it.passportRegistration, state)
            }
        }
    }

    override fun hidePassportRegistrationDocument() {
        binding?.also {
            it.passportRegistration?.root?.visibility = View.GONE
        }
    }

    override fun showPassportSelfieState(state: UploadDocsUIState) {
        binding?.also {
            if (it.passportSelfie != null) {
                it.passportSelfie.root.visibility = View.VISIBLE
                showDocumentState(DOCUMENT_PASSPORT_SELFI, it.passportSelfie, state)
            }
        }
    }

    override fun hidePassportSelfie() {
        binding?.also {
            it.passportSelfie?.root?.visibility = View.GONE
        }
    }

    /**
     * Sending state: content stays visible under the blocking overlay, and the send button loses
     * its label, is disabled and spins.
     */
    override fun showSendingFilesLoadingUI() {
        binding?.also {
            with(it) {
                nsMainContent.visibility = View.VISIBLE
                errorBlock.apply {
                    root.visibility = View.GONE
                }
                progressBar.visibility = View.GONE
                progressBar.stopAnimation()
                blockingLoadingView.visibility = View.VISIBLE
                with(btnSendDocs) {
                    text = ""
                    isEnabled = false
                    startProgressAnimation()
                }
            }
        }
    }

    /**
     * Reverses the sending state and re-enables the send button unconditionally, overriding any
     * earlier changeButtonSendState(false).
     */
    override fun hideSendingFilesLoadingUI() {
        binding?.also {
            it.nsMainContent.visibility = View.VISIBLE
            it.errorBlock.root.visibility = View.GONE
            it.progressBar.visibility = View.GONE
            it.progressBar.stopAnimation()
            it.blockingLoadingView.visibility = View.GONE
            it.btnSendDocs.apply {
                text = getTranslatableText(com.norlenor.android.norlenor.R.string.common_send)
                isEnabled = true
                stopProgressAnimation()
            }
        }
    }

    /**
     * The retry button restarts the upload rather than the status check.
     */
    override fun showSendingFilesRetryUI(message: String?) {
        showRetryUI(message) {
            presenter.startLoadDocs()
        }
    }

    /**
     * A retry from the timeout screen also restarts the upload.
     */
    override fun showSendDocsTimeoutUI(timeoutValue: String) {
        showTimeoutUI(timeoutValue) {
            presenter.startLoadDocs()
        }
    }

    /**
     * The tracker is notified only when the button becomes enabled, not when it is disabled.
     */
    override fun changeButtonSendState(isEnable: Boolean) {
        binding?.btnSendDocs?.isEnabled = isEnable

        if (isEnable) {
            LoginController.user?.identInfo?.identificationType?.let {
                tracker.onButtonSendDocsEnabled(it)
            }
        }
    }

    /**
     * Renders one document row from its upload state. The root click is cleared first, so only the
     * Base state lets the user start taking a document. The delete listener is always set, but the
     * icon is visible only in Error and Selected.
     */
    private fun showDocumentState(document: IDocument, binding: IdentificationDocumentItemBinding?, state: UploadDocsUIState) {
        binding?.also {
            it.documentTitle.text = state.title
            it.ivDeleteDocument.setOnClickListener {
                presenter.deleteImage(document)
            }
            it.root.setOnClickListener(null)
            when (state) {
                is UploadDocsUIState.Disable -> {
                    it.apply {
                        blockingView.visibility = View.VISIBLE
                    }
                }
                is UploadDocsUIState.Base -> {
                    it.apply {
                        // Base shows the document's own placeholder image, taken from docImageID.
                        documentImageView.setImageResource(document.docImageID)
                        ivDeleteDocument.visibility = View.GONE
                        tvDocumentError.visibility = View.GONE
                        blockingView.visibility = View.GONE
                    }
                    it.root.setOnClickListener {
                        documentsManager.takeDocument(document)
                    }
                }
                is UploadDocsUIState.Error -> {
                    // Error keeps the delete icon so the user can remove the rejected image, and
                    // shows errorText under the row.
                    it.apply {
                        documentImageView.setImageResource(com.norlenor.android.norlenor.R.drawable.ic_document_get_failed)
                        ivDeleteDocument.visibility = View.VISIBLE
                        tvDocumentError.visibility = View.VISIBLE
                        tvDocumentError.text = state.errorText
                        blockingView.visibility = View.GONE
                    }
                }
                is UploadDocsUIState.Selected -> {
                    it.apply {
                        // Selected and Uploaded share the success image; Selected can still be
                        // deleted.
                        documentImageView.setImageResource(com.norlenor.android.norlenor.R.drawable.ic_document_get_success)
                        ivDeleteDocument.visibility = View.VISIBLE
                        tvDocumentError.visibility = View.GONE
                        blockingView.visibility = View.GONE
                    }
                }
                is UploadDocsUIState.Uploaded -> {
                    // Uploaded hides delete and blocks the row with the overlay, so an uploaded
                    // document cannot be changed.
                    it.apply {
                        documentImageView.setImageResource(com.norlenor.android.norlenor.R.drawable.ic_document_get_success)
                        ivDeleteDocument.visibility = View.GONE
                        tvDocumentError.visibility = View.GONE
                        blockingView.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    /**
     * Every INN keystroke is forwarded to the presenter, but the field is validated only on focus
     * changes.
     */
    private fun initINNInput() {
        innInput?.apply {
            setTextChangedListener(object : BNoTitleTextChangeListener {
                override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                    presenter.setINNValue(text)
                }
            })
            setFocusChangeListener(object : IOutlineInputFocusChangeListener {
                override fun onFocusChanged(hasFocus: Boolean) {
                    // Losing focus with an invalid value shows the INN error and tracks it as a
                    // client error; a valid value clears the error. Gaining focus always clears
                    // any error so the user can edit.
                    if (!hasFocus) {
                        if (innInput != null) {
                            if (innInput?.isFieldValid() == false) {
                                val errorText =
                                    getTranslatableText(com.norlenor.android.norlenor.R.string.registration_step_4_inn_error)
                                innInput?.localState?.let {
                                    innInput?.localState = it.copy(
                                        subtitleState = BOutlineTitleState(errorText),
                                        inputState = InputState.Error
                                    )
                                }

                                // The error is tracked with 3 as the type when no identification
                                // type is available.
                                tracker.onDocumentError(
                                    type = LoginController.user?.identInfo?.identificationType
                                        ?: 3,
                                    errorType = "client",
                                    status = "",
                                    item = "inn",
                                    name = errorText
                                )
                            } else {
                                innInput?.localState?.let {
                                    innInput?.localState = it.copy(
                                        subtitleState = BOutlineTitleState(),
                                        inputState = InputState.Base
                                    )
                                }
                            }
                        }
                    } else {
                        innInput?.localState?.let {
                            innInput?.localState = it.copy(
                                subtitleState = BOutlineTitleState(),
                                inputState = InputState.Base
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Unlike INN, SNILS is validated on each text change and not on focus loss.
     */
    private fun initSNILSInput() {
        snilsInput?.setTextChangedListener(object : BNoTitleTextChangeListener {
            override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {
                // validate only once the formatted SNILS has been fully entered
                if (text.length == 14 && !checkSNILSIsValid()) {
                    // For example, text of 13 characters always takes the else branch and clears
                    // any error, while 14 characters that fail isFieldValid show the error.
                    snilsInput?.localState = state.copy(
                        subtitleState = BOutlineTitleState(
                            title = getTranslatableText(com.norlenor.android.norlenor.R.string.registration_step_4_snils_error),
                            inputState = InputState.Error
                        ),
                        inputState = InputState.Error
                    )
                } else {
                    snilsInput?.localState = state.copy(
                        subtitleState = BOutlineTitleState(),
                        inputState = InputState.Base
                    )
                }
                // The presenter receives the text after every change, valid or not.
                presenter.setSnilsValue(text)
            }
        })
    }

    private fun initSendButtonClick() {
        // A click is tracked first, then the upload starts; guarding against repeat clicks relies
        // on the presenter's loading state disabling the button.
        btnSendDocs?.setOnClickListener {
            LoginController.user?.identInfo?.identificationType?.let {
                tracker.onButtonSendDocsClicked(it)
            }
            presenter.startLoadDocs()
        }
    }

    /**
     * Unrecoverable error: the error button leads to the main page instead of retrying, and a null
     * message falls back to the global error text.
     */
    override fun showErrorUI(message: String?) {
        binding?.also {
            hideAllLoading()
            it.nsMainContent.visibility = View.GONE
            with(it.errorBlock) {
                root.visibility = View.VISIBLE
                errorTitle.visibility = View.VISIBLE
                errorTitle.text =
                    message ?: getTranslatableText(com.norlenor.android.norlenor.R.string.registration_global_error_text)
                btnError.stopProgressAnimation()
                btnError.isEnabled = true
                btnError.setOnClickListener {
                    presenter.sendOnButtonClickEvent()
                    openPopularScreen()
                }
                btnError.text = getTranslatableText(com.norlenor.android.norlenor.R.string.common_to_main_page)
            }
        }
    }

    /**
     * This retry repeats the document-status check, unlike showSendingFilesRetryUI, which repeats
     * the upload.
     */
    override fun showRetryErrorUI(message: String?) {
        showRetryUI(message) {
            presenter.checkUserDocsStatuses()
        }
    }

    /**
     * Shared retry layout for the status and upload paths; buttonClick decides which request is
     * repeated, after the presenter records the button click.
     */
    private fun showRetryUI(message: String?, buttonClick: ()->Unit) {
        binding?.also {
            hideAllLoading()
            it.nsMainContent.visibility = View.GONE
            with(it.errorBlock) {
                root.visibility = View.VISIBLE
                btnError.isEnabled = true
                btnError.stopProgressAnimation()
                errorTitle.visibility = View.VISIBLE
                errorTitle.text =
                    message ?: getTranslatableText(com.norlenor.android.norlenor.R.string.common_network_error_text)
                btnError.setOnClickListener {
                    presenter.sendOnButtonClickEvent()
                    buttonClick.invoke()
                }
                btnError.text = getTranslatableText(com.norlenor.android.norlenor.R.string.common_retry_request)
            }
        }
    }

    override fun showTimeoutErrorUI(timeoutValue: String) {
        showTimeoutUI(timeoutValue) {
            presenter.checkUserDocsStatuses()
        }
    }

    /**
     * Timeout layout: a non-empty timeoutValue shows that text and hides the button, and an empty
     * one shows the button with no title. For example, "30" shows the text with no button, while
     * "" shows only the retry button.
     */
    private fun showTimeoutUI(timeoutValue: String, buttonClick: ()->Unit) {
        binding?.also {
            hideAllLoading()
            it.nsMainContent.visibility = View.GONE
            with(it.errorBlock) {
                root.visibility = View.VISIBLE
                btnError.isEnabled = true
                btnError.stopProgressAnimation()
                btnError.visibility = if (timeoutValue.isEmpty()) View.VISIBLE else View.GONE
                errorTitle.visibility = if (timeoutValue.isNotEmpty()) View.VISIBLE else View.GONE
                errorTitle.text = timeoutValue
                btnError.setOnClickListener {
                    presenter.sendOnButtonClickEvent()
                    buttonClick.invoke()
                }
                btnError.text = getTranslatableText(com.norlenor.android.norlenor.R.string.common_retry_request)
            }
        }
    }

    /**
     * Stops every spinner and restores the send label, but leaves the send button's enabled state
     * unchanged.
     */
    private fun hideAllLoading() {
        binding?.apply {
            progressBar.visibility = View.GONE
            progressBar.stopAnimation()
            btnSendDocs.apply {
                stopProgressAnimation()
                text = getTranslatableText(com.norlenor.android.norlenor.R.string.common_send)
            }
            blockingLoadingView.visibility = View.GONE
        }
    }

    /**
     * Keeps the main content visible but replaces the document rows and send button with the
     * upload-limit block, whose support button opens the support screen.
     */
    override fun showFilesLimitError(message: String?) {
        binding?.also {
            it.nsMainContent.visibility = View.VISIBLE
            it.docsContainer.visibility = View.GONE
            it.errorBlock.root.visibility = View.GONE
            it.btnSendDocs.visibility = View.GONE
            it.uploadLimitError.visibility = View.VISIBLE
            it.tvLimitDescription.text = message
                ?: getTranslatableText(com.norlenor.android.norlenor.R.string.registration_step_7_upload_limit_error)
            it.btnTechSupport.setOnClickListener {
                tracker.onButtonSupportClicked()
                navigateTo(getSupportScreenId())
            }
        }
    }

    /**
     * Error block with its button leading to technical support instead of retrying; a null message
     * falls back to the techsupport text.
     */
    override fun showTechSupportUI(message: String?) {
        binding?.also {
            hideAllLoading()
            it.nsMainContent.visibility = View.GONE
            with(it.errorBlock) {
                root.visibility = View.VISIBLE
                errorTitle.visibility = View.VISIBLE
                errorTitle.text =
                    message ?: getTranslatableText(com.norlenor.android.norlenor.R.string.registration_techsupport_error_text)
                btnError.stopProgressAnimation()
                btnError.isEnabled = true
                btnError.setOnClickListener {
                    presenter.sendOnButtonClickEvent()
                    navigateTo(getSupportScreenId())
                }
                btnError.text = getTranslatableText(com.norlenor.android.norlenor.R.string.registration_btn_tech_support)
            }
        }
    }

    /**
     * There is no dialog: loading is shown on the send button and overlay, and message is not
     * used.
     */
    override fun showLoadingDialog(message: String?) {
        btnSendDocs?.startProgressAnimation()
        btnSendDocs?.isEnabled = false
        btnSendDocs?.text = ""
        binding?.blockingLoadingView?.visibility = View.VISIBLE
    }

    /**
     * Re-enables the send button whatever its enabled state was before loading began.
     */
    override fun dismissLoadingDialog() {
        btnSendDocs?.stopProgressAnimation()
        btnSendDocs?.isEnabled = true
        btnSendDocs?.text = getTranslatableText(com.norlenor.android.norlenor.R.string.common_send)
        binding?.blockingLoadingView?.visibility = View.GONE
    }

    /**
     * A missing input counts as invalid.
     */
    private fun checkSNILSIsValid(): Boolean = snilsInput?.isFieldValid() ?: false

    /**
     * Back navigation tears down the document manager, then asks for confirmation, and always
     * returns true.
     */
    override fun onBackNavigation(): Boolean? {
        documentsManager.onDestroy()
        cancelAlertDialog?.show()
        return true
    }

    /**
     * Returns null when there is no context; otherwise builds a dialog from the custom layout
     * whose buttons either close it or leave the step.
     */
    private fun createCancelRegistrationDialog(): AlertDialog? {
        return context?.let { context ->
            val dialogBinding = FragmentRegistrationCancelProccessDialogBinding.inflate(layoutInflater, null, false).apply {
                dialogTitle.text = getTranslatableText(com.norlenor.android.norlenor.R.string.registration_step_2_cancel_dialog_title)
                dialogMessage.text = getTranslatableText(com.norlenor.android.norlenor.R.string.registration_step_3_cancel_dialog_message)
                btnInterrupt.text = getTranslatableText(com.norlenor.android.norlenor.R.string.registration_step_2_cancel_dialog_btn_interrupt)
                btnCancelDialog.text = getTranslatableText(com.norlenor.android.norlenor.R.string.common_cancel)
            }
            val builder = AlertDialog.Builder(context)
                .setView(dialogBinding.root)
                .create()
            // The window background is made transparent so only the inflated layout's own
            // background is drawn.
            builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBinding.btnCancelDialog.setOnClickListener {
                // Closing the dialog keeps the user on this step.
                builder.cancel()
            }
            dialogBinding.btnInterrupt.setOnClickListener {
                // The dialog is dismissed before popping the back stack, which leaves the
                // registration step.
                builder.dismiss()
                findNavController().popBackStack()
            }
            builder
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared, so later presenter callbacks no
        // longer reach this view.
        presenter.detachView(this)
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
