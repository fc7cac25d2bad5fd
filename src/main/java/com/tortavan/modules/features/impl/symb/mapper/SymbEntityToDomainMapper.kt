/*
 * Builds a SymbDomainModel by passing symb and the nullable event name through unchanged, with no
 * conversion or checks.
 */
package com.tortavan.modules.features.impl.symb.mapper

import com.tortavan.modules.features.api.symb.model.SymbDomainModel
import javax.inject.Inject

class SymbEntityToDomainMapper @Inject constructor() {

    fun map(symb: String, eventName: String?): SymbDomainModel {
        return SymbDomainModel(symb, eventName)
    }
}
