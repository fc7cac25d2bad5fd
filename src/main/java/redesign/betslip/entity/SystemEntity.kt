/*
 * Holds a system's name, its variant count and its kf value.
 */
package redesign.betslip.entity

data class SystemEntity(
    val name: String,
    val variants: Int,
    val kf: Double
)
