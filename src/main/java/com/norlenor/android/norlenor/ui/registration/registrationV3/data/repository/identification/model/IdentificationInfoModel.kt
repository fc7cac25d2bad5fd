/*
 * Holds raw integer status and type codes and a message, with the full identification status and
 * citizenship as typed values.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

import com.norlenor.android.norlenor.const_.FullIdentificationStatus

data class IdentificationInfoModel(
    val cupisStatus: Int,
    val prepareStatus: Int,
    val code: Int,
    val message: String,
    val identificationType: Int,
    val registrationType: Int,
    val fullIdentificationStatus: FullIdentificationStatus,
    val citizenship: Citizenship
)
