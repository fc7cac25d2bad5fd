/*
 * Configures a non-cancelable CommonDialog with the common error title and the betslip bet-limit
 * description. The common_cancel label fills the accept slot and the cancel text resource stays
 * null.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

class MaximumOfOutcomesCountForBetslipDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Maximum_Of_Outcomes_Count_For_Betslip_Dialog_Fragment"
    }

    override val cancelable: Boolean = false
    override val titleStringResId: Int? = R.string.common_error_text
    override val subtitleStringResId: Int? = R.string.betslip_bet_limit_dialog_common_description_text
    override val acceptButtonTextStringResId: Int? = R.string.common_cancel
    override val cancelButtonTextStringResId: Int? = null
}
