/*
 * Models quick-amount presets per funding source. Balance presets say whether they are default,
 * max or max-VIP. Freebet presets carry the freebet id and VIP flag, while Bonus carries only its
 * amount.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

sealed class FastSumEntity(open val amount: Double) {

    data class Balance(
        override val amount: Double,
        val fastSumType: FastSumType
    ) : FastSumEntity(amount) {
        sealed interface FastSumType {
            data object Default : FastSumType
            data object Max : FastSumType
            data object MaxVip : FastSumType
        }
    }

    data class Freebet(
        val freebetId: Long,
        override val amount: Double,
        val isVip: Boolean,
    ) : FastSumEntity(amount)

    data class Bonus(override val amount: Double) : FastSumEntity(amount)
}
