/*
 * Runs the second registration step, where the user enters the SMS code sent to the phone number
 * from the previous step. The fragment is the MVP view: it reads a RegistrationModel from its
 * arguments, passes it to the injected presenter, and draws whatever the presenter calls back
 * with, such as request progress, the resend countdown, code errors, input blocking, and the retry
 * or global error screens. A countdown timer switches between the remaining-time text and the
 * resend buttons, and isThreeTimesBlockError decides which of the two resend buttons appears and
 * whether input stays enabled. SMS user consent starts once the view exists, a broadcast receiver
 * is registered in onResume and removed in onPause, and a completed code goes to the presenter for
 * checking.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step2IapiBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.SMSCodeListener
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenterIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentViewIApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.smsReceiver.SmsReceiver
import com.norlenor.android.norlenor.ui.support.supportScreenId
import com.google.android.gms.auth.api.phone.SmsRetriever
import javax.inject.Inject
import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton
import redesign.input.outline.base.InputState
import redesign.input.outline.noTitle.sms.OnSmsCodeCompleteListener
import redesign.input.outline.noTitle.sms.SMSCodeOutlineInput

class RegistrationFragmentStep2IApi : BaseRegistrationFragment(), IRegistrationStep2FragmentViewIApi,
    SMSCodeListener {

    /**
     * REG_MODEL_KEY and SCREEN_STATUS are the argument keys read in onCreate. REQ_USER_CONSENT is
     * the request code given when the consent intent is launched.
     */
    companion object {
        const val REG_MODEL_KEY = "reg_model_key"
        const val SCREEN_STATUS = "SCREEN_STATUS"
        /**
         * The consent screen is started through activity?.startActivityForResult, so its result
         * goes to the host activity and not to this fragment.
         */
        const val REQ_USER_CONSENT = 9901

        fun newInstance() = RegistrationFragmentStep2IApi()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view call goes through it with safe
     * calls, so presenter or timer callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentRegistrationV3Step2IapiBinding? = null
    /**
     * These getters read the binding again on each access, so they become null together with it.
     */
    private val smsCodeField: SMSCodeOutlineInput?
        get() = binding?.smsCodeField
    private val btnRequestCode: BTertiaryDefaultTextButton?
        get() = binding?.btnRequestCode
    private val btnChangePhone: BSecondaryDefaultTextButton?
        get() = binding?.btnChangePhone
    private val progressLayout: FrameLayout?
        get() = binding?.progressLayout

    @Inject
    override lateinit var presenter: IRegistrationStep2FragmentPresenterIApi

    private var smsBroadcastReceiver: SmsReceiver? = null
    private var smsCodeTime: Long = 0L
    private var regModel: RegistrationModel = RegistrationModel()
    /**
     * Stays "ini" unless the arguments set SCREEN_STATUS to true, in which case it becomes
     * "repeat". It is sent only to onScreenOpened.
     */
    private var screenAnalyticsStatus = "ini"
    /**
     * Set by blockCodeInput and cleared on every resend request. The timer callbacks read it to
     * choose the visible resend button and to decide whether the code field is enabled.
     */
    private var isThreeTimesBlockError = false
    /**
     * One timer per fragment. showRequestCodeTimeoutUI restarts it, and onDestroyView stops it.
     */
    private var countDownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()
    private var isShowedGlobalError = false

    @Inject
    lateinit var eventTracker: RegistrationStep2IApiEventsTracker

    /**
     * Returns no base-class loading view, because showLoadingDialog uses progressLayout instead.
     */
    override fun getLoadingView(): ProgressBar? = null

    /**
     * If the application does not implement the provider, injection is skipped, and the first use
     * of the lateinit presenter in onViewCreated throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? RegistrationStep2IApiComponentProvider)
            ?.provideRegistrationStep2IApiComponent()
            ?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, the default RegistrationModel and the "ini" status remain. A missing
        // parcel also falls back to an empty model.
        arguments?.let { bundle ->
            regModel = bundle.getParcelable<RegistrationModel>(REG_MODEL_KEY) ?: RegistrationModel()

            if (bundle.getBoolean(SCREEN_STATUS, false))
                screenAnalyticsStatus = "repeat"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step2IapiBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached and the model handed over before the timer starts, so presenter
        // callbacks already have a view to render into.
        presenter.attachView(this)
        presenter.setRegModel(regModel)

        binding?.tvPhoneInfo?.text = regModel.phoneFormatted
        progressLayout?.isVisible = false
        btnRequestCode?.isVisible = false

        // The countdown starts at once from the model's timeout. The model's message is used if
        // present, otherwise a translated default.
        showRequestCodeTimeoutUI(regModel.regTimeoutMessage, regModel.regTimeout)
        eventTracker.onScreenOpened(screenAnalyticsStatus)

        // Positive server timeout wins, otherwise the time left until the stored code time
        smsCodeTime = (LoginController.registrationStepsInfo?.timeout?.toLongOrNull() ?: 0)
            .takeIf { it > 0 }
            ?: getSendCodeTime()


        // The input listener is installed before consent listening starts, so a received code has
        // a field with a completion handler to fill.
        initSMSInput()
        startSMSListener()
        initButtons()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    private fun initButtons() {
        btnRequestCode?.setOnClickListener {
            requestSMSCode()
        }

        // The primary resend button appears only when input is blocked. It clears the stale code
        // before requesting a new one.
        binding?.btnRequestCodePrimary?.setOnClickListener {
            smsCodeField?.cleanCode()
            requestSMSCode()
        }

        // The analytics status is computed before popping back to the phone step, while the screen
        // state it reads still exists.
        btnChangePhone?.setOnClickListener {
            val screenStatusForAnalytic = getScreenStatusForAnalytic()
            eventTracker?.onChangeNumberButtonClick(screenStatusForAnalytic)
            findNavController().popBackStack()
        }

        binding?.btnTechSupport?.setOnClickListener {
            val screenStatus = getScreenStatusForAnalytic()
            eventTracker?.onTechSupportButtonClick(screenStatus)
            // Popping up to and including REGISTRATION_V3_SCREEN removes the registration flow, so
            // going back from support does not return here.
            findNavController().navigate(
                supportScreenId, null, NavOptions.Builder()
                    .setPopUpTo(R.id.REGISTRATION_V3_SCREEN, true)
                    .build()
            )
        }
    }

    private fun requestSMSCode() {
        val screenStatusForAnalytic = getScreenStatusForAnalytic()
        eventTracker.onRequestButtonClick(screenStatusForAnalytic)

        presenter.sendCode()
        // The flag is cleared after the presenter call returns. The next timer tick or finish then
        // enables the field again and shows the tertiary resend button.
        isThreeTimesBlockError = false
    }

    private fun initSMSInput() {
        smsCodeField?.listener = object : OnSmsCodeCompleteListener {
            override fun onCodeComplete(smsCode: String) {
                // The keyboard is hidden and focus cleared before the check, so the field stops
                // editing while the presenter verifies the code.
                KeyboardUtils.hideKeyboard(smsCodeField)

                smsCodeField?.clearFocus()
                presenter.checkCode(smsCode)
            }

        }

        smsCodeField?.requestFocus()
    }

    override fun showMainUI() {
        binding?.apply {
            mainUI.isVisible = true
            errorContainer.root.isVisible = false
        }
    }

    /**
     * Returns the stored smsCodeTime minus the presenter timestamp, or 60 when no step info
     * exists. For example, 1000 minus 970 gives 30. The result can be zero or negative once the
     * timestamp has passed the stored time.
     */
    private fun getSendCodeTime(): Long {
        return LoginController.registrationStepsInfo?.smsCodeTime?.let {
            val timeout = it - TimeCheckFragmentPresenter.timeStamp
            timeout
        } ?: 60
    }

    /**
     * Disables the code field and both resend buttons while a resend request is in flight.
     * hideRequestSMSCodeProgress undoes each change.
     */
    override fun showRequestSMSCodeProgress() {
        smsCodeField?.isEnabled = false
        btnRequestCode?.startProgressAnimation()
        binding?.btnRequestCodePrimary?.startProgressAnimation()
        binding?.btnRequestCodePrimary?.isEnabled = false
    }

    override fun hideRequestSMSCodeProgress() {
        smsCodeField?.isEnabled = true
        btnRequestCode?.stopProgressAnimation()
        binding?.btnRequestCodePrimary?.stopProgressAnimation()
        binding?.btnRequestCodePrimary?.isEnabled = true
    }

    /**
     * Each call restores the normal title, clears any typed code, and restarts the countdown.
     */
    override fun showRequestCodeTimeoutUI(message: String?, timeoutInSeconds: Int) {
        binding?.tvTitle?.text = getTranslatableText(R.string.registration_step_2_title)
        smsCodeField?.cleanCode()

        countDownTimer.start(
            message ?: getTranslatableText(R.string.registration_step_2_request_code_timeout_text),
            timeoutInSeconds,
            object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    binding?.apply {
                        tvSmsCodeTimer.text = message
                        tvSmsCodeTimer.isVisible = true
                        sendCodeContainer.isVisible = false
                        btnRequestCode.isVisible = false
                        btnRequestCodePrimary.isVisible = false
                        // During the countdown neither resend button shows, and the field is
                        // editable only when input is not blocked.
                        smsCodeField.isEnabled = !isThreeTimesBlockError
                    }
                }

                override fun onFinish() {
                    binding?.apply {
                        sendCodeContainer.isVisible = true
                        tvSmsCodeTimer.isVisible = false
                        // At finish exactly one resend button is visible. With the flag false, the
                        // tertiary button shows and the field is enabled. With it true, the
                        // primary button shows and the field stays disabled.
                        btnRequestCode.isVisible = !isThreeTimesBlockError
                        btnRequestCodePrimary.isVisible = isThreeTimesBlockError
                        smsCodeField.isEnabled = !isThreeTimesBlockError
                    }
                }

            }
        )
    }

    override fun showCodeError(errorMessage: String?) {
        binding?.btnTechSupport?.isVisible = true
        smsCodeField?.cleanCode()
        // copy keeps the input's other state fields and changes only the error title and state. If
        // localState is null, only the cleared code and the support button change.
        smsCodeField?.localState?.run {
            smsCodeField?.localState = 
                this.copy(
                    errorTitle = errorMessage ?: getTranslatableText(R.string.registration_step_2_code_m1),
                    inputState = InputState.Error
                )
            
        }
    }

    override fun showRetryErrorUI(message: String?) {
        showError(
            title = message ?: getTranslatableText(R.string.common_network_error_text),
            btnText = getTranslatableText(R.string.common_retry_request),
            buttonClickCallback = {
                binding?.errorContainer?.let {
                    // The retry button stays disabled and animating until showError runs again,
                    // which re-enables it and stops the animation.
                    it.btnError.startProgressAnimation()
                    it.btnError.isEnabled = false
                }
                presenter.retryRequest()
            }
        )
    }

    override fun showGlobalErrorUI(message: String?) {
        // The button on this error screen leads to the popular screen instead of retrying.
        isShowedGlobalError = true
        showError(
            title = message ?: getTranslatableText(R.string.registration_global_error_text),
            btnText = getTranslatableText(R.string.common_to_main_page),
            buttonClickCallback = {
                openPopularScreen()
            }
        )
    }

    override fun blockCodeInput(message: String?) {
        // Setting the flag makes later timer callbacks keep the field disabled and show the
        // primary resend button instead of the tertiary one.
        isThreeTimesBlockError = true
        binding?.btnRequestCode?.isVisible = false
        binding?.smsCodeField?.isEnabled = false
        binding?.smsCodeField?.cleanCode()
        binding?.btnRequestCodePrimary?.isVisible = true
        binding?.btnTechSupport?.isVisible = true
        binding?.tvTitle?.text = message ?: getTranslatableText(R.string.registration_step_2_title_error)
    }

    /**
     * Swaps the main UI for the error container. The button is reset because an earlier retry
     * click left it disabled and animating. The click listener is replaced on every call, so only
     * the latest callback runs.
     */
    private fun showError(
        title: String,
        btnText: String,
        buttonClickCallback: () -> Unit
    ) {
        binding?.apply {
            mainUI.isVisible = false
            errorContainer.root.isVisible = true
            errorContainer.btnError.isEnabled = true
            errorContainer.btnError.stopProgressAnimation()

            errorContainer.errorTitle.text = title
            errorContainer.btnError.text = btnText
            errorContainer.btnError.setOnClickListener { buttonClickCallback() }
        }
    }

    override fun showLoadingDialog(message: String?) {
        btnChangePhone?.isEnabled = false
        progressLayout?.let {
            // The overlay stays hidden while the error container is visible, so it never covers
            // the error screen. Changing the phone is disabled until dismissLoadingDialog.
            val isErrorVisible = binding?.errorContainer?.root?.isVisible == true
            it.isVisible = !isErrorVisible
        }
    }

    override fun dismissLoadingDialog() {
        btnChangePhone?.isEnabled = true
        progressLayout?.isVisible = false
    }

    /**
     * Puts a code delivered through SMSCodeListener into the field.
     */
    override fun onCodeReceived(smsCode: String) {
        binding?.smsCodeField?.setCode(smsCode)
    }

    private fun startSMSListener() {
        context?.let {
            // Passing null as the sender lets SMS User Consent accept a matching message from any
            // sender.
            SmsRetriever.getClient(it)
                .startSmsUserConsent(null)
        }
    }

    private fun registerReceiver() {
        smsBroadcastReceiver = SmsReceiver().also {
            it.initReceiverListener(object : SmsReceiver.ReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    intent?.let { activity?.startActivityForResult(it, REQ_USER_CONSENT) }
                }

                override fun onFailure() {}
            })
        }

        // Registering with SmsRetriever.SEND_PERMISSION limits delivery to broadcasters holding
        // that permission. A successful intent opens the consent screen, and a failure is ignored.
        context?.registerReceiver(
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    private fun unRegisterReceiver() {
        // unregisterReceiver throws if the receiver is not registered, which is why onPause wraps
        // this call in an empty catch.
        context?.unregisterReceiver(smsBroadcastReceiver)
    }

    private fun getScreenStatusForAnalytic(): String {
        // Checks run in priority order. A field in the error state reports "error" even while the
        // timer text is visible. A visible timer gives "resend_timeout", and a visible primary
        // button gives "resend_ini".
        return when {
            smsCodeField?.localState?.inputState == InputState.Error -> "error"
            binding?.tvSmsCodeTimer?.isVisible == true -> "resend_timeout"
            binding?.btnRequestCodePrimary?.isVisible == true -> "resend_ini"
            else -> "ini"
        }
    }

    override fun onBackNavigation(): Boolean? {
        val screenStatusForAnalytic = getScreenStatusForAnalytic()
        // The back press is logged with the current screen status before the base class handles
        // navigation.
        eventTracker?.onBackClicked(screenStatusForAnalytic)

        return super.onBackNavigation()
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is active only between onResume and onPause, which limits consent prompts
        // to while the screen is in front.
        registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        try {
            unRegisterReceiver()
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        // presenter.onStop is called before super, pairing it with the presenter.onStart call in
        // onStart.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The timer is stopped and the presenter notified before the binding is cleared, so no
        // tick reaches a released view.
        countDownTimer.stop()
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
