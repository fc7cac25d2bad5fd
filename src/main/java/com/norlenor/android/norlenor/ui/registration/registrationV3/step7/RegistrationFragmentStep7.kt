/*
 * Final registration screen. It sets the action bar title and sends one analytics funnel event for
 * the page, guarded per key through LoginController. Its two buttons log their own guarded events
 * and then navigate through the NavigationDrawerActivity controller to the replenishment or
 * popular screen. Back navigation also goes to the replenishment screen. The view binding exists
 * only between onCreateView and onDestroyView, and the button getters return null outside that
 * window.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step7Binding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

/**
 * Класс окна регистрации для 7-го шага
 *
 * @property binding - биндинг для получения компонентов экрана
 * @property atvToPopular - кнопка перехода на экран популярных событий
 * @constructor Create empty Registration fragment step 7
 */
class RegistrationFragmentStep7 : BaseFragment() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy while the fragment instance lives on;
     * set in onCreateView.
     */
    private var binding: FragmentRegistrationV3Step7Binding? = null

    /**
     * Computed getters re-read binding on each access, so they are null before onCreateView and
     * after onDestroyView; the safe calls then skip setting listeners.
     */
    private val btnToReplenishmentPage get() = binding?.btnToReplenishmentPage
    private val atvToPopular get() = binding?.atvToPopular

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step7Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable cast yields null only when the fragment has no activity; the title is set
        // only if that activity has a support action bar.
        val activity =
            activity as AppCompatActivity?
        activity?.supportActionBar?.let {
            it.title = getString(R.string.registration_v3_all_success_page_title)
        }

        //Log firebase Event Start
        if (LoginController.getFirebaseEvent("reg_Funnel8step_welcomePage") != 1) {
            // Four string fields describe the event; the key is passed separately as the event
            // name.
            val bundle = hashMapOf<String, String?>()
            bundle.put("event", "autoEvent")
            bundle.put("eventCategory", "registrationFunnel")
            bundle.put("eventAction", "8step")
            bundle.put("eventLabel", "welcomePage")
            AnalyticsEventsManager.logAnalyticsEvent(
                bundle,
                "reg_Funnel8step_welcomePage"
            )
            LoginController.saveFirebaseEvent("reg_Funnel8step_welcomePage")
        }
        //Log firebase Event Finish

        btnToReplenishmentPage?.setOnClickListener {
            //Log firebase Event Start
            if (LoginController.getFirebaseEvent("reg_Funnel8step_pushDeposit") != 1) {
                val bundle = hashMapOf<String, String?>()
                bundle.put("event", "autoEvent")
                bundle.put("eventCategory", "registrationFunnel")
                bundle.put("eventAction", "8step")
                bundle.put("eventLabel", "pushDeposit")
                AnalyticsEventsManager.logAnalyticsEvent(
                    bundle,
                    "reg_Funnel8step_pushDeposit"
                )
            }
            // Unlike the welcome block, the key is saved on every click, whether or not the
            // guarded log ran.
            LoginController.saveFirebaseEvent("reg_Funnel8step_pushDeposit")
            //Log firebase Event Finish
            NavigationDrawerActivity.getActivity()?.get()?.let {
                // Navigation uses the drawer activity's controller, not this fragment's
                // findNavController. If the activity lookup, its get() or navigatorController is
                // null, the click logs but does not navigate.
                it.navigatorController?.navigate(R.id.ACCOUNT_USER_REPLENISHMENT_SCREEN)
            }
        }

        atvToPopular?.setOnClickListener {
            //Log firebase Event Start
            if (LoginController.getFirebaseEvent("reg_Funnel8step_pushPopular") != 1) {
                val bundle = hashMapOf<String, String?>()
                bundle.put("event", "autoEvent")
                bundle.put("eventCategory", "registrationFunnel")
                bundle.put("eventAction", "8step")
                bundle.put("eventLabel", "pushPopular")
                AnalyticsEventsManager.logAnalyticsEvent(
                    bundle,
                    "reg_Funnel8step_pushPopular"
                )
            }
            LoginController.saveFirebaseEvent("reg_Funnel8step_pushPopular")
            //Log firebase Event Finish
            NavigationDrawerActivity.getActivity()?.get()?.let {
                it.navigatorController?.navigate(R.id.POPULAR_SCREEN)
            }
        }
    }

    override fun onBackNavigation(): Boolean {
        // Back from this step does not return to the previous registration step; it opens the
        // replenishment screen.
        findNavController().navigate(R.id.ACCOUNT_USER_REPLENISHMENT_SCREEN)
        return true
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is not held once the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = RegistrationFragmentStep7()
    }
}
