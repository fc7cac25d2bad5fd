/*
 * Builds an IdentificationSetTypeModel from a set-type response. A missing link becomes an empty
 * string, and the nested identInfo goes through IdentificationResponseMapper.Base. A missing
 * identInfo therefore still yields a fully defaulted info model.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.IdentificationResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse

import javax.inject.Inject

interface IdentificationSetTypeResponseMapper : Mapper<IdentificationSetTypeResponse, IdentificationSetTypeModel> {
    class Base @Inject constructor() : IdentificationSetTypeResponseMapper {
        override fun map(input: IdentificationSetTypeResponse): IdentificationSetTypeModel {
            return IdentificationSetTypeModel(
                remoteLink = input.link ?: "",
                identificationInfoModel = IdentificationResponseMapper.Base().map(input.identInfo)
            )
        }
    }
}
