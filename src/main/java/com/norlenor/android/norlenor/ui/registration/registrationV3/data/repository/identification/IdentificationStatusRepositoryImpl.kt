/*
 * Exposes the user's identification status as Rx streams backed by a single remote call. Both
 * public methods pass a theme string to the remote source and turn stream exceptions into
 * RegistrationResult errors, so subscribers get a result value instead of onError. One method also
 * reshapes the success payload into an IdentificationMethodsModel.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationMethodsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationStatusModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationStatusRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject

class IdentificationStatusRepositoryImpl @Inject constructor(
    val remoteSource: IdentificationStatusRemoteDataSource
) : IdentificationStatusRepository {

    /**
     * The theme only chooses the string parameter sent to the remote source. A successful status
     * is narrowed to its info model and identification methods, and an Error result passes through
     * unchanged.
     */
    override fun loadIdentificationMethods(theme: ApplicationColorTheme?): Observable<RegistrationResult<IdentificationMethodsModel>> {
        return remoteSource.checkUserIdentificationStatus(convertThemeToParam(theme))
            .map { result ->
                when (result) {
                    is RegistrationResult.Error -> result
                    is RegistrationResult.Success -> RegistrationResult.Success(
                        IdentificationMethodsModel(
                            result.data.identificationInfoModel,
                            result.data.identificationMethods
                        )
                    )
                }
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }

    override fun checkUserIdentificationStatus(): Observable<RegistrationResult<IdentificationStatusModel>> {
        // Always asks for the light variant, whatever theme the app uses, and returns the success
        // payload as it is.
        return remoteSource.checkUserIdentificationStatus(convertThemeToParam(ApplicationColorTheme.LIGHT))
            .map { result ->
                when (result) {
                    is RegistrationResult.Error -> result
                    is RegistrationResult.Success -> result
                }
            }.onErrorReturn { it.toRegistrationResultError() }
    }

    /**
     * DARK maps to "dark"; LIGHT, null and any other value map to "light".
     */
    private fun convertThemeToParam(theme: ApplicationColorTheme?): String {
        return if (theme == ApplicationColorTheme.DARK) {
            "dark"
        } else {
            "light"
        }
    }
}
