/*
 * Pairs each promo dialog layout resource with a view id. The single entry's layoutResId is what
 * PromoCampaignDialogImpl.getView inflates.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.dialog

import com.norlenor.android.norlenor.R

@Deprecated("Не использовать. Класс был переименован из DialogLayouts в PromoCampaignDialogLayouts, так как PromoCampaignManager остался единственным классом, который использует его")
enum class PromoCampaignDialogLayouts(val layoutResId: Int, val viewId: Int) {
    CampaignDialogLayout(R.layout.dialog_promo_campaign, R.id.flPromoDialog)
}
