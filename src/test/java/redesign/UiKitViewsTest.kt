/*
 * Builds the UI kit's views on the app's theme under Robolectric and checks what each state change
 * does to them. Colours and visibility are read from the views, drawables and circles through
 * Robolectric shadows, and attributes from a built attribute set. Each test builds its own view
 * from the shared themed context.
 */
package redesign

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.pelrora.new_ui_core_base_atom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.coef.BCoefWithChangeableIcon
import redesign.coef.CoefChangeState
import redesign.coef.CoefWithChangeableIconState
import redesign.input.outline.base.InputState
import redesign.input.outline.editText.BOutlineEditText
import redesign.input.outline.title.BOutlineTitle
import redesign.input.outline.title.BOutlineTitleState
import redesign.input.outline.withTitle.BWithTitleOutlineInputState
import redesign.input.outline.withTitle.currency.CurrencyWithTitleOutlineInput
import redesign.progressBar.SpinProgressBar
import redesign.switch_toggle.BSwitchCompat

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiKitViewsTest {

    // The kit's views take their styles from the theme attrs of the app's theme.
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.norlenor.android.norlenor.R.style.AppTheme
    )

    @Test
    fun outlineInputShowsItsErrorAndClearsIt() {
        // Setting localState applies the whole state at once; Error should tint the subtitle and
        // swap the edit text's background.
        val input = CurrencyWithTitleOutlineInput(context)
        input.localState = BWithTitleOutlineInputState(
            subtitleState = BOutlineTitleState(title = "Enter a sum"),
            inputState = InputState.Error
        )
        // single fails if no child, or more than one, carries the subtitle text.
        val subtitle = input.children.filterIsInstance<BOutlineTitle>().single { it.text.toString() == "Enter a sum" }
        val editText = input.children.filterIsInstance<BOutlineEditText>().single()
        assertEquals(Color.parseColor("#D32F2F"), subtitle.currentTextColor)
        // createdFromResId tells which drawable resource the background was loaded from.
        assertEquals(R.drawable.input_outline_error_background, shadowOf(editText.background).createdFromResId)

        // copy keeps the subtitle and changes only the input state back to Base.
        input.localState = input.localState.copy(inputState = InputState.Base)
        assertNotEquals(Color.parseColor("#D32F2F"), subtitle.currentTextColor)
        assertNotEquals(R.drawable.input_outline_error_background, shadowOf(editText.background).createdFromResId)
    }

    @Test
    fun buttonHidesItsLabelWhileInProgress() {
        val button = BPrimaryDefaultTextButton(context).apply { text = "Place bet" }
        val labelColor = button.currentTextColor
        // Read before the animation so that the colour after stopping can be compared with it.
        assertEquals(Color.WHITE, labelColor)

        button.startProgressAnimation()
        assertEquals(Color.TRANSPARENT, button.currentTextColor)
        button.stopProgressAnimation()
        assertEquals(labelColor, button.currentTextColor)
    }

    @Test
    fun buttonCentresItsProgressDots() {
        val button = BPrimaryDefaultTextButton(context).apply { text = "Place bet" }
        button.startProgressAnimation()
        // AT_MOST 1000 lets the button pick its own size up to 1000 px each way; that size must be
        // non-zero for createBitmap below.
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        button.measure(spec, spec)
        button.layout(0, 0, button.measuredWidth, button.measuredHeight)
        val canvas = Canvas(Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)).also { button.draw(it) }
        // The shadow canvas records every drawn circle, and the centre x of each is taken in
        // drawing order.
        val dots = shadowOf(canvas).let { drawn -> List(drawn.circlePaintHistoryCount) { drawn.getDrawnCircle(it).centerX } }
        // The midpoint of the first and last dots must lie within 1 px of the button's centre;
        // first throws if no dot was drawn.
        assertEquals(button.width / 2f, (dots.first() + dots.last()) / 2, 1f)
    }

    @Test
    fun coefficientShowsTheIconOfItsChange() {
        val coef = BCoefWithChangeableIcon(context)
        // The first child is taken as the change icon.
        val icon = coef.getChildAt(0)

        coef.state = CoefWithChangeableIconState(CoefChangeState.Increased, "1.85")
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(
            com.pelrora.new_ui_core_base_res.R.drawable.ic_arrow_increased,
            shadowOf((icon as android.widget.ImageView).drawable).createdFromResId
        )
        coef.state = CoefWithChangeableIconState(CoefChangeState.Decreased, "1.70")
        assertEquals(com.pelrora.new_ui_core_base_res.R.drawable.ic_arrow_decreased, shadowOf(icon.drawable).createdFromResId)
        coef.state = CoefWithChangeableIconState(CoefChangeState.Default, "1.70")
        // Default hides the icon with GONE rather than INVISIBLE.
        assertEquals(View.GONE, icon.visibility)
    }

    @Test
    fun switchKeepsTheUsersChoiceAndReportsIt() {
        val switch = BSwitchCompat(context)
        var reported: Boolean? = null
        switch.setCheckedChangeListener { _, isChecked -> reported = isChecked }

        // A click on the unchecked switch turns it on; the listener and the local state both
        // report true.
        switch.performClick()
        assertEquals(true, reported)
        assertTrue(switch.localState.isChecked)
    }

    @Test
    fun spinProgressBarReadsItsAttributes() {
        // Robolectric builds the attribute set from string values, as an XML layout would supply
        // them.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.circleCount, "3")
            .addAttribute(R.attr.circleColor, "#2E7D32")
            .build()
        val bar = SpinProgressBar(context, attrs)
        // The constructor reads both attributes, and the colour string is parsed to the same int
        // that Color.parseColor gives.
        assertEquals(3, bar.circleCount)
        assertEquals(Color.parseColor("#2E7D32"), bar.circleColor)
    }
}
