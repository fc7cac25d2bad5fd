/*
 * Four rate-change modes; as the interface is sealed, a when over them needs no else branch.
 */
package com.tortavan.modules.features.fastbet.data.model

sealed interface FastBetChangeRate {
    object IncreaseAndTenPercentDown : FastBetChangeRate
    object Increase : FastBetChangeRate
    object Always : FastBetChangeRate
    object Never : FastBetChangeRate
}
