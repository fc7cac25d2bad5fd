/*
 * Renders a user's identification status bar from a stored UserInfo into a layout binding supplied
 * by the implementing screen. The implementer provides the binding and drawer layout.
 * setupIdentifyBar stores the user info, and setupIdentifyBarImplementation reads it to pick the
 * bar's colour, text, tap action and arrow animation by status code. Storing the info does not
 * redraw anything, so the implementation must be called after each change to show it. Codes 2, 5
 * and 6 also log a registration funnel analytics event once per user id, tracked through
 * LoginController flags.
 */
package com.norlenor.android.norlenor.base.utils.registrationUtil

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.ImageViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.IdentifyUserLayoutBinding
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo

interface IdentifyStatusVisibility {

    /**
     * Defaults to false; when true, codes 1, 2 and 6 still show the arrow but skip the blinking
     * animation.
     */
    val isNavMenu: Boolean
        get() = false
    /**
     * When this is null, setupIdentifyBarImplementation does nothing at all.
     */
    val identifyUserLayoutBinding: IdentifyUserLayoutBinding?
    var identifyUserInfo: UserInfo?
    var identifyDrawerLayout: DrawerLayout?

    var identifyNavController: NavController?

    fun setupIdentifyBar(identifyUserInfo: UserInfo?) {
        // Only stores the value; the views keep showing the previous state until
        // setupIdentifyBarImplementation runs again.
        this.identifyUserInfo = identifyUserInfo
    }

    fun setupIdentifyBarImplementation() {
        // The labelled apply makes the binding the receiver, so the views inside are its
        // properties.
        identifyUserLayoutBinding?.apply identify@{
            val context = root.context
            val identifyArrow = ivIdentifyArrow
            // The arrow is tinted before the branch, so every code applies the same tint,
            // including those that hide the arrow or the whole bar.
            ImageViewCompat.setImageTintList(
                identifyArrow,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.text_white_or_dark_white_color
                    )
                )
            )
            // Codes are matched as exact strings. A null user info, a null status or any unlisted
            // code falls to the else branch and hides the bar.
            when (identifyUserInfo?.identStatus?.idCode) {
                "1" -> {
                    llIdentifyStatus.visibility = View.VISIBLE
                    llIdentifyStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ident_status_color_code_1_6
                        )
                    )
                    // An open start drawer is closed before the screen opens. If the activity
                    // reference is null or cleared, the tap only closes the drawer.
                    llIdentifyStatus.setOnClickListener {
                        if (identifyDrawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                            identifyDrawerLayout?.closeDrawer(GravityCompat.START)
                        }
                        NavigationDrawerActivity.activity?.get()?.openScreen(R.id.LIVE_HELP_CHOICE_SCREEN)
                    }
                    // The server message wins when present; otherwise a local string is used, with
                    // an empty string as the last fallback.
                    tvIdentificationStatus.text =
                        identifyUserInfo?.identStatus?.msgServerMessage
                            ?: context?.getString(R.string.identification_status_error_visit_support)
                            ?: ""
                    if (!isNavMenu) {
                        // The animation is loaded anew on each render and replaces any animation
                        // already running on the arrow.
                        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.blinking)
                        identifyArrow.startAnimation(animation)
                    }


                    identifyArrow.visibility = View.VISIBLE
                }
                "2" -> {
                    llIdentifyStatus.visibility = View.VISIBLE
                    llIdentifyStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ident_status_color_code_2
                        )
                    )
                    llIdentifyStatus.setOnClickListener {
                        if (identifyDrawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                            identifyDrawerLayout?.closeDrawer(GravityCompat.START)
                        }
                        // If identificationPageId is null, the tap only closes the drawer.
                        NavigationScreenItemsInfo.identificationPageId?.let {
                            NavigationDrawerActivity.activity?.get()?.openScreen(it)
                        }
                    }
                    tvIdentificationStatus.text =
                        identifyUserInfo?.identStatus?.msgServerMessage
                            ?: context?.getString(R.string.identification_status_to_ident_list_page)
                            ?: ""
                    if (!isNavMenu) {
                        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.blinking)
                        identifyArrow.startAnimation(animation)
                    }

                    identifyArrow.visibility = View.VISIBLE

                    // The funnel event is logged only once per user
                    val uid = LoginController.user?.uid ?: return
                    // A flag of 0 means the event has not been recorded for this uid. The flag is
                    // set before logEvent, so later renders for the same uid skip this block.
                    if (LoginController.getFirstTimeIdentificationShown(uid) == 0) {
                        LoginController.setFirstTimeIdentificationShown(uid)
                        val bundle = Bundle()
                        bundle.putString("event", "autoEvent")
                        bundle.putString("eventCategory", "registrationFunnel")
                        bundle.putString("eventAction", "7step")
                        bundle.putString("eventLabel", "identificationInProgress")
                        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                            "reg_Funnel7step_identifInProgress",
                            bundle
                        )
                    }
                }
                "3" -> {
                    llIdentifyStatus.visibility = View.VISIBLE
                    llIdentifyStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ident_status_color_code_3_5
                        )
                    )
                    // The empty listener replaces any listener set by an earlier render with
                    // another code, so tapping does nothing while this code is shown.
                    llIdentifyStatus.setOnClickListener {
                    }
                    tvIdentificationStatus.text =
                        identifyUserInfo?.identStatus?.msgServerMessage
                            ?: context?.getString(R.string.identification_status_wait_for_identification)
                            ?: ""
                    // Hiding the arrow and clearing its animation stops the blinking that an
                    // earlier render of code 1, 2 or 6 may have started.
                    identifyArrow.visibility = View.GONE
                    identifyArrow.clearAnimation()

                }
                "4" -> {
                    // Only the bar's visibility changes here; its text, colour, listener and arrow
                    // state are left from any earlier render.
                    llIdentifyStatus.visibility = View.GONE
                }
                "5" -> {
                    llIdentifyStatus.visibility = View.VISIBLE
                    llIdentifyStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ident_status_color_code_3_5
                        )
                    )
                    llIdentifyStatus.setOnClickListener {
                    }
                    // Unlike the other codes, this one has no empty-string fallback after the
                    // local string.
                    tvIdentificationStatus.text =
                        identifyUserInfo?.identStatus?.msgServerMessage
                            ?: context.getString(R.string.identification_status_wait_for_data_check)
                    identifyArrow.visibility = View.GONE
                    identifyArrow.clearAnimation()

                    // The funnel event is logged only once per user
                    val uid = LoginController.user?.uid ?: return
                    // This uses its own data-validation flag, separate from the identification
                    // flag, so each funnel step is counted once per uid.
                    if (LoginController.getFirstTimeDataValidation(uid) == 0) {
                        LoginController.setFirstTimeDataValidation(uid)
                        val bundle = Bundle()
                        bundle.putString("event", "autoEvent")
                        bundle.putString("eventCategory", "registrationFunnel")
                        bundle.putString("eventAction", "7step")
                        bundle.putString("eventLabel", "dataValidation")
                        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                            "reg_Funnel7step_dataValidation",
                            bundle
                        )
                    }
                }
                "6" -> {
                    llIdentifyStatus.visibility = View.VISIBLE
                    llIdentifyStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ident_status_color_code_1_6
                        )
                    )
                    llIdentifyStatus.setOnClickListener {
                        if (identifyDrawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                            identifyDrawerLayout?.closeDrawer(GravityCompat.START)
                        }
                        // If docsUploadPageId is null, the tap only closes the drawer.
                        NavigationScreenItemsInfo.docsUploadPageId?.let {
                            NavigationDrawerActivity.activity?.get()?.openScreen(
                                it
                            )
                        }
                    }

                    tvIdentificationStatus.text =
                        identifyUserInfo?.identStatus?.msgServerMessage
                            ?: context?.getString(R.string.identification_status_upload_docs_again)
                            ?: ""
                    if (!isNavMenu) {
                        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.blinking)
                        identifyArrow.startAnimation(animation)
                    }

                    identifyArrow.visibility = View.VISIBLE

                    // The funnel event is logged only once per user
                    val uid = LoginController.user?.uid ?: return
                    // The docs-upload flag lets this event fire once per uid, even if code 6 is
                    // shown on many renders.
                    if (LoginController.getFirstTimeDocsUpload(uid) == 0) {
                        LoginController.setFirstTimeDocsUpload(uid)
                        val bundle = Bundle()
                        bundle.putString("event", "autoEvent")
                        bundle.putString("eventCategory", "registrationFunnel")
                        bundle.putString("eventAction", "7step")
                        bundle.putString("eventLabel", "ReUploadRequered")
                        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                            "reg_Funnel7step_ReUploadRequered",
                            bundle
                        )
                    }
                }
                else -> {
                    // The same hiding path handles unknown codes and missing status data, leaving
                    // the rest of the bar's state untouched.
                    llIdentifyStatus.visibility = View.GONE
                }
            }
        }
    }
}
