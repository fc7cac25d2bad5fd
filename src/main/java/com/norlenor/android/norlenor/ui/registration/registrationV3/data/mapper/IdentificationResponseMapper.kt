/*
 * Converts a nullable identification-info response into an IdentificationInfoModel and replaces
 * every absent field with a default, so the model holds no nulls. A null response gives -1 for
 * each numeric field, an empty message, UnknownStatus and Citizenship.Unknown.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper

import com.norlenor.android.norlenor.const_.FullIdentificationStatus
import com.norlenor.android.norlenor.const_.getUpgradeIdentificationStatus
import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.Citizenship
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInfoModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationInfoResponse

interface IdentificationResponseMapper : Mapper<IdentificationInfoResponse?, IdentificationInfoModel> {
    class Base() : IdentificationResponseMapper {
        override fun map(input: IdentificationInfoResponse?): IdentificationInfoModel {
            // A null field and a field that really holds -1 give the same model value, so -1 here
            // cannot be told apart from a missing value.
            return IdentificationInfoModel(
                cupisStatus = input?.cupisStatus ?: -1,
                prepareStatus = input?.prepareStatus ?: -1,
                code = input?.code ?: -1,
                message = input?.msg ?: "",
                identificationType = input?.identificationType ?: -1,
                registrationType = input?.registrationType ?: -1,
                fullIdentificationStatus = input?.ius?.getUpgradeIdentificationStatus()
                    ?: FullIdentificationStatus.UnknownStatus,
                citizenship = input?.isForeign
                    ?.getUserCitizenship() ?: Citizenship.Unknown

            )
        }

        /**
         * Maps the isForeign flag: 0 gives Citizen, 1 gives Foreigner, and any other value (for
         * example 2) gives Unknown. A null flag never reaches this function and still ends as
         * Unknown through the elvis in map.
         */
        private fun Int.getUserCitizenship(): Citizenship {
            return when (this) {
                0 -> Citizenship.Citizen
                1 -> Citizenship.Foreigner
                else -> Citizenship.Unknown
            }
        }
    }
}
