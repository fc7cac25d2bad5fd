/*
 * Email-entry step of the registration flow: the user types an address, the confirm button enables
 * once the text is longer than one character, and a click hands the text to the shared presenter.
 * The presenter answers through successSend, error, emailError and the
 * showLoadingDialog/dismissLoadingDialog pair, which swaps the button label for a spinner. Each
 * funnel analytics event is logged only while LoginController reports its saved flag as not 1, and
 * saving the event afterwards stops repeats. The view is attached in onViewCreated and detached in
 * onDestroyView, because the presenter lives in a companion object and outlives the fragment.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.builders.dialogBuilders.LeaveAlertDialogBuilder
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step5Binding
import com.norlenor.android.norlenor.extention.viewExtention.EditTextWithoutErrorTip
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.IRegistrationStep5FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.IRegistrationStep5FragmentView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputLayout

class RegistrationFragmentStep5 : BaseFragment(), IRegistrationStep5FragmentView {

    /**
     * Each fragment creates its own component, but the module returns a companion-held presenter,
     * so every instance shares one presenter.
     */
    private val screenComponent: IRegistrationStep5Component = DaggerIRegistrationStep5Component.create()

    override var presenter: IRegistrationStep5FragmentPresenter = screenComponent.presenter

    /**
     * Non-null only between onCreateView and onDestroyView; every view getter below reads through
     * it and returns null outside that window, so calls made after teardown do nothing.
     */
    private var _binding: FragmentRegistrationV3Step5Binding? = null

    private val binding get() = _binding

    private val tilEmail: TextInputLayout?
        get() = binding?.tilEmail

    private val etEmail: EditTextWithoutErrorTip?
        get() = binding?.etEmail

    private val btnConfirmEmail: AppCompatTextView?
        get() = binding?.btnConfirmEmail

    private val skvLoadingIndicator: SpinKitView?
        get() = binding?.skvLoadingIndicator

    private val btnToPopular: AppCompatTextView?
        get() = binding?.btnToPopular

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegistrationV3Step5Binding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.registration_v3_docs_upload_page_title)

        // Logged only while the saved flag for this event is not 1; saving it right after logging
        // is what keeps later openings of the screen from logging it again.
        if (LoginController.getFirebaseEvent("reg_Funnel6step_windowLoaded") != 1) {
            val params = HashMap<String, String>()
            params["event"] = "autoEvent"
            params["eventCategory"] = "registrationFunnel"
            params["eventAction"] = "6step"
            params["eventLabel"] = "windowLoaded"
            AnalyticsEventsManager.logAnalyticsEvent(
                params,
                "reg_Funnel6step_windowLoaded"
            )
            LoginController.saveFirebaseEvent("reg_Funnel6step_windowLoaded")
        }

        // Paired with detachView in onDestroyView, so the shared presenter is bound to at most
        // this live view.
        presenter.attachView(this)

        etEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke resets the helper text to a single space and recomputes whether
                // the button is enabled, which may also log the correctInput event.
                tilEmail?.helperText = " "
                btnConfirmEmail?.isEnabled = checkConfirmEmailButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Gaining focus clears the errors that emailError sets on both the layout and the field.
        etEmail?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tilEmail?.helperText = " "
                tilEmail?.error = null
                etEmail?.error = null
            }
        }

        // Starts disabled because enablement is recomputed only from onTextChanged, so it stays
        // off until the first edit.
        btnConfirmEmail?.isEnabled = false
        btnConfirmEmail?.setOnClickListener {
            if (LoginController.getFirebaseEvent("reg_Funnel6step_pushButton") != 1) {
                val params = HashMap<String, String>()
                params["event"] = "autoEvent"
                params["eventCategory"] = "registrationFunnel"
                params["eventAction"] = "6step"
                params["eventLabel"] = "pushButton"
                AnalyticsEventsManager.logAnalyticsEvent(
                    params,
                    "reg_Funnel6step_pushButton"
                )
                LoginController.saveFirebaseEvent("reg_Funnel6step_pushButton")
            }

            // The fragment itself checks only length; the raw text is null only when the binding
            // is gone, and any further validation is left to the presenter.
            presenter.sendEmail(etEmail?.text?.toString())
        }

        btnToPopular?.setOnClickListener {
            // Any null in the chain from the static activity reference to its navigator makes the
            // click do nothing.
            NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(R.id.POPULAR_SCREEN)
        }
    }

    override fun successSend() {
        NotificationToast.showSuccessToast(getString(R.string.registration_v3_email_send_success))
        etEmail?.clearFocus()
        KeyboardUtils.hideKeyboard(etEmail)
    }

    override fun error(message: String) {
        NotificationToast.showFailedToast(message)
    }

    override fun emailError(message: String) {
        // Set on both the layout and the edit text; focusing the field clears both errors.
        tilEmail?.error = message
        etEmail?.error = message
    }

    /**
     * Returns true when the text is longer than one character: "a" gives false, "ab" gives true.
     * The first true result also logs the correctInput funnel event as a side effect.
     */
    private fun checkConfirmEmailButton(): Boolean {
        return ((etEmail?.text?.toString() ?: "").length > 1)
            .also { isAllowed ->
                if (isAllowed && LoginController.getFirebaseEvent("reg_Funnel6step_correctInput") != 1) {
                    val params = HashMap<String, String>()
                    params["event"] = "autoEvent"
                    params["eventCategory"] = "registrationFunnel"
                    params["eventAction"] = "6step"
                    params["eventLabel"] = "correctInput"
                    AnalyticsEventsManager.logAnalyticsEvent(
                        params,
                        "reg_Funnel6step_correctInput"
                    )
                    LoginController.saveFirebaseEvent("reg_Funnel6step_correctInput")
                }
            }
    }

    /**
     * No ProgressBar is used; loading is shown with the spinner in showLoadingDialog instead.
     */
    override fun getLoadingView(): ProgressBar? = null

    /**
     * The message is ignored; the spinner replaces the button label and the button is disabled so
     * a second send cannot start while loading.
     */
    override fun showLoadingDialog(message: String?) {
        skvLoadingIndicator?.visibility = View.VISIBLE
        btnConfirmEmail?.isEnabled = false
        btnConfirmEmail?.text = ""
    }

    /**
     * Restores the label and enables the button regardless of the current input length.
     */
    override fun dismissLoadingDialog() {
        skvLoadingIndicator?.visibility = View.GONE
        btnConfirmEmail?.isEnabled = true
        btnConfirmEmail?.text = getString(R.string.registration_v3_email_confirm)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onBackNavigation(): Boolean {
        // Shows the leave dialog and returns true, consuming back; accepting navigates to the
        // popular screen. Without a context or a ViewGroup root, it returns false and back
        // proceeds normally.
        context?.let { c ->
            (view as? ViewGroup)?.run {
                return LeaveAlertDialogBuilder(c, this)
                    .setOnAcceptClickListener {
                        getNavigationParent().navigate(R.id.POPULAR_SCREEN)
                    }
                    .build()
                    .show()
                    .let { true }
            }
        }
        return false
    }

    /**
     * Detaches before the binding is cleared, so the presenter stops holding this view before its
     * widgets are released.
     */
    override fun onDestroyView() {
        presenter.detachView(this)
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): RegistrationFragmentStep5 {
            return RegistrationFragmentStep5()
        }
    }

}
