/*
 * Loads registration documents from the remote source and keeps the Cupis offer and agreement
 * version numbers in a local source. A successful Cupis documents load stores those versions
 * locally as a side effect. A version lookup reads the local source first and goes to the remote
 * source only when the local lookup reports an Error. Stream errors on the remote paths are
 * converted into RegistrationResult errors, so failures arrive as values.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCompanyDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisVersionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.local.RegistrationDocumentsLocalDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationDocumentsRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult.Error
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult.Success
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject

class RegistrationDocumentsRepositoryImpl @Inject constructor(
    private val remoteSource: RegistrationDocumentsRemoteDataSource,
    private val localSource: RegistrationDocumentsLocalDataSource
) : RegistrationDocumentsRepository {

    override fun loadCompanyDocuments(): Observable<RegistrationResult<RegistrationCompanyDocsModel>> {
        return remoteSource.loadCompanyDocuments()
            .onErrorReturn {
                it.toRegistrationResultError()
            }
    }

    override fun loadCupisDocuments(): Observable<RegistrationResult<RegistrationCupisDocsModel>> {
        // Error results pass through without touching local storage; only a Success writes
        // versions.
        return remoteSource.loadCupisDocuments().map {
            when (it) {
                is Error -> {
                    it
                }
                is Success -> {
                    // Missing versions are stored as 0: offerVersion null with agreementVersion 2
                    // saves offer 0 and agreement 2. The save runs inside map for every Success,
                    // before that result is forwarded.
                    localSource.saveDocumentsVersions(
                        offerVersion = it.data.offerVersion ?: 0,
                        agreementVersion = it.data.agreementVersion ?: 0
                    )
                    it
                }
            }
        }.onErrorReturn {
            // Catches failures from both the remote call and the local save, because the save runs
            // within map.
            it.toRegistrationResultError()
        }
    }

    /**
     * A local Success is re-emitted as one item followed by completion, so a cached lookup
     * finishes without any remote request.
     */
    override fun loadCupidDocumentsVersions():
            Observable<RegistrationResult<RegistrationCupisVersionModel>> {
        //check local offer and agreement versions
        return localSource.getDocumentsVersions()
            .switchMap {
                // switchMap follows only the latest local result and drops a remote fallback still
                // running if the local source emits again.
                when (it) {
                    is Success -> {
                        //return if exist
                        Observable.create { emitter ->
                            emitter.onNext(it)
                            emitter.onComplete()
                        }
                    }
                    is Error -> {
                        //request to get offer and agreement versions
                        getCupidDocumentsVersionsFromRemoteSource()
                    }
                }
            }
    }

    //loads cupis versions from the remote source in case they don't exist locally
    private fun getCupidDocumentsVersionsFromRemoteSource():
            Observable<RegistrationResult<RegistrationCupisVersionModel>> {
        //load versions
        return remoteSource.loadCupisDocuments()
            .map {
                // Converts the documents result into a versions result, defaulting null versions
                // to 0: offerVersion 5 with agreementVersion null gives offer 5 and agreement 0.
                // Remote Error results are forwarded unchanged.
                when (it) {
                    is Error -> it
                    is Success -> {
                        //map docs model to versions model
                        Success(
                            RegistrationCupisVersionModel(
                                offerVersion = it.data.offerVersion ?: 0,
                                agreementVersion = it.data.agreementVersion ?: 0
                            )
                        )
                    }
                }
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }

}
