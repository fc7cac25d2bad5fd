/*
 * Model contract for this screen: one call that returns an Observable of the user's identification
 * status response.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.IdentStatusResponse

import io.reactivex.Observable

interface IRegistrationStep2to3FragmentModel : IModel {
    fun getUserIdentStatus(): Observable<IdentStatusResponse>
}
