/*
 * Implements IdentificationDocsRepository by delegating each call to one of three remote sources
 * and turning any stream error into a RegistrationResult error item through
 * toRegistrationResultError. Because of onErrorReturn, subscribers receive a failure as a value
 * followed by completion rather than through onError, so they must inspect each result.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationDocumentsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationDocsRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetDocsRemoteSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationUploadDocsRemoteSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody

class IdentificationDocsRepositoryImpl @Inject constructor(
    private val loadDocsSource: IdentificationDocsRemoteDataSource,
    private val uploadDocsValueSource: IdentificationSetDocsRemoteSource,
    private val uploadDocsRemoteSource: IdentificationUploadDocsRemoteSource
) : IdentificationDocsRepository {
    override fun loadIdentificationDocs(): Observable<RegistrationResult<IdentificationDocumentsModel>> {
        return loadDocsSource.loadIdentificationDocs()
            .onErrorReturn { it.toRegistrationResultError() }
    }

    override fun sendSnild(snils: String): Observable<RegistrationResult<Int>> {
        // SNILS goes in the second slot with the first left null and the last argument set to 2,
        // while sendInn uses the first slot and 1; the slots and numbers must stay paired as
        // shown.
        return uploadDocsValueSource.sendDocs(null, snils, 2)
            .onErrorReturn { it.toRegistrationResultError() }
    }

    override fun sendInn(inn: String): Observable<RegistrationResult<Int>> {
        return uploadDocsValueSource.sendDocs(inn, null, 1)
            .onErrorReturn { it.toRegistrationResultError() }
    }

    override fun uploadDocument(
        name: String,
        file: MultipartBody.Part
    ): Observable<RegistrationResult<Int>> {
        // The name and part pass through unchanged, and any error still arrives as a
        // RegistrationResult item.
        return uploadDocsRemoteSource.uploadDocument(name, file)
            .onErrorReturn { it.toRegistrationResultError() }
    }

}
