/*
 * Shows a registration-progress and account screen: it marks the registration steps as done,
 * current or pending from the logged-in user's reg_st, fills in account details, and lets the user
 * change the password and toggle news and push subscriptions. onViewCreated attaches the fragment
 * to the presenter, wires every view and calls presenter.getForm() last. Results come back through
 * the overridden view methods below, such as formUploaded, changePasswordFailed and
 * subscribeFailed, which update the screen. errorMap, built in onViewCreated, is the state that
 * lets both server field errors and local length checks reach the right password field. Every view
 * lookup goes through requireView(), so these callbacks must only run while the fragment's view
 * exists.
 */
package com.norlenor.android.norlenor.ui.registration.accountVerification

import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.ErrorContainer
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.UserCredentials
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.DataProcessing
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

/**
 * Implements the view side of the account verification contract. The presenter is created from
 * screenModule during construction but only attached in onViewCreated, and detached through
 * onDestroyView, so presenter work belongs between those two points.
 */
class AccountVerificationFragment : BaseFragment(), IAccountVerificationFragmentView {

    /**
     * This must stay declared before presenter at the bottom of the class. Property initializers
     * run in declaration order, so presenter reads this module while the object is being
     * constructed.
     */
    private var screenModule = AccountVerificationModule()

    /**
     * Filled in onCreate from the JSON that getBundleData put in the arguments. It stays null when
     * there are no arguments or the key is missing.
     */
    private var dataProcessing: DataProcessing? = null
    /**
     * Maps a field name to the widgets that show that field's error. It is null until
     * onViewCreated builds it, so any lookup made earlier finds nothing and is skipped by the safe
     * calls.
     */
    private var errorMap: HashMap<String, ErrorContainer>? = null

    companion object {
        /**
         * Argument key shared by getBundleData and onCreate. Both sides must use the same key, or
         * onCreate never finds the data.
         */
        private const val EXTRA_DATA = "dataProcessing"

        /**
         * Stores the whole DataProcessing as one Gson JSON string. onCreate turns it back into the
         * same class, so the class must survive a Gson round trip.
         */
        fun getBundleData(data: DataProcessing): Bundle {
            return Bundle().apply {
                putString(EXTRA_DATA, Gson().toJson(data))
            }
        }

        /**
         * Returns a fragment with no arguments set, so onCreate leaves dataProcessing null for an
         * instance made here.
         */
        fun newInstance(data: DataProcessing): AccountVerificationFragment {
            return AccountVerificationFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null arguments bundle, or one without EXTRA_DATA, leaves dataProcessing at its initial
        // null.
        arguments?.let {
            if (it.containsKey(EXTRA_DATA)) {
                dataProcessing = Gson().fromJson(it.getString(EXTRA_DATA), DataProcessing::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_account_verification, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_account_info)

        // Attached before the getForm() call at the end of this method, so the presenter already
        // has a view when the form result arrives.
        presenter.attachView(this)

        // Each password field's hint text, input, error icon and input layout are grouped in one
        // ErrorContainer, so showError and hideError can update them together.
        val tvCurrentPasswordError =
            requireView().findViewById<AppCompatTextView>(R.id.tvCurrentPasswordError)
        val etPassword = requireView().findViewById<TextInputEditText>(R.id.etPassword)
        val ivOldPasswordError = requireView().findViewById<AppCompatImageView>(R.id.ivOldPasswordError)
        val etPasswordInputLayout = requireView().findViewById<TextInputLayout>(R.id.etPasswordInputLayout)
        val etPasswordContainer =
            ErrorContainer(tvCurrentPasswordError, etPassword, ivOldPasswordError, etPasswordInputLayout)

        val tvNewPasswordInfo =
            requireView().findViewById<AppCompatTextView>(R.id.tvNewPasswordInfo)
        val etNewPassword = requireView().findViewById<TextInputEditText>(R.id.etNewPassword)
        val ivNewPasswordError = requireView().findViewById<AppCompatImageView>(R.id.ivNewPasswordError)
        val etNewPasswordInputLayout = requireView().findViewById<TextInputLayout>(R.id.etNewPasswordInputLayout)
        val etNewPasswordContainer =
            ErrorContainer(tvNewPasswordInfo, etNewPassword, ivNewPasswordError, etNewPasswordInputLayout)

        val tvNewPasswordRepeatInfo =
            requireView().findViewById<AppCompatTextView>(R.id.tvNewPasswordRepeatInfo)
        val etNewPasswordRepeat = requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat)
        val ivNewPasswordRepeatError = requireView().findViewById<AppCompatImageView>(R.id.ivNewPasswordRepeatError)
        val etNewPasswordRepeatInputLayout = requireView().findViewById<TextInputLayout>(R.id.etNewPasswordRepeatInputLayout)
        val etNewPasswordRepeatContainer =
            ErrorContainer(tvNewPasswordRepeatInfo, etNewPasswordRepeat, ivNewPasswordRepeatError, etNewPasswordRepeatInputLayout)

        // Keys must match the field names in the map given to changePasswordFailed. They must also
        // equal the tags of the new-password EditTexts, because the length watchers look up
        // containers by tag. A name or tag with no entry is ignored.
        errorMap = hashMapOf(
            "password" to etPasswordContainer,
            "new_password" to etNewPasswordContainer,
            "password_repeat" to etNewPasswordRepeatContainer
        )

        etPasswordInputLayout.isPasswordVisibilityToggleEnabled = true
        etNewPasswordInputLayout.isPasswordVisibilityToggleEnabled = true
        etNewPasswordRepeatInputLayout.isPasswordVisibilityToggleEnabled = true

        // The registration and data-processing steps are always shown as completed here. Only the
        // verification and replenishment steps depend on reg_st below.
        requireView().findViewById<AppCompatImageView>(R.id.ivRegistration)
            .setImageResource(R.drawable.ic_register_step_successful)
        requireView().findViewById<AppCompatTextView>(R.id.tvRegistration)
                .setTextColor(resources.getColor(R.color.app_theme_color_green))
        requireView().findViewById<AppCompatImageView>(R.id.ivDataProcessing)
                .setImageResource(R.drawable.ic_register_step_successful)
        requireView().findViewById<AppCompatTextView>(R.id.tvDataProcessing)
                .setTextColor(resources.getColor(R.color.app_theme_color_green))

        // The step block starts visible. Only the final reg_st >= 5 branch hides it again.
        requireView().findViewById<View>(R.id.include3).visibility = View.VISIBLE
        // Branch order matters. A null user compares unequal to every constant and becomes 0 in
        // the last test, and 0 >= 5 is false, so no branch runs and the layout defaults stay. The
        // same happens for any reg_st not covered, such as a negative value. For reg_st 0,
        // verification is marked as the current step and all of its details are hidden.
        if (LoginController.user?.reg_st == 0
        ) {
            requireView().findViewById<AppCompatImageView>(R.id.ivVerification)
                    .setImageResource(R.drawable.ic_register_step_current)
            requireView().findViewById<AppCompatTextView>(R.id.tvVerification)
                .setTextColor(resources.getColor(R.color.app_theme_checked_blue))
            requireView().findViewById<LinearLayoutCompat>(R.id.view50).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.textView36).visibility = View.GONE
            requireView().findViewById<View>(R.id.view40).visibility = View.GONE

        } else if (LoginController.user?.reg_st == 1
            || LoginController.user?.reg_st == 2
        ) {
            // reg_st 1 or 2: verification is current. The screen shows the info text, the
            // video-call button and the time hint.
            requireView().findViewById<LinearLayoutCompat>(R.id.view50).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).text =
                getString(R.string.registration_account_info).toHtmlText()
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo)
                .setOnClickListener {
                    // Simulates a tap on a menu view of the drawer activity. Nothing happens if
                    // the activity reference has been cleared or that view is not found.
                    NavigationDrawerActivity.activity?.get()?.findViewById<View>(R.id.tvGetBetLocation)?.performClick()
                }

            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).text =
                getString(R.string.registration_video_call)
            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall)
                .setOnClickListener {
                    openDialog(view as ViewGroup, context, resources) {

                    }
                }

            // The button is enabled only when int_st is exactly 0. A null user or null int_st
            // makes the comparison false and disables it.
            if (LoginController.user?.int_st == 0) {
                requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).isEnabled = true
            } else {
                requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).isEnabled = false
            }

            requireView().findViewById<AppCompatTextView>(R.id.textView36).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.textView36).text =
                getString(R.string.registration_verification_5_min)
            // The colour is only applied while a context is available. Otherwise the text keeps
            // its previous colour.
            context?.let {
                requireView().findViewById<AppCompatTextView>(R.id.textView36)
                    .setTextColor(ContextCompat.getColor(it, R.color.blue_color_for_all_themes))
            }

            requireView().findViewById<View>(R.id.view40).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivVerification)
                .setImageResource(R.drawable.ic_register_step_current)
            requireView().findViewById<AppCompatTextView>(R.id.tvVerification)
                .setTextColor(resources.getColor(R.color.app_theme_checked_blue))
        } else if (LoginController.user?.reg_st == 5
            && (LoginController.user?.money?.avail ?: 0.0) <= 0
            && (LoginController.user?.c_operations
                ?: 0) <= 0 || LoginController.user?.reg_st == 3
        ) {
            // && binds tighter than ||, so this branch matches either reg_st 5 with available
            // money <= 0 and c_operations <= 0 (nulls count as 0), or reg_st 3 whatever the
            // balance. Example: reg_st 5, avail 0.0, c_operations 0 lands here. reg_st 5 with
            // avail 10.0 fails the first part and falls through to the reg_st >= 5 branch.
            requireView().findViewById<LinearLayoutCompat>(R.id.view50).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).text =
                getString(R.string.registration_account_info_success_verification)

            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).text =
                getString(R.string.nav_drawer_account_increase)
            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall)
                .setOnClickListener {
                    // In this branch the same button opens the balance top-up by tapping the
                    // drawer's tvAddBalance view, instead of starting a video call.
                    NavigationDrawerActivity.activity?.get()?.findViewById<View>(R.id.tvAddBalance)?.performClick()
                }

            requireView().findViewById<AppCompatTextView>(R.id.textView36).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.textView36).text =
                getString(R.string.registration_data_processing_success_title)
            // When context is null the colour falls back to 0, which as an ARGB value is fully
            // transparent.
            requireView().findViewById<AppCompatTextView>(R.id.textView36).setTextColor(context?.resources?.getColor(R.color.app_theme_color_green) ?: 0)

            requireView().findViewById<View>(R.id.view40).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivVerification)
                .setImageResource(R.drawable.ic_register_step_successful)
            requireView().findViewById<AppCompatTextView>(R.id.tvVerification)
                .setTextColor(resources.getColor(R.color.app_theme_color_green))
        } else if (LoginController.user?.reg_st == 4) {
            // reg_st 4: verification stays the current step, shows the failure text with the same
            // drawer link, and hides the video-call button.
            requireView().findViewById<LinearLayoutCompat>(R.id.view50).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).visibility = View.VISIBLE
            val html = getString(R.string.registration_account_info_failed_verification)
            // The flag-taking Html.fromHtml overload exists only from API 24 (N). Older devices
            // use the single-argument form.
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).text =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(html)
                }
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo)
                .setOnClickListener {
                    NavigationDrawerActivity.activity?.get()?.findViewById<View>(R.id.tvGetBetLocation)?.performClick()
                }

            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.textView36).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.textView36).text =
                getString(R.string.registration_verification_5_min)
            context?.let {
                requireView().findViewById<AppCompatTextView>(R.id.textView36)
                    .setTextColor(ContextCompat.getColor(it, R.color.blue_color_for_all_themes))
            }

            requireView().findViewById<View>(R.id.view40).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivVerification)
                .setImageResource(R.drawable.ic_register_step_current)
            requireView().findViewById<AppCompatTextView>(R.id.tvVerification)
                .setTextColor(resources.getColor(R.color.app_theme_checked_blue))
        } else if ((LoginController.user?.reg_st ?: 0) >= 5) {
            // Any other reg_st of 5 or more marks verification and replenishment as completed and
            // hides every verification detail, including the step block itself.
            requireView().findViewById<AppCompatImageView>(R.id.ivVerification)
                    .setImageResource(R.drawable.ic_register_step_successful)
            requireView().findViewById<AppCompatTextView>(R.id.tvVerification)
                    .setTextColor(resources.getColor(R.color.app_theme_color_green))

            requireView().findViewById<AppCompatImageView>(R.id.ivAccountReplenishment)
                    .setImageResource(R.drawable.ic_register_step_successful)
            requireView().findViewById<AppCompatTextView>(R.id.tvAccountReplenishment)
                    .setTextColor(resources.getColor(R.color.app_theme_color_green))

            requireView().findViewById<LinearLayoutCompat>(R.id.view50).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.textView36).visibility = View.GONE
            requireView().findViewById<View>(R.id.view40).visibility = View.GONE

            requireView().findViewById<View>(R.id.include3).visibility = View.GONE
        }

        // One watcher is shared by all three password fields, so editing any of them re-evaluates
        // whether btnSave is enabled.
        val passwordTextWatcher = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<AppCompatButton>(R.id.btnSave).isEnabled =
                    isNextButtonEnabled()
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.etPassword)
            .addTextChangedListener(passwordTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.etNewPassword)
            .addTextChangedListener(passwordTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat)
            .addTextChangedListener(passwordTextWatcher)

        // The same array is assigned to all three fields. Setting filters replaces whatever
        // filters a field had before. The lambda looks only at the first character of the incoming
        // text, and an empty replacement such as a deletion yields code 0.
        val rusFilter = arrayOf(InputFilter { charSequence, _, _, _, _, _ ->
            val charCode = charSequence.firstOrNull()?.toInt() ?: 0

            return@InputFilter when {
                charCode in (1040..1103) -> charSequence
                else -> null
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.etPassword).filters = rusFilter
        requireView().findViewById<TextInputEditText>(R.id.etNewPassword).filters = rusFilter
        requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).filters = rusFilter

        // Any edit to the current password resets its hint to gray and hides its error icon. This
        // clears what changePasswordFailed displayed for the "password" key.
        requireView().findViewById<TextInputEditText>(R.id.etPassword)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvCurrentPasswordError)
                            ?.text = getString(R.string.registration_new_pass_error)
                    context?.let {
                        requireView().findViewById<AppCompatTextView>(R.id.tvCurrentPasswordError)
                            .setTextColor(ContextCompat.getColor(it, R.color.grayColor))
                    }
                    etPasswordInputLayout.isPasswordVisibilityToggleEnabled = true
                    ivOldPasswordError.visibility = View.GONE
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etNewPassword)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Lengths 1 to 5 show the hint as an error. Length 0 and lengths of 6 or more
                    // restore it in gray. Example: "abc" (3) shows the error, a sixth character
                    // hides it, and clearing the field also hides it. The container comes from
                    // errorMap by this field's tag.
                    val container = errorMap?.get(requireView().findViewById<TextInputEditText>(R.id.etNewPassword).tag)
                    if (s.toString().length in (1..5)) {
                        container?.showError(
                            getString(R.string.registration_new_pass_error),
                            false,
                            resources.getColor(R.color.eventScoreColor)
                        )
                    } else {
                        container?.hideError(
                            getString(R.string.registration_new_pass_error),
                            resources.getColor(R.color.grayColor)
                        )
                    }
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same 1 to 5 length rule as the new-password field, looked up through this
                    // field's own tag.
                    val container = errorMap?.get(requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).tag)
                    if (s.toString().length in (1..5)) {
                        container?.showError(
                            getString(R.string.registration_new_pass_error),
                            false,
                            resources.getColor(R.color.eventScoreColor)
                        )
                    } else {
                        container?.hideError(
                            getString(R.string.registration_new_pass_error),
                            resources.getColor(R.color.grayColor)
                        )
                    }
                }
            })

        val hideShowPassTextView: (EditText) -> Unit = { editText ->
            when {
                requireView().findViewById<TextInputEditText>(R.id.etPassword).inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) -> {
                    requireView().findViewById<TextInputEditText>(R.id.etPassword).inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    editText.setCompoundDrawables(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            editText.context,
                            R.drawable.ic_visibility_off
                        ),
                        null
                    )
                }
                else -> {
                    requireView().findViewById<TextInputEditText>(R.id.etPassword).inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    editText.setCompoundDrawables(
                        null,
                        null,
                        ContextCompat.getDrawable(editText.context, R.drawable.ic_visibility),
                        null
                    )
                }
            }
        }

        // Only the equality of the new password and its repeat is checked here. The six-character
        // minimum is enforced by isNextButtonEnabled keeping the button disabled. TextUtils.equals
        // treats two empty strings as equal.
        requireView().findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener {
            if (TextUtils.equals(
                    requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).text.toString()
                )) {
                presenter.changePassword(
                    requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).text.toString()
                )
            } else {
                NotificationToast.showToast(getString(R.string.registration_verification_change_password_repeat))
            }
        }

        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).setOnClickListener {
            // Reads isChecked after the click has already toggled the switch, so 1 means
            // subscribe. If the request fails, subscribeFailed flips the switch back.
            presenter.subscribeNews(if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked) 1 else 0)
        }

        // Safe calls let this wiring be skipped when the layout has no push switch. The request
        // chosen follows the switch's state after the click.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush)?.setOnClickListener {
            if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush)?.isChecked == true) {
                presenter.subscribePush()
            } else {
                presenter.unsubscribePush()
            }
        }

        // Called after all listeners are set, so the fields and switches are ready when
        // formUploaded fills them.
        presenter.getForm()

        // The empty listener makes the loading overlay consume taps, so the views behind it cannot
        // be used while it is shown.
        requireView().findViewById<LinearLayoutCompat>(R.id.loadingLayout)
            .setOnClickListener { }
    }

    /**
     * Refreshes the news subscription text from the switch, then shows the activity's network
     * error. Its retry action requests the form again through the presenter.
     */
    override fun networkError() {
        requireView().findViewById<AppCompatTextView>(R.id.textView30).text =
                getString(
                    if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked) {
                        R.string.registration_verification_subscribe_info_on
                    } else {
                        R.string.registration_verification_subscribe_info_off
                    }
                )
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            presenter.getForm()
        }
    }

    /**
     * Every field needs at least 6 characters. This matches the watchers' 1 to 5 error window, so
     * the button enables only once neither new-password field can show a length error. Example:
     * lengths 6, 6 and 5 keep it disabled.
     */
    private fun isNextButtonEnabled(): Boolean {
        return requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString().length > 5 &&
                requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString().length > 5 &&
                requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).text.toString().length > 5
    }

    /**
     * A null response or null details sets each text to null, which a TextView shows as empty.
     * Both switches end up unchecked, because null == 1 is false.
     */
    override fun formUploaded(response: AccountReplenishmentSystemResponse?) {
        requireView().findViewById<AppCompatTextView>(R.id.tvLogin).text = response?.details?.login
        requireView().findViewById<AppCompatTextView>(R.id.tvAccountNumber).text = response?.details?.uid
        requireView().findViewById<AppCompatTextView>(R.id.tvLastName).text = response?.details?.last_name
        requireView().findViewById<AppCompatTextView>(R.id.tvFirstName).text = response?.details?.first_name
        requireView().findViewById<AppCompatTextView>(R.id.tvSecondName).text = response?.details?.second_name
        requireView().findViewById<AppCompatTextView>(R.id.tvEmail).text = response?.details?.email
        requireView().findViewById<AppCompatTextView>(R.id.tvPhone).text = response?.details?.phone
        // Setting isChecked in code does not fire the switches' OnClickListeners, so filling the
        // form sends no subscribe or push requests.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked =
                response?.details?.subscription == 1
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush)?.isChecked =
            response?.details?.is_push_sub == 1

        requireView().findViewById<AppCompatTextView>(R.id.textView30).text =
                getString(
                    if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked) {
                        R.string.registration_verification_subscribe_info_on
                    } else {
                        R.string.registration_verification_subscribe_info_off
                    }
                )
        requireView().findViewById<AppCompatTextView?>(R.id.textView82)?.text =
            getString(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked) {
                    R.string.registration_verification_subscribe_push_on
                } else {
                    R.string.registration_verification_subscribe_push_off
                }
            )
        accountData = response
    }

    private var accountData: AccountReplenishmentSystemResponse? = null

    /**
     * Marks the registration step as failed in red and shows the message only when one is given.
     */
    override fun registrationFailed(message: String?) {
        requireView().findViewById<AppCompatImageView>(R.id.ivRegistration)
                .setImageResource(R.drawable.ic_register_step_error)
        requireView().findViewById<AppCompatTextView>(R.id.tvRegistration)
            .setTextColor(resources.getColor(R.color.eventScoreColor))

        message?.let {
            NotificationToast.showToast(it)
        }
    }

    /**
     * Same red failure marking as registrationFailed, without a message.
     */
    override fun formUploadedFailed() {
        requireView().findViewById<AppCompatImageView>(R.id.ivRegistration)
                .setImageResource(R.drawable.ic_register_step_error)
        requireView().findViewById<AppCompatTextView>(R.id.tvRegistration)
            .setTextColor(resources.getColor(R.color.eventScoreColor))
    }

    override fun requestSuccess() {
        // Disables the button after a successful request so a second call cannot be requested from
        // this screen, then reveals the confirmation text.
        requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).isEnabled = false
        requireView().findViewById<AppCompatTextView>(R.id.tvVideoCallSuccess).animateShow()
    }

    override fun requestFailed(message: String?) {
        // Hides any earlier confirmation. The toast uses the presenter's message, or a generic
        // error string when it is null.
        requireView().findViewById<AppCompatTextView>(R.id.tvVideoCallSuccess).visibility = View.GONE

        NotificationToast.showToast(
            message
                ?: getString(R.string.registration_verification_video_call_error)
        )
    }

    override fun changePasswordSuccess() {
        // Keeps only the stored user and the new password read from the field, which must still
        // hold the value that was sent. The !! throws if no credentials are stored at this point.
        LoginController.credentials =
            UserCredentials(LoginController.credentials?.user!!,
                null,
                null,
                null,
                requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString())
        NotificationToast.showToast(getString(R.string.registration_verification_change_password_success))
    }

    override fun changePasswordFailed(message: Map<String, String>?) {
        // Each key names a field, such as password, new_password or password_repeat, and its value
        // is shown as that field's error. Keys without an errorMap entry are ignored. Here
        // showError gets true, while the length watchers pass false.
        message?.let { map ->
            for (entry in map.entries) {
                val domainAndType = entry.key
                errorMap?.get(domainAndType)?.showError(entry.value ?: "", true, resources.getColor(R.color.eventScoreColor))
            }
        }
    }

    /**
     * By the time this runs the switch already holds the requested state, so the text simply
     * follows isChecked.
     */
    override fun subscribeSuccess() {
        requireView().findViewById<AppCompatTextView>(R.id.textView30).text =
                getString(
                    if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked) {
                        R.string.registration_verification_subscribe_info_on
                    } else {
                        R.string.registration_verification_subscribe_info_off
                    }
                )
    }

    override fun subscribeFailed(message: String?) {
        // Flips the switch back to its state before the click, then chooses the message from that
        // restored state. Example: the user turns news on, the request fails, the switch returns
        // to off, so the subscribe-failed toast appears and the text shows the off variant.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked =
            !requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked
        NotificationToast.showToast(getString(
            if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked) { //после действия там обратное значение
            R.string.registration_verification_unsubscribe_failed
        } else {
            R.string.registration_verification_subscribe_failed
        }))

        requireView().findViewById<AppCompatTextView>(R.id.textView30).text =
                getString(
                    if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked) {
                        R.string.registration_verification_subscribe_info_on
                    } else {
                        R.string.registration_verification_subscribe_info_off
                    }
                )
    }

    override fun pushSubscribeSuccess() {
        // Same rule as subscribeSuccess, for the push switch and its text.
        requireView().findViewById<AppCompatTextView>(R.id.textView82).text =
            getString(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked) {
                    R.string.registration_verification_subscribe_push_on
                } else {
                    R.string.registration_verification_subscribe_push_off
                }
            )
    }

    override fun pushSubscribeFailed(message: String?) {
        // Restores the push switch to its state before the click. The toast and text are then
        // chosen from the restored state, exactly as in subscribeFailed.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked =
            !requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked
        NotificationToast.showToast(getString(
            if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked) { //после действия там обратное значение
                R.string.registration_verification_unsubscribe_push_failed
            } else {
                R.string.registration_verification_subscribe_push_failed
            }))

        requireView().findViewById<AppCompatTextView>(R.id.textView82).text =
            getString(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked) {
                    R.string.registration_verification_subscribe_push_on
                } else {
                    R.string.registration_verification_subscribe_push_off
                }
            )
    }

    override fun getLoadingView(): ProgressBar {
        // Looked up on each call, so it needs the view to exist.
        return requireView().findViewById(R.id.progressBar)
    }

    override fun showLoadingDialog(message: String?) {
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
        super.showLoadingDialog(message)
        // With the empty click listener set in onViewCreated, the visible overlay blocks taps
        // until dismissLoadingDialog hides it.
        requireView().findViewById<LinearLayoutCompat>(R.id.loadingLayout).animateShow()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        // GONE rather than INVISIBLE, so the overlay takes no space and no longer catches taps.
        requireView().findViewById<LinearLayoutCompat>(R.id.loadingLayout).visibility =
                View.GONE
    }

    override fun getNavigationParent(): NavController {
        // Navigation goes through this fragment's own NavController.
        return findNavController()
    }

    //region Dependency injection
    override var presenter: IAccountVerificationFragmentPresenter = screenModule.providePresenter()
    //endregion

    override fun onDestroyView() {
        // The presenter is told first, while the view still exists, and only then is the view torn
        // down by super.
        presenter.onDestroyView()
        super.onDestroyView()
    }
}
