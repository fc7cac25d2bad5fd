/*
 * Starts other apps from a UI context: the dialer, whatever handles a Telegram link, an email
 * client and Viber. Each method builds one intent and starts it. It returns true on launch, or
 * false when no installed activity can handle the intent. Other exceptions propagate. Phone
 * numbers are first stripped down to digits and plus signs.
 */
package com.norlenor.android.norlenor.base.utils.apps

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class AppLauncher @Inject constructor() : IAppLauncher {

    /**
     * Matches every char that is neither '+' nor a digit, so "+7 (900) 123-45-67" becomes
     * "+79001234567".
     */
    private val phoneDeNoiseRegex = Regex("[^+\\d]")

    /**
     * *Open dialer app
     * */
    override fun openDialerApp(phoneNumber: String, uiContext: Context): Boolean {
        return try {
            // ACTION_DIAL only puts the number into the dialer, and the user still has to place
            // the call.
            Intent(Intent.ACTION_DIAL).also {
                it.data = Uri.parse("tel:${deNoisePhone(phoneNumber)}")
                uiContext.startActivity(it)
            }
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * *Open telegram app
     * */
    override fun openTelegramApp(tMeLink: String, uiContext: Context): Boolean {
        return try {
            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(tMeLink)
                uiContext.startActivity(it)
            }
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * *Open email app
     * */
    override fun openEmailApp(email: String, uiContext: Context): Boolean {
        return try {
            Intent(Intent.ACTION_SENDTO).also {
                it.data = Uri.parse("mailto:$email")
                uiContext.startActivity(it)
            }
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * *Open viber app
     * */
    override fun openViberApp(viberPhone: String, uiContext: Context): Boolean {
        return try {
            val uri = Uri.parse("tel:" + Uri.encode(deNoisePhone(viberPhone)))
            // setPackage limits the intent to Viber. Without Viber installed, the start throws and
            // false is returned, rather than some other app opening the tel URI.
            val viber = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.viber.voip")
            }
            uiContext.startActivity(viber)
            return true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * delete extra chars from phone String
     * */
    private fun deNoisePhone(phone: String): String = phone.replace(phoneDeNoiseRegex, "")

}
