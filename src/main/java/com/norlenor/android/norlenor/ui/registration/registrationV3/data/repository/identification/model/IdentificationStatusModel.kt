/*
 * Bundles identification info and methods with two plain integers, count and interval, which carry
 * no range checks.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

data class IdentificationStatusModel(
    val identificationInfoModel: IdentificationInfoModel,
    val identificationMethods: List<IdentificationMethodModel>,
    val count: Int,
    val interval: Int
)
