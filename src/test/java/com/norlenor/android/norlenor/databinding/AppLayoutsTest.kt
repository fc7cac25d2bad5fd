/*
 * Inflates several app layouts through their view binding classes under Robolectric with the app
 * theme, then checks a few ids, parents and a layout manager that the layouts themselves set up.
 * Most layouts need only a plain Application. The sign-in and form layouts run under the app's own
 * Application class, because their fields read settings from it while they inflate.
 */
package com.norlenor.android.norlenor.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.TortaVanApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each binding's bind() looks up every view it holds and throws when one is missing, so inflating
 * through it checks the layout against its binding class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLayoutsTest {

    /**
     * The theme wrapper supplies the AppTheme attributes, so the styles the layouts refer to
     * resolve while inflating.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    )

    @Test
    fun mainScreenBetListAndSettingsLayoutsHoldTheirBoundViews() {
        val appBar = AppBarNavigationDrawerBinding.inflate(inflater)
        assertEquals(R.id.nav_fragment, appBar.navFragment.id)
        assertSame(appBar.appBarLayoutMain, appBar.toolbar.parent)

        val openBets = FragmentCurrentBets2Binding.inflate(inflater)
        // Nothing in the test sets the layout manager, so it comes from the layout itself.
        assertTrue(openBets.rvBets.layoutManager is LinearLayoutManager)

        val lineSettings = DialogLineSettingsBinding.inflate(inflater)
        assertEquals(R.id.btnSave, lineSettings.btnSave.id)
    }

    @Test
    @Config(application = TortaVanApp::class)
    fun signInRestorePasswordAndOnlineFormLayoutsHoldTheirPhoneFieldAndTitle() {
        // The fields get their settings from the application; the phone field reads its mask as it
        // inflates; the first tvTitle the form binding finds is its own.
        FragmentAuthV2Binding.inflate(inflater)
        assertEquals(R.id.etPhoneInput, FragmentRestorePasswordV2Binding.inflate(inflater).etPhoneInput.id)
        val onlineForm = FragmentRegistrationV3Step4OnlineFormBinding.inflate(inflater)
        assertSame(onlineForm.root, onlineForm.tvTitle.parent)
    }
}
