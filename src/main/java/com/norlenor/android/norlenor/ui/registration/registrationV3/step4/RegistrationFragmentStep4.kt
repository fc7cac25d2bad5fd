/*
 * Lets the user attach photos of up to four documents and hands them to a presenter for
 * compression and upload; each document is known by a tag: "main", "reg", "selfi" or "snils". On
 * view creation it wires the tap handlers and sets up a two-tab choice between typing a SNILS
 * number and photographing it. It then asks the presenter for the identification status, and the
 * presenter calls back into the view methods here to redraw icons, errors and loading states. The
 * shared state is the files map, keyed by tag, which this fragment passes to the presenter when an
 * image comes back from the gallery or camera and again when sending. The send button is enabled
 * only when every tag in docsNeedsToBeUpload has an entry in that map, and that list is filled
 * from the server status or from a default of three tags.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step4Binding
import com.norlenor.android.norlenor.databinding.SwipeBottomElementBinding
import com.norlenor.android.norlenor.network.response.IdentStatusResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.DaggerIRegistrationFragmentStep4Component
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4Component
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4FragmentView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4Presenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.VideoCallInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import okhttp3.MultipartBody
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TreeMap

/**
 * View side of the step-4 contract: the presenter drives the overrides below, while the private
 * helpers keep icons, remove buttons and the send button in line with files.
 */
class RegistrationFragmentStep4 : BaseFragment(), IRegistrationFragmentStep4FragmentView {

    companion object {
        /**
         * Request codes for the four pickers. Each code is passed to startActivityForResult and
         * comes back in onActivityResult, and showBottomSheetDialog maps it to a tag: 997 main,
         * 998 reg, 999 selfi, 1000 snils.
         */
        private const val IMAGE_PICK_CODE_1 = 997
        private const val IMAGE_PICK_CODE_2 = 998
        private const val IMAGE_PICK_CODE_3 = 999
        private const val IMAGE_PICK_CODE_4 = 1000
        fun newInstance(): RegistrationFragmentStep4 {
            return RegistrationFragmentStep4()
        }
    }

    /**
     * Built once per fragment instance. The presenter below is taken from it at construction, so
     * it is attached and detached with each view in onViewCreated and onDestroyView.
     */
    private val screenComponent: IRegistrationFragmentStep4Component =
        DaggerIRegistrationFragmentStep4Component.create()
    override var presenter: IRegistrationFragmentStep4Presenter = screenComponent.getPresenter()

    private var videoCallInfo: VideoCallInfo? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view accessor below reads through it
     * with ?., so calls that arrive after the view is gone do nothing instead of touching old
     * views.
     */
    private var binding: FragmentRegistrationV3Step4Binding? = null
    private val nsMainContent get() = binding?.nsMainContent
    private val llIdentifyStatus get() = binding?.llIdentifyStatus
    private val tvIdentificationStatus get() = binding?.tvIdentificationStatus
    private val clMainPagePassport get() = binding?.clMainPagePassport
    private val ivMainPagePassportStatus get() = binding?.ivMainPagePassportStatus
    private val ivMainPagePassportRemove get() = binding?.ivMainPagePassportRemove
    private val tvPassportMainPageError get() = binding?.tvPassportMainPageError

    private val clPageWithRegistration get() = binding?.clPageWithRegistration
    private val ivPageWithRegistrationStatus get() = binding?.ivPageWithRegistrationStatus
    private val ivPageWithRegistrationRemove get() = binding?.ivPageWithRegistrationRemove
    private val tvPageWithRegistrationError get() = binding?.tvPageWithRegistrationError

    private val clPhotoWithMainPage get() = binding?.clPhotoWithMainPage
    private val ivPhotoWithMainPageStatus get() = binding?.ivPhotoWithMainPageStatus
    private val ivPhotoWithMainPageRemove get() = binding?.ivPhotoWithMainPageRemove
    private val tvPhotoWithMainPageError get() = binding?.tvPhotoWithMainPageError

    private val clSnilsBlock get() = this.binding?.clSnilsBlock
    private val tlSnilsTypesSelector get() = this.binding?.tlSnilsTypesSelector
    private val tilSnilsField get() = this.binding?.tilSnilsField
    private val etSnils get() = this.binding?.etSnils
    private val clSnilsPhotoBlock get() = this.binding?.clSnilsPhotoBlock
    private val clSnilsPhoto get() = this.binding?.clSnilsPhoto
    private val ivSnilsPhotoStatus get() = binding?.ivSnilsPhotoStatus
    private val ivSnilsPhotoRemove get() =  binding?.ivSnilsPhotoRemove
    private val tvSnilsPhotoError get() = binding?.tvSnilsPhotoError

    private val atvSendDocks get() = this.binding?.atvSendDocks
    private val skvLoadingIndicator get() = this.binding?.skvLoadingIndicator
    private val acbBackNavigation get() = binding?.acbBackNavigation
    private val loadingLayout get() = binding?.loadingLayout

    /**
     * Absolute path of the last file made by createImageFile, which the camera writes into; it
     * stays null until the first camera capture.
     */
    private var currentPhotoPath: String? = null
    /**
     * Parts keyed by document tag, sorted by key since it is a TreeMap. An entry for a tag is what
     * makes its icon show success, its remove button appear and its requirement count as met.
     */
    private val files: TreeMap<String, MultipartBody.Part> = TreeMap()
    private var userPhoneNumber: String = ""
    /**
     * Tags that must have an entry in files before sending is allowed; "snils" is never added
     * here.
     */
    private val docsNeedsToBeUpload: ArrayList<String> = ArrayList<String>()
    private var snilsRequired: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentRegistrationV3Step4Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any other presenter call in this method, including getIdentList at the
        // end.
        presenter.attachView(this)
        // Funnel event guarded by a flag from LoginController that is saved right after logging,
        // so it fires only while that flag does not read 1.
        if (LoginController.getFirebaseEvent("reg_Funnel5step_windowLoaded") != 1) {
            val eventParams = java.util.HashMap<String?, String>()
            eventParams.put("event", "autoEvent")
            eventParams.put("eventCategory", "registrationFunnel")
            eventParams.put("eventAction", "5step")
            eventParams.put("eventLabel", "windowLoaded")
            AnalyticsEventsManager.logAnalyticsEvent(eventParams, "reg_Funnel5step_windowLoaded")
            LoginController.saveFirebaseEvent("reg_Funnel5step_windowLoaded")
        }
        (activity as AppCompatActivity?)?.supportActionBar.let {
            it?.title = getString(R.string.registration_v3_docs_upload_page_title)
        }
        // Each row opens the sheet with its own request code, which later decides the tag in
        // onActivityResult.
        clMainPagePassport?.setOnClickListener {
            showBottomSheetDialog(IMAGE_PICK_CODE_1)
        }

        clPageWithRegistration?.setOnClickListener {
            showBottomSheetDialog(IMAGE_PICK_CODE_2)
        }

        clPhotoWithMainPage?.setOnClickListener {
            showBottomSheetDialog(IMAGE_PICK_CODE_3)
        }

        clSnilsPhoto?.setOnClickListener {
            showBottomSheetDialog(IMAGE_PICK_CODE_4)
        }

        // The small remove icons drop a part directly, without opening the sheet.
        ivMainPagePassportRemove?.setOnClickListener {
            removeOldFile("main")
        }
        // Remove icons start hidden; setupRemoveButtons later shows one for each tag that has an
        // entry in files.
        ivMainPagePassportRemove?.visibility = View.GONE
        ivPageWithRegistrationRemove?.setOnClickListener {
            removeOldFile("reg")
        }
        ivPageWithRegistrationRemove?.visibility = View.GONE
        ivPhotoWithMainPageRemove?.setOnClickListener {
            removeOldFile("selfi")
        }
        ivPhotoWithMainPageRemove?.visibility = View.GONE
        ivSnilsPhotoRemove?.setOnClickListener {
            removeOldFile("snils")
        }
        ivSnilsPhotoRemove?.visibility = View.GONE
        atvSendDocks?.setOnClickListener {
            if (LoginController.getFirebaseEvent("reg_Funnel5step_pushButton") != 1) {
                val eventParams = java.util.HashMap<String?, String>()
                eventParams.put("event", "autoEvent")
                eventParams.put("eventCategory", "registrationFunnel")
                eventParams.put("eventAction", "5step")
                eventParams.put("eventLabel", "pushButton")
                AnalyticsEventsManager.logAnalyticsEvent(
                    eventParams,
                    "reg_Funnel5step_pushButton"
                )
                LoginController.saveFirebaseEvent("reg_Funnel5step_pushButton")
            }
            // Sends whatever is in files at this moment, plus the typed SNILS text, or "" when the
            // field is not available.
            presenter.startLoadDocs(files, etSnils?.text?.toString().orEmpty())
        }
        acbBackNavigation?.isEnabled = true
        acbBackNavigation?.setOnClickListener {
            activity?.onBackPressed()
        }
        // On a fresh fragment docsNeedsToBeUpload is still empty here, so the button starts
        // enabled until a status callback fills the list.
        setupSendDocksButtonEnabled()
        // Error texts are INVISIBLE rather than GONE, so they keep their space and the rows do not
        // shift when an error appears.
        tvPassportMainPageError?.visibility = View.INVISIBLE
        tvPageWithRegistrationError?.visibility = View.INVISIBLE
        tvPhotoWithMainPageError?.visibility = View.INVISIBLE
        tvSnilsPhotoError?.visibility = View.INVISIBLE
        // Заполняем табы на выбор способа ввода СНИЛС
        this.tlSnilsTypesSelector?.apply {
            tabMode = TabLayout.MODE_FIXED
            clearOnTabSelectedListeners()
            removeAllTabs()
            newTab()?.setText(R.string.registration_v3_upload_snils_number)?.also {
                this.addTab(it)
            }
            newTab()?.setText(R.string.registration_v3_upload_snils_photo)?.also {
                this.addTab(it)
            }
        }
        // The first tab is selected before the listener below is attached, so onTabSelected does
        // not fire for it; the two visibility lines that follow set the matching initial state by
        // hand.
        this.tlSnilsTypesSelector?.getTabAt(0)?.select()
        this.clSnilsPhotoBlock?.visibility = View.GONE
        this.tilSnilsField?.visibility = View.VISIBLE
        // Position 0 shows the number field and 1 shows the photo block; any other position falls
        // back to the number field. The position is read from the TabLayout, not from the tab
        // argument.
        this.tlSnilsTypesSelector?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val newSelectedPosition = this@RegistrationFragmentStep4.tlSnilsTypesSelector?.selectedTabPosition
                when (newSelectedPosition) {
                    0 -> { // Показываем поле ввода СНИЛС, скрываем форму с подзагрузкой информации по СНИЛС
                        this@RegistrationFragmentStep4.clSnilsPhotoBlock?.visibility = View.GONE
                        this@RegistrationFragmentStep4.tilSnilsField?.visibility = View.VISIBLE
                    }
                    1 -> { // Скрываем поле ввода СНИЛС, показываем форму с подзагрузкой информации по СНИЛС
                        this@RegistrationFragmentStep4.clSnilsPhotoBlock?.visibility = View.VISIBLE
                        this@RegistrationFragmentStep4.tilSnilsField?.visibility = View.GONE
                    }
                    else -> { // Показываем поле ввода СНИЛС, скрываем форму с подзагрузкой информации по СНИЛС
                        this@RegistrationFragmentStep4.clSnilsPhotoBlock?.visibility = View.GONE
                        this@RegistrationFragmentStep4.tilSnilsField?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
        this.etSnils?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                val SNILSNumberText = p0?.toString()
                // The check runs only at exactly 14 characters, the length of a formatted number
                // such as "112-233-445 95". At any other length the last error, if any, stays on
                // the field.
                if (SNILSNumberText?.length == 14) {
                    if (checkSNILSIsValid(SNILSNumberText)) {
                        this@RegistrationFragmentStep4.tilSnilsField?.error = null
                    } else {
                        this@RegistrationFragmentStep4.tilSnilsField?.error = getString(R.string.registration_step_4_snils_error)
                    }
                }
            }

        })

        // The result arrives in onIdentStatusLoadSuccess or onIdentStatusLoadFailed, which fill
        // docsNeedsToBeUpload and redraw the document rows.
        presenter.getIdentList()
    }

    /**
     * Draws each row icon from files alone: the success icon for a tag with an entry, the row's
     * own placeholder otherwise.
     */
    private fun preSetupDocsImages() {
        if (files.get("main") != null) {
            ivMainPagePassportStatus?.setImageResource(R.drawable.ic_document_get_success)
        } else {
            ivMainPagePassportStatus?.setImageResource(R.drawable.ic_main_passport_page)
        }

        if (files.get("reg") != null) {
            ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_document_get_success)
        } else {
            ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_registration_passport_page)
        }

        if (files.get("selfi") != null) {
            ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_document_get_success)
        } else {
            ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_owner_photo_with_passport)
        }

        if (files.get("snils") != null) {
            ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_document_get_success)
        } else {
            ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_snils_icon)
        }
    }

    /**
     * Full-screen loading swaps the scroll content for loadingLayout; hideScreenLoading reverses
     * the swap.
     */
    override fun showScreenLoading() {
        loadingLayout?.visibility = View.VISIBLE
        nsMainContent?.visibility = View.GONE
    }

    override fun hideScreenLoading() {
        loadingLayout?.visibility = View.GONE
        nsMainContent?.visibility = View.VISIBLE
    }

    /**
     * The server result decides which documents are still needed. The status banner appears only
     * when idCode is "6" and at least one of commonComment and msgServerMessage is present, and
     * commonComment wins when both are.
     */
    override fun onIdentStatusLoadSuccess(serverResponse: IdentStatusResponse?) {
        if (serverResponse?.idCode == "6" && (serverResponse.commonComment != null || serverResponse.msgServerMessage != null)) {
            val statusText = serverResponse.commonComment ?: serverResponse.msgServerMessage
            if (statusText != null) {
                llIdentifyStatus?.visibility = View.VISIBLE
                tvIdentificationStatus?.text = statusText
            }
        } else {
            llIdentifyStatus?.visibility = View.GONE
        }

        // A non-empty status list rebuilds docsNeedsToBeUpload. A document with docStatus "3" gets
        // the success icon and its row is disabled; any other status puts main, reg or selfi on
        // the list and re-enables the row. For example, statuses main "3", reg "1", selfi "3"
        // leave only reg required. A null response or an empty list takes the else branch.
        if ((serverResponse?.docsStatuses?.size ?: 0) > 0) {
            docsNeedsToBeUpload.clear()
            serverResponse?.docsStatuses?.forEach {
                when (it.docType) {
                    "main" -> {
                        if (it.docStatus == "3") {
                            clMainPagePassport?.isEnabled = false
                            ivMainPagePassportStatus?.setImageResource(R.drawable.ic_document_get_success)
                        } else {
                            docsNeedsToBeUpload.add("main")
                            clMainPagePassport?.isEnabled = true
                            ivMainPagePassportStatus?.setImageResource(R.drawable.ic_main_passport_page)
                        }
                    }
                    "reg" -> {
                        if (it.docStatus == "3") {
                            clPageWithRegistration?.isEnabled = false
                            ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_document_get_success)
                        } else {
                            docsNeedsToBeUpload.add("reg")
                            clPageWithRegistration?.isEnabled = true
                            ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_registration_passport_page)
                        }
                    }
                    "selfi" -> {
                        if (it.docStatus == "3") {
                            clPhotoWithMainPage?.isEnabled = false
                            ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_document_get_success)
                        } else {
                            docsNeedsToBeUpload.add("selfi")
                            clPhotoWithMainPage?.isEnabled = true
                            ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_owner_photo_with_passport)
                        }
                    }
                    "snils" -> {
                        if (it.docStatus == "3") {
                            clSnilsPhoto?.isEnabled = false
                            ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_document_get_success)
                        } else {
                            clSnilsPhoto?.isEnabled = true
                            ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_snils_icon)
                        }
                    }
                }
            }
            // Local picks are dropped once the server list is applied, so every remove button is
            // hidden and only the tags the server still needs gate the send button.
            files.clear()
            setupRemoveButtons()
            setupSendDocksButtonEnabled()
        } else {
            // With no status list, icons come from files and the default list of main, reg and
            // selfi is installed.
            setupRemoveButtons()
            preSetupDocsImages()
            setupSendDocksButtonEnabled()
            setDefaultDocsToUpload()
        }
        // Written after both branches, so it replaces the null that setDefaultDocsToUpload stores.
        // The SNILS block is shown only for the exact value "1".
        this.snilsRequired = serverResponse?.snilsRequired
        if (serverResponse?.snilsRequired == "1") {
            this.clSnilsBlock?.visibility = View.VISIBLE
        } else {
            this.clSnilsBlock?.visibility = View.GONE
        }
    }

    /**
     * Falls back to the same defaults as an empty status list, but leaves the SNILS block and the
     * status banner as they were.
     */
    override fun onIdentStatusLoadFailed(message: String?) {
        setupRemoveButtons()
        preSetupDocsImages()
        setupSendDocksButtonEnabled()
        setDefaultDocsToUpload()
    }

    /**
     * The nullable cast lets a call with no activity pass as a no-op.
     */
    override fun networkError() {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
    }

    /**
     * Returns no progress bar; loading on this screen goes through showScreenLoading and
     * showLoadingDialog.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun getAccountDataSuccess(phoneNumber: String) {
        userPhoneNumber = phoneNumber
    }

    override fun getAccountDataFailed() {

    }

    /**
     * Called with the tag of a processed image. It marks that row as successful and hides its
     * error, then rebuilds the remove buttons and the send button from whatever files holds now.
     */
    override fun compressImageSuccess(fileTag: String) {
        when (fileTag) {
            "reg" -> {
                ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_document_get_success)
                this.tvPageWithRegistrationError?.visibility = View.INVISIBLE
            }
            "main" -> {
                ivMainPagePassportStatus?.setImageResource(R.drawable.ic_document_get_success)
                this.tvPassportMainPageError?.visibility = View.INVISIBLE
            }
            "selfi" -> {
                ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_document_get_success)
                this.tvPhotoWithMainPageError?.visibility = View.INVISIBLE
            }
            "snils" -> {
                ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_document_get_success)
                this.tvSnilsPhotoError?.visibility = View.INVISIBLE
            }
        }
        setupRemoveButtons()
        setupSendDocksButtonEnabled()
    }

    /**
     * Shows the failed icon for the tag but leaves any error text as it was; the remove buttons
     * and send button are again rebuilt from files.
     */
    override fun compressImageFailed(fileTag: String) {
        when (fileTag) {
            "reg" -> {
                ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_document_get_failed)
            }
            "main" -> {
                ivMainPagePassportStatus?.setImageResource(R.drawable.ic_document_get_failed)
            }
            "selfi" -> {
                ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_document_get_failed)
            }
            "snils" -> {
                ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_document_get_failed)
            }
        }
        setupRemoveButtons()
        setupSendDocksButtonEnabled()
    }

    override fun documentUploadedSuccess() {

    }

    /**
     * Maps the server error code to text. Codes "1" and "2" also log a funnel event each time,
     * without the once-only flag; "3" to "5" have their own strings and any other code uses the
     * generic one. A tag outside the four rows shows the text as a toast instead.
     */
    override fun documentUploadedFailed(errorStatus: String, fileTag: String) {
        val errorText: String = when (errorStatus) {
            "1" -> {
                val eventParams = java.util.HashMap<String?, String>()
                eventParams.put("event", "autoEvent")
                eventParams.put("eventCategory", "registrationFunnel")
                eventParams.put("eventAction", "5step")
                eventParams.put("eventLabel", "incorrectFileFormat")
                AnalyticsEventsManager.logAnalyticsEvent(
                    eventParams,
                    "reg_Funnel5step_incorrectFileFormat"
                )
                getString(R.string.registration_v3_upload_error_1)
            }
            "2" -> {
                val eventParams = java.util.HashMap<String?, String>()
                eventParams.put("event", "autoEvent")
                eventParams.put("eventCategory", "registrationFunnel")
                eventParams.put("eventAction", "5step")
                eventParams.put("eventLabel", "exceedFileSize")
                AnalyticsEventsManager.logAnalyticsEvent(
                    eventParams,
                    "reg_Funnel5step_exceedFileSize"
                )
                getString(R.string.registration_v3_upload_error_2)
            }
            "3" -> getString(R.string.registration_v3_upload_error_3)
            "4" -> getString(R.string.registration_v3_upload_error_4)
            "5" -> getString(R.string.registration_v3_upload_error_5)
            else -> getString(R.string.registration_v3_upload_error_6)
        }
        when (fileTag) {
            "reg" -> {
                ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_document_get_failed)
                this.tvPageWithRegistrationError?.text = errorText
                this.tvPageWithRegistrationError?.visibility = View.VISIBLE
            }
            "main" -> {
                ivMainPagePassportStatus?.setImageResource(R.drawable.ic_document_get_failed)
                this.tvPassportMainPageError?.text = errorText
                this.tvPassportMainPageError?.visibility = View.VISIBLE
            }
            "selfi" -> {
                ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_document_get_failed)
                this.tvPhotoWithMainPageError?.text = errorText
                this.tvPhotoWithMainPageError?.visibility = View.VISIBLE
            }
            "snils" -> {
                ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_document_get_failed)
                this.tvSnilsPhotoError?.text = errorText
                this.tvSnilsPhotoError?.visibility = View.VISIBLE
            }
            else -> NotificationToast.showFailedToast(errorText, context)
        }
    }

    /**
     * Shows the server message on the SNILS field, or a fixed text when none is given.
     */
    override fun setSnilsFailed(message: String?) {
        if (message != null) {
            this.tilSnilsField?.error = message
        } else {
            this.tilSnilsField?.error = getString(R.string.registration_step_4_snils_cannot_upload)
        }
    }

    override fun requestSuccess(type: Int, date: String) {

    }

    /**
     * Ignores message and always shows the fixed video-call error text.
     */
    override fun registrationFailed(message: String?) {
        val description = getString(R.string.registration_verification_video_call_error)
        NotificationToast.showFailedToast(description)
    }

    /**
     * Uses the same fixed text only when message is null.
     */
    override fun requestFailed(message: String?) {
        NotificationToast.showToast(
            message ?: getString(R.string.registration_verification_video_call_error)
        )
    }

    /**
     * Kept so that a second tap while the sheet is open returns early, and so that onDestroyView
     * can cancel it.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Opens the gallery, camera and remove sheet for one picker code. Without write-storage
     * permission it only requests it, with request code 1, and returns; the sheet opens on a later
     * tap once the permission is granted.
     */
    private fun showBottomSheetDialog(code: Int) {
        if (dialog?.isShowing == true) return // защита от множественных кликов
        context?.let {
            if (ContextCompat.checkSelfPermission(it, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf((WRITE_EXTERNAL_STORAGE)), 1)
            } else {

                // A new sheet layout and dialog are built on each call, and the old dialog
                // reference is replaced.
                val binding = SwipeBottomElementBinding.inflate(layoutInflater)

                dialog = BottomSheetDialog(binding.root.context)

                binding.tvGalleryWer.setOnClickListener {
                    dialog?.dismiss()
                    // ACTION_GET_CONTENT with an image type, started only if some app can handle
                    // it; otherwise the tap just closes the sheet.
                    val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
                    photoPickerIntent.type = "image/*"
                    activity?.packageManager?.apply {
                        if (photoPickerIntent.resolveActivity(this) != null) {
                            startActivityForResult(photoPickerIntent, code)
                        }
                    }
                }
                binding.tvPhoto.setOnClickListener {
                    dialog?.dismiss()
                    // Camera path: the photo is written into a file made by createImageFile,
                    // through a FileProvider URI passed as EXTRA_OUTPUT.
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activity?.packageManager?.apply {
                        if (takePictureIntent.resolveActivity(this) != null) {
                            // Create the File where the photo should go
                            var photoFile: File? = null
                            try {
                                // On IOException photoFile stays null and the camera is not
                                // started.
                                photoFile = createImageFile()
                            } catch (ex: IOException) {
                                ex.printStackTrace()
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                try {
                                    context?.let {
                                        // getUriForFile throws IllegalArgumentException when the
                                        // file lies outside the provider's configured paths; the
                                        // catch below turns that into a generic error toast and a
                                        // funnel event.
                                        val photoURI = FileProvider.getUriForFile(
                                            it,
                                            "ru.tortavan.android.provider",
                                            photoFile
                                        )
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                        // On API 21 and lower, the URI grant is carried through
                                        // ClipData with read and write flags so that the camera
                                        // app can write the file.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                                            val clip = ClipData.newRawUri("", photoURI)
                                            takePictureIntent.clipData = clip
                                            takePictureIntent.addFlags(
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                            )
                                        }
                                        // Started on the fragment, so the result comes back to
                                        // this fragment's onActivityResult with the same code.
                                        startActivityForResult(takePictureIntent, code)
                                    }
                                } catch (iae: IllegalArgumentException) {
                                    val errorText = getString(R.string.registration_v3_upload_error_6)
                                    NotificationToast.showFailedToast(errorText)
                                    val eventParams = java.util.HashMap<String?, String>()
                                    eventParams.put("event", "autoEvent")
                                    eventParams.put("eventCategory", "registrationFunnel")
                                    eventParams.put("eventAction", "5step")
                                    eventParams.put("eventLabel", "canNotUploadDocs")
                                    AnalyticsEventsManager.logAnalyticsEvent(
                                        eventParams,
                                        "reg_Funnel5step_\u0441anNotUploadDocs"
                                    )
                                }
                            }
                        }
                    }
                }
                // Remove action for the row the sheet was opened from; a code outside the four
                // leaves the sheet open.
                binding.tvTrash.setOnClickListener {
                    when (code) {
                        IMAGE_PICK_CODE_1 -> {
                            removeOldFile("main")
                            dialog?.dismiss()
                        }
                        IMAGE_PICK_CODE_2 -> {
                            removeOldFile("reg")
                            dialog?.dismiss()
                        }
                        IMAGE_PICK_CODE_3 -> {
                            removeOldFile("selfi")
                            dialog?.dismiss()
                        }
                        IMAGE_PICK_CODE_4 -> {
                            removeOldFile("snils")
                            dialog?.dismiss()
                        }
                    }
                }
                // Same mapping as the click handlers: 998 is reg, 999 is selfi, 1000 is snils, and
                // anything else is main.
                val tag: String = when (code) {
                    IMAGE_PICK_CODE_2 -> "reg"
                    IMAGE_PICK_CODE_3 -> "selfi"
                    IMAGE_PICK_CODE_4 -> "snils"
                    else -> "main"
                }
                // The remove entry is shown only when files already holds a part for this tag.
                if (files.get(tag) == null) {
                    binding.tvTrash.visibility = View.GONE
                    binding.ivTrash.visibility = View.GONE
                } else {
                    binding.tvTrash.visibility = View.VISIBLE
                    binding.ivTrash.visibility = View.VISIBLE
                }
                dialog?.setContentView(binding.root)
                dialog?.show()
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory, named "JPEG_" plus a
     * yyyyMMdd_HHmmss stamp, an underscore and the random digits that createTempFile adds. If the
     * context or that directory is null, createTempFile uses the default temp directory. The path
     * is stored in currentPhotoPath for onActivityResult.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Only RESULT_OK results with a live view are processed. For each picker code the old part is
     * removed first, then the presenter gets the intent, the shared files map, the last camera
     * path and the tag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logged on every OK result that has no data, such as a camera capture written to
        // EXTRA_OUTPUT; this event has no once-only flag.
        if (resultCode == Activity.RESULT_OK && data == null) {
            val eventParams = java.util.HashMap<String?, String>()
            eventParams.put("event", "autoEvent")
            eventParams.put("eventCategory", "registrationFunnel")
            eventParams.put("eventAction", "5step")
            eventParams.put("eventLabel", "pushButton")
            AnalyticsEventsManager.logAnalyticsEvent(eventParams, "reg_callback")
        }
        if (resultCode == Activity.RESULT_OK && view != null) {
            when (requestCode) {
                IMAGE_PICK_CODE_1 -> {
                    // Removing first resets the row and, for a required tag, disables sending
                    // until the presenter reports back.
                    removeOldFile("main")
                    // A camera result can carry no data intent, so an empty Intent is passed and
                    // currentPhotoPath points to the photo. For a gallery pick the path is
                    // whatever the last camera capture left, or "" if there was none.
                    context?.let { context ->
                        presenter.compressImageAndCreateThumbnail(
                            data ?: Intent(),
                            context,
                            files,
                            currentPhotoPath ?: "",
                            "main"
                        )
                    }

                }
                IMAGE_PICK_CODE_2 -> {
                    removeOldFile("reg")
                    context?.let { context ->
                        presenter.compressImageAndCreateThumbnail(
                            data ?: Intent(),
                            context,
                            files,
                            currentPhotoPath ?: "",
                            "reg"
                        )
                    }

                }
                IMAGE_PICK_CODE_3 -> {
                    removeOldFile("selfi")
                    context?.let { context ->
                        presenter.compressImageAndCreateThumbnail(
                            data ?: Intent(),
                            context,
                            files,
                            currentPhotoPath ?: "",
                            "selfi"
                        )
                    }

                }
                IMAGE_PICK_CODE_4 -> {
                    removeOldFile("snils")
                    context?.let { context ->
                        presenter.compressImageAndCreateThumbnail(
                            data ?: Intent(),
                            context,
                            files,
                            currentPhotoPath ?: "",
                            "snils"
                        )
                    }

                }
            }
        }
    }

    /**
     * Drops a tag's part and restores its row. The send and remove buttons are recomputed first,
     * then the icon is cleared with 0, the placeholder is set and the error text is hidden.
     */
    private fun removeOldFile(fileName: String) {
        files.remove(fileName)
        setupSendDocksButtonEnabled()
        setupRemoveButtons()
        when (fileName) {
            "reg" -> {
                ivPageWithRegistrationStatus?.setImageResource(0)
                ivPageWithRegistrationStatus?.setImageResource(R.drawable.ic_registration_passport_page)
                this.tvPageWithRegistrationError?.visibility = View.INVISIBLE
            }
            "main" -> {
                ivMainPagePassportStatus?.setImageResource(0)
                ivMainPagePassportStatus?.setImageResource(R.drawable.ic_main_passport_page)
                this.tvPassportMainPageError?.visibility = View.INVISIBLE
            }
            "selfi" -> {
                ivPhotoWithMainPageStatus?.setImageResource(0)
                ivPhotoWithMainPageStatus?.setImageResource(R.drawable.ic_owner_photo_with_passport)
                this.tvPhotoWithMainPageError?.visibility = View.INVISIBLE
            }
            "snils" -> {
                ivSnilsPhotoStatus?.setImageResource(0)
                ivSnilsPhotoStatus?.setImageResource(R.drawable.ic_snils_icon)
                this.tvSnilsPhotoError?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Disables sending if any of main, reg or selfi is required and missing from files; snils
     * never blocks. Example: required [main, reg, selfi] with parts for main and reg gives false,
     * and adding selfi gives true. An empty required list gives true with no parts at all.
     */
    private fun setupSendDocksButtonEnabled() {
        var buttonEnabled = true
        if (files.get("main") == null && docsNeedsToBeUpload.contains(
                "main"
            )
        ) {
            buttonEnabled = false
        }
        if (files.get("reg") == null && docsNeedsToBeUpload.contains(
                "reg"
            )
        ) {
            buttonEnabled = false
        }
        if ((files.get("selfi") == null) && docsNeedsToBeUpload.contains(
                "selfi"
            )
        ) {
            buttonEnabled = false
        }
        atvSendDocks?.isEnabled = buttonEnabled
        if (buttonEnabled) {
            // correctInput is logged on a call that finds the button enabled, and only while the
            // LoginController flag does not read 1.
            if (LoginController.getFirebaseEvent("reg_Funnel5step_correctInput") != 1) {
                val eventParams = java.util.HashMap<String?, String>()
                eventParams.put("event", "autoEvent")
                eventParams.put("eventCategory", "registrationFunnel")
                eventParams.put("eventAction", "5step")
                eventParams.put("eventLabel", "correctInput")
                AnalyticsEventsManager.logAnalyticsEvent(
                    eventParams,
                    "reg_Funnel5step_correctInput"
                )
                LoginController.saveFirebaseEvent("reg_Funnel5step_correctInput")
            }

        }
    }

    /**
     * Checks the SNILS control number. Dashes and spaces are stripped and exactly 11 characters
     * must remain. The first nine are weighted 9 down to 1 and summed, with a non-digit counting
     * as 0, and the last two form the control value, which is -1 if they are not a number.
     */
    private fun checkSNILSIsValid(snilsValue: String): Boolean {
        var isValid: Boolean = false
        if (snilsValue.length == 14) {
            val processedSnilsValue = snilsValue.replace(regex = Regex("[- ]"), replacement = "")
            if (processedSnilsValue.length == 11) {
                var sumResult: Int = 0
                var controlStr: String = ""
                processedSnilsValue.forEachIndexed { ind, digit ->
                    if (ind < 9) {
                        sumResult += (digit.toString().toIntOrNull() ?: 0) * (9 - ind)
                    } else {
                        controlStr += digit
                    }
                }
                val controlInt = controlStr.toIntOrNull() ?: -1
                // A sum under 100 must equal the control, and a sum of 100 or 101 needs control 0.
                // Above 101 the sum is taken mod 101 and compared the same way. Example
                // "112-233-445 95": 1*9+1*8+2*7+2*6+3*5+3*4+4*3+4*2+5*1 = 95, and the control is
                // 95, so it is valid.
                isValid = if ((sumResult < 100 && sumResult == controlInt) || ((sumResult == 100 || sumResult == 101) && controlInt == 0)){
                    true
                } else if (sumResult > 101){// Либо надо делить по модулю
                    (sumResult % 101).let { mod ->
                        mod == controlInt || ((mod == 100) && controlInt == 0)
                    }
                } else {
                    false
                }
            } else {
                isValid = false
            }
        } else {
            isValid = false
        }
        return isValid
    }

    /**
     * One remove icon per tag, visible exactly when files has a part for that tag.
     */
    private fun setupRemoveButtons() {
        if (files.get("main") != null) {
            ivMainPagePassportRemove?.visibility = View.VISIBLE
        } else {
            ivMainPagePassportRemove?.visibility = View.GONE
        }

        if (files.get("reg") != null) {
            ivPageWithRegistrationRemove?.visibility = View.VISIBLE
        } else {
            ivPageWithRegistrationRemove?.visibility = View.GONE
        }

        if (files.get("selfi") != null) {
            ivPhotoWithMainPageRemove?.visibility = View.VISIBLE
        } else {
            ivPhotoWithMainPageRemove?.visibility = View.GONE
        }

        if (files.get("snils") != null) {
            this.ivSnilsPhotoRemove?.visibility = View.VISIBLE
        } else {
            this.ivSnilsPhotoRemove?.visibility = View.GONE
        }
    }

    /**
     * Default requirement when the server gives no document list: the three passport tags. It also
     * clears snilsRequired.
     */
    private fun setDefaultDocsToUpload() {
        docsNeedsToBeUpload.clear()
        docsNeedsToBeUpload.addAll(
            arrayListOf(
                "main",
                "reg",
                "selfi"
            )
        )
        this.snilsRequired = null
    }

    /**
     * Locks the screen while sending: the spinner is shown, the button text is blanked, and back
     * navigation, the four rows and three of the remove icons are disabled.
     */
    override fun showLoadingDialog(message: String?) {
        skvLoadingIndicator?.visibility = View.VISIBLE
        atvSendDocks?.isEnabled = false
        atvSendDocks?.text = ""
        acbBackNavigation?.isEnabled = false
        clMainPagePassport?.isEnabled = false
        clPageWithRegistration?.isEnabled = false
        clPhotoWithMainPage?.isEnabled = false
        clSnilsPhoto?.isEnabled = false
        ivMainPagePassportRemove?.isEnabled = false
        ivPageWithRegistrationRemove?.isEnabled = false
        ivPhotoWithMainPageRemove?.isEnabled = false
    }

    /**
     * Reverses showLoadingDialog: it restores the button text and enables everything that was
     * disabled, without consulting files or the server statuses.
     */
    override fun dismissLoadingDialog() {
        skvLoadingIndicator?.visibility = View.GONE
        atvSendDocks?.isEnabled = true
        atvSendDocks?.text = getString(R.string.registration_v3_send_photos)
        acbBackNavigation?.isEnabled = true
        clMainPagePassport?.isEnabled = true
        clPageWithRegistration?.isEnabled = true
        clPhotoWithMainPage?.isEnabled = true
        clSnilsPhoto?.isEnabled = true
        ivMainPagePassportRemove?.isEnabled = true
        ivPageWithRegistrationRemove?.isEnabled = true
        ivPhotoWithMainPageRemove?.isEnabled = true
    }

    override fun getNavigationParent(): NavController {
        return this.findNavController()
    }

    /**
     * Cancels the sheet and detaches the presenter, then nulls binding before super, after which
     * every view accessor returns null.
     */
    override fun onDestroyView() {
        dialog?.cancel()
        dialog = null
        presenter.detachView(this)
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
