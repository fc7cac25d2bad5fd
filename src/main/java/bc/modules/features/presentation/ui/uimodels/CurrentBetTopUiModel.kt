/*
 * Header row of a current bet; VipTitle has only ConfirmingTitle and RejectedTitle, so a VIP
 * header's title is one of these two or null.
 */
package bc.modules.features.presentation.ui.uimodels

/**
 * Header row of a current bet. A null text hides its view; a null isExpand hides the expand icon.
 */
data class CurrentBetTopUiModel(
    val id: String,
    val betNumber: String?,
    val date: DateUiModel?,
    val isVip: Boolean,
    val vipTitle: VipTitle?,
    val vipBody: String?,
    val titleText: String?,
    val isExpand: Boolean?,
    val kf: String?,
    val isClickable: Boolean,
) {
    sealed interface VipTitle {
        data object ConfirmingTitle : VipTitle

        data object RejectedTitle : VipTitle
    }
}
