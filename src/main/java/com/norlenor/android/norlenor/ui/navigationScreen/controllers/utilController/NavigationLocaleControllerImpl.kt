/*
 * Chooses a locale and applies it to the default locale and to the activity's resources. If
 * LoginController already stores a locale, that locale is used. Otherwise the device language
 * picks EN on an exact match and RU in every other case, and the choice is saved to
 * LoginController.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import java.util.Locale
import javax.inject.Inject

class NavigationLocaleControllerImpl @Inject constructor(
    @ActivityContext private val context: Context
) : INavigationLocaleController {
    override fun changeLocale() {
        val myLocale: Locale
        LoginController.locale.let {
            myLocale = if (it != null) {
                Locale(it.localeName)
            } else {
                val defaultLocale = Locale.getDefault().language
                // For example, device language "de" differs from EN's name, so RU is chosen and
                // saved.
                if (TextUtils.equals(defaultLocale, ApplicationLocale.EN.localeName)) {
                    LoginController.locale = ApplicationLocale.EN
                    Locale(ApplicationLocale.EN.localeName)
                } else {
                    LoginController.locale = ApplicationLocale.RU
                    Locale(ApplicationLocale.RU.localeName)
                }
            }
        }
        // The process default is set first, then a copy of the current configuration with the new
        // locale is pushed into the context's resources.
        Locale.setDefault(myLocale)
        context.resources.configuration.let { configuration ->
            val config = Configuration(configuration)
            config.setLocale(myLocale)
            context.createConfigurationContext(config)
            config.locale = myLocale
            context.resources.updateConfiguration(config, null)
        }
    }
}
