/*
 * Shows the screen after identification documents are uploaded, with content chosen by whether the
 * logged-in user's identStatus.idCode equals "8". In that case the toolbar gets the verification
 * title, the support button is shown and the video verification text is used. Otherwise the
 * identification title and the news subscription text appear, and an upload analytics event is
 * logged with the ident type from the arguments. The main page button and back navigation both
 * lead to the popular screen.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step7IapiCompleteUploadBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment

class RegistrationFragmentStep7CompleteUpload : BaseRegistrationFragment() {

    private var binding: FragmentRegistrationV3Step7IapiCompleteUploadBinding? = null

    /**
     * Reported as the type of the upload analytics event; it is 3 when nothing else is supplied.
     */
    private var identType = 3

    companion object {
        const val OLD_IDENT_TYPE = "OLD_IDENT_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The 3 fallback applies only when there are no arguments at all; a bundle without
        // OLD_IDENT_TYPE yields 0 from Bundle.getInt.
        identType = arguments?.getInt(OLD_IDENT_TYPE) ?: 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step7IapiCompleteUploadBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isForVerificationCriteria2 = LoginController.user?.identStatus?.idCode == "8"

        (activity as? AppCompatActivity)?.supportActionBar?.title = if (isForVerificationCriteria2) {
            getTranslatableText(R.string.verification_screen_tittle)
        } else {
            getTranslatableText(R.string.common_identification)
        }

        binding?.btnMainPage?.setOnClickListener {
            // The status is checked again at click time, so the button's analytics event follows
            // the user's status when tapped, not when the view was built.
            if (LoginController.user?.identStatus?.idCode != "8") {
                AnalyticsEventsManager.logAnalyticsEvent(HashMap(), "ident_docs_051_uploaded_btn")
            }
            openPopularScreen()
        }
        binding?.btnToSupportPage?.setOnClickListener {
            findNavController().navigate(NavigationScreenItemsInfo.liveHelpDrawerMenuScreenID)
        }

        setForVerificationCriteria2Visibility()

    }

    override fun onBackNavigation(): Boolean {
        openPopularScreen()
        return true
    }

    /**
     * Called at the end of onViewCreated, so the upload event is logged every time the view is
     * created for a user whose idCode isn't "8", e.g. again after returning to this screen from
     * the back stack.
     */
    private fun setForVerificationCriteria2Visibility() {
        val isForVerificationCriteria2 = LoginController.user?.identStatus?.idCode == "8"
        binding?.btnToSupportPage?.isVisible = isForVerificationCriteria2
        binding?.tvDescription?.text = if (isForVerificationCriteria2) {
            getTranslatableText(R.string.registration_step_7_upload_complete_video_verify_text)
        } else {
            getTranslatableText(R.string.registration_step_7_upload_complete_has_news_subscription)
        }
        if (!isForVerificationCriteria2) {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "type" to identType.toString()
                ),
                "ident_docs_05_uploaded"
            )
        }
    }

}
