/*
 * Builds BEditText as layout inflation would, passing editTextType PASSWORD through a Robolectric
 * attribute set. It then checks isValid on text set afterwards: text with Cyrillic letters is
 * rejected, and text of Latin letters, digits and '#' is accepted.
 */
package com.tortavan.mylibrary

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BEditTextTest {

    @Test
    fun passwordFieldFromXmlAcceptsOnlyAllowedCharacters() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.norlenor.android.norlenor.R.style.AppTheme
        )
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.editTextType, "PASSWORD")
            .build()
        val field = BEditText(context, attrs)

        field.setText("пароль12")
        assertFalse(field.isValid())
        // The same field is reused, so validity follows the current text, not the first value set.
        field.setText("Secret#12")
        assertTrue(field.isValid())
    }
}
