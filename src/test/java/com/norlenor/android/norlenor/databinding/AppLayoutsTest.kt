package com.norlenor.android.norlenor.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.R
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

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    )

    @Test
    fun mainScreenBetListAndSettingsLayoutsHoldTheirBoundViews() {
        val appBar = AppBarNavigationDrawerBinding.inflate(inflater)
        assertEquals(R.id.nav_fragment, appBar.navFragment.id)
        assertSame(appBar.appBarLayoutMain, appBar.toolbar.parent)

        val openBets = FragmentCurrentBets2Binding.inflate(inflater)
        assertTrue(openBets.rvBets.layoutManager is LinearLayoutManager)

        val lineSettings = DialogLineSettingsBinding.inflate(inflater)
        assertEquals(R.id.btnSave, lineSettings.btnSave.id)
    }
}
