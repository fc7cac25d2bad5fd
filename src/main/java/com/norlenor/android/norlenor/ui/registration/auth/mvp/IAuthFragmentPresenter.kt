package com.norlenor.android.norlenor.ui.registration.auth.mvp

import android.os.Bundle
import android.os.Handler

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.gson.reflect.TypeToken

interface IAuthFragmentPresenter :
    IPresenter<IAuthFragmentView, IAuthFragmentModel> {
    /**
     * Exactly which identifier is set decides the analytics method label in the model.
     */
    fun auth(
        login: String?,
        accountNumber: String?,
        phone: String?,
        email: String?,
        password: String,
        isBackgroundAuth: Boolean = false,
        betAfterAuthItem: ResultBet? = null,
        isLive: Int? = null
    )

    /**
     * Handlers attached here should be detached with detachHandler, so the presenter does not keep
     * them after their owner is gone.
     */
    fun attachHandler(handler: Handler?)

    fun detachHandler(handler: Handler?)

    fun updateToken(uid: String)

    fun updateUserInfo()

    fun openForgotScreen()

    fun openRegistrationScreen()

    /**
     * The screen to open after a successful log in, with its arguments; null opens none.
     */
    fun setAfterAuthScreenID(destinationID: Int?, bundle: Bundle?)

    var userWasSuccessfullyAuthorized: Boolean
}

/**
 * Opens registration step 7 once per user, when the ident status has changed to "4"
 * and the user has no operations yet. Returns true if the screen was opened.
 */
fun UserInfo.checkChangeIdentStatus(oldUserInfo: UserInfo?): Boolean {
    val oldIdCode = oldUserInfo?.identStatus?.idCode
    // The key embeds uid, so the shown-once flag is tracked per user on this device.
    val key = "REGISTRATION_USER_WAS_SHOW_STEP_7$uid"
    val wasShown = Prefs.load(key, Boolean::class.java)
    if (wasShown != true
        && oldIdCode != identStatus?.idCode
        && identStatus?.idCode == "4"
        && c_operations == 0
    ) {
        val activity = NavigationDrawerActivity.activity?.get()
        // Without a live activity nothing is saved, so a later call can still open the screen.
        if (activity != null) {
            // The flag is saved before navigating, so a repeated call with the same data does not
            // open step 7 twice.
            Prefs.edit()
                .putString(key, Prefs.gson.toJson(true, object : TypeToken<Boolean>() {}.type))
                .apply()
            activity.navigatorController?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_7)
            return true
        }
    }
    return false
}
