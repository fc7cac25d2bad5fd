/*
 * Declares reads of the user's identification state: the current status and the available
 * identification methods. Each result is wrapped in RegistrationResult and delivered through an
 * Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationMethodsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationStatusModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface IdentificationStatusRepository {

    fun checkUserIdentificationStatus(): Observable<RegistrationResult<IdentificationStatusModel>>

    /**
     * The theme is nullable, so callers may request the methods without an ApplicationColorTheme.
     */
    fun loadIdentificationMethods(
        theme: ApplicationColorTheme?
    ): Observable<RegistrationResult<IdentificationMethodsModel>>

}
