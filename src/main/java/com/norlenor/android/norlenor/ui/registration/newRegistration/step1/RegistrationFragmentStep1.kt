package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import br.com.sapereaude.maskedEditText.MaskedEditText

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.validate.LoginValidateUtil
import com.norlenor.android.norlenor.databinding.FragmentNewRegistrationStep1Binding
import com.norlenor.android.norlenor.databinding.PartNewRegistrationTopBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.google.android.material.textfield.TextInputEditText

import java.nio.charset.Charset

class RegistrationFragmentStep1: BaseFragment(),
    IRegistrationStep1FragmentView {

    private val screenComponent: IRegistrationStep1Component = DaggerIRegistrationStep1Component.create()
    override var presenter: IRegistrationStep1FragmentPresenter = screenComponent.getPresenter()

    private var binding: FragmentNewRegistrationStep1Binding? = null
    private val btnNext: AppCompatButton?
        get() = binding?.btnNext
    private val tvErrorPhone: AppCompatTextView?
        get() = binding?.tvErrorPhone
    private val tvErrorBirthday: AppCompatTextView?
        get() = binding?.tvErrorBirthday
    private val tvStep1Info: AppCompatTextView?
        get() = binding?.tvStep1Info
    private val switchRules: SwitchCompat?
        get() = binding?.switchRules

    private val etBirthday: MaskedEditText?
        get() = binding?.etBirthday
    private val ivRemoveBirthday: AppCompatImageView?
        get() = binding?.ivRemoveBirthday
    private val ivBirthdayError: AppCompatImageView?
        get() = binding?.ivBirthdayError

    private val etPhone: MaskedEditText?
        get() = binding?.etPhone
    private val ivRemoveTextPhone: AppCompatImageView?
        get() = binding?.ivRemoveTextPhone
    private val ivPhoneError: AppCompatImageView?
        get() = binding?.ivPhoneError

    private val etPromoCode: TextInputEditText?
        get() = binding?.etPromoCode
    private val ivRemovePromoCode: AppCompatImageView?
        get() = binding?.ivRemovePromoCode

    private val loadingLayout: LinearLayout?
        get() = binding?.loadingLayout
    private val tvLoading: ProgressBar?
        get() = binding?.tvLoading

    private val partNewRegistrationTopBinding: PartNewRegistrationTopBinding?
        get() = binding?.partNewRegistrationTopLayout

    override fun getLoadingView(): ProgressBar? = tvLoading

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding lives only between this call and onDestroyView; every view property reads
        // through it.
        binding = FragmentNewRegistrationStep1Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity: AppCompatActivity? = activity as AppCompatActivity?
        activity?.supportActionBar?.title = getString(R.string.nav_drawer_registration)

        // The view is attached before the listeners are set up, so presenter callbacks have a view
        // to reach from the first click on.
        presenter.attachView(this)

        tvStep1Info?.text = getString(R.string.registration_step_1_phone_info).toHtmlText()

        partNewRegistrationTopBinding?.let { partBinding ->
            partBinding.tvStep1.setBackgroundResource(R.drawable.red_circle)
            context?.let { context ->
                partBinding.tvStepTitle1.setTextColor(ContextCompat.getColor(context, R.color.eventScoreColor))
            }

        }

        etPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The remove icon stays hidden until the text is longer than 3 characters, so a
                // field holding only a short mask prefix shows no remove icon.
                if (s.toString().length > 3) {
                    ivRemoveTextPhone?.setVisibility(View.VISIBLE)
                } else {
                    ivRemoveTextPhone?.setVisibility(View.GONE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Focusing the field resets it from the error state back to the gray hint and hides the
        // error icon.
        etPhone?.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                tvErrorPhone?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grayColor
                    )
                )
                tvErrorPhone?.text = getString(R.string.registration_step_1_phone_enter_info)
                ivPhoneError?.visibility = View.GONE
                // Uses the same threshold of more than 3 characters as the phone text watcher, so
                // focus and typing agree on when the remove icon appears.
                if ((etPhone?.text?.length ?: 0) > 3) {
                    ivRemoveTextPhone?.visibility = View.VISIBLE
                }
            }
        }

        etBirthday?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    ivRemoveBirthday?.setVisibility(View.VISIBLE)
                } else {
                    ivRemoveBirthday?.setVisibility(View.GONE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Focusing the field resets it from the error state back to the gray hint and hides the
        // error icon.
        etBirthday?.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                tvErrorBirthday?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grayColor
                    )
                )
                tvErrorBirthday?.text = getString(R.string.registration_step_1_birthday_enter_info)
                ivBirthdayError?.visibility = View.GONE
                // Any non-empty birthday text shows the remove icon, matching the birthday text
                // watcher.
                if ((etBirthday?.text?.length ?: 0) > 0) {
                    ivRemoveBirthday?.visibility = View.VISIBLE
                }
            }
        }

        etPromoCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    ivRemovePromoCode?.setVisibility(View.VISIBLE)
                } else {
                    ivRemovePromoCode?.setVisibility(View.GONE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A stored registration promo code pre-fills the field; setting it fires the text watcher
        // above, which shows its remove icon.
        if(LoginController.promoCodeRegistration?.isNotEmpty() == true) {
            etPromoCode?.setText(LoginController.promoCodeRegistration)
        }

        // The remove icons start hidden, and the watchers show them once text appears.
        ivRemoveTextPhone?.visibility = View.GONE
        // Clears the field and reopens the keyboard on it, so the user can retype right away.
        ivRemoveTextPhone?.setOnClickListener {
            etPhone?.setText("")
            etPhone?.requestFocus()
            etPhone?.let { editText -> showKeyBoard(editText) }
        }

        ivRemoveBirthday?.visibility = View.GONE
        ivRemoveBirthday?.setOnClickListener {
            etBirthday?.setText("")
            etBirthday?.requestFocus()
            etBirthday?.let { editText -> showKeyBoard(editText) }
        }

        ivRemovePromoCode?.visibility = View.GONE
        ivRemovePromoCode?.setOnClickListener {
            etPromoCode?.setText("")
            etPromoCode?.requestFocus()
            etPromoCode?.let { editText -> showKeyBoard(editText) }
        }

        btnNext?.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
                // Submission requires only the rules switch and a full 10-character birthday;
                // phone validity is not checked here, so an invalid phone still reaches the
                // presenter while its error is shown below.
                if (switchRules?.isChecked == true && isBirthdayEnabled()) {
                    // Spaces from the mask become dashes, so "999 123 45 67" is sent as
                    // "999-123-45-67".
                    val phone = etPhone?.text.toString().replace(" ", "-")
                    val birthday: String = etBirthday?.text.toString()
                    val promoCode: String = etPromoCode?.text.toString()
                    presenter.registrationStep1(phone, birthday, promoCode);
                }
            // The rules switch is colored in the error color while unchecked, so the user sees why
            // the tap did nothing.
            if (switchRules?.isChecked == false) {
                switchRules?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
            } else {
                switchRules?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_or_white_color))
            }

                // Phone and birthday error states are refreshed on every tap, whether or not the
                // request was sent.
                if (!isPhoneEnabled()) {
                    tvErrorPhone?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.eventScoreColor
                        )
                    )
                    tvErrorPhone?.text = getString(R.string.registration_step_1_phone_error)
                    // The remove icon and the error icon share a slot, so only one of them is
                    // visible at a time.
                    ivRemoveTextPhone?.visibility = View.GONE
                    ivPhoneError?.visibility = View.VISIBLE
                } else {
                    tvErrorPhone?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grayColor
                        )
                    )
                    tvErrorPhone?.text = getString(R.string.registration_step_1_phone_enter_info)
                    ivPhoneError?.visibility = View.GONE
                }

                if (!isBirthdayEnabled()) {
                    tvErrorBirthday?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.eventScoreColor
                        )
                    )
                    tvErrorBirthday?.text = getErrorBirthdayText(etBirthday?.text.toString())
                    // The remove icon and the error icon share a slot, so only one of them is
                    // visible at a time.
                    ivRemoveBirthday?.visibility = View.GONE
                    ivBirthdayError?.visibility = View.VISIBLE
                } else {
                    tvErrorBirthday?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grayColor
                        )
                    )
                    tvErrorBirthday?.text = getString(R.string.registration_step_1_birthday_enter_info)
                    ivBirthdayError?.visibility = View.GONE
                }

        }

        // Consumes clicks so the views under the loading overlay can't be tapped
        loadingLayout?.setOnClickListener { }
    }

    private fun getErrorBirthdayText(data: String): String {
        // Only a birthday shorter than 10 characters gets the incorrect-data message; a
        // full-length one falls back to the hint text.
        return if(data.length < 10) getString(R.string.registration_step_1_birthday_error_incorrect_data) else getString(R.string.registration_step_1_birthday_enter_info)
    }

    override fun error(message: String) {
        NotificationToast.showFailedToast(message)
    }

    private fun isPhoneEnabled(): Boolean {
        // Validation runs on the mask's raw text, so separator characters the mask inserts are not
        // part of the checked value.
        return LoginValidateUtil.isPhoneEnabled(etPhone?.rawText ?: "")
    }

    private fun isBirthdayEnabled(): Boolean {
        // A birthday counts as complete when the masked text is exactly 10 characters long, for
        // example "01.02.1990"; no date parsing is done here.
        return etBirthday?.text.toString().length == 10
    }

    /**
     * Returns true only if every character of the string can be encoded in US-ASCII; an empty
     * string passes.
     */
    private fun isValidISOLatin(s: String): Boolean {
        val newEncoder = Charset.forName("US-ASCII").newEncoder()
        return newEncoder.canEncode(s)
    }

    /**
     * Returns true only if every character is in the basic Cyrillic block, so spaces, digits or
     * hyphens make it false; an empty string returns true.
     */
    private fun isCirillic(text: String): Boolean {
        val len = text.length
        for (i in 0 until len) {
            if (Character.UnicodeBlock.of(text[i]) !== Character.UnicodeBlock.CYRILLIC) {
                return false
            }
        }
        return true
    }

    /**
     * Shows the explanation dialog only when READ_SMS is not yet granted; the dialog then leads to
     * the system request.
     */
    fun isSmsPermissionGranted() {
        context?.let { context ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_SMS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showRequestPermissionsInfoAlertDialog()
            }
        }
    }

    private fun requestReadAndSendSmsPermission() {
        val activity: Activity? = activity
        activity?.let { activity ->
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_SMS
            )
            // The request code is matched in onRequestPermissionsResult to recognise this
            // permission's answer.
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.READ_SMS),
                SMS_PERMISSION_CODE
            )
        }
    }

    fun showRequestPermissionsInfoAlertDialog() {
        showRequestPermissionsInfoAlertDialog(true)
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way to leave it; with makeSystemRequest
     * false it only informs the user.
     */
    fun showRequestPermissionsInfoAlertDialog(makeSystemRequest: Boolean) {
        context?.let { context ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.permission_alert_dialog_title)
            builder.setMessage(R.string.permission_dialog_message)
            builder.setPositiveButton(R.string.dialog_ok) { dialog, which ->
                dialog.dismiss()
                if (makeSystemRequest) {
                    requestReadAndSendSmsPermission()
                }
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Other request codes are ignored, and an empty grant array is skipped, since the system
        // may return one when the request is interrupted.
        if (requestCode == SMS_PERMISSION_CODE) {
            if (grantResults.isNotEmpty()) {
                grantResults[0]
            }
        }
    }

    /**
     * The message argument is not shown; the fixed phone error string is always used.
     */
    override fun phoneError(message: String) {
        tvErrorPhone?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        tvErrorPhone?.text = getString(R.string.registration_step_1_phone_error)
        ivRemoveTextPhone?.visibility = View.GONE
        ivPhoneError?.visibility = View.VISIBLE
    }

    /**
     * Unlike phoneError, the message from the presenter is shown as the birthday error text.
     */
    override fun birthdayError(message: String) {
        tvErrorBirthday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        tvErrorBirthday?.text = message
        ivRemoveBirthday?.visibility = View.GONE
        ivBirthdayError?.visibility = View.VISIBLE
    }

    override fun showLoadingDialog(message: String?) {
        loadingLayout?.animateShow()
    }

    override fun dismissLoadingDialog() {
        loadingLayout?.animateHide()
    }

    /**
     * The presenter is detached before the binding is cleared, so late callbacks find null views
     * and their safe calls do nothing.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        // Clearing the binding makes every view getter above return null after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun showKeyBoard(editText: EditText){
        // Fails with a cast exception if the fragment is no longer attached and context is null.
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {

        fun newInstance(): RegistrationFragmentStep1 {
            return RegistrationFragmentStep1()
        }

        private const val SMS_PERMISSION_CODE: Int = 1243
        private const val TIMER_TIME = 180
    }

}
