/*
 * Shows a bottom sheet with one registration-related document, chosen by docType. The document is
 * either fetched through the injected presenter or, for the free bet case, rendered from
 * freeBetHTMLText. onAttach injects dependencies, and onViewCreated sets up the buttons and
 * background, attaches the view to the presenter and starts the load. The presenter then reports
 * back through the progress, info, error and timeout callbacks. Timeouts run countDownTimer, whose
 * ticks show a message until it finishes and re-shows Retry. onDestroy stops the timer, clears
 * binding and detaches the presenter, so any later callback reaching the null-checked binding does
 * nothing.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl
import com.norlenor.android.norlenor.databinding.FragmentRegistrationBottomDialogLayoutBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_molecule.R
import javax.inject.Inject
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * docType is fixed at construction and decides three things: which loader loadDocument runs,
 * whether onStart forces the sheet to full height, and whether the content gets a minimum height.
 */
class RegistrationRulesBottomSheetDialog(private val docType: LoadingDocType) :
    BottomSheetDialogFragment(),
    IRegistrationBottomSheetView {

    @Inject
    lateinit var navigationUIController: INavigationUtilController

    @Inject
    override lateinit var presenter: IRegistrationBottomSheetPresenter

    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through a null check, so
     * presenter or timer callbacks arriving after that change nothing.
     */
    private var binding: FragmentRegistrationBottomDialogLayoutBinding? = null
    /**
     * Owned by this dialog and stopped in onDestroy before binding is cleared.
     */
    private val countDownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()
    /**
     * Optional hooks for the caller, invoked with the same message and timer value the presenter
     * passed, before this dialog starts its own countdown.
     */
    var companySwitchTimeoutFunction: ((String?, Int) -> Unit)? = null
    var cupisSwitchTimeoutFunction: ((String?, Int) -> Unit)? = null
    /**
     * Read only for FreeBetSmallInstructions, both on first load and on Retry, so it must be set
     * before the view is created.
     */
    var freeBetHTMLText: String = ""

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        // Injection only happens if the hosting activity implements
        // RegistrationBottomSheetComponentProvider; otherwise the lateinit fields stay unset and
        // reading them in onViewCreated throws.
        super.onAttach(context)
        (activity as? RegistrationBottomSheetComponentProvider)?.provideRegistrationBottomSheetComponent()
            ?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationBottomDialogLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any getTranslatableText call in this method.
        navigationUIController.changeLocale()
        binding?.btnClose?.setText(getTranslatableText(com.norlenor.android.norlenor.R.string.common_close))
        binding?.btnClose?.setOnClickListener {
            this.dismiss()
        }
        binding?.btnRetry?.setText(getTranslatableText(com.norlenor.android.norlenor.R.string.common_retry_request))
        binding?.btnRetry?.setOnClickListener {
            // Retry reruns the same loader for the unchanged docType.
            loadDocument(docType)
        }
        if (docType == LoadingDocType.FreeBetSmallInstructions) {
            // The free bet sheet is not forced to full height in onStart, so it gets a minimum
            // height instead.
            binding?.clDialogContent?.setMinHeight(100)
        }
        binding?.let { binding ->
            binding.root.background = createBackground().apply {
                setColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.norlenor.android.norlenor.R.color.registration_dialog_background
                    )
                )
            }
        }
        // Attached before loadDocument so the presenter has a view to report results to.
        presenter.attachView(this)
        // Only hideProgress hides this bar again.
        binding?.progress?.visibility = View.VISIBLE
        loadDocument(docType)
    }

    private fun loadDocument(documentType: LoadingDocType) {
        when (documentType) {
            LoadingDocType.CompanyAgreement -> {
                presenter.loadCompanyAgreementDocs()
            }
            LoadingDocType.CompanyRules -> {
                presenter.loadCompanyRulesDocs()
            }
            LoadingDocType.CupisAgreement -> {
                presenter.loadAgreementDoc()
            }
            LoadingDocType.CupisOffer -> {
                presenter.loadOfferDoc()
            }
            LoadingDocType.IdentificationInstructions -> {
                presenter.loadIdentificationInstruction()
            }
            LoadingDocType.FreeBetSmallInstructions -> {
                // No request is made here; the stored HTML is shown at once with an empty title,
                // which showInfo treats as blank and hides.
                hideProgress()
                showInfo(RegistrationDocumentEntity("", freeBetHTMLText))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart. BottomSheetDialogFragment creates a BottomSheetDialog by
        // default, which is what the cast relies on.
        if (docType != LoadingDocType.FreeBetSmallInstructions) {
            setFullScreen(this.dialog as BottomSheetDialog)
        }
    }

    /**
     * Returns null because loading is shown through the btnRetry animation and binding.progress
     * instead.
     */
    override fun getLoadingView(): ProgressBar? = null

    /**
     * Retry becomes a disabled spinner with no label, so repeated taps cannot start another load
     * while one runs. Title and web view stay hidden until showInfo or onPageFinished brings them
     * back.
     */
    override fun showProgress() {
        binding?.let { binding ->
            binding.btnRetry.startProgressAnimation()
            binding.btnRetry.isEnabled = false
            binding.btnRetry.setText("")
            binding.tvTitle.visibility = View.GONE
            binding.webView.visibility = View.GONE
            binding.webView.visibility = View.GONE
        }
    }

    /**
     * Restores the Retry label and enabled state but not its visibility; showInfo and showError
     * decide that.
     */
    override fun hideProgress() {
        binding?.let { binding ->
            binding.btnRetry.stopProgressAnimation()
            binding.btnRetry.isEnabled = true
            binding.btnRetry.setText(getTranslatableText(com.norlenor.android.norlenor.R.string.common_retry_request))
            binding.progress.visibility = View.GONE
        }
    }

    override fun showCompanySwitchTimeout(message: String?, timerValue: Int) {
        companySwitchTimeoutFunction?.invoke(message, timerValue)
        // The caller's hook runs first, then the in-dialog countdown; showCupisSwitchTimeout
        // follows the same order.
        showTimeoutError(message, timerValue)
    }

    override fun showCupisSwitchTimeout(message: String?, timerValue: Int) {
        cupisSwitchTimeoutFunction?.invoke(message, timerValue)
        showTimeoutError(message, timerValue)
    }

    override fun showInfo(registrationAgreementDocumentEntity: RegistrationDocumentEntity) {
        binding?.let { binding ->
            binding.tvErrorTitle.visibility = View.GONE
            // A blank title such as "" or "  " hides the title row rather than showing an empty
            // line.
            binding.tvTitle.visibility = if (registrationAgreementDocumentEntity.title.isNotBlank()) View.VISIBLE else View.GONE
            binding.tvTitle.text = registrationAgreementDocumentEntity.title
            binding.btnRetry.visibility = View.GONE
            val manager: UrlManager = UrlManagerImpl(binding.root.context)
            // HTML is loaded inline with no base URL. The web view may still be hidden from
            // showProgress or an error, and onPageFinished makes it visible once rendering ends.
            binding.webView.loadDataWithBaseURL(
                null,
                registrationAgreementDocumentEntity.text,
                "text/html",
                "UTF-8",
                null
            )
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.visibility = View.VISIBLE
                }
                // Returning true stops the WebView from navigating itself; every link tap goes to
                // UrlManager.openUrl instead.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    manager.openUrl(request?.url.toString())
                    return true
                }
            }
        }
    }

    private fun showTimeoutError(message: String?, timerValue: Int) {
        // A null message falls back to the global error text. Each tick hides the content and
        // shows the tick's message in the error title.
        countDownTimer.start(
            message ?: getTranslatableText(com.norlenor.android.norlenor.R.string.registration_global_error_text),
            timerValue,
            object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    binding?.let { binding ->
                        binding.btnRetry.visibility = View.GONE
                        binding.tvTitle.visibility = View.GONE
                        binding.webView.visibility = View.GONE
                        binding.tvErrorTitle.visibility = View.VISIBLE
                        binding.tvErrorTitle.text = message
                    }
                }

                // The error title stays visible with the after-network-error text, and Retry
                // reappears so the user can reload.
                override fun onFinish() {
                    binding?.tvErrorTitle?.text =
                        getTranslatableText(com.norlenor.android.norlenor.R.string.registration_after_network_error_text)
                    binding?.btnRetry?.visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * Unlike the timeout path, Retry stays hidden here, leaving Close as the only button. A null
     * message falls back to the common network error text.
     */
    override fun showError(message: String?) {
        binding?.let { binding ->
            binding.btnRetry.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.webView.visibility = View.GONE
            binding.tvErrorTitle.visibility = View.VISIBLE
            binding.tvErrorTitle.text =
                message ?: getTranslatableText(com.norlenor.android.norlenor.R.string.common_network_error_text)
        }
    }

    override fun onDestroy() {
        // The timer is stopped first so no tick runs after binding is cleared; the presenter is
        // detached last.
        countDownTimer.stop()
        binding = null
        presenter.detachView(this)
        super.onDestroy()
    }

    /**
     * Navigation requests from the presenter resolve against this fragment's NavController.
     */
    override fun getNavigationParent(): NavController = findNavController()

    private fun setFullScreen(bottomSheetDialog: BottomSheetDialog) {
        // The cast throws if the dialog has no design_bottom_sheet view.
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout

        bottomSheet.apply {
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(this)
            // With skipCollapsed the sheet skips the collapsed state, so dragging it down
            // dismisses it instead of parking it halfway.
            behavior.skipCollapsed = true

            val params = layoutParams
            // MATCH_PARENT height together with STATE_EXPANDED makes the sheet open covering the
            // full screen height.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = params
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun createBackground(): GradientDrawable {
        return GradientDrawable().apply {
            val radius = DimensionUtil.dpToPx(4).toFloat()
            // cornerRadii takes four x/y pairs ordered top-left, top-right, bottom-right,
            // bottom-left. The first four values give both top corners the 4 dp radius, and the
            // zeros keep the bottom corners square.
            cornerRadii = floatArrayOf(
                radius, radius, radius, radius, // Top corners
                0f, 0f, 0f, 0f // Bottom corners
            )
        }
    }
}
