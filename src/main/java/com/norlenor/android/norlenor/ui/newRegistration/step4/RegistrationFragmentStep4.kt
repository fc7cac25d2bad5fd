/*
 * Drives the fourth registration step screen. It marks the earlier steps done and picks which
 * verification or replenishment panel to show from the logged-in user's balance, operation count
 * and registration status. It also wires the controls for password change, newsletter and push
 * subscription, identification options and support contacts. User actions go to the presenter
 * taken from the injected component, and the presenter answers through the view callbacks (form
 * loaded, password change, subscription and video-call results), which write back into the same
 * views. The presenter is attached in onViewCreated before getForm is called, and errorMap is
 * built there before any password error can be shown.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.ErrorContainer
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.UserCredentials
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.DaggerIAccountVerificationComponent
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.IAccountVerificationComponent
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.IAccountVerificationFragmentView
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.VideoCallInfo
import com.google.android.material.textfield.TextInputEditText

class RegistrationFragmentStep4 : BaseFragment(), IAccountVerificationFragmentView {

    /**
     * Assigned in the init block from the screen component, so it is never read uninitialised once
     * construction finishes.
     */
    override var presenter: IAccountVerificationFragmentPresenter

    /**
     * Looks the progress bar up on each call; requireView throws if the fragment currently has no
     * view.
     */
    override fun getLoadingView(): ProgressBar? = requireView().findViewById(R.id.progressBar)

    /**
     * Holds the last form response passed to formUploaded; stays null until a load succeeds.
     */
    private var accountData: AccountReplenishmentSystemResponse? = null

    /**
     * Built in onViewCreated; its keys also match the field keys of the error map that
     * changePasswordFailed receives, so server errors land on the right input.
     */
    private var errorMap: HashMap<String, ErrorContainer>? = null

    /**
     * Created once per fragment instance; it must stay declared above the init block, because
     * Kotlin runs property initialisers and init blocks in source order.
     */
    private val screenComponent: IAccountVerificationComponent =
        DaggerIAccountVerificationComponent
            .create()

    init {
        presenter = screenComponent.getPresenter()
    }

    /**
     * Filled by the video-call dialog callback and read by requestSuccess to build the
     * confirmation text; null until the dialog reports a value.
     */
    private var videoCallInfo: VideoCallInfo? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_registration_step_4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.also {
            it.supportActionBar?.title = getString(R.string.nav_drawer_registration)
        }
        // Attached before any listener can fire and before getForm, so presenter callbacks always
        // have a view to write to.
        presenter.attachView(this)

        // Steps 1 to 3 are always shown as completed on this screen; title colours are applied
        // only while a context is available.
        requireView().findViewById<AppCompatTextView>(R.id.tvStep1).setBackgroundResource(R.drawable.green_circle)
        context?.run {
            requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle1)
                    .setTextColor(ContextCompat.getColor(this, R.color.app_theme_color_green))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvStep2).setBackgroundResource(R.drawable.green_circle)
        context?.run {
            requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle2)
                    .setTextColor(ContextCompat.getColor(this, R.color.app_theme_color_green))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvStep3).setBackgroundResource(R.drawable.green_circle)
        context?.run {
            requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle3)
                    .setTextColor(ContextCompat.getColor(this, R.color.app_theme_color_green))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvVerificationInfo).text =
                getString(R.string.registration_account_info).toHtmlText()

        // Each container groups one password field with its error text, icon, input layout and
        // visibility toggle, so showError and hideError update them together.
        val passwordContainer = ErrorContainer(
                errorText = requireView().findViewById(R.id.tvCurrentPasswordError),
                editText = requireView().findViewById(R.id.etPassword),
                errorIcon = requireView().findViewById(R.id.ivOldPasswordError),
                parentInputLayout = requireView().findViewById(R.id.etPasswordInputLayout),
                passwordVisibilityView = requireView().findViewById(R.id.chbShowOldPassword)
        )

        val newPasswordContainer = ErrorContainer(
                errorText = requireView().findViewById(R.id.tvNewPasswordInfo),
                editText = requireView().findViewById(R.id.etNewPassword),
                errorIcon = requireView().findViewById(R.id.ivNewPasswordError),
                parentInputLayout = requireView().findViewById(R.id.etNewPasswordInputLayout),
                passwordVisibilityView = requireView().findViewById(R.id.chbShowNewPassword)
        )

        val repeatPasswordContainer = ErrorContainer(
                errorText = requireView().findViewById(R.id.tvNewPasswordRepeatInfo),
                editText = requireView().findViewById(R.id.etNewPasswordRepeat),
                errorIcon = requireView().findViewById(R.id.ivNewPasswordRepeatError),
                parentInputLayout = requireView().findViewById(R.id.etNewPasswordRepeatInputLayout),
                passwordVisibilityView = requireView().findViewById(R.id.chbShowNewRepeatPassword)
        )

        // The keys are matched against the keys of the map passed to changePasswordFailed; a key
        // not listed here gets no inline error.
        errorMap = hashMapOf(
                "password" to passwordContainer,
                "new_password" to newPasswordContainer,
                "password_repeat" to repeatPasswordContainer
        )

        requireView().findViewById<AppCompatButton>(R.id.btnAddress).setOnClickListener {
            getNavigationParent().navigate(R.id.CASH_BOX_LIST_SCREEN)
        }

        // Logs the identification choice to analytics, then opens the external sign-up page
        // through openUrl.
        requireView().findViewById<AppCompatButton>(R.id.btnGovServ).setOnClickListener {
            val bundle = bundleOf("type" to "gosuslugi")
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_identification", bundle)

            "https://1cupis.ru/signup".openUrl(it.context)
        }

        // Checks run in order and stop at the first failure: empty current password, then a short
        // new password, then a mismatch; only input that passes all three reaches the presenter.
        requireView().findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener {
            val newPassword = requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString()
            val newPasswordRepeat = requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).text.toString()
            val password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()

            // An empty current password shows the error on the current-password container and
            // leaves the other fields untouched.
            if (password.isEmpty()) {
                errorMap?.run {
                    val errorContainer = errorMap?.get("password")
                    errorContainer?.showError(
                            getString(R.string.registration_verification_change_password_err),
                            isNeedShowErrorIcon = true,
                            errorTextColor = resources.getColor(R.color.eventScoreColor)
                    )
                }
                return@setOnClickListener
            }

            // Example: "abc12" has length 5, so the new-password field shows password_info and the
            // click ends here; "abc123" passes on to the match check.
            if (newPassword.length < 6) {
                errorMap?.run {
                    val errorContainer = errorMap?.get("new_password")
                    errorContainer?.showError(
                            getString(R.string.password_info),
                            isNeedShowErrorIcon = true,
                            errorTextColor = resources.getColor(R.color.eventScoreColor)
                    )
                }
                return@setOnClickListener
            }

            // Compares the text contents; a mismatch only shows a toast and marks no field, so the
            // repeat field's error container is never used by this check.
            if (TextUtils.equals(newPassword, newPasswordRepeat)) {
                presenter.changePassword(
                        password = password,
                        newPassword = newPassword,
                        passwordRepeat = newPasswordRepeat
                )
            } else {
                NotificationToast.showFailedToast(
                        getString(R.string.registration_verification_change_password_repeat)
                )
            }
        }

        // compareTo(false) turns the switch state into an Int: checked gives 1 and unchecked gives
        // 0. The presenter replies through subscribeSuccess or subscribeFailed.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).setOnClickListener {
            presenter.subscribeNews(requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked.compareTo(
                    false
            ))
        }

        // Logs the call identification choice, then opens the dialog; its callback stores the
        // chosen details in videoCallInfo for requestSuccess.
        requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).setOnClickListener {
            val bundle = bundleOf("type" to "call")
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_identification", bundle)

            (view as ViewGroup?)?.let { group ->
                openDialog(group, context, resources) { videoCallInfo = it }
            }
        }

        // Logs the "pps" identification choice before leaving for the replenishment system screen.
        requireView().findViewById<AppCompatButton>(R.id.button).setOnClickListener {
            val bundle = bundleOf("type" to "pps")
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_identification", bundle)

            getNavigationParent().navigate(R.id.ACCOUNT_REPLENISHMENT_SYSTEM_IN_SCREEN)
        }

        // Step 4 state depends on balance, operations count and registration status
        if ((LoginController.user?.money?.avail ?: 0.0) > 0 || (LoginController.user?.c_operations
                        ?: 0) > 0
        ) {
            // Reached when available money or the operation count is above zero; a missing user or
            // field counts as zero. Example: avail 0.0 with c_operations 3 takes this branch, so
            // steps 4 and 5 turn green with a check mark and both panels are hidden.
            requireView().findViewById<AppCompatTextView>(R.id.tvStep4).setBackgroundResource(R.drawable.green_circle)
            context?.run {
                requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle4)
                        .setTextColor(ContextCompat.getColor(this, R.color.app_theme_color_green))
            }

            requireView().findViewById<AppCompatTextView>(R.id.tvStep5).setBackgroundResource(R.drawable.green_circle)
            requireView().findViewById<AppCompatTextView>(R.id.tvStep5).text = "✓"
            context?.run {
                requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle5)
                        .setTextColor(ContextCompat.getColor(this, R.color.app_theme_color_green))
            }

            requireView().findViewById<ConstraintLayout>(R.id.accountVerificationLayout).visibility =
                    View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.accountReplenishmentLayout).visibility =
                    View.GONE
        } else if (LoginController.user?.reg_st != 5) {
            // Reached with no balance and no operations when reg_st is anything but 5, including a
            // missing user. Step 4 turns red here.
            requireView().findViewById<AppCompatTextView>(R.id.tvStep4).setBackgroundResource(R.drawable.red_circle)
            context?.run {
                requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle4)
                        .setTextColor(ContextCompat.getColor(this, R.color.eventScoreColor))
            }

            // A reg_st of 2 hides the verification panel and shows errorLayout instead; any other
            // value apart from 5 shows the verification panel.
            if (LoginController.user?.reg_st != 2) {
                requireView().findViewById<ConstraintLayout>(R.id.accountVerificationLayout).visibility =
                        View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.accountVerificationLayout).visibility =
                        View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.errorLayout).visibility =
                        View.VISIBLE
            }
            requireView().findViewById<ConstraintLayout>(R.id.accountReplenishmentLayout).visibility =
                    View.GONE
        } else {
            // Only reg_st exactly 5 with no balance and no operations ends here: steps 4 and 5 are
            // green and only the replenishment panel is visible.
            requireView().findViewById<AppCompatTextView>(R.id.tvStep4).setBackgroundResource(R.drawable.green_circle)
            context?.run {
                requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle4)
                        .setTextColor(ContextCompat.getColor(this, R.color.app_theme_color_green))
            }

            requireView().findViewById<AppCompatTextView>(R.id.tvStep5).setBackgroundResource(R.drawable.green_circle)
            requireView().findViewById<AppCompatTextView>(R.id.tvStep5).text = "✓"
            context?.run {
                requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle5)
                        .setTextColor(ContextCompat.getColor(this, R.color.app_theme_color_green))
            }

            requireView().findViewById<ConstraintLayout>(R.id.accountVerificationLayout).visibility =
                    View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.accountReplenishmentLayout).visibility =
                    View.VISIBLE
        }

        // Switching the input type toggles masking of the current password. The focus request
        // afterwards keeps the caret in the field, and if the field was not focused yet, the focus
        // listener below clears its error.
        requireView().findViewById<AppCompatCheckBox>(R.id.chbShowOldPassword)
                .setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        requireView().findViewById<TextInputEditText>(R.id.etPassword)
                                .inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.etPassword)
                                .inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }

                    requireView().findViewById<TextInputEditText>(R.id.etPassword).requestFocus()
                }

        // Same masking toggle for the new-password field.
        requireView().findViewById<AppCompatCheckBox>(R.id.chbShowNewPassword)
                .setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        requireView().findViewById<TextInputEditText>(R.id.etNewPassword)
                                .inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.etNewPassword)
                                .inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }

                    requireView().findViewById<TextInputEditText>(R.id.etNewPassword).requestFocus()
                }

        // Same masking toggle for the repeated new-password field.
        requireView().findViewById<AppCompatCheckBox>(R.id.chbShowNewRepeatPassword)
                .setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat)
                                .inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat)
                                .inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }

                    requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).requestFocus()
                }

        // Gaining focus clears any error previously shown on this field; losing focus leaves it as
        // is.
        requireView().findViewById<TextInputEditText>(R.id.etPassword)
                .setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        errorMap?.run {
                            val errorContainer = errorMap?.get("password")
                            errorContainer?.hideError()
                        }
                    }
                }

        // Clears the new-password error on focus.
        requireView().findViewById<TextInputEditText>(R.id.etNewPassword)
                .setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        errorMap?.run {
                            val errorContainer = errorMap?.get("new_password")
                            errorContainer?.hideError()
                        }
                    }
                }

        // Clears the repeat-password error on focus; changePasswordFailed is the only place that
        // can set this error.
        requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat)
                .setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        errorMap?.run {
                            val errorContainer = errorMap?.get("password_repeat")
                            errorContainer?.hideError()
                        }
                    }
                }

        // Toggles the password-change section, and the arrow icon flips between the "more" and
        // "less" drawables to match.
        requireView().findViewById<AppCompatTextView>(R.id.tvChangePassword).setOnClickListener {
            if (requireView().findViewById<ConstraintLayout>(R.id.accountChangePassword)?.visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.accountChangePassword)
                        ?.run { visibility = View.GONE }
                requireView().findViewById<AppCompatImageView>(R.id.ivChangePassword).run {
                    setImageResource(R.drawable.ic_expanded_bet_more)
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.accountChangePassword)
                        ?.run { visibility = View.VISIBLE }
                requireView().findViewById<AppCompatImageView>(R.id.ivChangePassword).run {
                    setImageResource(R.drawable.ic_expanded_bet_less)
                }
            }
        }

        // Same collapse and expand toggle for the account data section.
        requireView().findViewById<AppCompatTextView>(R.id.tvData).setOnClickListener {
            if (requireView().findViewById<ConstraintLayout>(R.id.accountDataLayout)?.visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.accountDataLayout)
                        ?.run { visibility = View.GONE }
                requireView().findViewById<AppCompatImageView>(R.id.ivData).run {
                    setImageResource(R.drawable.ic_expanded_bet_more)
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.accountDataLayout)
                        ?.run { visibility = View.VISIBLE }
                requireView().findViewById<AppCompatImageView>(R.id.ivData).run {
                    setImageResource(R.drawable.ic_expanded_bet_less)
                }
            }
        }

        // Builds a dial intent from the number shown in the view itself, so the dialer opens
        // pre-filled and no call is placed.
        requireView().findViewById<AppCompatTextView>(R.id.tvPhoneClick).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel: ${requireView().findViewById<AppCompatTextView>(R.id.tvPhoneClick).text}")
            startActivity(intent)
        }

        // Opens the same dialog as btnVideoCall but logs no analytics event.
        requireView().findViewById<AppCompatTextView>(R.id.tvCall).setOnClickListener {
            openDialog(view as ViewGroup, context, resources) { videoCallInfo = it }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvChat).setOnClickListener {
            getNavigationParent().navigate(R.id.LIVE_HELP_CHOICE_SCREEN)
        }

        // Addresses the mail to the text of tvEmail, which formUploaded fills; before the form
        // loads, that address is whatever the layout holds.
        requireView().findViewById<AppCompatTextView>(R.id.tvEmailClick).setOnClickListener {
            ShareCompat
                    .IntentBuilder
                    .from(activity!!)
                    .setType("message/rfc822")
                    .addEmailTo(requireView().findViewById<AppCompatTextView>(R.id.tvEmail).text.toString())
                    .setChooserTitle("email")
                    .startChooser()
        }

        // Requested only after every listener is in place. The result arrives through formUploaded
        // or formUploadedFailed, and both hide loadingLayout.
        presenter.getForm()

        // The click has already flipped the switch, so its new state picks the request: checked
        // subscribes and unchecked unsubscribes. The result comes back through
        // pushSubscribeSuccess or pushSubscribeFailed.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush)?.setOnClickListener {
            if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush)?.isChecked == true) {
                presenter.subscribePush()
            } else {
                presenter.unsubscribePush()
            }
        }
    }

    /**
     * Refreshes the newsletter label from the current switch state, then shows the activity's
     * network error with a reload action.
     */
    override fun networkError() {
        requireView().findViewById<AppCompatTextView>(R.id.textView30).setText(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked)
                    R.string.registration_verification_subscribe_info_on
                else
                    R.string.registration_verification_subscribe_info_off
        )
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            // Retrying repeats the same form request that onViewCreated makes.
            presenter.getForm()
        }
    }

    /**
     * True only when each of the three password fields holds at least 6 characters; lengths of 6,
     * 6 and 5 give false.
     */
    private fun isNextButtonEnabled(): Boolean {
        val password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()
        val newPassword = requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString()
        val newPasswordAgain = requireView().findViewById<TextInputEditText>(R.id.etNewPasswordRepeat).text.toString()
        return (password.length > 5 && newPassword.length > 5 && newPasswordAgain.length > 5)
    }

    /**
     * Every field is read through safe calls, so a null response or null details sets null text on
     * the views.
     */
    override fun formUploaded(response: AccountReplenishmentSystemResponse?) {
        requireView().findViewById<AppCompatTextView>(R.id.tvLogin)?.text = response?.details?.login
        requireView().findViewById<AppCompatTextView>(R.id.tvAccountNumber)?.text = response?.details?.uid

        requireView().findViewById<AppCompatTextView>(R.id.tvLastName)?.text = response?.details?.last_name
        requireView().findViewById<AppCompatTextView>(R.id.tvFirstName)?.text = response?.details?.first_name
        requireView().findViewById<AppCompatTextView>(R.id.tvSecondName)?.text = response?.details?.second_name

        requireView().findViewById<AppCompatTextView>(R.id.tvEmail)?.text = response?.details?.email
        requireView().findViewById<AppCompatTextView>(R.id.tvPhone)?.text = response?.details?.phone

        // Only a subscription value of exactly 1 shows as checked; any other value, or null,
        // leaves the switch off.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch)?.isChecked = response?.details?.subscription == 1

        // The push switch follows the logged-in user's is_push_sub, not the form response;
        // pushSubscribeSuccess keeps that field in step with it.
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush)?.run {
            isChecked =
                    LoginController.user?.is_push_sub == 1
        }

        // The labels are set after both switches so that their text matches the states just
        // applied.
        requireView().findViewById<AppCompatTextView>(R.id.textView30)?.setText(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked)
                    R.string.registration_verification_subscribe_info_on
                else
                    R.string.registration_verification_subscribe_info_off
        )

        requireView().findViewById<AppCompatTextView>(R.id.textView82)?.setText(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked)
                    R.string.registration_verification_subscribe_push_on
                else
                    R.string.registration_verification_subscribe_push_off
        )

        // Kept only after all views are updated; loadingLayout is hidden last.
        accountData = response

        requireView().findViewById<LinearLayoutCompat>(R.id.loadingLayout).visibility = View.GONE
    }

    /**
     * Hides the loading layout and leaves the form fields as they were.
     */
    override fun formUploadedFailed() {
        requireView().findViewById<LinearLayoutCompat>(R.id.loadingLayout).visibility = View.GONE
    }

    /**
     * Replaces the video-call button with the confirmation text once the presenter reports
     * success.
     */
    override fun requestSuccess() {
        requireView().findViewById<AppCompatButton>(R.id.btnVideoCall).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tvVideoCallSuccess).animateShow()
        // The type is treated as a 1-based index into video_call_form: type 2 picks index 1, and a
        // null type defaults to 1, giving the first entry. An index out of range yields an empty
        // string through getOrNull and orEmpty, and a null phone also becomes empty.
        requireView().findViewById<AppCompatTextView>(R.id.tvVideoCallSuccess).text =
                getString(
                        R.string.registration_verification_video_call_success_new,
                        "${resources.getStringArray(R.array.video_call_form).toList().getOrNull((videoCallInfo?.type
                                ?: 1) - 1).orEmpty()} ${videoCallInfo?.phone.orEmpty()}",
                        videoCallInfo?.date
                ).toHtmlText()
    }

    /**
     * Hides any earlier confirmation and shows the server message, or a default text when the
     * message is null.
     */
    override fun requestFailed(message: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.tvVideoCallSuccess).visibility = View.GONE
        NotificationToast.showToast(
                message ?: getString(R.string.registration_verification_video_call_error)
        )
    }

    /**
     * Keeps the stored user and replaces only the password, taking it from the new-password field
     * as it reads when success is reported.
     */
    override fun changePasswordSuccess() {
        val user = LoginController.credentials?.user!!
        val newPassword = requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString()
        LoginController.credentials = UserCredentials(
                user = user,
                password = newPassword
        )
        NotificationToast.showToast(
                getString(R.string.registration_verification_change_password_success)
        )
    }

    /**
     * Each entry's key selects a container in errorMap and its value becomes the error text; keys
     * without a container are skipped, and a null value shows as an empty string.
     */
    override fun changePasswordFailed(message: Map<String, String>?) {
        message?.forEach {
            errorMap?.run {
                this[it.key]?.showError(
                        errorStr = it.value ?: "",
                        isNeedShowErrorIcon = true,
                        errorTextColor = resources.getColor(R.color.eventScoreColor)
                )
            }
        }
    }

    /**
     * Only the label changes; the switch already shows the state the user chose.
     */
    override fun subscribeSuccess() {
        requireView().findViewById<AppCompatTextView>(R.id.textView30).setText(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked)
                    R.string.registration_verification_subscribe_info_on
                else
                    R.string.registration_verification_subscribe_info_off
        )
    }

    /**
     * Stores 1 for subscribed and 2 otherwise; formUploaded treats only 1 as checked, so both stay
     * consistent.
     */
    override fun pushSubscribeSuccess() {
        if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked) {
            LoginController.user?.is_push_sub = 1
        } else {
            LoginController.user?.is_push_sub = 2
        }

        requireView().findViewById<AppCompatTextView>(R.id.textView82).setText(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked)
                    R.string.registration_verification_subscribe_push_on
                else
                    R.string.registration_verification_subscribe_push_off
        )
    }

    /**
     * Reverts the switch to its state before the click. After the revert, checked means the failed
     * request was an unsubscribe. Example: the user turns push off, the request fails, the switch
     * returns to checked, and the toast reports a failed unsubscribe.
     */
    override fun pushSubscribeFailed(message: String?) {
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked =
                requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked.not()
        requireView().findViewById<AppCompatTextView>(R.id.textView82).setText(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked)
                    R.string.registration_verification_subscribe_push_on
                else
                    R.string.registration_verification_subscribe_push_off
        )
        NotificationToast.showToast(
                getString(
                        if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitchPush).isChecked)
                            R.string.registration_verification_unsubscribe_push_failed
                        else
                            R.string.registration_verification_subscribe_push_failed
                )
        )
    }

    /**
     * Same revert logic for the newsletter switch; here the toast is chosen before the label is
     * refreshed, and both read the reverted state.
     */
    override fun subscribeFailed(message: String?) {
        requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked =
                requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked.not()
        NotificationToast.showToast(
                getString(
                        if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked)
                            R.string.registration_verification_unsubscribe_failed
                        else
                            R.string.registration_verification_subscribe_failed
                )
        )
        requireView().findViewById<AppCompatTextView>(R.id.textView30).setText(
                if (requireView().findViewById<SwitchCompat>(R.id.subscribeSwitch).isChecked)
                    R.string.registration_verification_subscribe_info_on
                else
                    R.string.registration_verification_subscribe_info_off
        )
    }

    /**
     * Hides the activity's network error first, so a retry started from it shows the loading
     * layout instead.
     */
    override fun showLoadingDialog(message: String?) {
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
        requireView().findViewById<LinearLayoutCompat>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        // Hides the same loadingLayout that formUploaded and formUploadedFailed hide.
        requireView().findViewById<LinearLayoutCompat>(R.id.loadingLayout).visibility = View.GONE
    }

    override fun registrationFailed(message: String?) {}

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * The presenter is notified before the base class tears the view down, while requireView still
     * returns it.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Plain factory; it passes no arguments, so the fragment relies on LoginController and the
     * presenter for its data.
     */
    companion object {
        fun newInstance() =
                RegistrationFragmentStep4()
    }

    /**
     * Delegates unchanged to the base class; callers here pass a callback that stores the result
     * in videoCallInfo.
     */
    override fun openDialog(view: ViewGroup, context: Context?, resources: Resources, setVideoCallInfo: (VideoCallInfo) -> Unit) {
        super.openDialog(view, context, resources, setVideoCallInfo)
    }
}
