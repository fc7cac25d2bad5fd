/*
 * A closed set of fast-sum choices, each carrying an amount, so a `when` over it must cover all
 * three cases.
 */
package redesign.betslip.entity

sealed class FastSumTypeUiEntity(open val amount: Double) {
    data class Bonus(override val amount: Double) :
        FastSumTypeUiEntity(amount)

    data class Balance(override val amount: Double) :
        FastSumTypeUiEntity(amount)

    /**
     * Only the freebet case carries an id and a VIP flag alongside the amount.
     */
    data class Freebet(
        val freebetId: Long,
        override val amount: Double,
        val isVip: Boolean
    ) : FastSumTypeUiEntity(amount)
}
