/*
 * Runs step 2 of registration. It prefills phone and birthday from
 * LoginController.registrationStepsInfo, sets up four CustomTextField inputs, and runs a resend
 * countdown for the SMS code on a Handler. The Next button is enabled only when the rules switch
 * is on and the code, password and login fields are long enough. The presenter comes from a
 * per-fragment Dagger component, is attached in onViewCreated and is told in onDestroyView. It
 * reports back through the view callbacks, which show failure toasts and toggle a loading overlay.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.extention.SmsSubscriber
import com.norlenor.android.norlenor.network.response.LabelResponse
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter
import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.IRegistrationStep2FragmentView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.norlenor.android.norlenor.extention.customView.textField.CustomTextField

class RegistrationFragmentStep2 : BaseFragment(), IRegistrationStep2FragmentView, SmsSubscriber {

    private var screenComponent: IRegistrationStep2Component = DaggerIRegistrationStep2Component.create()

    /**
     * Resolved before any view exists; attachView in onViewCreated is what links the presenter to
     * this fragment.
     */
    override var presenter = screenComponent.getPresenter()

    override fun getLoadingView(): ProgressBar = progressBar

    /**
     * Every access to these getters calls requireView and findViewById again, so they work only
     * between onViewCreated and onDestroyView; outside that window requireView throws
     * IllegalStateException.
     */
    private val etPhone get() = requireView().findViewById<MaskedEditText>(R.id.etPhone)
    private val etBirthday get() = requireView().findViewById<MaskedEditText>(R.id.etBirthday)
    private val textInputLayoutCode get() = requireView().findViewById<CustomTextField>(R.id.textInputLayoutCode)
    private val textInputLayoutLogin get() = requireView().findViewById<CustomTextField>(R.id.textInputLayoutLogin)
    private val textInputLayoutPassword get() = requireView().findViewById<CustomTextField>(R.id.textInputLayoutPassword)
    private val textInputLayoutPromo get() = requireView().findViewById<CustomTextField>(R.id.textInputLayoutPromo)
    private val btnCodeTime get() = requireView().findViewById<Button>(R.id.btnCodeTime)
    private val ivCodeTime get() = requireView().findViewById<ImageView>(R.id.ivCodeTime)
    private val ivRefreshCodeTime get() = requireView().findViewById<ImageView>(R.id.ivRefreshCodeTime)
    private val btnPromoCode get() = requireView().findViewById<Button>(R.id.btnPromoCode)
    private val switchRules get() = requireView().findViewById<SwitchCompat>(R.id.switchRules)
    private val btnNext get() = requireView().findViewById<Button>(R.id.btnNext)
    private val loadingLayout get() = requireView().findViewById<View>(R.id.loadingLayout)
    private val progressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBar)

    /**
     * Seconds left on the resend countdown; the resend click, the runnable and sendCodeError all
     * write it.
     */
    private var smsCodeTime: Int = 0
    private var runnable: Runnable? = null
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment; because
     * the runnable updates views, that must be the main thread.
     */
    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_step_2_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_registration))
        presenter.attachView(this)

        btnNext.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
        }

        // Falls back to 30 seconds when the step info is absent or its timeout is not an
        // integer.
        smsCodeTime = LoginController.registrationStepsInfo?.timeout?.toIntOrNull() ?: 30

        // Restarts the countdown. The button stays disabled while counting, so this post does not
        // start a second chain alongside a running one.
        btnCodeTime.setOnClickListener {
            smsCodeTime = LoginController.registrationStepsInfo?.timeout?.toIntOrNull() ?: 30
            ivRefreshCodeTime.visibility = View.GONE
            ivCodeTime.visibility = View.VISIBLE
            btnCodeTime.text = "$smsCodeTime''"
            btnCodeTime.isEnabled = false
            runnable?.let { handler.post(it) }
        }

        // Counts the SMS code timer down once a second, then offers to request a new code
        runnable = Runnable {
            smsCodeTime -= 1

            if (smsCodeTime > 0){
                btnCodeTime.text = "$smsCodeTime''"
                runnable?.let {
                    handler.removeCallbacks(it)
                    handler.postDelayed(it, 1000)
                }
            } else {
                btnCodeTime.text = ""
                btnCodeTime.isEnabled = true
                ivCodeTime.visibility = View.GONE
                ivRefreshCodeTime.visibility = View.VISIBLE
                runnable?.let {
                    handler.removeCallbacks(it)
                }
            }

        }

        // Starts the countdown as soon as the view is created. Any copy still queued from earlier
        // is removed first.
        runnable?.let {
            handler.removeCallbacks(it)
            handler.post(it)
        }

        // The first countdown runs with the button disabled; only the runnable's zero branch
        // enables it again.
        btnCodeTime.isEnabled = false

        // An empty click listener makes the overlay clickable, so it swallows taps meant for the
        // controls beneath it while loading is shown.
        loadingLayout.setOnClickListener { }

        // This change only goes one way: nothing shown here hides the promo field again or brings
        // the button back.
        btnPromoCode.setOnClickListener {
            btnPromoCode.visibility = View.GONE
            textInputLayoutPromo.visibility = View.VISIBLE
        }

        fillComponents()
        fillListeners()

        // Set after fillComponents, so the promo field starts hidden and appears only when
        // btnPromoCode is tapped.
        textInputLayoutPromo.visibility = View.GONE
    }

    /**
     * The switch and the code, password and login fields each re-check btnNextIsEnabled on every
     * change. The promo field has no listener, so it never affects Next, and Next keeps its layout
     * state until the first change.
     */
    private fun fillListeners() {
        switchRules.setOnCheckedChangeListener { _, _ ->
            btnNext.isEnabled = btnNextIsEnabled()
        }

        // Each CustomTextField holds its editable text in a child view with the id etText.
        textInputLayoutCode.findViewById<TextInputEditText>(R.id.etText).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext.isEnabled = btnNextIsEnabled()
            }
        })

        textInputLayoutPassword.findViewById<TextInputEditText>(R.id.etText).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext.isEnabled = btnNextIsEnabled()
            }
        })

        textInputLayoutLogin.findViewById<TextInputEditText>(R.id.etText).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext.isEnabled = btnNextIsEnabled()
            }
        })
    }

    /**
     * The comparisons are strict: the code needs at least 5 characters, and the password and login
     * need at least 7. For example, a 6-character password gives 6 > 6, which is false, so Next
     * stays disabled.
     */
    private fun btnNextIsEnabled(): Boolean{
        return  switchRules.isChecked &&
                textInputLayoutCode.findViewById<TextInputEditText>(R.id.etText).length() > 4 &&
                textInputLayoutPassword.findViewById<TextInputEditText>(R.id.etText).length() > 6 &&
                textInputLayoutLogin.findViewById<TextInputEditText>(R.id.etText).length() > 6
    }

    /**
     * Phone and birthday come from registrationStepsInfo and are null when that info is absent.
     * Each RowItemsSystemResponse tells CustomTextField.fillComponents a field's PARAM, TYPE,
     * MINLENGTH and placeholder. Gson.toJsonTree wraps each placeholder string as a JSON
     * primitive.
     */
    private fun fillComponents() {
        etPhone.setText(LoginController.registrationStepsInfo?.phone)
        etBirthday.setText(LoginController.registrationStepsInfo?.birth_day)
        textInputLayoutCode.infoImageId = R.drawable.ic_keyboard
        textInputLayoutPassword.infoImageId = R.drawable.ic_key
        textInputLayoutLogin.infoImageId = R.drawable.ic_account_box_gray
        textInputLayoutPromo.infoImageId = R.drawable.ic_keyboard

        val codeItem = RowItemsSystemResponse(
            DEFAULT = null, OPTIONS = null, PARAM = "code", TYPE = "TEXT",
            MIN = null, MAX = null, MINLENGTH = 4, MAXLENGTH = null, TEXT = null, TXT = null,
            PLACEHOLDER = Gson().toJsonTree(getString(R.string.registration_sms_code_v2)),
            SET_VALUE = null, HINT = null, REMARK = null, HELP = null
        )

        val passwordItem = RowItemsSystemResponse(
            DEFAULT = null, OPTIONS = null, PARAM = "password", TYPE = "PASSWORD",
            MIN = null, MAX = null, MINLENGTH = 6, MAXLENGTH = null, TEXT = null, TXT = null,
            PLACEHOLDER = Gson().toJsonTree(getString(R.string.registration_password_v2)),
            SET_VALUE = null, HINT = null, REMARK = null, HELP = null
        )

        val loginItem = RowItemsSystemResponse(
            DEFAULT = null, OPTIONS = null, PARAM = "login", TYPE = "TEXT",
            MIN = null, MAX = null, MINLENGTH = 6, MAXLENGTH = null, TEXT = null, TXT = null,
            PLACEHOLDER = Gson().toJsonTree(getString(R.string.registration_login_v2)),
            SET_VALUE = null, HINT = null, REMARK = null, HELP = null
        )

        val promoItem = RowItemsSystemResponse(
            DEFAULT = null, OPTIONS = null, PARAM = "promo", TYPE = "TEXT",
            MIN = null, MAX = null, MINLENGTH = 6, MAXLENGTH = null, TEXT = null, TXT = null,
            PLACEHOLDER = Gson().toJsonTree(getString(R.string.registration_promo_v2)),
            SET_VALUE = null, HINT = null, REMARK = null, HELP = null
        )

        textInputLayoutCode.fillComponents(codeItem)
        textInputLayoutPassword.fillComponents(passwordItem)
        textInputLayoutLogin.fillComponents(loginItem)
        textInputLayoutPromo.fillComponents(promoItem)
    }

    /**
     * Shows the presenter's error message as a failure toast.
     */
    override fun error(message: String) {
        NotificationToast.showFailedToast(message)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * Pending ticks are removed first because the runnable reaches views through requireView,
     * which throws once the view is gone. The presenter is then notified before the base class
     * tears the view down.
     */
    override fun onDestroyView() {
        runnable?.let { handler.removeCallbacks(it) }
        presenter.onDestroyView()
        super.onDestroyView()
    }


    override fun sendCodeSuccess() {

    }

    /**
     * Setting the count to 0 means the next pending tick takes it to -1 and runs the zero branch,
     * which re-enables resend. If no tick is pending, the UI does not change.
     */
    override fun sendCodeError(message: String) {
        smsCodeTime = 0
        NotificationToast.showFailedToast(message)
    }

    override fun codeError(message: String) {

    }

    override fun onLoadedSmsCode(code: String) {

    }

    /**
     * The message argument is ignored; only the overlay is animated in.
     */
    override fun showLoadingDialog(message: String?) {
        loadingLayout.animateShow()
    }

    override fun dismissLoadingDialog() {
        loadingLayout.animateHide()
    }

    companion object {
        fun newInstance() = RegistrationFragmentStep2()
        private const val SMS_PERMISSION_CODE = 1243
        /**
         * Not read by the shown code; the countdown uses the timeout value or 30.
         */
        private const val TIMER_TIME = 180
    }
}
