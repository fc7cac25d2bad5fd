/*
 * A titled outline input with base input settings whose initial state uses only defaults.
 */
package redesign.input.outline.withTitle

import android.content.Context
import android.util.AttributeSet

import redesign.input.outline.base.BaseInputTypeSettings

class BaseWithTitleOutlineInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    BWithTitleOutlineInput(inputType = BaseInputTypeSettings(), context = context, attrs = attrs) {

    override fun setUpFieldInitialState() {
        // No title or hint is preset here.
        localState = BWithTitleOutlineInputState()
    }
}
