/*
 * Compares a new coefficient with the current one and names the direction of the change.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.features.fastbet.bl.model.CoefficientChangedType

import javax.inject.Inject

class GetCoefficientChangedTypeSharedDelegate @Inject constructor() {
    fun getCoefficientChangedType(
        newCoefficient: Double?,
        currentCoefficient: Double?,
    ): CoefficientChangedType {
        // Normal is returned whenever either value is null, so the result is never null. For
        // example, 1.5 against 1.5 gives Normal, and 1.4 against 1.5 gives Decrease.
        if (currentCoefficient == null) {
            return CoefficientChangedType.Normal
        }

        return newCoefficient?.let {
            when {
                newCoefficient > currentCoefficient -> CoefficientChangedType.Increase
                newCoefficient < currentCoefficient -> CoefficientChangedType.Decrease
                else -> CoefficientChangedType.Normal
            }
        } ?: CoefficientChangedType.Normal
    }
}
