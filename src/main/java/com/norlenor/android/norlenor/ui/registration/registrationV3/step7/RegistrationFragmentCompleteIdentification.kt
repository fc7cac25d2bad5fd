/*
 * Shows the screen that confirms a user's identification, with the title and texts picked from the
 * full identification status that LoginController reports. On view creation it sets the toolbar
 * title, logs an analytics event, stores a per-user flag in Prefs saying this screen was opened,
 * fills in the texts and then wires up the buttons. The replenish button and back navigation both
 * lead to the replenish screen, while the other link leads to the popular screen. The view binding
 * exists only from onCreateView until onDestroyView, where it is cleared.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.const_.FullIdentificationStatus
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3CompleteIdentificationBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment
import com.google.gson.reflect.TypeToken

class RegistrationFragmentCompleteIdentification : BaseRegistrationFragment() {

    private var _binding: FragmentRegistrationV3CompleteIdentificationBinding? = null
    /**
     * Non-null accessor for the binding; reading it before onCreateView or after onDestroyView
     * throws, because _binding is null at those times.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegistrationV3CompleteIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title = getTranslatableText(R.string.common_identification)
        AnalyticsEventsManager.logAnalyticsEvent(HashMap(), "ident_03_success")
        saveScreenOpened("REGISTRATION_USER_IDENTIFIED")
        checkUserIdentificationUI()
        initButtons()
    }

    private fun initButtons() {
        binding.btnToReplenishmentPage.setOnClickListener {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "type" to "ident_success"
                ),
                "deposit_01_start"
            )
            openReplenishScreen()
        }
        binding.atvToPopular.setOnClickListener {
            AnalyticsEventsManager.logAnalyticsEvent(HashMap(), "ident_031_success_go_to_main")
            openPopularScreen()
        }
    }

    /**
     * Each branch sets only its own views. NotSelected keeps the change button and sends it to
     * method selection. Completed also stores the full-identified flag and hides the second title
     * and the change button. Any other status hides both identification titles and the change
     * button.
     */
    private fun checkUserIdentificationUI() {
        when (LoginController.getUserFullIdentificationStatus()) {
            FullIdentificationStatus.NotSelected -> {
                binding.tvSuccessTitle.text = getString(R.string.registration_v3_all_success_main_title)
                binding.tvIdentificationFirstTitle.text = getString(R.string.registration_v3_current_identification_status_description)
                binding.btnChangeIdentification.setOnClickListener {
                    navigateTo(R.id.IDENT_METHOD_SELECTION)
                }
            }

            FullIdentificationStatus.Completed -> {
                saveScreenOpened("REGISTRATION_USER_IDENTIFIED")
                saveScreenOpened("REGISTRATION_USER_FULL_IDENTIFIED")
                binding.tvSuccessTitle.text = getString(R.string.registration_v3_all_success_full_title)
               binding.tvIdentificationFirstTitle.text = getString(R.string.registration_v3_current_identification_status_full_description)
                binding.tvIdentificationSecondTitle.visibility = View.GONE
                binding.btnChangeIdentification.visibility = View.GONE
            }

            else -> {
                binding.tvSuccessTitle.text = getString(R.string.registration_v3_all_success_main_title)
                binding.tvIdentificationFirstTitle.visibility = View.GONE
                binding.tvIdentificationSecondTitle.visibility = View.GONE
                binding.btnChangeIdentification.visibility = View.GONE
            }
        }
    }

    /**
     * The key is the given name with the current user's uid appended, e.g.
     * REGISTRATION_USER_IDENTIFIED with uid 42 gives REGISTRATION_USER_IDENTIFIED42; with no user
     * logged in, the suffix is the text null. The value is true serialized to JSON with
     * Prefs.gson.
     */
    private fun saveScreenOpened(key: String) {
        Prefs.edit()
            .putString("${key}${LoginController.user?.uid}", Prefs.gson.toJson(true, object : TypeToken<Boolean>() {}.type))
            .apply()
    }

    override fun onBackNavigation(): Boolean {
        openReplenishScreen()
        return true
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to views after they are
        // destroyed.
        _binding = null
        super.onDestroyView()
    }
}
