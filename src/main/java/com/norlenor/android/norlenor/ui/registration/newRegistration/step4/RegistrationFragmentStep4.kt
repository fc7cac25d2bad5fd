/*
 * Drives the fourth registration step screen, which holds verification options, account details, a
 * password-change form and support contacts. onViewCreated wires every listener, chooses which
 * sections show from LoginController.user's balance, operation count and registration status, and
 * then asks the presenter for the account form. The presenter answers through the view callbacks:
 * formUploaded fills the detail fields, requestSuccess and requestFailed report the video-call
 * request, and the password callbacks either store new credentials or mark fields in error. All
 * view access goes through the nullable binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentifyStatusVisibility
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.ErrorContainer
import com.norlenor.android.norlenor.databinding.FragmentRegistrationStep4Binding
import com.norlenor.android.norlenor.databinding.IdentifyUserLayoutBinding
import com.norlenor.android.norlenor.databinding.PartNewRegistrationTopBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.UserCredentials
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.accountVerification.AccountVerificationComponentProvider
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentView
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.VideoCallInfo
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker
import javax.inject.Inject

/**
 * Acts as the view half of the step-4 presenter contract and also gets the identify-bar behaviour
 * through IdentifyStatusVisibility. Its views are reached only through the binding.
 */
class RegistrationFragmentStep4: BaseFragment(),
    IAccountVerificationFragmentView,
    IdentifyStatusVisibility {

    /**
     * Set by the injection in onCreate. If the application does not provide the component, this
     * lateinit stays unset, and the first use in onViewCreated throws.
     */
    @Inject
    override lateinit var presenter: IAccountVerificationFragmentPresenter

    @Inject
    lateinit var eventsTracker: RegistrationStep4EventsTracker

    /**
     * Keyed by the same names the presenter uses for field errors, so changePasswordFailed can
     * route each error to its field group. It is built in onViewCreated, after the binding exists,
     * because each container captures the current view instances.
     */
    private var errorMap: HashMap<String, ErrorContainer>? = null
    /**
     * Holds the binding from onCreateView until onDestroyView clears it. Every view getter below
     * reads through it, so those getters return null once the view is gone.
     */
    private var binding: FragmentRegistrationStep4Binding? = null
    override val identifyUserLayoutBinding: IdentifyUserLayoutBinding? get() = binding?.identifyUserLayout
    /**
     * Filled by the dialog callback when the user submits the video-call form, and read by
     * requestSuccess to build the confirmation text.
     */
    internal var videoCallInfo: VideoCallInfo? = null

    /**
     * Each of these is a computed getter rather than a stored reference. It re-reads the binding
     * on every access, so no stale view outlives onDestroyView.
     */
    private val errorLayout: ConstraintLayout? get() = binding?.errorLayout
    private val tvPhoneClick: AppCompatTextView? get() = binding?.tvPhoneClick
    private val tvCall: AppCompatTextView? get() = binding?.tvCall
    private val tvChat: AppCompatTextView? get() = binding?.tvChat
    private val tvEmailClick: AppCompatTextView? get() = binding?.tvEmailClick
    private val accountVerificationLayout: ConstraintLayout? get() = binding?.accountVerificationLayout
    private val tvVerificationInfo: AppCompatTextView? get() = binding?.tvVerificationInfo
    private val btnAddress: AppCompatButton? get() = binding?.btnAddress
    private val btnGovServ: AppCompatButton? get() = binding?.btnGovServ
    private val btnVideoCall: AppCompatButton? get() = binding?.btnVideoCall
    private val tvVideoCallSuccess: AppCompatTextView? get() = binding?.tvVideoCallSuccess
    private val accountReplenishmentLayout: ConstraintLayout? get() = binding?.accountReplenishmentLayout
    /**
     * Last response passed to formUploaded, kept after the detail fields are filled.
     */
    private var accountData: AccountReplenishmentSystemResponse? = null
    private val button: AppCompatButton? get() = binding?.button
    private val accountDataLayout: ConstraintLayout? get() = binding?.accountDataLayout
    private val tvLogin: AppCompatTextView? get() = binding?.tvLogin
    private val tvAccountNumber: AppCompatTextView? get() = binding?.tvAccountNumber
    private val tvSecondName: AppCompatTextView? get() = binding?.tvSecondName
    private val tvFirstName: AppCompatTextView? get() = binding?.tvFirstName
    private val tvLastName: AppCompatTextView? get() = binding?.tvLastName
    private val tvEmail: AppCompatTextView? get() = binding?.tvEmail
    private val tvPhone: AppCompatTextView? get() = binding?.tvPhone
    private val accountChangePassword: ConstraintLayout? get() = binding?.accountChangePassword
    private val etPasswordInputLayout: TextInputLayout? get() = binding?.etPasswordInputLayout
    private val etPassword: TextInputEditText? get() = binding?.etPassword
    private val etNewPasswordInputLayout: TextInputLayout? get() = binding?.etNewPasswordInputLayout
    private val etNewPassword: TextInputEditText? get() = binding?.etNewPassword
    private val etNewPasswordRepeatInputLayout: TextInputLayout? get() = binding?.etNewPasswordRepeatInputLayout
    private val etNewPasswordRepeat: TextInputEditText? get() = binding?.etNewPasswordRepeat
    private val btnSave: AppCompatButton? get() = binding?.btnSave
    private val chbShowOldPassword: AppCompatCheckBox? get() = binding?.chbShowOldPassword
    private val chbShowNewPassword: AppCompatCheckBox? get() = binding?.chbShowNewPassword
    private val chbShowNewRepeatPassword: AppCompatCheckBox? get() = binding?.chbShowNewRepeatPassword
    private val ivOldPasswordError: AppCompatImageView? get() = binding?.ivOldPasswordError
    private val ivNewPasswordError: AppCompatImageView? get() = binding?.ivNewPasswordError
    private val ivNewPasswordRepeatError: AppCompatImageView? get() = binding?.ivNewPasswordRepeatError
    private val tvNewPasswordInfo: AppCompatTextView? get() = binding?.tvNewPasswordInfo
    private val tvNewPasswordRepeatInfo: AppCompatTextView? get() = binding?.tvNewPasswordRepeatInfo
    private val tvCurrentPasswordError: AppCompatTextView? get() = binding?.tvCurrentPasswordError
    private val tvData: AppCompatTextView? get() = binding?.tvData
    private val tvChangePassword: AppCompatTextView? get() = binding?.tvChangePassword
    private val partNewRegistrationTopLayoutBinding: PartNewRegistrationTopBinding? get() = binding?.partNewRegistrationTopLayout
    private val ivData: AppCompatImageView? get() = binding?.ivData
    private val ivChangePassword: AppCompatImageView? get() = binding?.ivChangePassword
    private val loadingLayout: LinearLayoutCompat? get() = binding?.loadingLayout
    private val tvLoading: ProgressBar? get() = binding?.tvLoading
    override fun getLoadingView(): ProgressBar? = tvLoading

    /*Identify*/
    override var identifyUserInfo: UserInfo? = null
    override var identifyNavController: NavController? = null
    override var identifyDrawerLayout: DrawerLayout? = null
    /**
     * Uses this fragment's own NavController. All in-screen navigation and the identify bar go
     * through it.
     */
    override fun getNavigationParent(): NavController = findNavController()

    companion object {
        fun newInstance() = RegistrationFragmentStep4()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before the view exists, so presenter and eventsTracker are ready when
        // onViewCreated calls attachView.
        super.onCreate(savedInstanceState)
        (activity?.application as? AccountVerificationComponentProvider)?.provideAccountVerificationComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment framework adds the returned
        // root itself.
        binding = FragmentRegistrationStep4Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.nav_drawer_account_info)

        // The progress bar and verification section start visible and the replenishment section
        // hidden; the branches below adjust them, so a state that matches no branch keeps these defaults.
        partNewRegistrationTopLayoutBinding?.root?.visibility = View.VISIBLE
        accountVerificationLayout?.visibility = View.VISIBLE
        accountReplenishmentLayout?.visibility = View.GONE

        // The view is attached before any presenter call, so callbacks from getForm at the end of
        // this method have a target.
        presenter.attachView(this)

        // Assigned before the identify bar is set up, from the same controller that
        // getNavigationParent returns.
        identifyNavController = getNavigationParent()
        setupIdentifyBar(LoginController.user)

        // The first three steps are always marked done on this screen. Steps 4 and 5 are coloured
        // by the status branches further down.
        partNewRegistrationTopLayoutBinding?.run {
            tvStep1.setBackgroundResource(R.drawable.green_circle)
            context?.let { tvStepTitle1.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
            tvStep2.setBackgroundResource(R.drawable.green_circle)
            context?.let { tvStepTitle2.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
            tvStep3.setBackgroundResource(R.drawable.green_circle)
            context?.let { tvStepTitle3.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
        }

        tvVerificationInfo?.text = getString(R.string.registration_account_info).toHtmlText()

        // The three groups match the three password inputs, each with its message text, field,
        // error icon, input layout and show-password checkbox.
        errorMap = hashMapOf(
            Pair("password", ErrorContainer(tvCurrentPasswordError, etPassword, ivOldPasswordError, etPasswordInputLayout, chbShowOldPassword)),
            Pair("new_password", ErrorContainer(tvNewPasswordInfo, etNewPassword, ivNewPasswordError, etNewPasswordInputLayout, chbShowNewPassword)),
            Pair("password_repeat", ErrorContainer(tvNewPasswordRepeatInfo, etNewPasswordRepeat, ivNewPasswordRepeatError, etNewPasswordRepeatInputLayout, chbShowNewRepeatPassword))
        )

        btnAddress?.setOnClickListener {
            getNavigationParent().navigate(ViewIds.CASH_BOX_LIST_SCREEN)
        }

        // Logs the identification event with its own type tag before handing the address to
        // openUrl with the button's context.
        btnGovServ?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "gosuslugi")
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_identification", bundle)
            "https://1cupis.ru/signup".openUrl(it.context)
        }

        // Checks run in order, and only the first failing one reports. Example: old "abc", new
        // "12345" shows the new-password error, since 5 < 6, and the presenter is not called. Old
        // "abc", new "123456", repeat "123457" falls through to the mismatch toast.
        btnSave?.setOnClickListener {
            val newPassword = etNewPassword?.text.toString()
            val newPasswordRepeat = etNewPasswordRepeat?.text.toString()
            val oldPassword = etPassword?.text.toString()

            when {
                oldPassword.isEmpty() -> {
                    errorMap?.get("password")?.showError(getString(R.string.registration_verification_change_password_err), true, ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
                }
                newPassword.length < 6 -> {
                    errorMap?.get("new_password")?.showError(getString(R.string.password_info), true, ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
                }
                // Only this branch reaches the server, with all three values. The result comes
                // back through changePasswordSuccess or changePasswordFailed.
                TextUtils.equals(newPassword, newPasswordRepeat) -> presenter.changePassword(oldPassword, newPassword, newPasswordRepeat)
                else -> NotificationToast.showFailedToast(getString(R.string.registration_verification_change_password_repeat))
            }
        }

        btnVideoCall?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "call")
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_identification", bundle)
            // The dialog is built on this fragment's root view. The lambda keeps the submitted
            // form for requestSuccess.
            openDialog(view as ViewGroup, context, resources) { form -> videoCallInfo = form }
        }

        // Logs the same event name as the other identification buttons, with a different type tag,
        // then opens the replenishment screen.
        button?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "pps")
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_identification", bundle)
            getNavigationParent().navigate(ViewIds.ACCOUNT_REPLENISHMENT_SYSTEM_IN_SCREEN)
        }

        // A missing user or money entry counts as a zero balance, which sends control to the else
        // branch below.
        val userAvail = LoginController.user?.money?.avail ?: 0.0
        when {
            // A positive balance counts as fully registered: steps 4 and 5 turn green with a check
            // mark, and the step bar plus both sections are hidden.
            userAvail > 0.0 -> {
                partNewRegistrationTopLayoutBinding?.run {
                    tvStep4.setBackgroundResource(R.drawable.green_circle)
                    context?.let { tvStepTitle4.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
                    tvStep5.setBackgroundResource(R.drawable.green_circle)
                    tvStep5.text = "✓"
                    context?.let { tvStepTitle5.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
                    root.visibility = View.GONE
                }
                accountVerificationLayout?.visibility = View.GONE
                accountReplenishmentLayout?.visibility = View.GONE
            }
            else -> {
                val withdrawalCount = LoginController.user?.c_operations ?: 0
                when {
                    // With a zero balance, any past operation gives the same fully completed
                    // layout as a positive balance.
                    withdrawalCount > 0 -> {
                        partNewRegistrationTopLayoutBinding?.run {
                            tvStep4.setBackgroundResource(R.drawable.green_circle)
                            context?.let { tvStepTitle4.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
                            tvStep5.setBackgroundResource(R.drawable.green_circle)
                            tvStep5.text = "✓"
                            context?.let { tvStepTitle5.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
                            root.visibility = View.GONE
                        }
                        accountVerificationLayout?.visibility = View.GONE
                        accountReplenishmentLayout?.visibility = View.GONE
                    }
                    // Status 5 marks steps 4 and 5 done but keeps the step bar visible. It hides
                    // verification, while replenishment keeps its hidden default.
                    LoginController.user?.reg_st == 5 -> {
                        partNewRegistrationTopLayoutBinding?.run {
                            tvStep4.setBackgroundResource(R.drawable.green_circle)
                            context?.let { tvStepTitle4.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
                            tvStep5.setBackgroundResource(R.drawable.green_circle)
                            tvStep5.text = "✓"
                            context?.let { tvStepTitle5.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }
                        }
                        accountVerificationLayout?.visibility = View.GONE
                    }
                    else -> {
                        // Every remaining case marks step 4 red. Example: balance 0.0, no
                        // operations and status 2 shows the error layout in place of verification.
                        partNewRegistrationTopLayoutBinding?.run {
                            tvStep4.setBackgroundResource(R.drawable.red_circle)
                            context?.let { tvStepTitle4.setTextColor(ContextCompat.getColor(it, R.color.eventScoreColor)) }
                        }

                        // A null status skips this block, so a missing user keeps the verification
                        // section visible. Statuses other than 2 also leave it as is.
                        LoginController.user?.reg_st?.let { regSt ->
                            when (regSt) {
                                2 -> {
                                    accountVerificationLayout?.visibility = View.GONE
                                    errorLayout?.visibility = View.VISIBLE
                                }
                                else -> {
                                }
                            }
                        }
                        accountReplenishmentLayout?.visibility = View.GONE
                    }
                }
            }
        }

        // Switches the field between two fixed input types when the box is ticked or unticked. It
        // then refocuses the field, which also clears its error through the focus listener below.
        chbShowOldPassword?.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> etPassword?.inputType = 145
                else -> etPassword?.inputType = 129
            }
            etPassword?.requestFocus()
        }

        chbShowNewPassword?.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> etNewPassword?.inputType = 145
                else -> etNewPassword?.inputType = 129
            }
            etNewPassword?.requestFocus()
        }

        chbShowNewRepeatPassword?.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> etNewPasswordRepeat?.inputType = 145
                else -> etNewPasswordRepeat?.inputType = 129
            }
            etNewPasswordRepeat?.requestFocus()
        }

        // Gaining focus clears that field's error, so a message from the save check or from the
        // server stays only until the user returns to the field.
        etPassword?.`setOnFocusChangeListener` { _, hasFocus ->
            if (hasFocus) errorMap?.get("password")?.hideError()
        }

        etNewPassword?.`setOnFocusChangeListener` { _, hasFocus ->
            if (hasFocus) errorMap?.get("new_password")?.hideError()
        }

        etNewPasswordRepeat?.`setOnFocusChangeListener` { _, hasFocus ->
            if (hasFocus) errorMap?.get("password_repeat")?.hideError()
        }

        // Any state other than VISIBLE counts as collapsed. The arrow icon is swapped to match the
        // new state.
        tvChangePassword?.setOnClickListener {
            if (accountChangePassword?.visibility != View.VISIBLE) {
                accountChangePassword?.visibility = View.VISIBLE
                ivChangePassword?.setImageResource(R.drawable.ic_expanded_bet_less)
            } else {
                accountChangePassword?.visibility = View.GONE
                ivChangePassword?.setImageResource(R.drawable.ic_expanded_bet_more)
            }
        }

        // Same expand and collapse toggle as the password section, applied to the account details
        // block.
        tvData?.setOnClickListener {
            if (accountDataLayout?.visibility != View.VISIBLE) {
                accountDataLayout?.visibility = View.VISIBLE
                ivData?.setImageResource(R.drawable.ic_expanded_bet_less)
            } else {
                accountDataLayout?.visibility = View.GONE
                ivData?.setImageResource(R.drawable.ic_expanded_bet_more)
            }
        }

        tvPhoneClick?.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // The number is read from the text view at click time.
            val callIntent = Intent()
            callIntent.action = Intent.ACTION_DIAL
            callIntent.data = Uri.parse("tel: ${tvPhoneClick?.text}")
            startActivity(callIntent)
        }

        // Opens the same video-call form as btnVideoCall, but without logging the analytics event.
        tvCall?.setOnClickListener {
            openDialog(view as ViewGroup, context, resources) { form -> videoCallInfo = form }
        }

        tvChat?.setOnClickListener {
            getNavigationParent().navigate(ViewIds.LIVE_HELP_CHOICE_SCREEN)
        }

        // Does nothing while the fragment is detached. Otherwise it offers email apps through a
        // chooser, addressed to the text shown in tvEmailClick.
        tvEmailClick?.setOnClickListener {
            val activity = activity

            if (activity != null) {
                ShareCompat.IntentBuilder.from(activity)
                    .setType("message/rfc822")
                    .addEmailTo(tvEmailClick?.text.toString())
                    .setChooserTitle("email")
                    .startChooser()
            }
        }

        // Called last so the listeners and errorMap are ready before any presenter callback. The
        // reload listener in networkError repeats this call.
        presenter.getForm()
    }

    /**
     * Expects the host to be NavigationDrawerActivity. It shows its network-error overlay, and the
     * reload action re-requests the form.
     */
    override fun networkError() {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            presenter.getForm()
        }
    }

    private fun isNextButtonEnabled(): Boolean = etPassword?.text.toString().length > 5 &&
            etNewPassword?.text.toString().length > 5 && etNewPasswordRepeat?.text.toString().length > 5

    /**
     * A null response or null details sets each field to null, which leaves it empty. Either way,
     * the loading layout is hidden afterwards.
     */
    override fun formUploaded(response: AccountReplenishmentSystemResponse?) {
        tvLogin?.text = response?.details?.login
        tvAccountNumber?.text = response?.details?.uid
        tvLastName?.text = response?.details?.last_name
        tvFirstName?.text = response?.details?.first_name
        tvSecondName?.text = response?.details?.second_name
        tvEmail?.text = response?.details?.email
        tvPhone?.text = response?.details?.phone
        accountData = response
        loadingLayout?.visibility = View.GONE
    }

    /**
     * Only the loading layout is hidden. The detail fields keep whatever they held before.
     */
    override fun formUploadedFailed() {
        loadingLayout?.visibility = View.GONE
    }

    /**
     * The button is replaced by the success text. The first format argument joins the form-type
     * label with the phone number. Example: type 2 picks array index 1, a null type falls back to
     * index 0, and an out-of-range type gives an empty label.
     */
    override fun requestSuccess() {
        btnVideoCall?.visibility = View.GONE
        tvVideoCallSuccess?.animateShow()
        tvVideoCallSuccess?.text = getString(
            R.string.registration_verification_video_call_success_new,
            "${resources.getStringArray(R.array.video_call_form).toCollection(arrayListOf())
                .getOrNull((videoCallInfo?.type ?: 1) - 1) ?: ""} ${videoCallInfo?.phone ?: ""}",
            videoCallInfo?.date
        ).toHtmlText()
    }

    /**
     * Hides any earlier success text and shows the server message, or the generic video-call error
     * when there is none.
     */
    override fun requestFailed(message: String?) {
        tvVideoCallSuccess?.visibility = View.GONE
        NotificationToast.showToast(message ?: getString(R.string.registration_verification_video_call_error))
    }

    override fun registrationFailed(message: String?) {

    }

    /**
     * Replaces the stored credentials with a new object that keeps the user, account number, phone
     * and email. The password becomes the new-password field's text at callback time.
     */
    override fun changePasswordSuccess() {
        LoginController.credentials = UserCredentials(
            LoginController.credentials?.user,
            LoginController.credentials?.account_number,
            LoginController.credentials?.phone,
            LoginController.credentials?.email,
            etNewPassword?.text.toString()
        )
        NotificationToast.showToast(getString(R.string.registration_verification_change_password_success))
    }

    /**
     * Each server error is shown on the field group whose key matches. Keys with no entry in
     * errorMap are skipped.
     */
    override fun changePasswordFailed(message: Map<String, String>?) {
        message?.forEach { mapItem ->
            errorMap?.get(mapItem.key)?.showError(mapItem.value ?: "", true, ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        }
    }

    /**
     * Hides the activity's network-error overlay so it does not sit over the loading layout shown
     * next.
     */
    override fun showLoadingDialog(message: String?) {
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
        loadingLayout?.visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        loadingLayout?.visibility = View.GONE
    }

    /**
     * The presenter is told first, while the binding still exists. Clearing the binding afterwards
     * makes all view getters return null for any late callback.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    /**
     * The base call always runs. The view-dependent part runs only while the binding exists, since
     * onViewCreated calls this after inflation but it can also be reached when no view exists.
     */
    override fun setupIdentifyBar(identifyUserInfo: UserInfo?) {
        super.setupIdentifyBar(identifyUserInfo)

        if(binding != null) {
            setupIdentifyBarImplementation()
        }
    }

}
