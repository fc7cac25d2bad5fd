package com.norlenor.android.norlenor.jobs

import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.LoginController
import android.Manifest
import android.content.pm.PackageManager
import android.widget.Spinner
import com.norlenor.android.norlenor.R
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The jobs of the app's start against the stand-in: toggles, texts, updates, the block. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class StartJobsTest {

    @Test
    fun theTogglesTheServerSendsDecideTheMenus() {
        AppRun().use { run ->
            run.state.settings.toggles["is_supers"] = 1
            run.start()
            run.see("Lakeside") // the stand-in's top live events on the first screen
            run.click("Profile")
            run.see("Nav drawer super express")
        }
        AppRun().use { run ->
            run.state.settings.toggles["is_supers"] = 0
            run.start()
            run.click("Profile")
            run.see("Log in")
            assertFalse(run.texts().contains("Nav drawer super express"))
        }
    }

    @Test
    fun theServersTextsShowInTheChosenLanguage() = try {
        AppRun().use { run ->
            with(run.state.settings) {
                toggles += mapOf("is_weblate_enabled" to 1, "settings_redesign" to 1)
                translations["ru"] = mutableMapOf("bottom_navigation_profile" to "Профиль")
                translations["en"] = mutableMapOf("bottom_navigation_profile" to "My account")
                translationTimes += mapOf("ru" to 100L, "en" to 200L)
            }
            run.start()
            // the live tab's socket, opened in Russian (whose code 0 it leaves out)
            run.clickId(R.id.bottomNavigationLive)
            run.waitFor { run.server.calls.firstOrNull { "sc.sportsbook.example/?" in it && "id=live" in it } }
            run.click("Профиль")
            run.clickId(R.id.ivSettingsSmall)
            // a language the stand-in has no texts for: the screen's own error, the language stays
            run.clickId(R.id.language_layout)
            run.click("Қазақша")
            run.see("Could not load the data")
            assertEquals(ApplicationLocale.RU, LoginController.locale)
            run.clickId(R.id.language_layout)
            run.click("English")
            run.see("My account")
            assertEquals(ApplicationLocale.EN, LoginController.locale)
            assertTrue(run.server.calls.any { "/translation?component=android_1&lang=en&" in it })
            // the live tab's socket now asks in English
            run.clickId(R.id.bottomNavigationLive)
            run.waitFor { run.server.calls.firstOrNull { "sc.sportsbook.example/?" in it && "id=live" in it && "lng=1" in it } }
            run.click("My account") // its tab comes back to the settings
            // back to Russian: its texts come again, although the English ones are newer
            run.clickId(R.id.language_layout)
            run.click("Русский")
            run.see("Профиль")
            assertEquals(ApplicationLocale.RU, LoginController.locale)
        }
    } finally {
        FEATURE_FLAGS.FLAG_SETTINGS_REDESIGN.isEnabled = false
        FEATURE_FLAGS.FLAG_WEBLATE.isEnabled = false
        LoginController.locale = ApplicationLocale.RU
    }

    @Test
    fun aNewerVersionIsOfferedAndOneBelowTheMinimumIsForced() = AppRun().use { run: AppRun ->
        run.state.settings.update = mapOf("actual" to "1.2.170.0", "minimal" to "1.2.100.0")
        run.start()
        run.click("Profile")
        run.click("Nav drawer check update")
        run.see("1.2.170.0")
        run.click("Updater dialog cancel")
        assertTrue(run.server.calls.any { it.contains("/settings/version?") })

        run.state.settings.update = mapOf("actual" to "1.2.170.0", "minimal" to "1.2.165.0")
        run.click("Nav drawer check update")
        assertEquals(MajorUpdateActivity::class.java, run.follow().javaClass)
        // its update button downloads the new version; the host grants the manifest's normal permissions and, as Android 11
        // and later do, refuses the storage one
        shadowOf(run.app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE)
        run.clickId(R.id.tvNextUpdateAvailable)
        shadowOf(run.activity).lastRequestedPermission?.let { asked ->
            run.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            run.idle()
        }
        assertTrue(shadowOf(run.app).broadcastIntents.any { it.action == "DOWNLOAD" })
    }

    @Test
    fun aBlockedAppShowsTheBlockingScreenUntilTheServerAnswersAgain() = AppRun().use { run: AppRun ->
        run.state.settings.blocked = true
        run.start()
        val blocking = run.follow()
        assertEquals(AppBlockingActivity::class.java, blocking.javaClass)
        run.see("The application is blocked") // the stand-in's message, from the screen's own time check
        run.click("Reload")
        run.see("The application is blocked")
        run.state.settings.blocked = false
        run.click("Reload")
        run.waitFor { blocking.isFinishing.takeIf { it } }
        Unit
    }
}
