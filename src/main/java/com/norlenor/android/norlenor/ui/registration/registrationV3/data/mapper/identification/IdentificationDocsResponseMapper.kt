/*
 * Converts a documents response into an IdentificationDocumentsModel that lists each document and
 * embeds an IdentificationInfoModel built from fields on the same docs object. Absent flags are
 * set to 0 before toBoolean, absent strings become empty, absent numeric statuses become -1, and a
 * missing document list becomes an empty list. Unlike IdentificationResponseMapper, it never reads
 * a full identification status or citizenship and always sets them to UnknownStatus and Unknown.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification

import com.norlenor.android.norlenor.const_.FullIdentificationStatus
import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.Citizenship
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationDocumentModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationDocumentsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInfoModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationDocsResponse
import redesign.extensions.toBoolean

import javax.inject.Inject

interface IdentificationDocsResponseMapper : Mapper<IdentificationDocsResponse, IdentificationDocumentsModel> {
    class Base @Inject constructor() : IdentificationDocsResponseMapper {
        override fun map(input: IdentificationDocsResponse): IdentificationDocumentsModel {
            return IdentificationDocumentsModel(
                commonMessage = input.docs.commonMessage ?: "",
                isSnilsRequired = (input.docs.isSnilsRequired ?: 0).toBoolean(),
                isInnRequired = (input.docs.isInnRequired ?: 0).toBoolean(),
                innLink = input.docs.linkInn ?: "",
                docs = input.docs.docs?.map {
                    // The type, status and text of each entry are copied without defaults, and
                    // text becomes title.
                    IdentificationDocumentModel(
                        type = it.type,
                        status = it.status,
                        title = it.text,
                    )
                } ?: emptyList(),
                identificationInfoModel = IdentificationInfoModel(
                    cupisStatus = input.docs.cpStatus ?: -1,
                    prepareStatus = input.docs.prepareStatus ?: -1,
                    code = input.docs.code ?: -1,
                    message = input.docs.msg ?: "",
                    identificationType = input.docs.identType ?: -1,
                    registrationType = input.docs.regType ?: -1,
                    fullIdentificationStatus = FullIdentificationStatus.UnknownStatus,
                    citizenship = Citizenship.Unknown

                )
            )
        }
    }
}
