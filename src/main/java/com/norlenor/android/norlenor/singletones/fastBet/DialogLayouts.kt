/*
 * Each constant pairs a layout resource with a view id, both resolved from R when compiling, so a
 * removed layout or id stops the build here. Ordinals run from EnterSumDialogLayout at 0 to
 * CampaignDialogLayout at 5.
 */
package com.norlenor.android.norlenor.singletones.fastBet

import com.norlenor.android.norlenor.R

/**
 * The bottom sheets a FastBetDialog can show: the layout to inflate and the id of its root view,
 * by which a sheet already added to the screen is found again.
 */
enum class DialogLayouts(val layoutResId: Int, val viewId: Int) {
    EnterSumDialogLayout(R.layout.fast_bet_dialog, R.id.fastBetFirstDialog),
    MakeFastBetDialogLayout(R.layout.fast_bet_question_dialog, R.id.fastBetQuestionDialog),
    LiteCartDialogLayout(R.layout.dialog_lite_cart, R.id.dialogLiteCartLayout),
    CurrentBetDialogLayout(R.layout.dialog_bet_cashout, R.id.currentBetCashoutLayout),
    AutoCashOutSetupDialogLayout(R.layout.dialog_auto_cash_out_setup, R.id.flAutoCashOut),
    CampaignDialogLayout(R.layout.dialog_promo_campaign, R.id.flPromoDialog),
}
