package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step2Binding
import com.norlenor.android.norlenor.extention.SmsSubscriber
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.smsReceiver.SmsReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Second registration step: shows the phone number, counts down until the code can be requested
 * again, and submits the code once more than three characters are typed.
 */
class RegistrationFragmentStep2 : BaseFragment(), IRegistrationStep2FragmentView, SmsSubscriber {
    private var runnable: Runnable? = null
    private var smsCodeTime: Long = 0
    private val screenComponent: IRegistrationStep2Component =
        DaggerIRegistrationStep2Component.create()
    override var presenter: IRegistrationStep2FragmentPresenter = screenComponent.getPresenter()

    //Инициализация переменных
    companion object {
        private const val SMS_PERMISSION_CODE = 1243
        const val REQ_USER_CONSENT = 9901
        fun newInstance() = RegistrationFragmentStep2()
    }

    private val handler: Handler = Handler()


    //Получение view через DataBinding
    private var binding: FragmentRegistrationV3Step2Binding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRegistrationV3Step2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    private val tvPhoneInfo
        get() = binding?.tvPhoneInfo
    private val etSmsCode
        get() = binding?.etSmsCode
    private val tvSmsCodeError
        get() = binding?.tvSmsCodeError
    private val tvSmsCodeTimer
        get() = binding?.tvSmsCodeTimer
    private val tvSmsCodeRequestAgain
        get() = binding?.tvSmsCodeRequestAgain
    private val atvBack
        get() = binding?.atvBack
    private val progressLayout
        get() = binding?.progressLayout


    /**
     * Seconds left before a new code may be requested: the stored send time minus the current time
     * stamp, or 60 when no step info is stored.
     */
    private val sendCodeTime: Long
        get() {
            return LoginController.registrationStepsInfo?.smsCodeTime?.minus(
                TimeCheckFragmentPresenter.timeStamp) ?: 60
        }

    //Настройки первоначальной загрузки представления
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_registration)

        startSmsListener() //Подключение функционала считывания кода из сообщения

        // The funnel event is logged only once per stored flag, not every time the screen opens.
        if (LoginController.getFirebaseEvent("reg_Funnel3step_codeSend") != 1) {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "3step",
                    "eventLabel" to "codeSend"
                ), "reg_Funnel3step_codeSend"
            )
            LoginController.saveFirebaseEvent("reg_Funnel3step_codeSend")
        }

        presenter?.attachView(this)

        // The countdown starts from the value computed now, and is taken again after each
        // successful resend.
        smsCodeTime = sendCodeTime

        tvPhoneInfo?.setText(LoginController.registrationStepsInfo?.phone ?: "")
        tvSmsCodeRequestAgain?.visibility = View.GONE

        // Ticks once per second: decrements first, so the first tick immediately shows one less
        // than the starting value. At zero or below it hides the timer and shows the resend link.
        runnable = Runnable {
            Log.e("RunnableSms", "smsCodeTime : $smsCodeTime")
            smsCodeTime -= 1
            if (smsCodeTime > 0) {
                tvSmsCodeTimer?.text =
                    getString(R.string.registration_v3_sms_code_time_info, smsCodeTime)
                // Removing before posting keeps a single pending tick even if the runnable was
                // posted elsewhere.
                runnable?.let {
                    handler.removeCallbacks(it)
                    handler.postDelayed(it, 1000)
                }
            } else {
                tvSmsCodeTimer?.visibility = View.GONE
                tvSmsCodeRequestAgain?.visibility = View.VISIBLE
                runnable?.let { handler.removeCallbacks(it) }
            }
        }

        runnable?.let {
            handler.removeCallbacks(it)
            handler.post(it)
        }

        tvSmsCodeRequestAgain?.setOnClickListener {
            if (LoginController.getFirebaseEvent("reg_Funnel3step_codeResend") != 1) {
                AnalyticsEventsManager.logAnalyticsEvent(
                    hashMapOf(
                        "event" to "autoEvent",
                        "eventCategory" to "registrationFunnel",
                        "eventAction" to "3step",
                        "eventLabel" to "codeResend"
                    ), "reg_Funnel3step_codeResend"
                )
                LoginController.saveFirebaseEvent("reg_Funnel3step_codeResend")
            }
            presenter.getRequestCode()
        }

        etSmsCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submission fires on each edit while the text is longer than three characters, so
                // further typing sends again.
                if ((s?.toString() ?: "").length > 3) {
                    presenter.registrationStep2(
                        etSmsCode?.text?.toString(),
                        RegistrationFragmentStep1.passwordTemporaryStorage,
                        RegistrationFragmentStep1.promoTemporaryStorage)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        atvBack?.setOnClickListener { activity?.onBackPressed() }
        tvSmsCodeError?.visibility = View.GONE
        progressLayout?.visibility = View.GONE

        // Posted so focus and the keyboard are requested after the view is laid out.
        etSmsCode?.post {
            etSmsCode?.let {
                it.requestFocus()
                KeyboardUtils.showKeyboard(it) //Открытие клавиатуры
                it.requestFocus()
            }
        }
    }

    override fun getLoadingView(): ProgressBar? = null

    override fun onLoadedSmsCode(code: String) {
    }

    //Метод получения смс кода без помощи смс-шлюза
    private fun startSmsListener() {
        val client = context?.let { SmsRetriever.getClient(it) }
        // Starts the user-consent flow with no sender filter; the matching message arrives through
        // the receiver registered in onResume.
        client?.startSmsUserConsent(null)
    }

    private var smsBroadcastReceiver: SmsReceiver? = null

    private fun registerReceiver() {
        smsBroadcastReceiver = SmsReceiver()
        smsBroadcastReceiver?.initReceiverListener(object : SmsReceiver.ReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let {
                    // The consent intent is started from the activity, so its result for
                    // REQ_USER_CONSENT is delivered to the activity, not to this fragment.
                    activity?.startActivityForResult(it, REQ_USER_CONSENT)
                }
            }

            override fun onFailure() {

            }
        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        context?.registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    private fun unRegisterReceiver() {
        context?.unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that was never registered throws, so the exception is
        // swallowed.
        try {
            unRegisterReceiver()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and unregistered on every pause, so at most one receiver is
        // active while visible.
        registerReceiver()
        // On return to the screen, an authorized user moves on to step 3, and pending step 2 error
        // data opens the error screen.
        if (LoginController.isAuthorized) {
            getNavigationParent()?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2_TO_3)
        } else {
            if (RegistrationFragmentStep2Error.registrationStep2ErrorData != null) {
                getNavigationParent()?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2_ERROR)
            }
        }
    }

    override fun getNavigationParent(): NavController? = findNavController()

    override fun showTextError(message: String) {
        etSmsCode?.setText("")
        NotificationToast.showFailedToast(message)
    }

    /**
     * Only clears the input; codes 4348 and 4349 currently trigger nothing further.
     */
    override fun showCodeError(codeError: String, errorMessage: String?) {
        etSmsCode?.setText("")
        when (codeError) {
            "4348", "4349" -> {
            }
        }
    }

    override fun highlightErrorField(fieldValue: String, errorMessage: String?) {
        etSmsCode?.setText("")
        when (fieldValue) {
            "check_code" -> {
                AnalyticsEventsManager.logAnalyticsEvent(
                    hashMapOf(
                        "event" to "autoEvent",
                        "eventCategory" to "registrationFunnel",
                        "eventAction" to "3step",
                        "eventLabel" to "incorrectCode"
                    ), "reg_Funnel3step_incorrectCode")
                tvSmsCodeError?.visibility = View.VISIBLE
                etSmsCode?.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.error_lite))
                etSmsCode?.post {
                    etSmsCode?.let {
                        it.requestFocus()
                        KeyboardUtils.showKeyboard(it) //Открытие клавиатуры
                        it.requestFocus()
                    }
                }
            }
        }
    }

    override fun sendCodeSuccess() {
        tvSmsCodeRequestAgain?.visibility = View.GONE
        // Restarts the countdown from a fresh send time after a successful resend.
        smsCodeTime = sendCodeTime
        runnable?.let { handler.removeCallbacks(it) }
        runnable?.let { handler.post(it) }
        tvSmsCodeTimer?.visibility = View.VISIBLE
    }

    override fun sendCodeError(message: String) {
        etSmsCode?.setText("")
        // Zeroing the time makes the next tick end the countdown and show the resend link.
        smsCodeTime = 0

        // "-100" is handled silently; any other message is shown as a toast.
        when (message) {
            "-100" -> {

            }
            else -> {
                NotificationToast.showFailedToast(message)
            }
        }
    }

    /**
     * Blocks back, resend and input while a request is running, so the code cannot be submitted
     * twice.
     */
    override fun showLoadingDialog(message: String?) {
        atvBack?.isEnabled = false
        tvSmsCodeRequestAgain?.isEnabled = false
        etSmsCode?.isEnabled = false
        progressLayout?.visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        atvBack?.isEnabled = true
        tvSmsCodeRequestAgain?.isEnabled = true
        etSmsCode?.isEnabled = true
        progressLayout?.visibility = View.GONE
    }

    override fun onDestroyView() {
        Log.e("Step2", "onDestroyView")
        // Stops the ticks before binding is cleared; later ticks would otherwise touch views that
        // no longer exist.
        runnable?.let { handler.removeCallbacks(it) }
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    fun autoInputVerifyCode(code: String) {
        // Setting the text triggers the watcher, so a received code is submitted automatically.
        etSmsCode?.setText(Editable.Factory.getInstance().newEditable(code))
    }
}
