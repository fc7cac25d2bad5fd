/*
 * A closed set of three citizenship cases, so a when over it needs no else branch.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

sealed interface Citizenship {
    object Citizen : Citizenship

    object Foreigner : Citizenship

    object Unknown : Citizenship
}
