/*
 * Shows short custom-styled toasts for neutral, success, failure and network messages on the
 * activity held by NavigationDrawerActivity's companion reference. Every public method except
 * showAppBlockInfo first checks isVisible(). Each then passes its text and the background drawable
 * for its message kind to showCustomizedToast. That method inflates view_custom_toast on the UI
 * thread, fills in the text and the colored zone, and shows the toast near the bottom of the
 * screen. showNetworkConnectionProblem also sends an analytics event with the same code it
 * displays.
 */
package com.norlenor.android.norlenor.singletones

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.NetworkCodesOfStates
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity.Companion.activity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity.Companion.isVisible

object NotificationToast {

    /**
     * These drawables set the color of each message kind: red for failures, green for success,
     * gray for neutral notices, and a separate red variant for network problems.
     */
    private val redErrorBackground = R.drawable.red_failed_message_rect
    private val greenSuccessBackground = R.drawable.green_success_message_rect
    private val grayNeutralBackground = R.drawable.gray_neutral_message_rect
    private val redInternetBackground = R.drawable.red_internet_fail_message_rect

    /**
     * Shows a neutral gray toast. Nothing is shown when the drawer activity is not visible or when
     * the message is empty.
     */
    fun showToast(message: String, context: Context? = activity?.get()) {
        if (isVisible() && message.isNotEmpty()) {
            showCustomizedToast(
                messageText = message,
                backgroundResource = grayNeutralBackground,
                activity = activity?.get()
            )
        }
    }

    /**
     * The text comes from R.string.not_authorized. If the activity reference is gone, both the
     * text and the activity are null and no toast appears.
     */
    fun showNotAuthorizedToast() {
        if (isVisible()) {
            showCustomizedToast(
                messageText = activity?.get()?.getString(R.string.not_authorized),
                backgroundResource = grayNeutralBackground,
                activity = activity?.get()
            )
        }
    }

    fun showNetworkDisconnected() {
        if (isVisible()) {
            showCustomizedToast(
                messageText = activity?.get()?.getString(R.string.network_disconnected),
                backgroundResource = redInternetBackground,
                activity = activity?.get()
            )
        }
    }

    /**
     * The state's code is turned into a string and passed as the format argument to the message,
     * so a code of 503 is shown as "503".
     */
    fun showNetworkConnectionProblem(networkCodesOfStates: NetworkCodesOfStates) {
        if (isVisible()) {
            val code: String = networkCodesOfStates.code.toString()
            showCustomizedToast(
                messageText = activity?.get()?.getString(R.string.network_connection_problem, code),
                backgroundResource = redInternetBackground,
                activity = activity?.get()
            )
            // The event is logged only when the visibility check passes. It records the device
            // model, the SDK level, the code, the stored cookie's name (or an empty string) and
            // the current time in epoch seconds.
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "VERSION_NAME" to "1.2.163.4",
                    "SDK_INT" to Build.VERSION.SDK_INT.toString(),
                    "MODEL" to (Build.MANUFACTURER + " " + Build.MODEL),
                    "code" to code,
                    "cud" to (LoginController.cookie?.name ?: ""),
                    "time" to TimeUtil.getNow().toEpochSecond().toString()
                ),
                "networkConnectionProblem"
            )
        }
    }

    fun showSuccessToast(message: String, context: Context? = activity?.get()) {
        if (isVisible() && message.isNotEmpty()) {
            showCustomizedToast(
                messageText = message,
                backgroundResource = greenSuccessBackground,
                activity = activity?.get()
            )
        }
    }

    /**
     * Unlike showToast and showSuccessToast, this method does not check for an empty message, so
     * an empty string still produces a red toast.
     */
    fun showFailedToast(message: String, context: Context? = activity?.get()) {
        if (isVisible()) {
            showCustomizedToast(
                messageText = message,
                backgroundResource = redErrorBackground,
                activity = activity?.get()
            )
        }
    }

    /**
     * This method skips the visibility check, and the caller supplies the activity. activityID 2
     * makes the app-block root view the parent used for inflation.
     */
    fun showAppBlockInfo(messageText: String?, activity: AppCompatActivity?) {
        showCustomizedToast(
            messageText = messageText,
            backgroundResource = grayNeutralBackground,
            activityID = 2,
            activity = activity
        )
    }


    private fun showCustomizedToast(
        messageText: String?,
        backgroundResource: Int,
        activityID: Int = 1, //2 - AppBlockActivity
        activity: AppCompatActivity?
    ) {
        // The view is built and shown on the main thread, so callers on background threads can use
        // these methods. A null activity skips all of it.
        activity?.runOnUiThread {
            // The parent only supplies layout params. attachToRoot is false, so the view is not
            // added to the activity's hierarchy. Any ID other than 1 takes the app-block branch.
            val layout: View? = if (activityID == 1) {
                activity.layoutInflater.
                inflate(R.layout.view_custom_toast, activity
                    .findViewById(R.id.drawerLayout), false)
            } else {
                activity.layoutInflater.
                inflate(R.layout.view_custom_toast, activity
                    .findViewById(R.id.llAppBlockRootView), false)
            }
            layout
                ?.findViewById<AppCompatTextView>(R.id.tvCustomToastText)
                ?.text = messageText
            layout
                ?.findViewById<LinearLayoutCompat>(R.id.llToastColoredZone)
                ?.setBackgroundResource(backgroundResource)
            Toast(activity).apply {
                view = layout
                duration = Toast.LENGTH_SHORT
                // The toast is pinned to the bottom, stretched to full width and raised 100 pixels
                // above the bottom edge.
                setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 100)
            }.show()
        }
    }
}
