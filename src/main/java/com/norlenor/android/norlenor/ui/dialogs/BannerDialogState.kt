/*
 * Mutable singleton flags recording whether two banner dialogs were shown.
 */
package com.norlenor.android.norlenor.ui.dialogs

object BannerDialogState {
    var isShowedPromoCodeDialog: Boolean = false
    var isShowedFirstReplenishmentDialog: Boolean = false
}
