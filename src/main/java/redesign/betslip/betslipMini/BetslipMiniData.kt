/*
 * Texts read by the states; each is nullable and defaults to null.
 */
package redesign.betslip.betslipMini

data class BetslipMiniData(
    val titleText: String? = null,
    val subtitleText: String? = null,
    val errorText: String? = null,
    val acceptedText: String? = null,
    val coefText: String? = null
)
