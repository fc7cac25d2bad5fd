/*
 * Injectable check of whether a text field view is a remove button; the shown body returns false
 * for every view.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import com.norlenor.android.norlenor.extention.customView.textField.CustomTextFieldView

import javax.inject.Inject

class CustomButtonFieldRemoveButtonValidateChecker @Inject constructor() {

    fun checkThatViewIsRemoveButton(view: CustomTextFieldView): Boolean {
        return false
    }

}
