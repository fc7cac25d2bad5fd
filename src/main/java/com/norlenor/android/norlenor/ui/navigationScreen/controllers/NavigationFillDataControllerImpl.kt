/*
 * Fills the bottom menu of the navigation drawer: it sets translated labels, runs the time check,
 * and shows or hides account-related parts through the visibility controller, depending on login
 * state. fillNavigationMenu is the entry point; it calls updateViewsText and, for logged-in users,
 * fillUser. The view fields and context come from NavigationDrawerViews, which is built over the
 * shared binding.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController
import javax.inject.Inject

/**
 * Класс, заполняющий информацию в главном меню
 */

class NavigationFillDataControllerImpl @Inject constructor(
    binding: ActivityNavigationDrawerBinding,
    private val navigationViewVisibilityController: INavigationViewVisibilityController,
    private val navigationCheckViewController: INavigationTimeCheckViewController
) : NavigationDrawerViews(binding), INavigationFillDataController {

    /**
     * The order is labels first, then the time check, then the login-dependent visibility, and
     * last the flag-driven bottom menu layout, which runs in both branches.
     */
    override fun fillNavigationMenu() {
        updateViewsText()
        navigationCheckViewController.checkTime()


        // Logged-out users get the auth/ident layout check and have the my-bets entry hidden.
        // Logged-in users go through fillUser, which can still fail if no user object is loaded.
        if(LoginController.isAuthorized()){
            fillUser()
        } else {
            navigationViewVisibilityController.checkVisibleAuthIdentLayout()
            navigationViewVisibilityController.showHideMyBetsMenu(false)
        }

        // The union flag decides whether line and live screens are combined in the bottom menu. It
        // is read on each call, so calling fillNavigationMenu again picks up a changed flag.
        val isNeedShowUnionLine = FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()

        navigationViewVisibilityController.setupUnionOfLineAndLiveScreensInBottomMenu(isNeedShowUnionLine)
    }

    /**
     * Each label is resolved through getTranslatableText rather than the plain resource. The
     * method only sets text and touches no visibility, so it can be called on its own to refresh
     * the labels.
     */
    override fun updateViewsText() {
        val context: Context = this.context

        bottomNavigationTvLine.text = getTranslatableText(context, R.string.common_line)
        bottomNavigationTvLive.text = getTranslatableText(context, R.string.common_live)
        bottomNavigationTvMyBets.text = getTranslatableText(context, R.string.common_my_bets)
        bottomNavigationTvFavorite.text = getTranslatableText(context, R.string.bottom_navigation_favorite)

        tvBottomNavigationMenu.text = getTranslatableText(context, R.string.bottom_navigation_profile)
        bottomNavigationTvEvents.text = getTranslatableText(context, R.string.common_events)
        bottomNavigationTvPopular.text = getTranslatableText(context, R.string.common_popular)

        tvReloadInfoLayoutText.text = getTranslatableText(context, R.string.common_error_message)
        tvReloadInfoLayoutBtn.text = getTranslatableText(context, R.string.common_retry)
    }

    override fun fillUser() {
        // Both checks matter: if the user is authorized but user is null, the else branch runs and
        // shows a failure toast, and the my-bets entry is not shown.
        if (LoginController.isAuthorized() && LoginController.user != null) {
            navigationViewVisibilityController.checkVisibleAuthIdentLayout()
            navigationViewVisibilityController.showHideMyBetsMenu(true)
        } else {
            NotificationToast.showFailedToast(
                getTranslatableText(context,R.string.user_info_get_failed)
            )
        }
    }
}
