/*
 * Runs the screen where the user types the emailed confirmation code for a changed address, then
 * offers a news subscription toggle and a way back to the start page. User actions go to the
 * injected presenter, which answers through the IEmailEditConfirmationView callbacks. Those
 * callbacks switch visibility between the code-entry scroll content, the progress bar and the
 * success block. Three countdowns share one main-thread Handler: each Runnable decrements its own
 * counter, reposts itself every second while the counter is above zero, and unlocks its control at
 * zero. The runnables are created in onViewCreated, and onDestroyView clears the handler before
 * the binding is released.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.FragmentEmailEditConformationBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationPresenter
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationView
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.IEmailEditConfirmationEventsTracker
import com.github.ybq.android.spinkit.SpinKitView
import com.poovam.pinedittextfield.LinePinField
import javax.inject.Inject

private const val SHOW_SUCCESS_STATE_ARG = "SHOW_SUCCESS_STATE"

class EmailEditConfirmationFragment : BaseFragment(), IEmailEditConfirmationView {

    companion object {
        private const val EMAIL_CONFIRM_VALUE_TAG = "EMAIL_CONFIRM_VALUE_TAG"
        private const val EMAIL_CONFIRM_STATUS_TAG = "EMAIL_CONFIRM_STATUS_TAG"
        private const val SHOW_SUCCESS_STATE = "SHOW_SUCCESS_STATE"

        /**
         * Packs the arguments that emailValue, emailStatusValue and showSuccessStateArg read back.
         * A null status is stored as null and later read back as an empty string.
         */
        fun buildParamsBundle(
            email: String,
            emailConfirmationStatus: String? = null,
            showSuccessState: Boolean = false
        ): Bundle {
            return Bundle().apply {
                putString(EMAIL_CONFIRM_VALUE_TAG, email)
                putString(EMAIL_CONFIRM_STATUS_TAG, emailConfirmationStatus)
                putBoolean(SHOW_SUCCESS_STATE, showSuccessState)
            }
        }

        /**
         * Wraps the same bundle for navigation calls that take BundleNavigationParams.
         */
        fun buildNavigationParamsBundle(
            email: String,
            emailConfirmationStatus: String? = null,
            showSuccessState: Boolean = false
        ): BundleNavigationParams {
            return BundleNavigationParams(buildParamsBundle(email, emailConfirmationStatus, showSuccessState))
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every view getter below reads through
     * it, so calls made outside that window touch no view.
     */
    private var binding: FragmentEmailEditConformationBinding? = null

    @Inject
    lateinit var eventsTracker: IEmailEditConfirmationEventsTracker

    @Inject
    override lateinit var presenter: IEmailEditConfirmationPresenter


    // views
    private val nsScrollContent: NestedScrollView? get() = binding?.nsScrollContent
    private val tvEmailTitle: AppCompatTextView? get() = binding?.tvEmailTitle
    private val etEmailCode: LinePinField? get() = binding?.etEmailCode
    private val tvEmailCodeError: TranslatableTextView? get() = binding?.tvEmailCodeError
    private val tvEmailCodeTimer: TranslatableTextView? get() = binding?.tvEmailCodeTimer
    private val tvEmailCodeRequestAgain: TranslatableTextView? get() = binding?.tvEmailCodeRequestAgain
    private val btnChangeEmail: TranslatableTextView? get() = binding?.btnChangeEmail
    private val btnTechSupport: TranslatableTextView? get() = binding?.btnTechSupport
    private val progressBar: ProgressBar? get() = binding?.progressBar
    override fun getLoadingView(): ProgressBar? = null

    private val tvSuccessDescription: TranslatableTextView? get() = binding?.tvSuccessDescription
    private val tvNewsSubscriptionDescription: TranslatableTextView? get() = binding?.tvNewsSubscriptionDescription
    private val subscribeSwitch: SwitchCompat? get() = binding?.subscribeSwitch
    private val btnToMainPage: TranslatableTextView? get() = binding?.btnToMainPage
    private val tvSuccessNewsDescription: TranslatableTextView? get() = binding?.tvSuccessNewsDescription
    private val tvNewsSubscriptionErrorText: TranslatableTextView? get() = binding?.tvNewsSubscriptionErrorText
    private val sktCodeLoadingIndicator: SpinKitView? get() = binding?.sktCodeLoadingIndicator
    private val clEmailWasRegisteredBlock: LinearLayout? get() = binding?.clEmailWasRegisteredBlock


    // delay handler instances
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Countdown lengths are in seconds, because each runnable subtracts one and reposts itself
     * 1,000 ms later. All three counters start at 60 and are overwritten before each countdown is
     * posted.
     */
    private val defaultBlockTime = 60
    private var requestCodeAgainTime = defaultBlockTime
    private var confirmCodeBlockTime = defaultBlockTime
    private var newsSubscribeUnsubscribeBlockTime = defaultBlockTime

    /**
     * Each runnable is created once per view and reposts itself. Every posting site removes it
     * first, so only one copy ticks at a time.
     */
    private var requestCodeAgainTimerRunnable: Runnable? = null
    private var confirmCodeBlockRunnable: Runnable? = null
    private var newsSubscribeUnsubscribeBlockRunnable: Runnable? = null


    /**
     * Reads through getSerializable with a safe cast, so a missing or differently typed argument
     * yields false. The two properties below follow the same pattern and fall back to an empty
     * string.
     */
    private val showSuccessStateArg: Boolean
        get() {
            return arguments?.getSerializable(SHOW_SUCCESS_STATE) as? Boolean ?: false
        }

    private val emailValue: String
        get() {
            return arguments?.getSerializable(EMAIL_CONFIRM_VALUE_TAG) as? String ?: ""
        }

    private val emailStatusValue: String
        get() {
            return arguments?.getSerializable(EMAIL_CONFIRM_STATUS_TAG) as? String ?: ""
        }

    /**
     * currentErrorValue stays empty until the first failed confirmation. After that it holds the
     * error code, or "undefined error", and is sent with the change-email click event.
     */
    private val defaultErrorValue = "undefined error"
    private var currentErrorValue = ""

    /**
     * Ensures the subscribe click event is tracked only on the first switch tap for this fragment
     * instance.
     */
    private var newsSubscriptionWasNotActivated = true


    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * Injection must finish here, before onViewCreated reads eventsTracker and presenter. If the
     * activity does not implement the provider, nothing is injected and those lateinit reads
     * throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? EmailEditConformationComponentProvider)
            ?.provideEmailEditConformationComponent()
            ?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmailEditConformationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The runnables are created after attachView, so a view callback that posts a runnable before
     * then finds it null and posts nothing. In the success state, confirmEmailSuccess runs last
     * and overrides the visibility that the setup calls just set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventsTracker.openPage()
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.common_email_confirmation_text)
        presenter.attachView(this)
        setupNewsSubscribe()
        setupCodeConformationBlock()
        newsSubscribeUnsubscribeBlockRunnable = createNewsSubscribeUnsubscribeBlockRunnable()

        if (showSuccessStateArg) {
            confirmEmailSuccess()
        }
    }

    /**
     * Replaces the code-entry content and progress bar with the success block, and hides any news
     * subscription error.
     */
    override fun confirmEmailSuccess(message: String?) {
        eventsTracker.showSuccessConformationBlock(emailStatusValue)

        tvNewsSubscriptionErrorText?.isVisible = false
        nsScrollContent?.isVisible = false
        progressBar?.isVisible = false
        clEmailWasRegisteredBlock?.isVisible = true
    }

    /**
     * Resets the pin field for a new attempt; clearing it fires afterTextChanged with zero length,
     * which sends nothing. With a blockingTimer, the field stays disabled and the countdown writes
     * the error text. For example, 30 gives confirmCodeBlockTime 31, the first tick shows 30
     * seconds, and the field is enabled again 30 seconds later. Without a blockingTimer, the error
     * text shows the message or the default error string.
     */
    override fun confirmEmailFailed(message: String?, blockingTimer: Int?, errorCode: String?) {
        currentErrorValue = errorCode ?: defaultErrorValue
        eventsTracker.recordEnterCodeError(currentErrorValue)

        btnTechSupport?.isVisible = true
        nsScrollContent?.isVisible = true
        progressBar?.isVisible = false
        sktCodeLoadingIndicator?.isVisible = false
        etEmailCode?.setText("")
        etEmailCode?.isEnabled = true
        etEmailCode?.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.error_lite))
        tvEmailCodeError?.isVisible = true

        val errorMessage = requireContext().getString(R.string.common_error_message)

        if (blockingTimer != null) {
            etEmailCode?.isEnabled = false
            confirmCodeBlockTime = blockingTimer + 1
            confirmCodeBlockRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
                handler.post(runnable)
            }
        } else {
            tvEmailCodeError?.text = message ?: errorMessage
        }
        NotificationToast.showFailedToast(message ?: errorMessage)
    }

    /**
     * Marks the switch as subscribed, restores the success block and may start the cooldown. The
     * three callbacks below follow the same pattern, and the failure callbacks put the switch back
     * to the state it had before the tap.
     */
    override fun subscribeToNewsSuccess(message: String?, timeout: Int?) {
        subscribeSwitch?.isChecked = true
        hideLoadingForNewsSubscribe()

        NotificationToast.showToast(
            message ?: requireContext()
                .getString(R.string.registration_verification_subscribe_success)
        )
        checkTimerForNewsSubscribeUnsubscribe(timeout)
    }

    override fun unsubscribeToNewsSuccess(message: String?, timeout: Int?) {
        subscribeSwitch?.isChecked = false
        hideLoadingForNewsSubscribe()

        NotificationToast.showToast(
            message ?: requireContext()
                .getString(R.string.registration_verification_unsubscribe_success)
        )
        checkTimerForNewsSubscribeUnsubscribe(timeout)
    }

    override fun subscribeToNewsFailed(message: String?, timeout: Int?) {
        subscribeSwitch?.isChecked = false
        hideLoadingForNewsSubscribe()

        NotificationToast.showToast(
            message ?: requireContext()
                .getString(R.string.registration_verification_subscribe_failed)
        )
        checkTimerForNewsSubscribeUnsubscribe(timeout)
    }

    override fun unsubscribeToNewsFailed(message: String?, timeout: Int?) {
        subscribeSwitch?.isChecked = true
        hideLoadingForNewsSubscribe()

        NotificationToast.showToast(
            message ?: requireContext()
                .getString(R.string.registration_verification_unsubscribe_failed)
        )
        checkTimerForNewsSubscribeUnsubscribe(timeout)
    }

    /**
     * Restarts the resend countdown from 60. The first tick decrements to 59, so the request-again
     * link reappears 59 seconds later.
     */
    override fun resendCodeSuccess(message: String?) {
        nsScrollContent?.isVisible = true
        progressBar?.isVisible = false
        tvEmailCodeRequestAgain?.isVisible = false
        tvEmailCodeTimer?.isVisible = true

        requestCodeAgainTime = defaultBlockTime

        requestFocusForConfirmationCodeFiled()

        requestCodeAgainTimerRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }

        NotificationToast.showSuccessToast(
            message ?: requireContext().getString(R.string.email_edit_send_success_default)
        )
    }

    /**
     * Uses the server's blocking time plus one, so the first tick shows exactly that value.
     * Without a blocking time, 2 becomes 1 on the first tick and the link returns about one second
     * later.
     */
    override fun resendCodeFailed(message: String?, errorCode: String?, blockingTimer: Int?) {
        nsScrollContent?.isVisible = true
        progressBar?.isVisible = false
        tvEmailCodeRequestAgain?.isVisible = false
        tvEmailCodeTimer?.isVisible = true

        requestCodeAgainTime = if (blockingTimer != null) (blockingTimer + 1)
        else 2


        requestCodeAgainTimerRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }


        NotificationToast.showFailedToast(
            message ?: requireContext().getString(R.string.email_edit_unknown_error)
        )
    }

    /**
     * Removes every pending countdown from this fragment's handler before the binding is released,
     * so no runnable keeps reposting itself after the view is gone.
     */
    override fun onDestroyView() {
        eventsTracker.checkSubscribeNewsState()
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    /**
     * Fills the success block and wires the subscription switch and the main-page button. It runs
     * on every view creation, even when the code-entry state is shown first.
     */
    private fun setupNewsSubscribe() {
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.text_black_or_white_color)
        val titleText = getString(R.string.otp_confirm_email_confirm_success, emailValue)
        // The highlight span starts at character 6 and covers the email's length. For example, a
        // 12-character email colors characters 6 through 17 (end index 18, exclusive). The
        // formatted title must reach that end index, or setSpan throws.
        val startIndex = 6
        val endIndex = startIndex + emailValue.length
        val spannableTitleText = SpannableString(titleText).apply {
            setSpan(
                ForegroundColorSpan(highlightColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvSuccessDescription?.text = spannableTitleText

        // When getInfo equals 1, the switch and its two texts are hidden and no switch listener is
        // set. A null user compares unequal, so it takes the else branch.
        if (LoginController.user?.getInfo == 1) {
            tvSuccessNewsDescription?.isVisible = false
            subscribeSwitch?.isVisible = false
            tvNewsSubscriptionDescription?.isVisible = false
        } else {
            subscribeSwitch?.isChecked = false
            // The switch has already toggled when this listener runs, so isChecked is the state
            // the user asked for. The presenter's callbacks later set it to the confirmed or
            // reverted state.
            subscribeSwitch?.setOnClickListener {
                if (newsSubscriptionWasNotActivated) {
                    newsSubscriptionWasNotActivated = false
                    eventsTracker.clickSubscribeNews()
                }
                if (subscribeSwitch?.isChecked == true) {
                    showLoadingForNewsSubscribe()
                    presenter.subscribeToNews()
                } else {
                    showLoadingForNewsSubscribe()
                    presenter.unsubscribeFromNews()
                }
            }
        }

        btnToMainPage?.setOnClickListener {
            presenter.navigateToStartPage()
        }
    }

    /**
     * Prepares the code-entry state: the email title, the listeners, the first resend countdown
     * and the confirmation-block runnable. It ends by showing the scroll content with the error
     * and success block hidden.
     */
    private fun setupCodeConformationBlock() {
        tvEmailTitle?.text = emailValue

        // listeners
        btnChangeEmail?.setOnClickListener {
            // Sends the last confirmation error code, empty if no attempt has failed yet, before
            // navigating back.
            eventsTracker.clickChangeEmail(currentErrorValue)
            activity?.onBackPressed()
        }

        btnTechSupport?.isVisible = false
        btnTechSupport?.setOnClickListener {
            eventsTracker.clickTechSupport()
            presenter.navigateToTechSupport()
        }

        requestFocusForConfirmationCodeFiled()

        etEmailCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A sixth character submits the code. Disabling the field stops further edits from
                // sending another request until confirmEmailFailed enables it again.
                if ((s?.toString() ?: "").length > 5) {
                    sktCodeLoadingIndicator?.isVisible = true
                    etEmailCode?.isEnabled = false
                    presenter.confirmEmail(s?.toString().orEmpty(), emailValue)
                }
            }
        })
        tvEmailCodeRequestAgain?.isVisible = false
        // Swaps the content for the progress bar while the resend request runs; resendCodeSuccess
        // or resendCodeFailed switches it back.
        tvEmailCodeRequestAgain?.setOnClickListener {
            nsScrollContent?.isVisible = false
            progressBar?.isVisible = true
            presenter.postResendCode(emailValue)
        }

        // Starts the first resend countdown at once. Because the counter starts at 60, the
        // request-again link appears after 59 seconds.
        requestCodeAgainTimerRunnable = recreateRequestCodeAgainTimerRunnable()
        requestCodeAgainTimerRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }

        progressBar?.isVisible = false
        nsScrollContent?.isVisible = true
        clEmailWasRegisteredBlock?.isVisible = false
        tvEmailCodeError?.isVisible = false

        // Created last; confirmEmailFailed only posts this runnable, so a blocking timer that
        // arrives before this line starts no countdown.
        confirmCodeBlockRunnable = createConfirmCodeBlockRunnable()

    }

    /**
     * This method and the next one bracket each subscribe or unsubscribe request: the success
     * block is hidden while the progress bar shows, then restored.
     */
    private fun hideLoadingForNewsSubscribe() {
        clEmailWasRegisteredBlock?.isVisible = true
        progressBar?.isVisible = false
    }

    private fun showLoadingForNewsSubscribe() {
        clEmailWasRegisteredBlock?.isVisible = false
        progressBar?.isVisible = true
    }

    /**
     * Because of the pre-decrement, the stored value is one more than the first number shown. At
     * zero, the runnable hides the timer, shows the request-again link and stops reposting.
     */
    private fun recreateRequestCodeAgainTimerRunnable() = Runnable {
        if (--requestCodeAgainTime > 0) {
            tvEmailCodeTimer?.text =
                getString(
                    R.string.registration_step_2_send_code_time,
                    TimeUtil.secondsToMmSs(requestCodeAgainTime)
                )
            requestCodeAgainTimerRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1_000)
            }
        } else {
            tvEmailCodeTimer?.isVisible = false
            tvEmailCodeRequestAgain?.isVisible = true
            requestCodeAgainTimerRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
            }
        }
    }

    /**
     * Same countdown shape for the confirmation block: each tick rewrites the error text with the
     * remaining time. At zero, the error is hidden and the pin field accepts input again.
     */
    private fun createConfirmCodeBlockRunnable() = Runnable {
        if (--confirmCodeBlockTime > 0) {
            tvEmailCodeError?.text =
                getString(
                    R.string.email_confirmation_error_timer_confirmation_block_text,
                    TimeUtil.secondsToMmSs(confirmCodeBlockTime)
                )
            confirmCodeBlockRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1_000)
            }
        } else {
            tvEmailCodeError?.isVisible = false
            etEmailCode?.isEnabled = true

            confirmCodeBlockRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
            }
        }
    }

    /**
     * A null or non-positive timeout leaves the switch enabled. A positive timeout is stored
     * unchanged, so with the pre-decrement a timeout of 10 first shows 9 and enables the switch
     * again 9 seconds later.
     */
    private fun checkTimerForNewsSubscribeUnsubscribe(time: Int?) {
        if ((time ?: 0) > 0) {
            eventsTracker.newsSubscribeTimeoutErrorShow()
            newsSubscribeUnsubscribeBlockTime = time ?: 0

            tvNewsSubscriptionErrorText?.isVisible = true
            subscribeSwitch?.isEnabled = false

            newsSubscribeUnsubscribeBlockRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
                handler.post(runnable)
            }
        }
    }

    /**
     * Shows the remaining cooldown in the error text once a second. At zero, it hides that text
     * and enables the switch again.
     */
    private fun createNewsSubscribeUnsubscribeBlockRunnable() = Runnable {
        if (--newsSubscribeUnsubscribeBlockTime > 0) {
            tvNewsSubscriptionErrorText?.text =
                getString(
                    R.string.email_confirmation_news_subscribe_request_timer_text,
                    TimeUtil.secondsToMmSs(newsSubscribeUnsubscribeBlockTime)
                )
            newsSubscribeUnsubscribeBlockRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1_000)
            }
        } else {
            tvNewsSubscriptionErrorText?.isVisible = false
            subscribeSwitch?.isEnabled = true
            newsSubscribeUnsubscribeBlockRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
            }
        }
    }

    /**
     * Skipped in the success state, so focus and the keyboard stay off the code field. Posting to
     * the view's queue runs the focus and keyboard calls on a later main-thread pass.
     */
    private fun requestFocusForConfirmationCodeFiled() {
        if (showSuccessStateArg) return
        etEmailCode?.post {
            etEmailCode
            etEmailCode?.requestFocus()
            KeyboardUtils.showKeyboard(etEmailCode)
            etEmailCode?.requestFocus()
        }
    }
}
