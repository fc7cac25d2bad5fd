/*
 * Shows the screen for a failed registration step 4 and offers three ways to get help: dialing the
 * phone number shown, opening the live help chat, or writing to the email address shown. The
 * binding exists only between onCreateView and onDestroyView. The view getters return null outside
 * that span.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step4ErrorBinding
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class RegistrationFragmentStep4Error : BaseFragment(){
    private var _binding: FragmentRegistrationV3Step4ErrorBinding? = null

    /**
     * The getters read the current binding each time, so they yield null once the view is
     * destroyed.
     */
    private val tvPhone get() = _binding?.tvPhone
    private val tvChat get() = _binding?.tvChat
    private val tvEmail get() = _binding?.tvEmail

    companion object{
        fun newInstance(): RegistrationFragmentStep4Error {
            return RegistrationFragmentStep4Error()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegistrationV3Step4ErrorBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.setTitle(getString(R.string.nav_drawer_registration))
        tvPhone?.setOnClickListener{
            val number = Intent()
            number.action = Intent.ACTION_DIAL
            // The dial URI is "tel: " followed by the displayed text; ACTION_DIAL opens the dialer
            // with the number filled in and does not place the call.
            number.data = Uri.parse("tel: " + tvPhone?.text)
            startActivity(number)
        }
        // Navigates through the activity's static reference and does nothing if that reference or
        // its controller is null.
        tvChat?.setOnClickListener{ NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(R.id.LIVE_HELP_CHOICE_SCREEN) }
        tvEmail?.setOnClickListener{
            // Opens an email chooser addressed to the displayed text, and is skipped when the
            // fragment has no activity.
            activity?.let { it1 ->
                ShareCompat.IntentBuilder.from(it1).setType("message/rfc822").addEmailTo(tvEmail?.text.toString()).setChooserTitle("email").startChooser()
            }
        }

    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the fragment's view.
        _binding = null
        super.onDestroyView()
    }
}
