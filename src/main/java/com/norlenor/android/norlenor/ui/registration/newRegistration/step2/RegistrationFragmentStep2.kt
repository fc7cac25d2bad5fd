/*
 * Screen for the second registration step, where the user enters the SMS code sent to their phone
 * and can ask for it again once a countdown runs out. The fragment gets its presenter from a
 * Dagger component when it is constructed, attaches itself in onViewCreated, and then wires input,
 * submit, resend and loading-overlay behaviour to that presenter. A Handler-posted Runnable drives
 * a once-per-second countdown held in smsCodeTime, which is shared by the tick, the resend button
 * and sendCodeError. Every view accessor reads the nullable binding, so after onDestroyView clears
 * it, UI updates quietly do nothing.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2

import android.os.Bundle
import android.os.Handler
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
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.FragmentRegistrationStep2Binding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.SmsSubscriber
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.IRegistrationStep2FragmentView

class RegistrationFragmentStep2 : BaseFragment(), IRegistrationStep2FragmentView, SmsSubscriber {

    companion object {
        private const val SMS_PERMISSION_CODE = 1243
        private const val TIMER_TIME = 180

        fun newInstance() = RegistrationFragmentStep2()
    }

    /**
     * Set in onCreateView and nulled in onDestroyView; the getters below return null whenever the
     * view does not exist.
     */
    private var binding: FragmentRegistrationStep2Binding? = null
    /**
     * Built when the fragment object is constructed, so the presenter exists before any view and
     * outlives individual view lifecycles.
     */
    private val screenComponent: IRegistrationStep2Component = DaggerIRegistrationStep2Component.create()
    override var presenter: IRegistrationStep2FragmentPresenter =
        screenComponent.getPresenter()
    /**
     * Seconds left before resend is allowed; read and changed by the tick runnable, the resend
     * click and sendCodeError.
     */
    private var smsCodeTime = 0
    private val handler = Handler()
    private var runnable: Runnable? = null

    private val btnNext
        get() = binding?.btnNext

    private val etCode
        get() = binding?.etCode

    private val ivRemoveTextCode
        get() = binding?.ivRemoveTextCode

    private val ivCodeError
        get() = binding?.ivCodeError

    private val btnCodeTime
        get() = binding?.btnCodeTime

    private val tvCodeTime
        get() = binding?.tvCodeTime

    private val tvErrorCode
        get() = binding?.tvErrorCode

    private val tvStep2Info
        get() = binding?.tvStep2Info

    private val loadingLayout
        get() = binding?.loadingLayout

    private val tvLoading
        get() = binding?.tvLoading

    private val partNewRegistrationTopBinding
        get() = binding?.partNewRegistrationTopLayout

    override fun getLoadingView(): ProgressBar? {
        return tvLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationStep2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_registration))

        // Attached before the listeners are set up, so that later taps can reach a presenter that
        // already has its view.
        presenter.attachView(this)

        // The phone number from the registration info goes into an HTML-formatted string; "???" is
        // shown when the number or the info is missing.
        tvStep2Info?.let{
            it.text = (getString(
                R.string.registration_step_2_info,
                LoginController.registrationStepsInfo?.phone ?: "???"
            )
            ).toHtmlText()
        }

        // Настройка маркеров
        partNewRegistrationTopBinding?.let{
            // Step markers: step 2 is shown as current in red and step 1 as done in green.
            it.tvStep2.setBackgroundResource(R.drawable.red_circle)
            context?.let { context ->
                it.tvStepTitle2.setTextColor(ContextCompat.getColor(context,R.color.eventScoreColor))
            }
            it.tvStep1.setBackgroundResource(R.drawable.green_circle)
            context?.let { context ->
                it.tvStepTitle1.setTextColor(ContextCompat.getColor(context,R.color.app_theme_color_green))
            }
        }

        // Focusing the field resets any error back to the grey hint and shows the clear icon;
        // losing focus hides the clear icon again.
        etCode?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                ivRemoveTextCode?.visibility = View.VISIBLE
                tvErrorCode?.setTextColor(ContextCompat
                    .getColor(requireContext(),R.color.grayColor))
                tvErrorCode?.text = getString(R.string.registration_hint_code)
                ivCodeError?.visibility = View.GONE
            } else{
                ivRemoveTextCode?.visibility = View.GONE
            }
        }

        ivRemoveTextCode?.setOnClickListener {
            etCode?.setText("")
        }

        // Настройка кнопок
        btnNext?.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)

            // Only a non-empty code is sent to the presenter; an empty field just turns the
            // current message red and shows the error icon.
            if(!etCode?.text.toString().isEmpty()){
                presenter.registrationStep2(etCode?.text.toString())
            }

            if(etCode?.text.toString().isEmpty()){
                tvErrorCode?.setTextColor(ContextCompat
                    .getColor(requireContext(),R.color.eventScoreColor))
                ivCodeError?.visibility = View.VISIBLE
                ivRemoveTextCode?.visibility = View.GONE
            } else {
                // For a non-empty code, the message is reset to a neutral grey; the presenter can
                // still replace it through codeError.
                tvErrorCode?.setTextColor(ContextCompat
                    .getColor(requireContext(),R.color.grayColor))
                tvErrorCode?.text = getString(R.string.registration_step_2_phone_enter_info)
                ivCodeError?.visibility = View.GONE
            }
        }

        // Время таймера
        smsCodeTime = LoginController.registrationStepsInfo?.timeout?.toIntOrNull() ?: 30

        // Повторный отсчет времени таймера
        runnable = Runnable {
            // Each tick decrements before displaying, so a timeout of 60 first shows 59, one
            // second after it starts.
            smsCodeTime--
            tvCodeTime?.text = (getString(R.string.registration_step_2_send_code_time,smsCodeTime.toString())).toHtmlText()
            // The tick re-posts itself while time remains; at zero it enables resend, swaps in the
            // ready text and stops.
            if (smsCodeTime > 0) {
                runnable?.let {
                    handler.removeCallbacks(it)
                    handler.postDelayed(it, 1000)
                }
            } else {
                btnCodeTime?.isEnabled = true
                tvCodeTime?.text = getString(R.string.registration_step_2_send_code_time_enabled)
                runnable?.let { handler.removeCallbacks(it) }
            }
        }
        // The first tick starts one second after the view is created, using the registration
        // timeout or 30 if that value is missing or not numeric. removeCallbacks before
        // postDelayed keeps only one tick pending.
        runnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, 1000)
        }
        // Shows the full starting value at once, and resend stays disabled until the countdown
        // reaches zero.
        tvCodeTime?.text = (getString(R.string.registration_step_2_send_code_time,smsCodeTime.toString())).toHtmlText()
        btnCodeTime?.isEnabled = false

        // Отправить код повторно
        btnCodeTime?.setOnClickListener {
            // Resend restarts the countdown from the same timeout. Here the text is formatted as
            // minutes:seconds, so 90 shows "1:30", while later ticks show plain seconds.
            smsCodeTime = LoginController.registrationStepsInfo?.timeout?.toIntOrNull() ?: 30
            runnable?.let {
                handler.removeCallbacks(it)
                handler.postDelayed(it, 1000)
            }
            tvCodeTime?.text = (getString(R.string.registration_step_2_send_code_time,"${smsCodeTime/60}:${smsCodeTime%60}")).toHtmlText()
            btnCodeTime?.isEnabled = false
            presenter.getCode()
        }

        // The empty listener consumes taps, so while the loading overlay is visible it blocks
        // input to the views beneath it.
        loadingLayout?.setOnClickListener { }
    }

    override fun error(message: String) {
        NotificationToast.showFailedToast(message)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun codeError(message: String) {
        tvErrorCode?.setTextColor(ContextCompat.getColor(requireContext(),R.color.eventScoreColor))
        tvErrorCode?.text = message
        ivCodeError?.visibility = View.VISIBLE
        ivRemoveTextCode?.visibility = View.GONE
    }

    override fun sendCodeError(message: String) {
        // Zeroing the counter makes the next pending tick drop it to -1, which takes the finished
        // branch and enables resend again.
        smsCodeTime = 0
        NotificationToast.showFailedToast(message)
    }

    override fun sendCodeSuccess() {
    }

    /**
     * Fills the field from an intercepted SMS; the user still has to press next to submit it.
     */
    override fun onLoadedSmsCode(code: String) {
        etCode?.setText(code)
    }

    /**
     * The message argument is ignored; only the overlay animates in.
     */
    override fun showLoadingDialog(message: String?) {
        loadingLayout?.animateShow()
    }

    override fun dismissLoadingDialog() {
        loadingLayout?.animateHide()
    }

    override fun onDestroyView() {
        // Cancels the pending tick before the binding goes away, so the countdown stops with the
        // view while the presenter and component stay with the fragment.
        runnable?.let { handler.removeCallbacks(it) }
        presenter.onDestroyView()

        binding = null
        super.onDestroyView()
    }
}
