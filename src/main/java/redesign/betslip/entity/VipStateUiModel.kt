/*
 * VIP control state: either hidden, or visible as enabled or disabled, each keeping a checked
 * flag.
 */
package redesign.betslip.entity

sealed interface VipStateUiModel {
    /**
     * Exposing `checked` here lets callers read it without telling Enable from Disable.
     */
    sealed class Visible(open val checked: Boolean): VipStateUiModel {
        data class Enable(override val checked: Boolean): Visible(checked)
        data class Disable(override val checked: Boolean): Visible(checked)
    }

    object Hide: VipStateUiModel
}
