/*
 * Forwards the navigation screen's update lifecycle calls to an UpdateView that it creates itself,
 * and passes update checks to that view's presenter. onCreateView gives the view the activity and
 * parent layout it builds into. The injected activity context is used only when forwarding
 * permission results.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.mvp.UpdateView
import javax.inject.Inject

class NavigationUpdateViewControllerImpl @Inject constructor(
    @ActivityContext
    private val activityContext: Context
) : INavigationUpdateViewController {

    private val updaterView = UpdateView()

    override fun onCreateView(activity: NavigationDrawerActivity, parentView: ViewGroup) {
        updaterView.onCreateView(activity, parentView)
    }

    override fun checkUpdate(context: Context, isNeedShow: Boolean) {
        updaterView.presenter.checkUpdate(context, isNeedShow)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        updaterView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // arrayOf(*permissions) copies the Array<out String> into a new Array<String>, which is
        // the type the UpdateView call takes.
        updaterView.onRequestPermissionsResult(
            requestCode,
            arrayOf(*permissions),
            grantResults,
            activityContext
        )
    }

    override fun onDestroyView() {
        updaterView.onDestroyView()
    }
}
