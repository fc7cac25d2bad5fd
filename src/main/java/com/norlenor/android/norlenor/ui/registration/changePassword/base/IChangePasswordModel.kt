/*
 * Model contract for a password change. It takes the current password, the new password and its
 * repetition, and returns the reply as an RxJava Observable.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import io.reactivex.Observable

interface IChangePasswordModel: IModel {

    fun changePassword(password: String, newPassword: String, passwordRepeat: String): Observable<AccountReplenishmentSystemResponse>

}
