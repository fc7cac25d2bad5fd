/*
 * Converts the identification documents model into the domain entity. It copies the common
 * message, INN and SNILS flags, INN link and info model unchanged, and keeps only the documents
 * whose status matches one of the two status constants below.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationDocumentsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationDocItemEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationDocumentEntity
import javax.inject.Inject

interface IdentificationDocumentsModelMapper: Mapper<IdentificationDocumentsModel, IdentificationDocumentEntity> {
    class Base @Inject constructor(
    ): IdentificationDocumentsModelMapper {

        private val docNotLoaded = 0 //Не загружен
        private val docNotAccepted = 2 //Не принят

        override fun map(input: IdentificationDocumentsModel): IdentificationDocumentEntity {
            val commonMessage = input.commonMessage
            val innRequired = input.isInnRequired
            val innLink = input.innLink
            val snilsRequired = input.isSnilsRequired
            val infoModel = input.identificationInfoModel
            // Keeps statuses 0 and 2 and drops every other status; e.g. docs with statuses [0, 1,
            // 2] give two items, the first and the third, in their original order.
            val body = input.docs.filter { it.status == docNotLoaded || it.status == docNotAccepted }
                .map {
                    // Only type and title carry over from each document; the two remaining fields
                    // get the same fixed blank values for every item.
                    IdentificationDocItemEntity(it.type, it.title, "", null)
                }
            return IdentificationDocumentEntity(commonMessage, innRequired, innLink, snilsRequired, body, infoModel)
        }
    }

}
