package com.norlenor.android.norlenor.base.utils.apps

import android.content.Context

/**
 * In AppLauncher, each method returns false when no app handles the intent, instead of throwing.
 */
interface IAppLauncher {

    /**
     * *Open dialer app
     */
    fun openDialerApp(
        phoneNumber: String,
        uiContext: Context
    ): Boolean

    /**
     * *Open telegram app
     * */
    fun openTelegramApp(tMeLink: String, uiContext: Context): Boolean

    /**
     * *Open email app
     * */
    fun openEmailApp(email: String, uiContext: Context): Boolean

    /**
     * *Open viber app
     * */
    fun openViberApp(viberPhone: String, uiContext: Context): Boolean

}
