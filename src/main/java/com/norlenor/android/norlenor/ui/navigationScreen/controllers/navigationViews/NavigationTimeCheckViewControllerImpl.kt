/*
 * Runs a time and server check for the navigation screen by giving an injected presenter an
 * anonymous view and a Handler. onCreate attaches both to the presenter, then asks it to check the
 * time and the server. onDestroy detaches the handler and tears down the presenter's view. The
 * view itself reacts only to a failed server check, which it reports with a non-cancelable
 * network-error dialog.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.handleUrlClicks
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.ITimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.ITimeCheckFragmentView
import javax.inject.Inject

class NavigationTimeCheckViewControllerImpl @Inject constructor(
    private val timeCheckFragmentPresenter: ITimeCheckFragmentPresenter,
    @ActivityContext
    private val activityContext: Context,
    private val navController: NavController?
) : INavigationTimeCheckViewController {

    /**
     * Created once per controller, so onCreate attaches and onDestroy detaches the same instance.
     */
    private var timeCheckHandler: Handler? = Handler()

    private val timeCheckView: ITimeCheckFragmentView = object : ITimeCheckFragmentView {

        override var presenter: ITimeCheckFragmentPresenter = timeCheckFragmentPresenter

        // A null navController makes this throw NullPointerException, so the injected value must
        // be non-null whenever the presenter asks for it.
        override fun getNavigationParent(): NavController = navController!!

        override fun timeUploaded(time: String?) {
        }

        override fun serverCheckFailed() {
            val builder = AlertDialog.Builder(activityContext)
                .setMessage(R.string.common_network_connection_error_content)
                .setIcon(R.drawable.ic_line)
                .setNeutralButton(R.string.common_dialog_ok) { dialog, _ ->
                    dialog.cancel()
                }.setCancelable(false)
                .create()
            // The dialog has to be shown before the lookup below, because an AlertDialog builds
            // its content views, including android.R.id.message, only when it is shown. The as?
            // cast turns a missing or non-TextView message into a no-op.
            builder.show()
            (builder.findViewById<View>(android.R.id.message) as? TextView)?.handleUrlClicks(null, false, true)
        }

        // No progress bar is supplied, so the presenter gets null for its loading view.
        override fun getLoadingView(): ProgressBar? = null
    }

    override fun onCreate() {
        // The view and handler are attached before checkTime and serverCheck, so both calls run
        // with them already in place.
        timeCheckView.presenter.attachView(timeCheckView)
        timeCheckHandler?.let {
            timeCheckView.presenter.attachHandler(it)
        }
        checkTime()
        timeCheckView.presenter.serverCheck()
    }

    override fun onDestroy() {
        // Undoes onCreate: the handler is detached first, then the presenter's view is torn down.
        timeCheckHandler?.let {
            timeCheckView.presenter.detachHandler(it)
        }
        timeCheckView.presenter.onDestroyView()
    }

    override fun checkTime() {
        timeCheckView.presenter.checkTime()
    }
}
