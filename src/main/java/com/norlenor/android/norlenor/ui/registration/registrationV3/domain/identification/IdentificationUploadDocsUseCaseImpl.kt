/*
 * Uploads one identification document, given as a name and a multipart part, through the
 * repository. Any stream error is turned into a RegistrationResult error item, so subscribers get
 * the failure as a value instead of an onError event.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody

class IdentificationUploadDocsUseCaseImpl @Inject constructor(
    private val repository: IdentificationDocsRepository,
): IdentificationUploadDocsUseCase {

    override fun execute(
        name: String,
        file: MultipartBody.Part
    ): Observable<RegistrationResult<Int>> {
        // onErrorReturn emits that single error result and then completes; the Int payload on
        // success passes through unchanged from the repository.
        return repository.uploadDocument(name, file).onErrorReturn(Throwable::toRegistrationResultError)
    }
}
