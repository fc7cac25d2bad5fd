/*
 * Confirmation-pending screen that shows the address held in the companion's
 * waitingForConfirmEmail and an HTML description whose links can be tapped. The address comes only
 * from that static field, and onDestroyView clears it, so whoever opens this screen must set it
 * before each visit. Back always redirects to the replenishment screen and reports the event as
 * handled.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step5ConfirmWaitBinding

class RegistrationFragmentStep5ConfirmWaitInfo : BaseFragment() {

    companion object {
        /**
         * Shared across instances; when it is null, the email text view shows nothing.
         */
        var waitingForConfirmEmail: String? = null
        fun newInstance(): RegistrationFragmentStep5ConfirmWaitInfo {
            return RegistrationFragmentStep5ConfirmWaitInfo()
        }
    }

    private var _binding: FragmentRegistrationV3Step5ConfirmWaitBinding? = null

    private val binding get() = _binding

    private val tvClientEmail: AppCompatTextView?
        get() = binding?.tvClientEmail

    private val tvConfirmLongDescription: AppCompatTextView?
        get() = binding?.tvConfirmLongDescription

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentRegistrationV3Step5ConfirmWaitBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.registration_v3_all_success_page_title)

        tvClientEmail?.text = waitingForConfirmEmail

        tvConfirmLongDescription?.text = getString(R.string.registration_v3_confirm_email_long_desc).toHtmlText()

        // Without this movement method, links in the HTML text do not respond to taps.
        tvConfirmLongDescription?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returning true marks back as handled after redirecting, so the default pop back to the email
     * step does not run.
     */
    override fun onBackNavigation(): Boolean {
        findNavController().navigate(R.id.ACCOUNT_USER_REPLENISHMENT_SCREEN)
        return true
    }

    override fun onDestroyView() {
        // Cleared here, so a later recreation of the view shows an empty address unless the field
        // is set again.
        waitingForConfirmEmail = null
        _binding = null
        super.onDestroyView()
    }

}
