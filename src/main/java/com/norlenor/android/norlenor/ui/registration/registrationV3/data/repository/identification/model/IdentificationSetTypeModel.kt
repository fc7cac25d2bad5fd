/*
 * Holds a remote link string together with the shared identification info model.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

data class IdentificationSetTypeModel(
    val remoteLink: String,
    val identificationInfoModel: IdentificationInfoModel
)
