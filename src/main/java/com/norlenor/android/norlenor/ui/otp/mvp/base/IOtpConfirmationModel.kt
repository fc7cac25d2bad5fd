/*
 * Contract for sending and confirming one-time codes for a phone or email; each call returns an
 * Observable of a Result that carries no payload.
 */
package com.norlenor.android.norlenor.ui.otp.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel
import io.reactivex.Observable
import kotlin.Result
import kotlin.Unit

interface IOtpConfirmationModel : IModel {

    fun sendPhoneOtp(phone: String): Observable<Result<Unit>>

    fun confirmPhoneOtp(phone: String, otp: String): Observable<Result<Unit>>

    fun sendEmailOtp(email: String): Observable<Result<Unit>>

    fun confirmEmailOtp(email: String, otp: String): Observable<Result<Unit>>
}
