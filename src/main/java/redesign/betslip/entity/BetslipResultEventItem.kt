/*
 * Immutable values for one result row, with coefficient, sum and win kept as nullable strings.
 */
package redesign.betslip.entity

data class BetslipResultEventItem(
    val id: Int,
    val title: String?,
    val isLive: Boolean,
    val sportIcon: Int?,
    val coefName: String?,
    val coefAmount: String?,
    val betSum: String?,
    val betWin: String?,
    val currencyIcon: Int?
)
