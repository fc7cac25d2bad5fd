/*
 * Loads identification instructions from the remote data source. Any error from that stream is
 * turned into a RegistrationResult value with onErrorReturn, so callers receive failures through
 * onNext and the stream then completes instead of signalling onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInstructionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationInstructionsRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationInstructionRepositoryImpl @Inject constructor(
    private val source: IdentificationInstructionsRemoteDataSource
) : IdentificationInstructionRepository {
    /**
     * Items from the source pass through unchanged. Only the error path is rewritten, using the
     * Throwable extension toRegistrationResultError.
     */
    override fun loadInstructions(): Observable<RegistrationResult<IdentificationInstructionModel>> =
        source.loadInstructions().onErrorReturn(Throwable::toRegistrationResultError)
}
