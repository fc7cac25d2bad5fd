/*
 * A checkbox that tracks three states, UNCHECKED, MISC_CHECKED and ALL_CHECKED, while the
 * underlying checked flag is true only for ALL_CHECKED. User taps go through a checked-change
 * listener installed by each constructor, and setNewState sets a state from code. Both paths end
 * in updateButtonState, which picks the drawable for the state from the set chosen by setStyle.
 * The programmaticallyChangedState flag lets the listener ignore the one change event caused by
 * setNewState.
 */
package com.norlenor.android.norlenor.extention.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.norlenor.android.norlenor.R

class ThreeStatesCheckbox : AppCompatCheckBox {

    companion object {
        const val UNCHECKED = 0
        const val MISC_CHECKED = 1
        const val ALL_CHECKED = 2
        const val CHECKBOX_STYLE_SINGLE = 1
        const val CHECKBOX_STYLE_OTHER = 2
    }

    /**
     * setNewState can store any Int here; values outside 0 to 2 are drawn as unchecked.
     */
    private var checkedState = UNCHECKED
    /**
     * Set only when setNewState really flips isChecked, because the listener fires only on a
     * change; if it were set otherwise it would stay true and swallow the next tap.
     */
    private var programmaticallyChangedState = false
    /**
     * These defaults match the CHECKBOX_STYLE_OTHER set; constructors don't apply them, so the
     * drawable first changes on setNewState, setStyle or a tap.
     */
    private var uncheckedStateResource = R.drawable.ic_all_start
    private var miscCheckedStateResource = R.drawable.ic_star_white_alpha50
    private var allCheckedStateResource = R.drawable.ic_fill_star

    constructor(context: Context) : super(context) {
        // In MISC_CHECKED the box is unchecked, so a tap checks it and lands on ALL_CHECKED;
        // otherwise the new checked flag alone picks ALL_CHECKED or UNCHECKED.
        setOnCheckedChangeListener { _, isChecked ->
            if (!programmaticallyChangedState) {
                checkedState = when {
                    checkedState == MISC_CHECKED -> ALL_CHECKED.also { setChecked(true) }
                    isChecked -> ALL_CHECKED
                    else -> UNCHECKED
                }
                updateButtonState()
            } else {
                programmaticallyChangedState = false
            }
        }
    }

    /**
     * Installs the same listener as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnCheckedChangeListener { _, isChecked ->
            if (!programmaticallyChangedState) {
                checkedState = when {
                    checkedState == MISC_CHECKED -> ALL_CHECKED.also { setChecked(true) }
                    isChecked -> ALL_CHECKED
                    else -> UNCHECKED
                }
                updateButtonState()
            } else {
                programmaticallyChangedState = false
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnCheckedChangeListener { _, isChecked ->
            if (!programmaticallyChangedState) {
                checkedState = when {
                    checkedState == MISC_CHECKED -> ALL_CHECKED.also { setChecked(true) }
                    isChecked -> ALL_CHECKED
                    else -> UNCHECKED
                }
                updateButtonState()
            } else {
                programmaticallyChangedState = false
            }
        }
    }

    /**
     * Example: MISC_CHECKED while unchecked leaves isChecked false, so no event fires and only the
     * drawable updates; ALL_CHECKED while unchecked flips the flag, and
     * programmaticallyChangedState absorbs the event.
     */
    fun setNewState(newCheckedState: Int) {
        checkedState = newCheckedState
        val isCurrentlyChecked = newCheckedState == ALL_CHECKED
        if (isChecked != isCurrentlyChecked) {
            programmaticallyChangedState = true
            isChecked = isCurrentlyChecked
        }
        updateButtonState()
    }

    fun setStyle(styleId: Int) {
        // Unknown style ids keep the current drawables but still redraw.
        when (styleId) {
            CHECKBOX_STYLE_SINGLE -> {
                uncheckedStateResource = R.drawable.ic_star_gray
                miscCheckedStateResource = R.drawable.ic_star_blue_alpha50
                allCheckedStateResource = R.drawable.ic_star_blue
            }
            CHECKBOX_STYLE_OTHER -> {
                uncheckedStateResource = R.drawable.ic_all_start
                miscCheckedStateResource = R.drawable.ic_star_white_alpha50
                allCheckedStateResource = R.drawable.ic_fill_star
            }
        }
        updateButtonState()
    }

    private fun updateButtonState() {
        setButtonDrawable(when (checkedState) {
            UNCHECKED -> uncheckedStateResource
            MISC_CHECKED -> miscCheckedStateResource
            ALL_CHECKED -> allCheckedStateResource
            else -> uncheckedStateResource
        })
    }
}
