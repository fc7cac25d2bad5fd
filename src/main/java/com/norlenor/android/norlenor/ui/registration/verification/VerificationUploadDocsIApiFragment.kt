/*
 * Reuses the registration step-4 document upload screen as a standalone verification screen. It
 * sets a translated action bar title and shows a back button that pops the navigation back stack.
 * It also rewrites each passport-selfie state before passing it to the base class. Every incoming
 * state gets the verification passport title, and the description text appears only in the Base
 * state.
 */
package com.norlenor.android.norlenor.ui.registration.verification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.RegistrationFragmentStep4IApi
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.UploadDocsUIState

class VerificationUploadDocsIApiFragment : RegistrationFragmentStep4IApi() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = getTranslatableText(R.string.verification_screen_tittle)
        binding?.btnNavigateBack?.visibility = View.VISIBLE
        binding?.btnNavigateBack?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Answers the base class's back-navigation hook with false, while this screen's own back
     * button pops the stack.
     */
    override fun onBackNavigation(): Boolean? = false

    override fun showPassportSelfieState(state: UploadDocsUIState) {
        // The description is only shown in the base state
        binding?.passportSelfie?.tvDescription?.visibility = View.GONE
        // The description is hidden before the branch runs and made visible again only in the Base
        // branch, so any other state hides a description left visible by an earlier Base state.
        super.showPassportSelfieState(
            when (state) {
                is UploadDocsUIState.Base -> {
                    binding?.passportSelfie?.tvDescription?.visibility = View.VISIBLE
                    binding?.passportSelfie?.tvDescription?.setText(getTranslatableText(R.string.verification_passport_description).toHtmlText())
                    state.copy(title = getTranslatableText(R.string.verification_passport_title))
                }
                is UploadDocsUIState.Disable -> state.copy(title = getTranslatableText(R.string.verification_passport_title))
                is UploadDocsUIState.Error -> state.copy(title = getTranslatableText(R.string.verification_passport_title))
                is UploadDocsUIState.Selected -> state.copy(title = getTranslatableText(R.string.verification_passport_title))
                is UploadDocsUIState.Uploaded -> state.copy(title = getTranslatableText(R.string.verification_passport_title))
            }
        )
    }
}
