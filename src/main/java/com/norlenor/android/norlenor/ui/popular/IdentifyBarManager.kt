/*
 * Configures an identification status bar from the user's identStatus.idCode. Each known code sets
 * the bar's visibility, message text, arrow visibility, background colour and tap behaviour. Some
 * codes also log a one-time analytics event. The text prefers the server-provided message and
 * falls back to a string resource chosen per code. Taps navigate through the passed NavController.
 * Code "4", any unmatched code and a null userInfo only hide the bar. Every view parameter is
 * nullable and accessed null-safely, so missing views are skipped.
 */
package com.norlenor.android.norlenor.ui.popular

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo

class IdentifyBarManager {

    /**
     * Each branch that shows the bar sets text, arrow, colour and listener afresh, so calling it
     * again with a different code overwrites the earlier state.
     */
    fun setupIdentificationBar(
        llIdentifyStatus: ConstraintLayout?,
        tvIdentificationStatus: AppCompatTextView?,
        ivIdentifyArrow: AppCompatImageView?,
        userInfo: UserInfo?,
        navigationParent: NavController
    ) {
        // A null userInfo, identStatus or idCode evaluates to null, which matches no string case
        // and falls to else.
        when (userInfo?.identStatus?.idCode) {
            "1" -> {
                llIdentifyStatus?.visibility = View.VISIBLE
                // Example: if msgServerMessage is null, the text comes from
                // identification_status_error_visit_support via the bar's context. If that context
                // is also null, the text is set to null.
                tvIdentificationStatus?.text =
                    userInfo?.identStatus?.msgServerMessage
                        ?: llIdentifyStatus?.context?.getString(R.string.identification_status_error_visit_support)
                ivIdentifyArrow?.visibility = View.VISIBLE
                // The colour is resolved through the bar's own context, so without the bar no
                // colour is set.
                llIdentifyStatus?.context?.let {
                    llIdentifyStatus?.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.app_theme_light_red)
                    )
                }

                // Tapping the text opens LIVE_HELP_CHOICE_SCREEN directly by its resource id.
                tvIdentificationStatus?.setOnClickListener {
                    navigationParent.navigate(R.id.LIVE_HELP_CHOICE_SCREEN)
                }
            }
            "2" -> {
                llIdentifyStatus?.visibility = View.VISIBLE
                tvIdentificationStatus?.text =
                    userInfo?.identStatus?.msgServerMessage
                        ?: llIdentifyStatus?.context?.getString(R.string.identification_status_to_ident_list_page)
                ivIdentifyArrow?.visibility = View.VISIBLE
                llIdentifyStatus?.context?.let {
                    llIdentifyStatus?.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.blue_color_for_all_themes)
                    )
                }

                tvIdentificationStatus?.setOnClickListener {
                    // identificationPageId is read at tap time, not when the listener is set, and
                    // a null id makes the tap do nothing.
                    NavigationScreenItemsInfo.identificationPageId?.let {
                        navigationParent.navigate(it)
                    }
                }

                // The event is logged only when getFirstTimeIdentificationShown returns 0 for the
                // user's uid. The setter is called before logging. Nothing happens without a user,
                // uid or analytics instance.
                LoginController.user?.apply {
                    uid?.let {
                        if (LoginController.getFirstTimeIdentificationShown(it) == 0) {
                            LoginController.setFirstTimeIdentificationShown(it)
                            // The bundle's eventLabel and the event name passed to logEvent both
                            // identify this step.
                            val bundle = Bundle().apply {
                                putString("event", "autoEvent")
                                putString("eventCategory", "registrationFunnel")
                                putString("eventAction", "7step")
                                putString("eventLabel", "identificationInProgress")
                            }
                            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                                "reg_Funnel7step_identifInProgress",
                                bundle
                            )
                        }
                    }
                }
            }
            "3" -> {
                llIdentifyStatus?.visibility = View.VISIBLE
                tvIdentificationStatus?.text =
                    userInfo?.identStatus?.msgServerMessage
                        ?: llIdentifyStatus?.context?.getString(R.string.identification_status_wait_for_identification)
                ivIdentifyArrow?.visibility = View.GONE
                llIdentifyStatus?.context?.let {
                    llIdentifyStatus?.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.blue_color_for_all_themes)
                    )
                }
                // The empty listener replaces any listener left by an earlier code, so taps on
                // this state do nothing, and the arrow is hidden to match.
                tvIdentificationStatus?.setOnClickListener { }
            }
            "6" -> {
                llIdentifyStatus?.visibility = View.VISIBLE
                tvIdentificationStatus?.text =
                    userInfo?.identStatus?.msgServerMessage
                        ?: llIdentifyStatus?.context?.getString(R.string.identification_status_upload_docs_again)
                ivIdentifyArrow?.visibility = View.VISIBLE
                llIdentifyStatus?.context?.let {
                    llIdentifyStatus?.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.app_theme_light_red)
                    )
                }

                tvIdentificationStatus?.setOnClickListener {
                    // Works like code "2" but targets docsUploadPageId, and a null id means no
                    // navigation.
                    NavigationScreenItemsInfo.docsUploadPageId?.let {
                        navigationParent.navigate(it)
                    }
                }

                LoginController.user?.apply {
                    uid?.let {
                        // Uses the same once-per-uid gate as code "2", keyed by
                        // getFirstTimeDocsUpload, with its own event label and name.
                        if (LoginController.getFirstTimeDocsUpload(it) == 0) {
                            LoginController.setFirstTimeDocsUpload(it)
                            val bundle = Bundle().apply {
                                putString("event", "autoEvent")
                                putString("eventCategory", "registrationFunnel")
                                putString("eventAction", "7step")
                                putString("eventLabel", "ReUploadRequered")
                            }
                            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                                "reg_Funnel7step_ReUploadRequered",
                                bundle
                            )
                        }
                    }
                }

            }
            "5" -> {
                llIdentifyStatus?.visibility = View.VISIBLE
                tvIdentificationStatus?.text =
                    userInfo?.identStatus?.msgServerMessage
                        ?: llIdentifyStatus?.context?.getString(R.string.identification_status_wait_for_data_check)
                // Same presentation as code "3": no arrow, blue background and an inert tap. It
                // differs in the fallback text and in its one-time event.
                ivIdentifyArrow?.visibility = View.GONE
                llIdentifyStatus?.context?.let {
                    llIdentifyStatus?.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.blue_color_for_all_themes)
                    )
                }
                tvIdentificationStatus?.setOnClickListener { }

                LoginController.user?.apply {
                    uid?.let {
                        // Gated by getFirstTimeDataValidation returning 0 for this uid. The marker
                        // is set before the event is logged.
                        if (LoginController.getFirstTimeDataValidation(it) == 0) {
                            LoginController.setFirstTimeDataValidation(it)
                            val bundle = Bundle().apply {
                                putString("event", "autoEvent")
                                putString("eventCategory", "registrationFunnel")
                                putString("eventAction", "7step")
                                putString("eventLabel", "dataValidation")
                            }
                            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                                "reg_Funnel7step_dataValidation",
                                bundle
                            )
                        }
                    }
                }
            }
            "4" -> llIdentifyStatus?.visibility = View.GONE
            else -> llIdentifyStatus?.visibility = View.GONE
        }
    }
}
