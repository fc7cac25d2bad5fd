/*
 * An immutable snapshot of a switch's label, link flag and checked value.
 */
package redesign.switch_toggle

data class BSwitchCompatState(
    val text: String = "",
    val isLink: Boolean = false,
    val isChecked: Boolean = false
)
