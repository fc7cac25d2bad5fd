/*
 * Holds the two document versions in memory for as long as this instance lives and returns them
 * through a cold Observable. saveDocumentsVersions must run before anyone subscribes to
 * getDocumentsVersions; otherwise the stream reports an error result instead of the versions.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.local

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisVersionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject

class RegistrationDocumentsLocalDataSourceImpl @Inject constructor() :
    RegistrationDocumentsLocalDataSource {

    /**
     * Both fields stay null until saveDocumentsVersions is first called, and nothing here ever
     * clears them.
     */
    private var offerVersion: Int? = null
    private var agreementVersion: Int? = null

    override fun saveDocumentsVersions(offerVersion: Int, agreementVersion: Int) {
        this.offerVersion = offerVersion
        this.agreementVersion = agreementVersion
    }

    /**
     * The fields are read when the Observable is subscribed, not when this method is called, so a
     * save made in between is still seen. Each subscription emits exactly one item and then
     * completes, and a missing version arrives as an error result through onNext, never through
     * onError.
     */
    override fun getDocumentsVersions(): Observable<RegistrationResult<RegistrationCupisVersionModel>> {
        return Observable.create { emitter ->
            // Only usable when both versions have been saved
            val versions = listOfNotNull(offerVersion, agreementVersion).takeIf { it.size == 2 }

            // listOfNotNull keeps order, so when both versions are present the offer version is at
            // index 0 and the agreement version at index 1. If only one version is set, the list
            // has size 1 and takeIf yields null.
            if (versions != null) {
                emitter.onNext(
                    RegistrationResult.Success(
                        RegistrationCupisVersionModel(
                            offerVersion = versions[0],
                            agreementVersion = versions[1],
                        )
                    )
                )
            } else {
                emitter.onNext(
                    IllegalStateException("No saved versions")
                        .toRegistrationResultError()
                )
            }

            emitter.onComplete()
        }
    }
}
