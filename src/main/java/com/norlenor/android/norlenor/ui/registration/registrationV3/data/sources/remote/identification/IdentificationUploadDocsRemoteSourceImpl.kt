/*
 * Uploads one identification document as a multipart request and reports the outcome as a
 * RegistrationResult carrying the server's integer status. The call follows a fixed chain:
 * connection wrapper, IO subscription, server error check, then mapping into the result. A missing
 * payload gives the empty-response result, an error payload gives a mapped Error, and otherwise
 * the status becomes a Success. Thrown errors are turned into error results.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationUploadDocsImagesService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody

class IdentificationUploadDocsRemoteSourceImpl @Inject constructor(
    private val service: IdentificationUploadDocsImagesService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker
) : IdentificationUploadDocsRemoteSource {
    override fun uploadDocument(
        name: String,
        file: MultipartBody.Part
    ): Observable<RegistrationResult<Int>> {
        // The name is sent as a form part under the key "name" next to the caller's file part, and
        // both go to the service before the connection wrapper is applied.
        return networkConnectionChecker.afterCheckConnection(
            service.sendIdentificationDocument(
                MultipartBody.Part.createFormData("name", name),
                file
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // A throw here bypasses the map below and reaches onErrorReturn, so the stream
                // still emits an error result instead of failing.
                serverErrorChecker.checkError(it.data)
            }
            .map<RegistrationResult<Int>> { result ->
                result.data?.let { data ->
                    (data.error?.let { error ->
                        RegistrationResult.Error(RegistrationErrorMapper.JsonElementMapper().map(error))
                    } ?: RegistrationResult.Success(data.status))
                } ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { error ->
                error.toRegistrationResultError()
            }
    }
}
