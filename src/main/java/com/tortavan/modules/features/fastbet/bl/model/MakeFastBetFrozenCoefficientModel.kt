/*
 * The default instance means a Normal change type and no coefficient value.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class MakeFastBetFrozenCoefficientModel(
    val coefficientChangedType: CoefficientChangedType = CoefficientChangedType.Normal,
    val coefficientValue: Double? = null,
)
