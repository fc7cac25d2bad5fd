/*
 * Three singleton cases, so a when over them needs no else branch.
 */
package com.tortavan.modules.features.fastbet.bl.model

sealed interface CoefficientChangedType {
    object Normal : CoefficientChangedType
    object Increase : CoefficientChangedType
    object Decrease : CoefficientChangedType
}
