/*
 * Turns an identification status field into the UiText the binder shows as the status text.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField

interface IdentStatusDescriptionMapper {
    fun map(from: IdentificationStatusCommonKycField): UiText
}
