/*
 * Declares how a chosen identification type, together with an optional SNILS and a
 * full-identification flag, is submitted and answered with a set-type model result.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface IdentificationSetTypeUseCase {

    /**
     * snils defaults to null, so callers may leave it out, while isFullIdentitivation has no
     * default and must always be passed.
     */
    fun execute(
        type: IdentificationType,
        snils: String? = null,
        isFullIdentitivation: Boolean,
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>

}
