/*
 * Sets up the date edit text on top of the base setup: numeric input of at most ten characters
 * shown unmasked, with long press, selection and the text action menu turned off.
 */
package redesign.input.outline.base.date

import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

class DateOutlineInputFieldInitializer : BaseOutlineInputFieldInitializer() {

    override fun setEditTextParams(editText: BOutlineEditText) {
        super.setEditTextParams(editText)

        with(editText){
            // The numeric password variation is paired with the non-masking transformation below,
            // so digits are not replaced by dots.
            inputType = InputType.TYPE_CLASS_NUMBER or  InputType.TYPE_NUMBER_VARIATION_PASSWORD
            transformationMethod = NumericKeyBoardTransformationMethod()
            // Ten characters is exactly dd.MM.yyyy, the same length the validator requires.
            filters = arrayOf(InputFilter.LengthFilter(10))
            isLongClickable = false
            setTextIsSelectable(false)
            customSelectionActionModeCallback = CustomSelectionModeCallback()
        }
    }

    /**
     * Returning false from onCreateActionMode stops the selection action mode from starting, so no
     * copy or paste menu appears.
     */
    private class CustomSelectionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }
        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }

    /**
     * Returns the source unchanged, so text under the password input type stays readable.
     */
    private class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View?): CharSequence {
            return source
        }
    }
}
