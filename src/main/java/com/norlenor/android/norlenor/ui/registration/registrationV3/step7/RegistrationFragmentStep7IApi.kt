/*
 * Shows the closing screen of full identification, with a button that opens the link passed in the
 * arguments under GOSUSLUGI_INDENTIFICATION_LINK in another app. Opening the screen logs an
 * analytics event and sets the toolbar title, and back navigation leads to the popular screen. The
 * binding lives from onCreateView until onDestroyView.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step7

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step7IapiBinding
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.registrationV3.BaseRegistrationFragment

class RegistrationFragmentStep7IApi : BaseRegistrationFragment() {

    private var binding: FragmentRegistrationV3Step7IapiBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step7IapiBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title = getTranslatableText(R.string.registration_complete_identification_title)
        AnalyticsEventsManager.logAnalyticsEvent(HashMap(), "ident_gos_05_full_final_screen")

        val identLink = arguments?.getString(GOSUSLUGI_INDENTIFICATION_LINK)

        // Without the link argument the button gets no click listener. This is the case for
        // fragments made by newInstance, since it sets no arguments.
        identLink?.let { url ->
            binding?.btnOpenLink?.setOnClickListener {
                AnalyticsEventsManager.logAnalyticsEvent(HashMap(), "ident_gos_051_full_final_gosuslugi_btn")
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                // The view intent is started only if checkSecure returns a non-null intent and the
                // fragment still has a context.
                checkSecure(i, context, false)?.let {
                    context?.startActivity(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onBackNavigation(): Boolean {
        openPopularScreen()
        return true
    }

    companion object {
        /**
         * Argument key for the link that the open button launches.
         */
        const val GOSUSLUGI_INDENTIFICATION_LINK = "GOSUSLUGI_INDENTIFICATION_LINK"

        fun newInstance() = RegistrationFragmentStep7IApi()
    }
}
