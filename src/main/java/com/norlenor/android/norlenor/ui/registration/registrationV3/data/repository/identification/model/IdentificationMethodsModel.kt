/*
 * Pairs shared identification info with the list of methods, and maps each identification type to
 * a fixed integer ID.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

data class IdentificationMethodsModel(
    val identificationInfoModel: IdentificationInfoModel,
    val identificationMethods: List<IdentificationMethodModel>
)

/**
 * The when is exhaustive over the sealed interface, so adding a type without a branch fails to
 * compile; for example, SberID yields 5.
 */
fun IdentificationType.toIdentTypeID() = when (this) {
    IdentificationType.ESIA -> 1
    IdentificationType.Tinkoff -> 2
    IdentificationType.Documents -> 3
    IdentificationType.PPS -> 4
    IdentificationType.SberID -> 5
    IdentificationType.OnlineForm -> 6
    /**
     * Only the catch-all type gets -1, outside the 1 to 6 range used by the known types.
     */
    IdentificationType.UnknownType -> -1
}
