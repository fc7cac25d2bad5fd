/*
 * Runs the registration document upload screen as the view half of an MVP pair. The presenter is
 * injected in onCreate through the hosting activity, attached in onViewCreated and asked for data
 * for the mode passed in the arguments. It then drives the screen by calling the view methods
 * here: the document type selector, the shot tiles, the submit button and the error states.
 * Tapping a shot opens the file chooser, which hands a picked file or a delete request back to the
 * presenter. The error screens reuse one info layout in place of the form, and the timeout variant
 * counts down by calling itself again from a lifecycle-scoped timer.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload

import redesign.betslip.ext.BetSnackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tortavan.modules.features.kyc.ui.identification.selection.common.asTime
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.ui.component.TextItemPickerBottomSheet
import com.norlenor.android.norlenor.base.utils.onTimer
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.BasePermission
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider
import com.norlenor.android.norlenor.base.utils.permissionManager.ui.PermissionExplanation
import com.norlenor.android.norlenor.databinding.FragmentDocumentUploadV2Binding
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker
import com.norlenor.android.norlenor.extention.globalfilechooser.FileChooser
import com.norlenor.android.norlenor.extention.globalfilechooser.GlobalFileChooser
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2ComponentProvider
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadPresenter
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadView
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.UploadDocType
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus
import kotlinx.coroutines.Job
import redesign.betslip.ext.setTextOrHide
import javax.inject.Inject

/**
 * Each rendering method reaches views through the nullable binding with safe calls, so presenter
 * or timer calls that arrive after onDestroyView do nothing instead of throwing.
 */
class DocumentsUploadV2Fragment : BaseFragment(),
    IDocumentsUploadView {

    companion object {
        private const val ARG_MODE = "ARG_MODE"
        /**
         * Stores the mode as a Serializable under ARG_MODE, and modeArg reads it back under the
         * same key.
         */
        fun buildParamsBundle(mode: UploadDocType): Bundle {
            return Bundle().apply {
                putSerializable(ARG_MODE, mode)
            }
        }
    }

    /**
     * Read again from the arguments on every access; if the key is missing or holds something
     * other than an UploadDocType, the mode falls back to IDENTIFICATION.
     */
    private val modeArg: UploadDocType
        get() = arguments?.getSerializable(ARG_MODE) as? UploadDocType ?: UploadDocType.IDENTIFICATION

    @Inject
    override lateinit var presenter: IDocumentsUploadPresenter
    /**
     * Exists only between onCreateView and onDestroyView, which sets it back to null so views are
     * not held once the view is gone.
     */
    private var ui: FragmentDocumentUploadV2Binding? = null

    override fun getLoadingView(): View? = ui?.progressLayout
    override fun getNavigationParent() = findNavController()

    /**
     * Keeps at most one countdown running, because updateTimer cancels this job before it starts a
     * new one.
     */
    private var currentTimerJob: Job? = null

    /**
     * Created once for each fragment instance and reused on every tap of the selector.
     */
    private val documentTypePicker: TextItemPickerBottomSheet = TextItemPickerBottomSheet()

    override fun showLoadingDialog(message: String?) {
        super<IDocumentsUploadView>.showLoadingDialog(message)
        ui?.progressSpinner?.startAnimation()
    }

    override fun dismissLoadingDialog() {
        super<IDocumentsUploadView>.dismissLoadingDialog()
        ui?.progressSpinner?.stopAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which uses presenter and permissionManager. If the
        // activity is not a DocumentsUploadV2ComponentProvider, injection is skipped and the first
        // access to a lateinit field throws UninitializedPropertyAccessException.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ui = FragmentDocumentUploadV2Binding.inflate(inflater, container, false)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set to true while this screen is shown and cleared again in onStop.
        BasePermission.needSpecialPermissionCrashFix = true

        // The cast gives null when the activity does not implement
        // ActivityPermissionsLogicProvider, and the chooser receives that null.
        globalFileChooser = GlobalFileChooser(this, activity as? ActivityPermissionsLogicProvider)
        globalFileChooser?.initFilePicker(this)

        setActivityActionBarHeader(R.string.document_loader_title)
        // Listeners and permission callbacks are wired before attachView, and attachView comes
        // before the data request, so the presenter's first callbacks find a ready view.
        initPermissionManager()
        initUi()
        presenter.attachView(this)
        presenter.onRequestScreenData(modeArg)
    }

    override fun onStop() {
        BasePermission.needSpecialPermissionCrashFix = false
        super.onStop()
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared, so no presenter callback should
        // reach a view that is being torn down.
        presenter.detachView(this)
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    override fun showRegistrationStatuses(registrationStatus: RegistrationStatus) {
        // The registration status row appears only in IDENTIFICATION mode and is hidden in every
        // other mode.
        if (modeArg == UploadDocType.IDENTIFICATION)
            ui?.regStatus?.setRegistrationStatus(registrationStatus)
        else
            ui?.regStatus?.isGone = true
    }

    override fun showDocumentsList(
        documents: List<Document>,
        selectedDocument: Document
    ) {
        ui?.docName?.text = selectedDocument.resolveName(requireContext())
        ui?.docHint?.setTextOrHide(selectedDocument.hint)
        // The listener captures the list and selection from this call, and a later call replaces
        // it. The picker gets the position of the selected id, and its callback index points back
        // into the same list.
        ui?.docSelectorLayout?.setOnClickListener {
            documentTypePicker.show(
                parentFragmentManager,
                documents.map { it.resolveName(requireContext()) },
                documents.indexOfFirst { it.id == selectedDocument.id },
                {
                    presenter.onSelectDocument(documents[it])
                }
            )
        }
    }

    override fun hideDocumentsList() {
        ui?.docSelector?.isGone = true
    }

    override fun disableDocumentSelector() {
        ui?.docSelectorLayout?.isEnabled = false
    }

    override fun showShotsTitleHint(isVisible: Boolean) {
        // When visible, the title icon calls the presenter method reference; passing null removes
        // the click handling.
        ui?.docsUpload?.onTitleIconClicked = if (isVisible) presenter::onDocsTitleHintClicked else null
    }

    override fun showShots(shots: List<DocumentShot>) {
        ui?.docsUpload?.apply {
            // The click handler is set before the list is assigned, so the tiles rendered from the
            // new list already respond to taps.
            onDocumentClicked = {
                onShotClicked(it)
            }
            documents = shots
        }
    }

    override fun disableShots() {
        ui?.docsUpload?.apply {
            // Each shot is changed in place: it becomes non-clickable, and successful shots lose
            // their status details. The list is then assigned again so the setter runs with the
            // changed items.
            documents = documents.map {
                it.isClickable = false
                if (it.status is DocumentShot.Status.Success) {
                    it.statusDetails = null
                }
                it
            }
        }
    }

    override fun showFileLimitationsHint(isVisible: Boolean) {
        if (isVisible) {
            ui?.docsUpload?.docsHint = getTranslatableText(R.string.personal_data_v2_doc_format)
        } else {
            ui?.docsUpload?.docsHint = null
        }
    }

    override fun enableSubmitButton(isEnabled: Boolean) {
        ui?.docsUpload?.isUploadButtonEnabled = isEnabled
    }

    override fun showSubmitButton(isVisible: Boolean) {
        ui?.docsUpload?.isUploadButtonVisible = isVisible
    }

    private fun showInfoSnack(textRes: Int) {
        // If the view no longer exists, the snackbar is simply not shown.
        view?.let { BetSnackbar.showTopSnackbar(it, getTranslatableText(textRes)) }
    }

    private fun showErrorSnack(message: String) {
        view?.let { BetSnackbar.showTopSnackbar(it, message, isError = true) }
    }

    override fun showSubmissionSuccessMessage() {
        showInfoSnack(R.string.document_loader_notif_success_upload_doc_title)
        ui?.docsUploadedHint?.isVisible = true
    }

    /**
     * Hides the form and progress and shows the info layout with only the text and the primary
     * button. A null error falls back to the generic network error text.
     */
    override fun showRecoverableError(error: String?) {
        ui?.apply {
            progressLayout.isGone = true
            progressSpinner.stopAnimation()
            myDataEditRootLayout.isGone = true
            infoLayout.isVisible = true
            infoTitle.isGone = true
            infoText.isVisible = true
            btnPrimary.isVisible = true
            btnSecondary1.isGone = true
            btnSecondary2.isGone = true
            if (error == null) {
                infoText.setTranslatableText(R.string.common_network_error_text)
            } else {
                infoText.text = error
            }

            btnPrimary.setTranslatableText(R.string.common_retry_request)
            btnPrimary.isEnabled = true
            // Retry shows the form and progress again and asks for data again in the same mode.
            btnPrimary.setOnClickListener {
                myDataEditRootLayout.isVisible = true
                progressLayout.isVisible = true
                infoLayout.isGone = true
                presenter.onRequestScreenData(modeArg)
            }
        }
    }

    override fun showUnRecoverableError(error: String?) {
        // Builds the same layout as the recoverable case, then replaces the primary button's label
        // and action.
        showRecoverableError(error)
        ui?.apply {
            btnPrimary.setTranslatableText(R.string.common_to_main_page)
            btnPrimary.setOnClickListener {
                val navigationParent = getNavigationParent()
                // The back stack saved for the main screen is cleared first, so the navigation
                // below opens it fresh.
                navigationParent.clearBackStack(IdResources.POPULAR_SCREEN)
                navigationParent.navigate(IdResources.POPULAR_SCREEN)
            }
        }
    }

    private fun onDeletePhoto(shot: DocumentShot) {
        presenter.onDeleteDocShot(shot)
    }

    override fun showInfoError(error: String?) {
        showErrorSnack(error ?: getTranslatableText(R.string.common_error_message))
    }

    override fun showTimeoutError(error: String?, timeoutSec: Int) {
        // Builds the recoverable layout, then overwrites its text with the remaining time. For
        // example, with 3 seconds the text is shown and the retry button is hidden. Ticks follow
        // with 2, then 1, then 0; at 0 the text is hidden, retry reappears and no timer is
        // scheduled.
        showRecoverableError(error)
        ui?.apply {
            infoText.text = when {
                // A non-blank server message gets the formatted time appended; otherwise the
                // generic timeout text takes the time as its argument.
                !error.isNullOrBlank() -> "$error ${timeoutSec.asTime()}"
                else -> getTranslatableText(R.string.ident_selection_generic_timeout, timeoutSec.asTime())
            }
            infoText.isVisible = timeoutSec > 0
            btnPrimary.isGone = timeoutSec >= 1
        }

        if (timeoutSec > 0) updateTimer(error, timeoutSec)
    }

    private fun injectDependencies() {
        (getActivity() as? DocumentsUploadV2ComponentProvider)
            ?.provideDocumentsUploadV2Component()
            ?.inject(this)
    }

    private fun initUi() {
        // Sends every shot for verification under the current mode.
        ui?.docsUpload?.onUploadButtonClicked = {
            presenter.onSendDocsForVerification(modeArg)
        }
    }

    /**
     * Stays null until onViewCreated builds it, so earlier shot taps would do nothing.
     */
    private var globalFileChooser : FileChooser? = null

    private fun onShotClicked(shot: DocumentShot) {
        // Any status other than Pending counts as already picked, and this flag is passed to the
        // chooser together with the delete callback.
        val isAlreadyPicked = shot.status !is DocumentShot.Status.Pending
        if (shot.additionallySupportedFormats.isNotEmpty()) {
            // Only ever turns the choose-file option on, and only for shots that list extra
            // formats.
            globalFileChooser?.setIsNeedToShowChooseFile(true)
        }
        // The first callback hands the picked result to the presenter for this shot, the second
        // one is empty, and the third one deletes the shot.
        globalFileChooser?.chooseFile(
            { presenter.onAddDocShot(shot, it) },
            { },
            isAlreadyPicked,
            { onDeletePhoto(shot) },
            shot.additionallySupportedFormats.toTypedArray()
        )
    }

    private fun initPermissionManager() {
        // Gives the permission manager the activity, the view lifecycle owner, and a way to show
        // explanation dialogs as child fragments.
        permissionManager.setPermissionListener(object : PermissionListener {
            override fun getFragmentActivity(): FragmentActivity = requireActivity()

            override fun getLifecycleOwner(): LifecycleOwner =
                this@DocumentsUploadV2Fragment.viewLifecycleOwner

            override fun showExplanationDialog(
                permissionExplanation: PermissionExplanation,
                permissionType: IPermissionType
            ) {
                permissionExplanation.show(childFragmentManager, permissionType)
            }
        })

        // The launcher is keyed by the class's simple name, or by an empty string when there is
        // none.
        permissionManager.createPermissionLauncher(
            this::class.simpleName ?: "",
            object : PermissionSuccessCallback {
                override fun onSuccess(permissionType: PermissionType) {
                    // Runs the pending action once and then clears it, so a later grant does not
                    // repeat it.
                    onPermissionGranted?.invoke()
                    onPermissionGranted = null
                }
            }
        )
    }

    private fun updateTimer(error: String?, timeoutSec: Int) {
        currentTimerJob?.cancel()
        // The timer belongs to the fragment's lifecycleScope, not the view's. Each tick calls
        // showTimeoutError with one second less, and that call comes back here to cancel and
        // replace this job.
        currentTimerJob = lifecycleScope.onTimer(
            1000L, 1000L, 1L
        ) {
            showTimeoutError(error, timeoutSec - 1)
        }
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var cameraPhotoPicker: FullScreenContentPicker


    private var onPermissionGranted: (() -> Unit)? = null
}

private const val ARG_MODE = "ARG_MODE"

private const val TIMER_TICK_LENGTH_MS = 1_000L
