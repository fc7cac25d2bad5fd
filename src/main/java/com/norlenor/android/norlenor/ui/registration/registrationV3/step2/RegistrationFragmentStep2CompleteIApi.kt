/*
 * Shows the completion screen after registration step two and picks one of two layouts from the
 * identification type of the user held in LoginController. When the type is 1, the title and
 * description get translated texts and the main button is hidden. In that case the user chooses
 * between replenishing and the secondary button to the popular screen. For any other type, or when
 * no user or ident info is present, the identification buttons are hidden and only the main button
 * leads to the popular screen. Back navigation always ends on the popular screen.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step2CompleteIapiBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment

class RegistrationFragmentStep2CompleteIApi : BaseRegistrationFragment() {

    private var binding: FragmentRegistrationV3Step2CompleteIapiBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step2CompleteIapiBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null user or identInfo makes this comparison false, so such users get the else layout.
        if (LoginController.user?.identInfo?.identificationType == 1) {
            binding?.tvTitle?.text = getTranslatableText(R.string.registration_step_2_complete_identification_title)
            binding?.tvDescription?.text = getTranslatableText(R.string.registration_v3_complete_identification_description)
            // With the primary button gone, the secondary button is the only route to the popular
            // screen in this layout.
            binding?.btnOpenMainScreen?.visibility = View.GONE
            binding?.btnReplenish?.setOnClickListener {
                openReplenishScreen()
            }
            binding?.btnOpenMainScreenSecondary?.setOnClickListener {
                openPopularScreen()
            }
        } else {
            binding?.identificationButtonContainer?.visibility = View.GONE
            binding?.btnOpenMainScreen?.setOnClickListener {
                openPopularScreen()
            }
        }
    }

    override fun onBackNavigation(): Boolean {
        openPopularScreen()
        return true
    }
}
