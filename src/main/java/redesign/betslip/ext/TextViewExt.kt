/*
 * TextView helpers: hide when empty, colour from a theme attribute, end or top compound icons, and
 * an error snackbar.
 */
package redesign.betslip.ext

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextOrHide(text: String?) {
    // The text is set even when the view ends up hidden, and an empty string hides it just as null
    // does.
    this.text = text
    isVisible = !text.isNullOrEmpty()
}

/**
 * Text colour from a colour attribute of the view's theme.
 */
fun TextView.setTextColorAttr(@AttrRes colorAttr: Int) {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(colorAttr, typedValue, true)
    // When the theme lacks the attribute, data stays 0, which is a fully transparent colour.
    setTextColor(typedValue.data)
}

/**
 * Icon after the text; 0 removes it.
 */
fun TextView.setRightIcon(@DrawableRes iconRes: Int) {
    // These are relative drawables, so "right" means the end side and sits on the left in
    // right-to-left layouts. Any other compound icons are cleared.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
}

/**
 * Icon above the text; 0 removes it.
 */
fun TextView.setTopIcon(@DrawableRes iconRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0)
}

fun View.showErrorSnack(message: String) = BetSnackbar.showTopSnackbar(this, message, true)
