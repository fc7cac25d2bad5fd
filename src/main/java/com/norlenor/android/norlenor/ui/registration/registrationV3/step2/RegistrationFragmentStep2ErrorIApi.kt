/*
 * Shows a registration step-two error screen whose title and numeric code arrive as fragment
 * arguments under the companion keys. onAttach injects the event tracker through the application's
 * component provider, and onCreate reads the arguments. onViewCreated wires all four buttons and
 * then uses the error code to choose which stay visible. Code 5641 keeps authorize, restore
 * password and the tech support button, and hides the single tech support button. Any other code
 * hides those three and leaves only the single one. Every click logs a tracker event before
 * navigating.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step2ErrorIapiBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiErrorEventsTracker

import javax.inject.Inject

class RegistrationFragmentStep2ErrorIApi : BaseRegistrationFragment() {
    companion object {
        /**
         * Argument keys that callers must use when filling this fragment's bundle.
         */
        const val REGISTRATION_STEP_2_ERROR_TITLE = "title"
        const val REGISTRATION_STEP_2_ERROR_CODE = "code"
    }

    private var binding: FragmentRegistrationV3Step2ErrorIapiBinding? = null
    private var errorTitle: String = ""
    private var errorCode: Int = 0

    @Inject
    lateinit var eventTracker: RegistrationStep2IApiErrorEventsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the application does not implement the provider, the cast yields null and nothing is
        // injected, so the first eventTracker access in onViewCreated throws
        // UninitializedPropertyAccessException.
        val provider = activity?.application as? RegistrationStep2IApiErrorComponentProvider
        provider?.provideRegistrationStep2IApiErrorComponent()?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: an empty title and code 0, which takes the non-5641
        // branch.
        arguments?.let { bundle ->
            errorTitle = bundle.getString(REGISTRATION_STEP_2_ERROR_TITLE, "")
            // getInt returns 0 when the key is absent.
            errorCode = bundle.getInt(REGISTRATION_STEP_2_ERROR_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentRegistrationV3Step2ErrorIapiBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go on all four buttons, including those hidden below, so visibility alone
        // decides which actions the user can reach.
        initButtons()
        // 5641: the user is already registered
        if (errorCode == 5641) {
            eventTracker.userAlreadyRegistered()
            // The title comes straight from the argument, while the description is a fixed
            // translated text chosen by the branch.
            binding?.apply {
                tvErrorTitle.text = errorTitle
                tvErrorDescription.text =
                    getTranslatableText(R.string.registration_step_2_error_user_registered_description)
                btnSingleTechSupport.visibility = View.GONE
            }
        } else {
            eventTracker.onPhoneAlreadyRegistered()
            binding?.apply {
                tvErrorTitle.text = errorTitle
                tvErrorDescription.text =
                    getTranslatableText(R.string.registration_step_2_error_support_description)
                btnAuthorize.visibility = View.GONE
                btnRestorePassword.visibility = View.GONE
                btnTechSupport.visibility = View.GONE
            }
        }
    }

    private fun initButtons() {
        binding?.btnSingleTechSupport?.setOnClickListener {
            // The tag passed here is logged from the single tech support button, which stays
            // visible only for codes other than 5641.
            eventTracker.onTechSupportClick("registered_to_other_user")
            openTechSupportScreen()
        }
        binding?.btnAuthorize?.setOnClickListener {
            eventTracker.onBtnAuthClick()
            openAuthScreen()
        }
        binding?.btnRestorePassword?.setOnClickListener {
            eventTracker.onRestorePasswordClick()
            openRestorePasswordScreen()
        }
        binding?.btnTechSupport?.setOnClickListener {
            // This tag is logged from the tech support button that stays visible only for code
            // 5641.
            eventTracker.onTechSupportClick("already_registered")
            openTechSupportScreen()
        }
    }

    override fun onBackNavigation(): Boolean {
        openPopularScreen()
        return true
    }

    override fun onDestroyView() {
        // Clearing the binding before super stops the fragment from holding the destroyed view
        // hierarchy, and later binding?. calls do nothing.
        binding = null
        super.onDestroyView()
    }
}
