/*
 * Groups optional views for one input field so its error state can be switched in one call; every
 * view may be null and is then skipped.
 */
package com.norlenor.android.norlenor.dataClasses

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ErrorContainer(
    val errorText: TextView?,
    val editText: TextInputEditText?,
    val errorIcon: View?,
    val parentInputLayout: TextInputLayout?,
    val passwordVisibilityView: View? = null
) {

    /**
     * The error icon and password toggle view are shown one at a time: with the icon shown, the
     * toggle is disabled and its view hidden. Text color changes only when given.
     */
    fun showError(errorStr: String, isNeedShowErrorIcon: Boolean = false, errorTextColor: Int? = null){
        parentInputLayout?.isPasswordVisibilityToggleEnabled = !isNeedShowErrorIcon
        if (isNeedShowErrorIcon) {
            errorIcon?.visibility = View.VISIBLE
            passwordVisibilityView?.visibility = View.GONE
        } else {
            errorIcon?.visibility = View.GONE
            passwordVisibilityView?.visibility = View.VISIBLE
        }
        errorText?.visibility = View.VISIBLE
        errorText?.text = errorStr
        if (errorTextColor != null) errorText?.setTextColor(errorTextColor)


    }

    /**
     * Restores the password toggle and hides the icon. A null message hides the error text; a
     * non-null one stays visible as a hint.
     */
    fun hideError(errorStr: String? = null, errorTextColor: Int? = null){
        parentInputLayout?.isPasswordVisibilityToggleEnabled = true
        errorIcon?.visibility = View.GONE
        passwordVisibilityView?.visibility = View.VISIBLE

        when (errorStr) {
            null -> {
                errorText?.visibility = View.GONE
            }
            else -> {
                errorText?.visibility = View.VISIBLE
                errorText?.text = errorStr
            }
        }

        if (errorTextColor != null) errorText?.setTextColor(errorTextColor)

    }
}
