/*
 * Closed set of identification kinds as singleton objects, so equality is identity and every when
 * over them can be exhaustive.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

sealed interface IdentificationType {
    object ESIA : IdentificationType
    object Tinkoff : IdentificationType
    object Documents : IdentificationType
    object PPS : IdentificationType
    object SberID : IdentificationType
    object OnlineForm : IdentificationType
    /**
     * Catch-all member, which toIdentTypeID maps to -1.
     */
    object UnknownType : IdentificationType
}
