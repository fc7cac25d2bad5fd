/*
 * Shows the error screen for step 2 of registration and picks its title, description and which of
 * four action links are visible from the errStatus and errCode in the companion's shared
 * registrationStep2ErrorData. onCreateView inflates the binding. onViewCreated then wires click
 * listeners that log analytics and navigate through NavigationDrawerActivity's navigator, and
 * applies the layout for the status and code. The shared error data is read only in onViewCreated
 * and is cleared in onDestroyView, so it has to be assigned before the view is created each time
 * this screen is shown.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step2ErrorBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.VideoCallInfo

class RegistrationFragmentStep2Error : BaseFragment()
{
    /**
     * Set in onCreateView and cleared in onDestroyView. The getters below read through it, so once
     * the view is destroyed they yield null and every null-aware call on them does nothing.
     */
    private var binding: FragmentRegistrationV3Step2ErrorBinding? = null
    private val tvErrorTitle get() = binding?.tvErrorTitle
    private val tvErrorDescription get() = binding?.tvErrorDescription
    private val atvTechSupport get() = binding?.atvTechSupport
    private val atvAuthorize get() = binding?.atvAuthorize
    private val atvRestorePass get() = binding?.atvRestorePass
    private val atvGreyTechSupport get() = binding?.atvGreyTechSupport
    private var videoCallInfo: VideoCallInfo? = null


    companion object
    {
        // A single value shared by all instances, because it lives in the companion object. A null
        // value, or one whose status is neither "-1" nor "-2", falls to the generic support layout
        // at the end of onViewCreated.
        var registrationStep2ErrorData: RegistrationStep2ErrorData? = null



        // Creates the step 2 error fragment of the newRegistration flow
        fun newInstance(): com.norlenor.android.norlenor.ui.registration.newRegistration.step2.RegistrationFragmentStep2Error
        {
            return com.norlenor.android.norlenor.ui.registration.newRegistration.step2.RegistrationFragmentStep2Error()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentRegistrationV3Step2ErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_registration)

        // This link logs on every tap, unlike the authorize and restore links, which log only
        // once. Navigation goes through the drawer activity's navigatorController, so nothing
        // happens when getActivity() yields no activity or that controller is null.
        atvTechSupport?.setOnClickListener {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "4step",
                    "eventLabel" to "pushButtonSupport"), "reg_Funnel4step_pushButtonSupport"
            )
            NavigationDrawerActivity.getActivity()?.get()?.let {
                it.navigatorController?.navigate(
                    R.id.LIVE_HELP_CHOICE_SCREEN
                )
            }
        }

        atvAuthorize?.setOnClickListener {
            // The event is logged only while getFirebaseEvent for this key is not 1.
            // saveFirebaseEvent, called right after logging, is what this check relies on to
            // suppress later repeats. Navigation to the authorization screen happens on every tap
            // either way.
            if (LoginController.getFirebaseEvent("reg_Funnel4step_pushButtonAuthorization") != 1)
            {
                AnalyticsEventsManager.logAnalyticsEvent(
                    hashMapOf(
                        "event" to "autoEvent",
                        "eventCategory" to "registrationFunnel",
                        "eventAction" to "4step",
                        "eventLabel" to "pushButtonAuthorization"), "reg_Funnel4step_pushButtonAuthorization"
                )
                LoginController.saveFirebaseEvent("reg_Funnel4step_pushButtonAuthorization")
            }
            NavigationDrawerActivity.getActivity()?.get()?.let { it.navigatorController?.navigate(
                R.id.AUTHORIZATION_SCREEN
            ) }
        }

        atvRestorePass?.setOnClickListener {
            // Uses the same once-only guard as the authorize link, keyed by the recover-password
            // event name, and navigates on every tap.
            if (LoginController.getFirebaseEvent("reg_Funnel4step_pushButtonRecoverPass") != 1)
            {
                AnalyticsEventsManager.logAnalyticsEvent(
                    hashMapOf(
                        "event" to "autoEvent",
                        "eventCategory" to "registrationFunnel",
                        "eventAction" to "4step",
                        "eventLabel" to "pushButtonRecoverPass"), "reg_Funnel4step_pushButtonRecoverPass"
                )
                LoginController.saveFirebaseEvent("reg_Funnel4step_pushButtonRecoverPass")
            }
            NavigationDrawerActivity.getActivity()?.get()?.let { it.navigatorController?.navigate(
                R.id.RESTORE_PASSWORD_SCREEN
            ) }
        }

        atvGreyTechSupport?.setOnClickListener {
            // Logs exactly the same label and event name as the atvTechSupport link, so analytics
            // cannot tell which of the two support links was tapped.
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "4step",
                    "eventLabel" to "pushButtonSupport"), "reg_Funnel4step_pushButtonSupport"
            )
            NavigationDrawerActivity.getActivity()?.get()?.let {
                it.navigatorController?.navigate(
                    R.id.LIVE_HELP_CHOICE_SCREEN
                )
            }
        }

        when
        {
            // Status and code are compared as strings, and the status branches are tried in order.
            // For example, status "-2" with code "4354" skips this branch and shows the authorize
            // and grey support links while hiding restore password.
            registrationStep2ErrorData?.errStatus == "-1" ->
            {
                // Every code under status "-1" shows only the tech support link. The codes differ
                // only in title: 4343, 4347 and 4352 use the support title. Code 4350 also logs
                // the phone/DOB analytics event.
                when(registrationStep2ErrorData?.errCode)
                {
                    "4350" ->
                    {
                        sendFirebasePhoneAlreadyRegistered()
                        atvTechSupport?.visibility = View.VISIBLE
                        atvAuthorize?.visibility = View.GONE
                        atvRestorePass?.visibility = View.GONE
                        atvGreyTechSupport?.visibility = View.GONE

                        tvErrorTitle?.text = getString(R.string.registration_step_2_error_title_v3_1)
                        tvErrorDescription?.text = getString(R.string.registration_step_2_error_description_v3_1)
                    }

                    "4343", "4347", "4352" ->
                    {
                        atvTechSupport?.visibility = View.VISIBLE
                        atvAuthorize?.visibility = View.GONE
                        atvRestorePass?.visibility = View.GONE
                        atvGreyTechSupport?.visibility = View.GONE

                        tvErrorTitle?.text = getString(R.string.registration_step_2_error_title_v3_support)
                        tvErrorDescription?.text = getString(R.string.registration_step_2_error_description_v3_1)
                    }

                    else ->
                    {
                        atvTechSupport?.visibility = View.VISIBLE
                        atvAuthorize?.visibility = View.GONE
                        atvRestorePass?.visibility = View.GONE
                        atvGreyTechSupport?.visibility = View.GONE

                        tvErrorTitle?.text = getString(R.string.registration_step_2_error_title_v3_1)
                        tvErrorDescription?.text = getString(R.string.registration_step_2_error_description_v3_1)
                    }
                }
            }



            // Status "-2" hides the tech support link and offers authorization and grey support,
            // with the v3_2 title and description in every case.
            registrationStep2ErrorData?.errStatus == "-2" ->
            {
                when(registrationStep2ErrorData?.errCode)
                {
                    "4353" ->
                    {
                        sendFirebaseAlreadyRegistered()
                        atvTechSupport?.visibility = View.GONE
                        atvAuthorize?.visibility = View.VISIBLE
                        atvRestorePass?.visibility = View.VISIBLE
                        atvGreyTechSupport?.visibility = View.VISIBLE

                        tvErrorTitle?.text = getString(R.string.registration_step_2_error_title_v3_2)
                        tvErrorDescription?.text = getString(R.string.registration_step_2_error_description_v3_2)
                    }

                    "4354" ->
                    {
                        // Same as 4353 except that the restore password link is hidden.
                        sendFirebaseAlreadyRegistered()
                        atvTechSupport?.visibility = View.GONE
                        atvRestorePass?.visibility = View.GONE
                        atvAuthorize?.visibility = View.VISIBLE
                        atvGreyTechSupport?.visibility = View.VISIBLE

                        tvErrorTitle?.text = getString(R.string.registration_step_2_error_title_v3_2)
                        tvErrorDescription?.text = getString(R.string.registration_step_2_error_description_v3_2)

                    }

                    else ->
                    {
                        // Same visibility and texts as 4353, but no analytics event is sent.
                        atvTechSupport?.visibility = View.GONE
                        atvAuthorize?.visibility = View.VISIBLE
                        atvRestorePass?.visibility = View.VISIBLE
                        atvGreyTechSupport?.visibility = View.VISIBLE

                        tvErrorTitle?.text = getString(R.string.registration_step_2_error_title_v3_2)
                        tvErrorDescription?.text = getString(R.string.registration_step_2_error_description_v3_2)
                    }
                }

            }

            else ->
            {
                // Reached when the data or its status is null, or when the status is anything
                // other than "-1" or "-2". It matches the layout used for codes 4343, 4347 and
                // 4352.
                atvTechSupport?.visibility = View.VISIBLE
                atvAuthorize?.visibility = View.GONE
                atvRestorePass?.visibility = View.GONE
                atvGreyTechSupport?.visibility = View.GONE

                tvErrorTitle?.text = getString(R.string.registration_step_2_error_title_v3_support)
                tvErrorDescription?.text = getString(R.string.registration_step_2_error_description_v3_1)

            }
        }
    }

    /**
     * Instead of going back through the stack, navigates to POPULAR_SCREEN using this fragment's
     * own NavController rather than the drawer activity's navigatorController used by the links.
     */
    override fun onBackNavigation(): Boolean
    {
        findNavController().navigate(R.id.POPULAR_SCREEN)
        return true
    }

    /**
     * Called only for status "-2" with codes 4353 or 4354, and sent on every view creation without
     * the once-only guard used by the click events.
     */
    private fun sendFirebaseAlreadyRegistered()
    {
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                "event" to "autoEvent",
                "eventCategory" to "registrationFunnel",
                "eventAction" to "4step",
                "eventLabel" to "alreadyRegistered"), "reg_Funnel4step_alreadyRegistered"
        )
    }

    /**
     * Sent for status "-1" with code 4350. Unlike every other event here, it reports eventAction
     * "2step" with the incorrectPhoneDOB label.
     */
    private fun sendFirebasePhoneAlreadyRegistered()
    {
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                "event" to "autoEvent",
                "eventCategory" to "registrationFunnel",
                "eventAction" to "2step",
                "eventLabel" to "incorrectPhoneDOB"), "reg_Funnel2step_incorrectPhoneDOB"
        )
    }

    private val handler = Handler()
    private var runnable: Runnable? = null

    override fun onDestroyView()
    {
        // Clears the shared error data so that a later instance does not show this error again
        // unless the data is set anew.
        registrationStep2ErrorData = null
        runnable?.let { handler.removeCallbacks(it) }
        // Released before super.onDestroyView, so any listener or getter that runs afterwards sees
        // null views and does nothing.
        binding = null
        super.onDestroyView()
    }


}
