package com.norlenor.android.norlenor.jobs

import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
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
