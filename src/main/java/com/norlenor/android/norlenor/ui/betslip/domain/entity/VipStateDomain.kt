/*
 * Models the VIP option: it is either hidden, or visible as enabled or disabled, and each visible
 * form carries a checked flag. The isVip extension folds these states into one Boolean.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

sealed interface VipStateDomain {
    data object Hide: VipStateDomain
    sealed class Visible(
        open val checked: Boolean,
    ): VipStateDomain {
        data class Enable(override val checked: Boolean): Visible(checked)
        data class Disable(override val checked: Boolean): Visible(checked)
    }
}

/**
 * A hidden option is never VIP. When the option is visible, the checked flag alone decides,
 * whether the option is Enable or Disable.
 */
fun VipStateDomain.isVip(): Boolean =
    when (this) {
        VipStateDomain.Hide -> false
        is VipStateDomain.Visible -> checked
    }
