package com.norlenor.android.norlenor.ui.registration.auth.mvp

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.gson.reflect.TypeToken

interface IAuthFragmentPresenter : IPresenter<IAuthFragmentView, IAuthFragmentModel> {
    /**
     * An empty captcha_code is the default, for attempts where no captcha has been requested.
     */
    fun auth(login: String, password: String, captcha_code: String = "")
    fun update()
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
