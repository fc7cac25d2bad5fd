/*
 * Carries out the screen, activity, link and message requests of the navigation drawer activity.
 * At construction it builds an AppNavigator around itself and binds it to the router. A lifecycle
 * observer unbinds that navigator when the activity is destroyed. Screen changes go through the
 * activity's NavController, which is read afresh on every call; they do nothing while it is null.
 * Messages use Toast, Snackbar and AlertDialog on the activity, with text from
 * getTranslatableText.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.snackbar.Snackbar
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager
import com.norlenor.android.norlenor.base.utils.openUrlWithCustomAction
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.AppNavigator
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController
import com.tortavan.modules.features.api.navigation.data.Router
import javax.inject.Inject

/**
 * Opens the screens of the main graph, activities, links and messages for the navigation screen.
 * Its AppNavigator is bound to the router while the activity lives.
 */
class NavigationOpenScreenControllerImpl @Inject constructor(
    private val activity: NavigationDrawerActivity,
    private val colorBottomMenuController: INavigationColorBottomMenuController,
    private val urlManager: UrlManager,
    appNavigatorFactory: AppNavigator.Factory,
    router: Router,
    private val navigationUpdateViewController: INavigationUpdateViewController,
) : INavigationOpenScreenController {

    /**
     * Runs once per instance. The navigator is bound immediately so routed requests reach this
     * activity. Unbinding on onDestroy stops the router from calling into a destroyed activity.
     * The same appNavigator reference is captured for unbind, so bind and unbind act on one
     * object.
     */
    init {
        val appNavigator = appNavigatorFactory.build(this, activity)
        router.bind(appNavigator)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = router.unbind(appNavigator)
        })
    }

    /**
     * A getter, not a stored value. It follows activity.navigatorController, which may be null
     * before the navigation host is set up.
     */
    override val navController: NavController? get() = activity.navigatorController

    /**
     * clearBackStack empties the back stack, so back does not return to the screens opened before.
     */
    override fun openScreen(screenID: Int, additionalData: Bundle?, clearBackStack: Boolean) {
        // With no controller the method returns early, before the drawer is closed or the bottom
        // highlight is cleared.
        val controller = navController ?: return
        val options = NavOptions.Builder()
        // popUpTo the graph id with inclusive true removes every entry of the graph, so the new
        // screen is the only one left.
        if (clearBackStack) options.setPopUpTo(controller.graph.id, true)
        activity.closeDrawer()
        // ignoreWindowFocus is true so the highlight is cleared even when the activity does not
        // hold window focus.
        colorBottomMenuController.hideBottomEvent(ignoreWindowFocus = true)
        controller.navigate(screenID, additionalData, options.build())
    }

    /**
     * Like the bottom menu: one copy of each tab above the start screen, whose state is kept.
     */
    override fun openBottomNavigationScreen(screenID: Int, additionalData: Bundle?) {
        val controller = navController ?: return
        activity.closeDrawer()
        // popUpTo the start destination, not inclusive and with saveState, removes the screens
        // above the start screen and keeps their state. restoreState brings back the state saved
        // for screenID, and launchSingleTop avoids a second copy when that screen is already on
        // top. Unlike openScreen, this method leaves the bottom highlight as it is.
        controller.navigate(
            screenID, additionalData,
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(controller.graph.startDestinationId, false, true)
                .build()
        )
    }

    /**
     * Nothing is opened when the current screen is already one of unionOfScreens.
     */
    override fun openBottomNavigationScreenWithUnionOfScreens(
        fragmentId: Int,
        fragmentLabel: String,
        unionOfScreens: Set<Int>
    ) {
        // When navController is null the left side is null, which is not in the set. The call then
        // goes on to openBottomNavigationScreen, which returns at its own null check. Example:
        // with current destination id 7 and unionOfScreens {7, 9}, nothing is opened.
        if (navController?.currentDestination?.id in unionOfScreens) return
        openBottomNavigationScreen(fragmentId)
    }

    override fun openActivity(className: Class<*>, finishCurrentActivity: Boolean) =
        openActivity(className, null, finishCurrentActivity)

    override fun openActivity(clazz: Class<*>, flags: Int?, closeCurrent: Boolean) {
        val intent = Intent(activity, clazz)
        // The flags are added on top of the intent's defaults. A null flags value adds none.
        flags?.let { intent.addFlags(it) }
        activity.startActivity(intent)
        // finish runs after startActivity, so the new activity has already been requested when
        // this one closes.
        if (closeCurrent) activity.finish()
    }

    override fun showToast(textResId: Int) =
        Toast.makeText(activity, activity.getTranslatableText(textResId), Toast.LENGTH_SHORT).show()

    /**
     * The text reads "<translated removed message>: <outcomeName> <outcomeKf>". It is shown on the
     * activity's root view for a short time.
     */
    override fun showRemoveFromCartSnackBar(outcomeName: String, outcomeKf: String) =
        Snackbar.make(
            activity.binding.root,
            "${activity.getTranslatableText(R.string.basket_bet_removed)}: $outcomeName $outcomeKf",
            Snackbar.LENGTH_SHORT
        ).show()

    override fun openExternalLink(link: String) {
        urlManager.openUrl(link)
    }

    override fun showLimitDialog() {
        // Fills the translated limit message with two values, both as strings: the basket count
        // and the count of bets still being added. The OK label comes from getString instead, and
        // the button only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(
                activity.getTranslatableText(
                    R.string.basket_cart_max_count,
                    BasketController.getBasketMapCount().toString(),
                    BasketController.getInProgressAddBetsSize().toString()
                )
            )
            .setPositiveButton(activity.getString(R.string.common_dialog_ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Delegates to the update view controller, passing the activity as the host.
     */
    override fun showUpdateDialog(alwaysShowDialog: Boolean) =
        navigationUpdateViewController.checkUpdate(activity, alwaysShowDialog)

    /**
     * Shown for longer than the removal snackbar, and with the message as given, without
     * translation.
     */
    override fun showAddToCartFailedError(message: String) =
        Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_LONG).show()

    /**
     * Delegates to the String extension with this activity. The three options pass through
     * unchanged.
     */
    override fun openUrlWithCustomAction(
        url: String,
        needsToOpenWebViewOnly: Boolean,
        viewToSearchNavController: View?,
        openLinkInWebViewByForce: Boolean
    ) = url.openUrlWithCustomAction(
        activity, needsToOpenWebViewOnly, viewToSearchNavController, openLinkInWebViewByForce
    )
}
