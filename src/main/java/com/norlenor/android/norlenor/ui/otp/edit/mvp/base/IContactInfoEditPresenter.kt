/*
 * Presenter contract for editing contact info: it receives the OTP mode, each contact change, and
 * next and back clicks from the view.
 */
package com.norlenor.android.norlenor.ui.otp.edit.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode

interface IContactInfoEditPresenter :
    IPresenter<IContactInfoEditView, IContactInfoEditModel> {

    fun onModeSet(mode: OtpMode)

    fun onContactUpdated(updatedContact: String)

    fun onNextClicked(updatedContact: String)

    fun onBackClicked()
}
