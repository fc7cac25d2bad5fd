/*
 * Turns an identification status response into an IdentificationStatusModel in three parts:
 * identInfo goes through IdentificationResponseMapper.Base, each value of identificationList
 * becomes an IdentificationMethodModel, and the interval object supplies count and interval.
 * Absent strings become empty, absent active flags become false, and a missing list becomes an
 * empty list. Numeric method types are turned into IdentificationType by a private lookup.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.IdentificationResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationMethodModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationStatusModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationStatusResponse

import javax.inject.Inject

interface IdentificationStatusResponseMapper : Mapper<IdentificationStatusResponse, IdentificationStatusModel> {
    class Base @Inject constructor() : IdentificationStatusResponseMapper {
        /**
         * A missing interval object sets count and interval to 0.
         */
        override fun map(input: IdentificationStatusResponse): IdentificationStatusModel {
            return IdentificationStatusModel(
                identificationInfoModel = IdentificationResponseMapper.Base().map(
                    input.identInfo
                ),
                identificationMethods = input.identificationList?.values?.map {
                    IdentificationMethodModel(
                        type = it.type.getIdentificationType(),
                        heading = it.heading ?: "",
                        text = it.text ?: "",
                        icon = it.icon ?: "",
                        isActive = it.active ?: false,
                        awaitMessage = it.awaitMessage ?: "",
                        activateTimeout = it.activateTimeout ?: ""
                    )
                } ?: emptyList(),
                count = input.interval?.count ?: 0,
                interval = input.interval?.interval ?: 0
            )
        }

        /**
         * Codes 1 through 6 each map to one type. Null or any other code, for example 0 or 7,
         * gives UnknownType.
         */
        private fun Int?.getIdentificationType(): IdentificationType {
            return when (this) {
                1 -> IdentificationType.ESIA
                2 -> IdentificationType.Tinkoff
                3 -> IdentificationType.Documents
                4 -> IdentificationType.PPS
                5 -> IdentificationType.SberID
                6 -> IdentificationType.OnlineForm
                else -> IdentificationType.UnknownType
            }
        }
    }
}
