/*
 * Model contract for a password change: the current, new and repeated passwords go in, and an
 * RxJava Observable of Unit comes out.
 */
package com.norlenor.android.norlenor.ui.auth.password.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel

import io.reactivex.Observable

interface IAuthPasswordModel : IModel {

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordRepeat: String
    ): Observable<Unit>
}
