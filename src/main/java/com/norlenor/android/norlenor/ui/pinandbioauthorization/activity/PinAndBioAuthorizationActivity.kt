/*
 * Sets the app language before the layout is inflated, then reads from the intent extras whether
 * the screen was started in check mode. The language comes from LoginController.locale. When that
 * is unset, it comes from the device language, falling back to RU for anything but EN, and the
 * choice is written back to LoginController. In check mode the back key finishes the task's
 * activities instead of returning to the previous screen.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.activity

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED
import java.util.Locale

class PinAndBioAuthorizationActivity : AppCompatActivity() {
    private var isPinAndBioNeedsToBeChecked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView so the layout is inflated with the chosen locale's
        // resources.
        changeLocale()
        setContentView(R.layout.activity_pin_and_bio_authorization)
        if (intent != null && intent.extras != null) {
            // The flag stays false unless the key is present; the fragment reads the same key from
            // this intent itself.
            if (intent.extras!!.containsKey(IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED)) {
                isPinAndBioNeedsToBeChecked =
                    if (intent != null && intent.extras != null) intent.extras!!.getBoolean(
                        IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED
                    ) else false
            }
        }
    }
    override fun onBackPressed() {
        // finishAffinity finishes this activity and the ones below it with the same affinity, so
        // back does not lead to the previous screen.
        if (isPinAndBioNeedsToBeChecked) finishAffinity() else super.onBackPressed()
    }
    private fun changeLocale() {
        val locale: Locale
        if (LoginController.locale != null)
            locale = Locale(LoginController.locale!!.localeName)
        else {
            // Only an exact match of the device language code with EN.localeName selects EN; every
            // other language stores and uses RU.
            if (TextUtils.equals(Locale.getDefault().language, ApplicationLocale.EN.localeName)) {
                LoginController.locale = ApplicationLocale.EN
                locale = Locale(ApplicationLocale.EN.localeName)
            } else {
                LoginController.locale = ApplicationLocale.RU
                locale = Locale(ApplicationLocale.RU.localeName)
            }
        }
        val activity = this
        val res = activity.resources
        // Sets the process default and rewrites this activity's resource configuration, which
        // later resource lookups here use.
        Locale.setDefault(locale)
        val config = res.configuration
        val resConfig = Configuration(config)
        resConfig.setLocale(locale)
        activity.createConfigurationContext(resConfig)
        resConfig.locale = locale
        res.updateConfiguration(resConfig, null)
    }
}
