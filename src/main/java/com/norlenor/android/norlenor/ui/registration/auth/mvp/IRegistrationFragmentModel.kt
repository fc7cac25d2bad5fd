/*
 * Declares the registration data layer as three Rx Observable requests: load the registration
 * form, request a phone code from contact and name fields, and submit the registration with a
 * verify code.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.StatusResponse

import io.reactivex.Observable

interface IRegistrationFragmentModel : IModel {
    fun getRegistrationForm(): Observable<AccountReplenishmentSystemResponse>
    fun getRegistrationPhone(
        phone: String?,
        login: String?,
        email: String?,
        firstName: String?,
        secondName: String?,
        lastName: String?
    ): Observable<StatusResponse>

    /**
     * When callers omit step and agree_bets, both default to 1.
     */
    fun registration(
        phone: String?,
        login: String?,
        email: String?,
        password: String?,
        verify_code: String?,
        step: Int = 1,
        agree_bets: Int = 1
    ): Observable<AccountReplenishmentSystemResponse>
}
