/*
 * Contract for the layer that asks the server to send a password-restore code by email or by
 * phone.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import io.reactivex.Observable

interface IRestorePasswordFragmentModel : IModel {
    fun getCodeEmail(email : String): Observable<RestorePasswordData>
    fun getCodePhone(phone : String): Observable<RestorePasswordData>
}
