/*
 * View contract the presenter drives: toggling the next button and showing or clearing a
 * validation error for a given mode.
 */
package com.norlenor.android.norlenor.ui.otp.edit.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode

interface IContactInfoEditView : IView<IContactInfoEditPresenter> {

    fun enableNextButton(isEnabled: Boolean)

    fun showValidationError(mode: OtpMode)

    fun clearValidationError()
}
