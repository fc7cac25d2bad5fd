/*
 * Sets the not-logged-in layout of the nav host's current child fragment to GONE for an authorized
 * user and VISIBLE otherwise.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews

import javax.inject.Inject

class NavigationUserIdentVisibilityControllerImpl @Inject constructor(
    private val activity: NavigationDrawerActivity
) : NavigationDrawerViews(activity.binding), INavigationUserIdentVisibilityController {
    override fun checkVisibleAuthIdentLayout() {
        // Looks up layoutNotLogin in the last child fragment. If any link is null or the id is
        // absent, the result is null and neither branch changes anything.
        val layoutNotAuth: ConstraintLayout? = activity.navFragment?.childFragmentManager?.fragments?.lastOrNull()?.view?.findViewById(R.id.layoutNotLogin)
        if (LoginController.isAuthorized()) {
            layoutNotAuth?.visibility = View.GONE
        } else {
            layoutNotAuth?.visibility = View.VISIBLE
        }
    }
}
