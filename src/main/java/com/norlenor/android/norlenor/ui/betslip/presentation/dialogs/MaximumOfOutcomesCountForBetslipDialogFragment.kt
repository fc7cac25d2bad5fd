package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

/**
 * Error dialog shown when the betslip holds too many outcomes. It supplies only an accept-button
 * text.
 */
class MaximumOfOutcomesCountForBetslipDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Maximum_Of_Outcomes_Count_For_Betslip_Dialog_Fragment"
    }

    /**
     * Always false: nothing in this class changes it.
     */
    private var cancelable = false
    private val titleStringResId = R.string.common_error_text
    private val subtitleStringResId = R.string.betslip_bet_limit_dialog_common_description_text
    /**
     * The accept button carries the shared cancel string.
     */
    private val acceptButtonTextStringResId = R.string.common_cancel
    /**
     * Null, so no cancel-button text is supplied.
     */
    private var cancelButtonTextStringResId: Int? = null

    override fun getTitleStringResId(): Int? {
        return titleStringResId
    }

    override fun getSubtitleStringResId(): Int? {
        return subtitleStringResId
    }

    override fun getAcceptButtonTextStringResId(): Int? {
        return acceptButtonTextStringResId
    }

    override fun getCancelButtonTextStringResId(): Int? {
        return cancelButtonTextStringResId
    }

    override fun getCancelable(): Boolean {
        return cancelable
    }
}
