/*
 * Sets up a SNILS field with a numeric password-style keyboard that still shows the typed digits,
 * capped at 14 characters.
 */
package redesign.input.outline.base.snils

import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View

import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

internal class SNILSOutlineInputFieldInitializer : BaseOutlineInputFieldInitializer() {
    override fun setEditTextParams(editText: BOutlineEditText) {
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // Assigned after inputType, so it replaces the masking that the password variation
            // installs while the numeric keyboard stays.
            transformationMethod = NumericKeyBoardTransformationMethod()
            filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(14)
            )
        }
    }

    // Keeps the numeric password keyboard while showing the typed characters as is
    private class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View?): CharSequence {
            return source
        }
    }
}
