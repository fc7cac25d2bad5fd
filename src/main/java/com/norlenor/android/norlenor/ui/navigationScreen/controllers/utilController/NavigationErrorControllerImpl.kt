/*
 * Shows the navigation screen's error states. showGlobalError chooses the reaction by error code:
 * it may open a blocking screen, open the major update screen and finish the navigation activity,
 * or show the reload layout. The reload layout's retry button hides the layout and then runs the
 * callback registered through setReloadNetworkErrorListener. Callers can also trigger that button
 * from code. A flag guards against launching the blocking screen twice; only
 * setBlockingActivityVisibility changes it.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.AppErrorsData
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import javax.inject.Inject

class NavigationErrorControllerImpl @Inject constructor(
    binding: ActivityNavigationDrawerBinding,
    @ActivityContext private val activityContext: Context,
) : NavigationDrawerViews(binding), INavigationErrorController {

    /**
     * The flag becomes true when the blocking screen is launched and stays true until
     * setBlockingActivityVisibility(false) is called. Until then, later "566" errors are ignored.
     */
    private var isBlockingActivityLaunched = false

    override fun showGlobalError(appErrorsData: AppErrorsData) {
        when (appErrorsData.errorCode) {
            "566" -> if (!isBlockingActivityLaunched) {
                // The flag is set before the activity starts, so a "566" error that arrives during
                // the launch does not start a second blocking screen.
                setBlockingActivityVisibility(true)
                context.startActivity(Intent(activityContext, AppBlockingActivity::class.java))
            }
            "600" -> {
                // The update screen replaces the navigation activity. finish only runs when the
                // context really is a NavigationDrawerActivity.
                activityContext.startActivity(Intent(activityContext, MajorUpdateActivity::class.java))
                (activityContext as? NavigationDrawerActivity)?.finish()
            }
            "-100" -> {
                showNetworkError()
            }
            else -> showNetworkError()
        }
    }

    override fun showNetworkError(message: String?) {
        reloadInfoLayoutBinding.root.apply {
            animateShow()
            tvReloadInfoLayoutBtn.visibility = View.GONE
            // The message is added only when it is not empty. For example, "Timeout" gives the
            // common error text, then a newline, a space and "Timeout"; null or "" gives just the
            // common text.
            tvReloadInfoLayoutText.text = StringBuilder().apply {
                append(getTranslatableText(context, R.string.common_error_message))
                if (!message.isNullOrEmpty()) {
                    append("\n ")
                    append(message)
                }
            }
            tvReloadInfoLayoutBtn.text =
                getTranslatableText(context, R.string.common_retry)
            // The retry button appears and the layout is re-enabled after a delay
            isEnabled = false
            // Each call posts its own 3000 ms runnable, so showing the error twice in a row
            // schedules two re-enable steps.
            Handler().postDelayed({
                tvReloadInfoLayoutBtn.animateShow()
                isEnabled = true
            }, 3000L)
        }
    }

    override fun performReloadNetworkErrorClick() {
        // Clicks the retry button, so the registered reload listener is called here.
        tvReloadInfoLayoutBtn.performClick()
    }

    override fun setReloadNetworkErrorListener(callback: () -> Unit) {
        // Registering a listener replaces the previous one. The layout is hidden before the
        // callback runs, so the callback can show the error again.
        tvReloadInfoLayoutBtn.setOnClickListener {
            hideNetworkError()
            callback()
        }
    }

    override fun removeReloadNetworkErrorListener() {
        tvReloadInfoLayoutBtn.setOnClickListener(null)
    }

    override fun hideNetworkError() {
        reloadInfoLayoutBinding.root.visibility = View.GONE
    }

    override fun setBlockingActivityVisibility(isVisible: Boolean) {
        isBlockingActivityLaunched = isVisible
    }
}
