package com.norlenor.android.norlenor.ui.newRegistration.step1

import android.Manifest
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
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.validate.LoginValidateUtil
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast

import kotlinx.android.synthetic.main.fragment_new_registration_step_1_v2.*

import java.nio.charset.Charset

class RegistrationFragmentStep1 : BaseFragment(), IRegistrationStep1FragmentView {

    private var screenComponent: IRegistrationStep1Component =
        DaggerIRegistrationStep1Component.create()
    override var presenter: IRegistrationStep1FragmentPresenter = screenComponent.getPresenter()

    override fun getLoadingView(): ProgressBar? = this.progressBar

    companion object {
        private const val TIMER_TIME = 180
        private const val SMS_PERMISSION_CODE = 1243
        fun newInstance() = RegistrationFragmentStep1()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_registration_step_1_v2, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(R.string.nav_drawer_registration)

        presenter.attachView(this)

        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext.isEnabled = btnNextIsEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon appears only after more than 3 characters, which leaves room for
                // a fixed mask prefix, so a field holding just the prefix shows no icon.
                if (s.toString().length > 3)
                    ivRemoveTextPhone.visibility = View.VISIBLE
                else
                    ivRemoveTextPhone.visibility = View.GONE
            }
        }

        etPhone.addTextChangedListener(watcher)
        // Gaining focus resets the hint to its grey info state and hides the error icon set by
        // phoneError.
        etPhone.setOnFocusChangeListener { _, focused ->
            if (focused) {
                tvErrorPhone.setTextColor(resources.getColor(R.color.grayColor))
                tvErrorPhone.text = getString(R.string.registration_step_1_phone_enter_info)
                ivPhoneError.visibility = View.GONE
                // etPhone may be null here once the view is gone, so a missing text counts as
                // length 0.
                val length = etPhone?.text?.length ?: 0
                if (length > 3)
                    ivRemoveTextPhone.visibility = View.VISIBLE
            }
        }

        val watcherPhone: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext.isEnabled = btnNextIsEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    ivRemoveBirthday.visibility = View.VISIBLE
                }
                else {
                    ivRemoveBirthday.visibility = View.GONE
                }
            }
        }
        etBirthday.addTextChangedListener(watcherPhone)
        // Same reset for the birthday field, undoing what birthdayError set.
        etBirthday.setOnFocusChangeListener { _, focused ->
            if (focused) {
                tvErrorBirthday.setTextColor(resources.getColor(R.color.grayColor))
                tvErrorBirthday.text = getString(R.string.registration_step_1_birthday_enter_info)
                ivBirthdayError.visibility = View.GONE
                if (etBirthday?.text?.isNotEmpty() == true) {
                    ivRemoveBirthday.visibility = View.VISIBLE
                }
            }

        }

        // Both clear icons start hidden; the watchers and focus listeners decide later when they
        // are shown.
        ivRemoveTextPhone.visibility = View.GONE
        ivRemoveTextPhone.setOnClickListener {
            etPhone.setText("")
            etPhone.requestFocus()
            showKeyBoard(etPhone)
        }
        ivRemoveBirthday.visibility = View.GONE
        ivRemoveBirthday.setOnClickListener {
            etBirthday.setText("")
            etBirthday.requestFocus()
            showKeyBoard(etBirthday)
        }

        switchRules.setOnCheckedChangeListener { _, _ ->
            btnNext.isEnabled = btnNextIsEnabled()
        }

        btnNext.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            // registrationStepsInfo is shared through LoginController across steps, so an existing
            // object is reused and only its phone and birthday are overwritten; a new one is made
            // only when none exists yet.
            if (LoginController.registrationStepsInfo == null) {
                LoginController.registrationStepsInfo = RegistrationStepsInfo()
            }
            // Spaces from the phone mask are turned into dashes before storing, so "999 123 45 67"
            // is saved as "999-123-45-67".
            LoginController.registrationStepsInfo?.phone = etPhone.text.toString().replace(" ", "-")
            LoginController.registrationStepsInfo?.birth_day = etBirthday.text.toString()
            // Navigation uses the parent NavController from findNavController(), so step 2 reads
            // its data from LoginController rather than from arguments.
            getNavigationParent().navigate(R.id.REGISTRATION_SCREEN_STEP_2)
        }

        // An empty click listener makes the loading overlay consume taps, so the form under it
        // cannot be used while it is shown.
        loadingLayout.setOnClickListener {}
    }

    private fun btnNextIsEnabled(): Boolean {
        // Enables Next only when both masked fields are full and the rules switch is on. rawText
        // is the input with mask characters stripped, so 8 birthday digits (ddMMyyyy) and 10 phone
        // digits are required; any shorter entry keeps the button disabled.
        return etBirthday.rawText.length == 8 && etPhone.rawText.length == 10 && switchRules.isChecked
    }

    private fun getErrorBirthdayText(data: String): String {
        // A formatted date "dd.MM.yyyy" is 10 characters, so anything shorter gets the
        // incorrect-data text.
        return if (data.length < 10) {
            getString(R.string.registration_step_1_birthday_error_incorrect_data)
        } else {
            getString(R.string.registration_step_1_birthday_enter_info)
        }
    }

    override fun error(message: String){
        NotificationToast.showFailedToast(message)
    }


    private fun isPhoneEnabled(): Boolean {
        return LoginValidateUtil.isPhoneEnabled(etPhone.rawText)
    }

    private fun isBirthdayEnabled(): Boolean {
        // Counts the formatted text, separators included, so 10 means a complete "dd.MM.yyyy"
        // date, unlike rawText in btnNextIsEnabled.
        return etBirthday.text.toString().length == 10
    }

    private fun isValidISOLatin(s: String): Boolean {
        val charset = Charset.forName("US-ASCII")
        val encoder = charset.newEncoder()
        return encoder.canEncode(s)
    }

    /**
     * True when every character is in the Cyrillic block; an empty string also gives true, since
     * none() holds on no characters.
     */
    private fun isCirillic(text: String) = (text
        .toCharArray()
        .none { Character.UnicodeBlock.of(it) != Character.UnicodeBlock.CYRILLIC })

    /**
     * Asks for READ_SMS through an explanatory dialog first, and only when the permission is not
     * yet granted.
     */
    fun isSmsPermissionGranted(): Unit {
        if(ContextCompat.checkSelfPermission(context!!,
                Manifest.permission.READ_SMS)!=
            PackageManager.PERMISSION_GRANTED) {
            showRequestPermissionsInfoAlertDialog()
        }
    }

    private fun requestReadAndSendSmsPermission() {
        ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.READ_SMS)
        ActivityCompat.requestPermissions(activity!!,
            arrayOf(Manifest.permission.READ_SMS),SMS_PERMISSION_CODE)
        // SMS_PERMISSION_CODE is an
        // app-defined int constant
    }

    fun showRequestPermissionsInfoAlertDialog(){
        showRequestPermissionsInfoAlertDialog(true)
    }

    fun showRequestPermissionsInfoAlertDialog(makeSystemRequest: Boolean){
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(R.string.permission_alert_dialog_title)
        builder.setMessage(R.string.permission_dialog_message)
        // The system permission request runs only after the user confirms the dialog;
        // setCancelable(false) means OK is the only way to close it.
        builder.setPositiveButton(R.string.dialog_ok) { dialog, _ ->
            dialog.dismiss()
            if (makeSystemRequest) {
                requestReadAndSendSmsPermission()
            }
        }
        builder.setCancelable(false)
        builder.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        when(requestCode){
            // grantResults can be empty if the request was interrupted, so its size is checked
            // before reading index 0.
            SMS_PERMISSION_CODE -> if(grantResults.isNotEmpty() &&
                grantResults[0]==PackageManager.PERMISSION_GRANTED){
            }
        }
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * The shown text always comes from a string resource, so message is not displayed;
     * birthdayError shows the message it receives.
     */
    override fun phoneError(message: String) {
        tvErrorPhone.setTextColor(resources.getColor(R.color.eventScoreColor))
        tvErrorPhone.text = getString(R.string.registration_step_1_phone_error)
        ivRemoveTextPhone.visibility = View.GONE
        ivPhoneError.visibility = View.VISIBLE
    }

    override fun birthdayError(message: String){
        tvErrorBirthday.setTextColor(resources.getColor(R.color.eventScoreColor))
        tvErrorBirthday.text = message
        ivRemoveBirthday.visibility = View.GONE
        ivBirthdayError.visibility = View.VISIBLE
    }

    override fun showLoadingDialog(message: String?) {
        loadingLayout.animateShow()
    }

    override fun dismissLoadingDialog() {
        loadingLayout.animateHide()
    }

    /**
     * The presenter is told before the views are destroyed, so it can stop calling view methods
     * while the views still exist.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, and the request can be ignored if
     * the field has no focus.
     */
    private fun showKeyBoard(editText: EditText) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
